/*
 * Holds one match's scorecard as plain text values: header fields for the match and its two teams,
 * and a list of innings. Each innings in turn holds its own score values and one list per
 * scorecard section, each list built from a nested row class. Every value is a String stored as
 * set, with nothing parsed, computed or checked, and every field is null until its setter is
 * called. twoIn holds only empty row classes.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import java.util.List;

/**
 * One match's scorecard: the header values from the "matchs" feed and its innings (oneIn),
 * each holding the rows the scorecard adapters show.
 */
public class LiveScoreCardModel {
    /**
     * Header values are all kept as text exactly as set; a score such as "180/5" stays one string,
     * so any arithmetic needs parsing first.
     */
    private String title;
    private String matchId;
    private String matchName;
    private String status;
    private String mNum;
    /**
     * Each team's id, name and score are separate fields; nothing here links teamOneId to any
     * innings' battingteamid.
     */
    private String teamOneId;
    private String teamOneName;
    private String teamOneScore;
    private String teamTwoId;
    private String teamTwoName;
    private String teamTwoScore;
    /**
     * Ordered as the caller builds it; the model adds no rule about which index holds which
     * innings.
     */
    private List<oneIn> oneIn;

    /**
     * Plain setter: stores the value as given, including null or an empty string.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * mNum is kept as text, so "10" and "9" sort as strings unless parsed.
     */
    public void setmNum(String mNum) {
        this.mNum = mNum;
    }

    public String getmNum() {
        return mNum;
    }

    public void setTeamOneId(String teamOneId) {
        this.teamOneId = teamOneId;
    }

    public void setTeamOneName(String teamOneName) {
        this.teamOneName = teamOneName;
    }

    public String getTeamOneName() {
        return teamOneName;
    }

    public void setTeamOneScore(String teamOneScore) {
        this.teamOneScore = teamOneScore;
    }

    public String getTeamOneScore() {
        return teamOneScore;
    }

    public void setTeamTwoId(String teamTwoId) {
        this.teamTwoId = teamTwoId;
    }

    public void setTeamTwoName(String teamTwoName) {
        this.teamTwoName = teamTwoName;
    }

    public String getTeamTwoName() {
        return teamTwoName;
    }

    public void setTeamTwoScore(String teamTwoScore) {
        this.teamTwoScore = teamTwoScore;
    }

    public String getTeamTwoScore() {
        return teamTwoScore;
    }

    /**
     * Keeps the list passed in, not a copy; changes the caller makes to it afterwards show through
     * getOneIn.
     */
    public void setOneIn(List<oneIn> oneIn) {
        this.oneIn = oneIn;
    }

    /**
     * Returns null until setOneIn has been called.
     */
    public List<oneIn> getOneIn() {
        return oneIn;
    }

    /** One innings: its sides, score, next batsman and the rows of each scorecard section. */
    public static class oneIn {
        /**
         * The batting and bowling sides are named by id; only the batting side also has a name
         * here.
         */
        private String battingteamid;
        private String battingteam;
        private String bowlingteamid;
        /**
         * Runs, wickets and overs are separate strings; for example runs "150", wickets "4" and
         * overs "18.2" are stored as given, and nothing checks them against the rows in total.
         */
        private String runs;
        private String wickets;
        private String overs;
        private String innDesc;
        /**
         * Stored as given; nothing here derives it from runs and overs.
         */
        private String RR;
        private String nextbatsman;
        /**
         * One list per scorecard section, each null until its setter runs; every setter keeps the
         * caller's list rather than a copy.
         */
        private List<batsmen> batsmen;
        private List<bowlers> bowlers;
        private List<extras> extras;
        private List<fow> fow;
        private List<total> total;
        private List<powerPlays> powerPlays;

        public void setBattingteamid(String battingteamid) {
            this.battingteamid = battingteamid;
        }

        public void setBattingteam(String battingteam) {
            this.battingteam = battingteam;
        }

        public void setBowlingteamid(String bowlingteamid) {
            this.bowlingteamid = bowlingteamid;
        }

        public void setRuns(String runs) {
            this.runs = runs;
        }

        public void setWickets(String wickets) {
            this.wickets = wickets;
        }

        public void setOvers(String overs) {
            this.overs = overs;
        }

        public void setInnDesc(String innDesc) {
            this.innDesc = innDesc;
        }

        public void setRR(String RR) {
            this.RR = RR;
        }

        public void setNextbatsman(String nextbatsman) {
            this.nextbatsman = nextbatsman;
        }

        public String getNextbatsman() {
            return nextbatsman;
        }

        /**
         * Replaces the whole list; no rows are merged with ones set earlier.
         */
        public void setBatsmen(List<batsmen> batsmen) {
            this.batsmen = batsmen;
        }

        public List<batsmen> getBatsmen() {
            return batsmen;
        }

        public void setBowlers(List<bowlers> bowlers) {
            this.bowlers = bowlers;
        }

        public List<bowlers> getBowlers() {
            return bowlers;
        }

        public void setExtras(List<extras> extras) {
            this.extras = extras;
        }

        public List<extras> getExtras() {
            return extras;
        }

        public void setFow(List<fow> fow) {
            this.fow = fow;
        }

        public List<fow> getFow() {
            return fow;
        }

        public void setTotal(List<total> total) {
            this.total = total;
        }

        public List<total> getTotal() {
            return total;
        }

        public void setPowerPlays(List<powerPlays> powerPlays) {
            this.powerPlays = powerPlays;
        }

        public List<powerPlays> getPowerPlays() {
            return powerPlays;
        }

        /**
         * One batting row; every value, including counts, is text.
         */
        public static class batsmen {
            private String batsmanId;
            private String batsmanName;
            private String outdescription;
            /**
             * run and ball are independent strings; for example "45" and "30" give a rate of 45 *
             * 100 / 30 = 150 only if a caller computes it, since this class never does.
             */
            private String run;
            private String ball;
            private String four;
            private String six;
            /**
             * Stored as given, so it can disagree with run and ball; no check ties them together.
             */
            private String sr;

            public void setBatsmanId(String batsmanId) {
                this.batsmanId = batsmanId;
            }

            public void setBatsmanName(String batsmanName) {
                this.batsmanName = batsmanName;
            }

            public String getBatsmanName() {
                return batsmanName;
            }

            public void setOutdescription(String outdescription) {
                this.outdescription = outdescription;
            }

            public String getOutdescription() {
                return outdescription;
            }

            public void setRun(String run) {
                this.run = run;
            }

            public String getRun() {
                return run;
            }

            public void setBall(String ball) {
                this.ball = ball;
            }

            public String getBall() {
                return ball;
            }

            public void setFour(String four) {
                this.four = four;
            }

            public String getFour() {
                return four;
            }

            public void setSix(String six) {
                this.six = six;
            }

            public String getSix() {
                return six;
            }

            public void setSr(String sr) {
                this.sr = sr;
            }

            public String getSr() {
                return sr;
            }
        }

        /**
         * One bowling row; every value, including counts, is text.
         */
        public static class bowlers {
            private String bowlerId;
            private String bowlerName;
            /**
             * An over value such as "3.4" stays text, so summing bowlers' overs needs parsing
             * first.
             */
            private String over;
            private String maiden;
            private String run;
            private String wicket;
            /**
             * noball and wideball have setters but no getters in this class.
             */
            private String noball;
            private String wideball;
            /**
             * Stored as given and never derived from over, run or wicket.
             */
            private String sr;

            public void setBowlerId(String bowlerId) {
                this.bowlerId = bowlerId;
            }

            public void setBowlerName(String bowlerName) {
                this.bowlerName = bowlerName;
            }

            public String getBowlerName() {
                return bowlerName;
            }

            public void setOver(String over) {
                this.over = over;
            }

            public String getOver() {
                return over;
            }

            public void setMaiden(String maiden) {
                this.maiden = maiden;
            }

            public String getMaiden() {
                return maiden;
            }

            public void setRun(String run) {
                this.run = run;
            }

            public String getRun() {
                return run;
            }

            public void setWicket(String wicket) {
                this.wicket = wicket;
            }

            public String getWicket() {
                return wicket;
            }

            public void setNoball(String noball) {
                this.noball = noball;
            }

            public void setWideball(String wideball) {
                this.wideball = wideball;
            }

            public void setSr(String sr) {
                this.sr = sr;
            }

            public String getSr() {
                return sr;
            }
        }

        /**
         * One extras row, each kind of extra kept as its own string.
         */
        public static class extras {
            /**
             * total is stored, not summed: parts "1", "2", "4", "1" and "0" with total "8" agree
             * only because the caller set them so, since nothing checks it.
             */
            private String total;
            private String byes;
            private String legByes;
            private String wideBalls;
            private String noBalls;
            private String penalty;

            public void setTotal(String total) {
                this.total = total;
            }

            public String getTotal() {
                return total;
            }

            public void setByes(String byes) {
                this.byes = byes;
            }

            public String getByes() {
                return byes;
            }

            public void setLegByes(String legByes) {
                this.legByes = legByes;
            }

            public String getLegByes() {
                return legByes;
            }

            public void setWideBalls(String wideBalls) {
                this.wideBalls = wideBalls;
            }

            public String getWideBalls() {
                return wideBalls;
            }

            public void setNoBalls(String noBalls) {
                this.noBalls = noBalls;
            }

            public String getNoBalls() {
                return noBalls;
            }

            public void setPenalty(String penalty) {
                this.penalty = penalty;
            }

            public String getPenalty() {
                return penalty;
            }
        }

        /**
         * One row per wicket; each value is text as set.
         */
        public static class fow {
            private String outBatsmanId;
            private String outBatsmanName;
            /**
             * run, overnbr and wicketnbr are independent strings; their order in the list is
             * whatever the caller built.
             */
            private String run;
            private String overnbr;
            private String wicketnbr;

            public void setOutBatsmanId(String outBatsmanId) {
                this.outBatsmanId = outBatsmanId;
            }

            public void setOutBatsmanName(String outBatsmanName) {
                this.outBatsmanName = outBatsmanName;
            }

            public String getOutBatsmanName() {
                return outBatsmanName;
            }

            public void setRun(String run) {
                this.run = run;
            }

            public String getRun() {
                return run;
            }

            public void setOvernbr(String overnbr) {
                this.overnbr = overnbr;
            }

            public String getOvernbr() {
                return overnbr;
            }

            public void setWicketnbr(String wicketnbr) {
                this.wicketnbr = wicketnbr;
            }

            public String getWicketnbr() {
                return wicketnbr;
            }
        }

        /**
         * Rows for an innings total, kept as text; a list, so it may hold any number of rows.
         */
        public static class total {
            private String runs;
            private String wickets;
            private String overs;
            /**
             * rurrate is stored as given and never computed from runs and overs.
             */
            private String rurrate;

            public void setRuns(String runs) {
                this.runs = runs;
            }

            public String getRuns() {
                return runs;
            }

            public void setWickets(String wickets) {
                this.wickets = wickets;
            }

            public String getWickets() {
                return wickets;
            }

            public void setOvers(String overs) {
                this.overs = overs;
            }

            public String getOvers() {
                return overs;
            }

            public void setRurrate(String rurrate) {
                this.rurrate = rurrate;
            }

            public String getRurrate() {
                return rurrate;
            }
        }

        /**
         * One row per span of overs, each given a type and its runs.
         */
        public static class powerPlays {
            private String type;
            /**
             * overFrom and overTo are separate strings; testing whether an over lies in the span
             * needs both parsed first.
             */
            private String overFrom;
            private String overTo;
            private String runs;

            public void setType(String type) {
                this.type = type;
            }

            public String getType() {
                return type;
            }

            public void setOverFrom(String overFrom) {
                this.overFrom = overFrom;
            }

            public String getOverFrom() {
                return overFrom;
            }

            public void setOverTo(String overTo) {
                this.overTo = overTo;
            }

            public String getOverTo() {
                return overTo;
            }

            public void setRuns(String runs) {
                this.runs = runs;
            }

            public String getRuns() {
                return runs;
            }
        }
    }

    /** The second innings' row types; the innings-two fragments name them only as list types. */
    public static class twoIn {
        /**
         * Empty, so a list of it carries no values; only the type name is used.
         */
        public static class batsmen {
        }

        public static class bowlers {
        }

        public static class fow {
        }

        public static class powerPlays {
        }

        public static class extras {
        }

        /**
         * Empty like the other twoIn row classes; values for the second innings fit only the oneIn
         * classes.
         */
        public static class total {
        }
    }
}
