/*
 * Flat record of one match's live state, all held as Strings. It covers ids and type, two teams'
 * names, ids, scores, overs and statuses, several independent rate-style values, two six-field
 * stat groups prefixed str and nstr, a bowler group and an nbowler group, and a flag. It carries
 * no Gson annotations, so Gson, if applied, would map JSON keys to these exact field names. Values
 * are set either all at once through the 49-argument constructor or one by one after the empty
 * constructor, and toString dumps them all.
 */
package com.example.pratikmavani.indianpremierleague.Model;

public class LiveMatchLiveModel {


    /**
     * Fields are private with no initial values, so each stays null until set. Counts and rates
     * are kept as text, and callers must parse them before doing any arithmetic.
     */
    private String id;
    private String type;
    private String mNum;
    private String mchDesc;
    private String mchState;
    private String teamOneId;
    private String teamTwoId;
    private String matchName;
    private String title;
    private String grnd;
    private String mWon;
    /**
     * Team one and team two each have a score, over and status field in the same order, so code
     * handling both sides can treat them as matching triples.
     */
    private String team_one_scoure;
    private String team_one_over;
    private String s1Status;
    private String team_two_scoure;
    private String team_two_over;
    private String s2Status;
    /**
     * These six values are independent strings; nothing in this class derives one from another or
     * checks them against the scores.
     */
    private String rrr;
    private String crr;
    private String cprtshp;
    private String prevOvers;
    private String lWkt;
    private String oversleft;
    /**
     * strFname to strSr and nstrFname to nstrSr form two groups with the same six suffixes: Fname,
     * Runs, Balls, Fours, Sixes and Sr.
     */
    private String strFname;
    private String strRuns;
    private String strBalls;
    private String strFours;
    private String strSixes;
    private String strSr;
    private String nstrFname;
    private String nstrRuns;
    private String nstrBalls;
    private String nstrFours;
    private String nstrSixes;
    private String nstrSr;
    /**
     * The bowler group has six fields including bowlerEr, but the nbowler group stops at five with
     * no Er counterpart, so code treating both groups alike must skip that value for nbowler.
     */
    private String bowlerFname;
    private String bowlerOvr;
    private String bowlerMai;
    private String bowlerRn;
    private String bowlerWc;
    private String bowlerEr;
    private String nbowlerFname;
    private String nbowlerOvr;
    private String nbowlerMai;
    private String nbowlerRn;
    private String nbowlerWc;

    /**
     * An ordinary string like the rest; this class gives it no fixed set of values.
     */
    private String flag;

    /**
     * Team names are held apart from teamOneId and teamTwoId, and nothing links the two pairs
     * beyond their one and two order.
     */
    private String team_one_name;
    private String team_two_name;

    /**
     * Leaves all 49 fields null, for code or tools that create the object first and fill it
     * through setters or reflection afterwards.
     */
    public LiveMatchLiveModel() {
    }

    @Override
    public String toString() {
        // Prints all 49 fields in declaration order, each quoted, e.g. LiveMatchLiveModel{id='7',
        // type='null', ...}; fields never set appear as 'null'.
        return "LiveMatchLiveModel{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", mNum='" + mNum + '\'' +
                ", mchDesc='" + mchDesc + '\'' +
                ", mchState='" + mchState + '\'' +
                ", teamOneId='" + teamOneId + '\'' +
                ", teamTwoId='" + teamTwoId + '\'' +
                ", matchName='" + matchName + '\'' +
                ", title='" + title + '\'' +
                ", grnd='" + grnd + '\'' +
                ", mWon='" + mWon + '\'' +
                ", team_one_scoure='" + team_one_scoure + '\'' +
                ", team_one_over='" + team_one_over + '\'' +
                ", s1Status='" + s1Status + '\'' +
                ", team_two_scoure='" + team_two_scoure + '\'' +
                ", team_two_over='" + team_two_over + '\'' +
                ", s2Status='" + s2Status + '\'' +
                ", rrr='" + rrr + '\'' +
                ", crr='" + crr + '\'' +
                ", cprtshp='" + cprtshp + '\'' +
                ", prevOvers='" + prevOvers + '\'' +
                ", lWkt='" + lWkt + '\'' +
                ", oversleft='" + oversleft + '\'' +
                ", strFname='" + strFname + '\'' +
                ", strRuns='" + strRuns + '\'' +
                ", strBalls='" + strBalls + '\'' +
                ", strFours='" + strFours + '\'' +
                ", strSixes='" + strSixes + '\'' +
                ", strSr='" + strSr + '\'' +
                ", nstrFname='" + nstrFname + '\'' +
                ", nstrRuns='" + nstrRuns + '\'' +
                ", nstrBalls='" + nstrBalls + '\'' +
                ", nstrFours='" + nstrFours + '\'' +
                ", nstrSixes='" + nstrSixes + '\'' +
                ", nstrSr='" + nstrSr + '\'' +
                ", bowlerFname='" + bowlerFname + '\'' +
                ", bowlerOvr='" + bowlerOvr + '\'' +
                ", bowlerMai='" + bowlerMai + '\'' +
                ", bowlerRn='" + bowlerRn + '\'' +
                ", bowlerWc='" + bowlerWc + '\'' +
                ", bowlerEr='" + bowlerEr + '\'' +
                ", nbowlerFname='" + nbowlerFname + '\'' +
                ", nbowlerOvr='" + nbowlerOvr + '\'' +
                ", nbowlerMai='" + nbowlerMai + '\'' +
                ", nbowlerRn='" + nbowlerRn + '\'' +
                ", nbowlerWc='" + nbowlerWc + '\'' +
                ", flag='" + flag + '\'' +
                ", team_one_name='" + team_one_name + '\'' +
                ", team_two_name='" + team_two_name + '\'' +
                '}';
    }

    /**
     * These nstrSr accessors sit apart from the other nstr accessors but behave the same way: they
     * return or replace the stored reference.
     */
    public String getNstrSr() {
        return nstrSr;
    }

    public void setNstrSr(String nstrSr) {
        this.nstrSr = nstrSr;
    }

    /**
     * Parameters mostly follow field order, except that nbowlerFname comes right after bowlerWc
     * and before bowlerEr. Every parameter is a String, so passing values in field order compiles
     * but puts the bowlerEr value into nbowlerFname and the reverse. Assignments are made by name,
     * so each field takes the parameter of the same name wherever that parameter sits in the list.
     */
    public LiveMatchLiveModel(String id, String type, String mNum, String mchDesc, String mchState, String teamOneId, String teamTwoId, String matchName, String title, String grnd, String mWon, String team_one_scoure, String team_one_over, String s1Status, String team_two_scoure, String team_two_over, String s2Status, String rrr, String crr, String cprtshp, String prevOvers, String lWkt, String oversleft, String strFname, String strRuns, String strBalls, String strFours, String strSixes, String strSr, String nstrFname, String nstrRuns, String nstrBalls, String nstrFours, String nstrSixes, String nstrSr, String bowlerFname, String bowlerOvr, String bowlerMai, String bowlerRn, String bowlerWc, String nbowlerFname, String bowlerEr, String nbowlerOvr, String nbowlerMai, String nbowlerRn, String nbowlerWc, String flag, String team_one_name, String team_two_name) {
        this.id = id;
        this.type = type;
        this.mNum = mNum;
        this.mchDesc = mchDesc;
        this.mchState = mchState;
        this.teamOneId = teamOneId;
        this.teamTwoId = teamTwoId;
        this.matchName = matchName;
        this.title = title;
        this.grnd = grnd;
        this.mWon = mWon;
        this.team_one_scoure = team_one_scoure;
        this.team_one_over = team_one_over;
        this.s1Status = s1Status;
        this.team_two_scoure = team_two_scoure;
        this.team_two_over = team_two_over;
        this.s2Status = s2Status;
        this.rrr = rrr;
        this.crr = crr;
        this.cprtshp = cprtshp;
        this.prevOvers = prevOvers;
        this.lWkt = lWkt;
        this.oversleft = oversleft;
        this.strFname = strFname;
        this.strRuns = strRuns;
        this.strBalls = strBalls;
        this.strFours = strFours;
        this.strSixes = strSixes;
        this.strSr = strSr;
        this.nstrFname = nstrFname;
        this.nstrRuns = nstrRuns;
        this.nstrBalls = nstrBalls;
        this.nstrFours = nstrFours;
        this.nstrSixes = nstrSixes;
        this.nstrSr = nstrSr;
        this.bowlerFname = bowlerFname;
        this.bowlerOvr = bowlerOvr;
        this.bowlerMai = bowlerMai;
        this.bowlerRn = bowlerRn;
        this.bowlerWc = bowlerWc;
        // Reads the parameter that follows nbowlerFname in the list, even though it is assigned
        // before nbowlerFname here.
        this.bowlerEr = bowlerEr;
        this.nbowlerFname = nbowlerFname;
        this.nbowlerOvr = nbowlerOvr;
        this.nbowlerMai = nbowlerMai;
        this.nbowlerRn = nbowlerRn;
        this.nbowlerWc = nbowlerWc;
        this.flag = flag;
        this.team_one_name = team_one_name;
        this.team_two_name = team_two_name;
    }

    /**
     * @return The id
     */
    public String getId() {
        // Like every accessor in this class, it returns the stored reference as is; Strings are
        // immutable, so handing it out cannot let callers alter this object.
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        // Setters accept any value, including null or empty text, with no check or conversion, and
        // the last write wins.
        this.id = id;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The mNum
     */
    public String getmNum() {
        // Accessor names keep the field's case after get, giving getmNum, getmWon and getlWkt
        // rather than getMNum, so callers must use these exact spellings.
        return mNum;
    }

    /**
     * @param mNum The mNum
     */
    public void setmNum(String mNum) {
        this.mNum = mNum;
    }

    /**
     * @return The mchDesc
     */
    public String getMchDesc() {
        return mchDesc;
    }

    /**
     * @param mchDesc The mchDesc
     */
    public void setMchDesc(String mchDesc) {
        this.mchDesc = mchDesc;
    }

    /**
     * @return The mchState
     */
    public String getMchState() {
        // Returned exactly as stored; any comparison against status strings is case-sensitive if
        // done with equals.
        return mchState;
    }

    /**
     * @param mchState The mchState
     */
    public void setMchState(String mchState) {
        this.mchState = mchState;
    }

    /**
     * @return The teamOneId
     */
    public String getTeamOneId() {
        return teamOneId;
    }

    /**
     * @param teamOneId The teamOneId
     */
    public void setTeamOneId(String teamOneId) {
        this.teamOneId = teamOneId;
    }

    /**
     * @return The teamTwoId
     */
    public String getTeamTwoId() {
        return teamTwoId;
    }

    /**
     * @param teamTwoId The teamTwoId
     */
    public void setTeamTwoId(String teamTwoId) {
        this.teamTwoId = teamTwoId;
    }

    /**
     * @return The matchName
     */
    public String getMatchName() {
        return matchName;
    }

    /**
     * @param matchName The matchName
     */
    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The grnd
     */
    public String getGrnd() {
        return grnd;
    }

    /**
     * @param grnd The grnd
     */
    public void setGrnd(String grnd) {
        this.grnd = grnd;
    }

    /**
     * @return The mWon
     */
    public String getmWon() {
        return mWon;
    }

    /**
     * @param mWon The mWon
     */
    public void setmWon(String mWon) {
        this.mWon = mWon;
    }

    /**
     * @return The team_one_scoure
     */
    public String getTeam_one_scoure() {
        // Accessor names keep the field spelling team_one_scoure, so code that refers to them must
        // match it exactly.
        return team_one_scoure;
    }

    /**
     * @param team_one_scoure The team_one_scoure
     */
    public void setTeam_one_scoure(String team_one_scoure) {
        this.team_one_scoure = team_one_scoure;
    }

    /**
     * @return The team_one_over
     */
    public String getTeam_one_over() {
        return team_one_over;
    }

    /**
     * @param team_one_over The team_one_over
     */
    public void setTeam_one_over(String team_one_over) {
        this.team_one_over = team_one_over;
    }

    /**
     * @return The s1Status
     */
    public String getS1Status() {
        // Each side's status is separate, and setting one leaves the other untouched.
        return s1Status;
    }

    /**
     * @param s1Status The s1Status
     */
    public void setS1Status(String s1Status) {
        this.s1Status = s1Status;
    }

    /**
     * @return The team_two_scoure
     */
    public String getTeam_two_scoure() {
        return team_two_scoure;
    }

    /**
     * @param team_two_scoure The team_two_scoure
     */
    public void setTeam_two_scoure(String team_two_scoure) {
        this.team_two_scoure = team_two_scoure;
    }

    /**
     * @return The team_two_over
     */
    public String getTeam_two_over() {
        return team_two_over;
    }

    /**
     * @param team_two_over The team_two_over
     */
    public void setTeam_two_over(String team_two_over) {
        this.team_two_over = team_two_over;
    }

    /**
     * @return The s2Status
     */
    public String getS2Status() {
        return s2Status;
    }

    /**
     * @param s2Status The s2Status
     */
    public void setS2Status(String s2Status) {
        this.s2Status = s2Status;
    }

    /**
     * @return The rrr
     */
    public String getRrr() {
        // Returned as text: if it holds "6.25", Double.parseDouble gives 6.25, while an empty
        // string throws NumberFormatException and null throws NullPointerException.
        return rrr;
    }

    /**
     * @param rrr The rrr
     */
    public void setRrr(String rrr) {
        this.rrr = rrr;
    }

    /**
     * @return The crr
     */
    public String getCrr() {
        return crr;
    }

    /**
     * @param crr The crr
     */
    public void setCrr(String crr) {
        this.crr = crr;
    }

    /**
     * @return The cprtshp
     */
    public String getCprtshp() {
        return cprtshp;
    }

    /**
     * @param cprtshp The cprtshp
     */
    public void setCprtshp(String cprtshp) {
        this.cprtshp = cprtshp;
    }

    /**
     * @return The prevOvers
     */
    public String getPrevOvers() {
        return prevOvers;
    }

    /**
     * @param prevOvers The prevOvers
     */
    public void setPrevOvers(String prevOvers) {
        this.prevOvers = prevOvers;
    }

    /**
     * @return The lWkt
     */
    public String getlWkt() {
        // Spelled getlWkt, with a lower-case l after get, to match the field.
        return lWkt;
    }

    /**
     * @param lWkt The lWkt
     */
    public void setlWkt(String lWkt) {
        this.lWkt = lWkt;
    }

    /**
     * @return The oversleft
     */
    public String getOversleft() {
        // Kept as a string like every other value, so "0" and an empty string are different values
        // here.
        return oversleft;
    }

    /**
     * @param oversleft The oversleft
     */
    public void setOversleft(String oversleft) {
        this.oversleft = oversleft;
    }

    /**
     * @return The strFname
     */
    public String getStrFname() {
        return strFname;
    }

    /**
     * @param strFname The strFname
     */
    public void setStrFname(String strFname) {
        this.strFname = strFname;
    }

    /**
     * @return The strRuns
     */
    public String getStrRuns() {
        return strRuns;
    }

    /**
     * @param strRuns The strRuns
     */
    public void setStrRuns(String strRuns) {
        this.strRuns = strRuns;
    }

    /**
     * @return The strBalls
     */
    public String getStrBalls() {
        return strBalls;
    }

    /**
     * @param strBalls The strBalls
     */
    public void setStrBalls(String strBalls) {
        this.strBalls = strBalls;
    }

    /**
     * @return The strFours
     */
    public String getStrFours() {
        return strFours;
    }

    /**
     * @param strFours The strFours
     */
    public void setStrFours(String strFours) {
        this.strFours = strFours;
    }

    /**
     * @return The strSixes
     */
    public String getStrSixes() {
        return strSixes;
    }

    /**
     * @param strSixes The strSixes
     */
    public void setStrSixes(String strSixes) {
        this.strSixes = strSixes;
    }

    /**
     * @return The strSr
     */
    public String getStrSr() {
        // Text like the other rate-style values, so callers must parse it before comparing it
        // numerically.
        return strSr;
    }

    /**
     * @param strSr The strSr
     */
    public void setStrSr(String strSr) {
        this.strSr = strSr;
    }

    /**
     * @return The nstrFname
     */
    public String getNstrFname() {
        // Starts the nstr accessor group; its getStrFname counterpart reads a different field, and
        // the two never share storage.
        return nstrFname;
    }

    /**
     * @param nstrFname The nstrFname
     */
    public void setNstrFname(String nstrFname) {
        this.nstrFname = nstrFname;
    }

    /**
     * @return The nstrRuns
     */
    public String getNstrRuns() {
        return nstrRuns;
    }

    /**
     * @param nstrRuns The nstrRuns
     */
    public void setNstrRuns(String nstrRuns) {
        this.nstrRuns = nstrRuns;
    }

    /**
     * @return The nstrBalls
     */
    public String getNstrBalls() {
        return nstrBalls;
    }

    /**
     * @param nstrBalls The nstrBalls
     */
    public void setNstrBalls(String nstrBalls) {
        this.nstrBalls = nstrBalls;
    }

    /**
     * @return The nstrFours
     */
    public String getNstrFours() {
        return nstrFours;
    }

    /**
     * @param nstrFours The nstrFours
     */
    public void setNstrFours(String nstrFours) {
        this.nstrFours = nstrFours;
    }

    /**
     * @return The nstrSixes
     */
    public String getNstrSixes() {
        return nstrSixes;
    }

    /**
     * @param nstrSixes The nstrSixes
     */
    public void setNstrSixes(String nstrSixes) {
        this.nstrSixes = nstrSixes;
    }

    /**
     * @return The bowlerFname
     */
    public String getBowlerFname() {
        return bowlerFname;
    }

    /**
     * @param bowlerFname The bowlerFname
     */
    public void setBowlerFname(String bowlerFname) {
        this.bowlerFname = bowlerFname;
    }

    /**
     * @return The bowlerOvr
     */
    public String getBowlerOvr() {
        return bowlerOvr;
    }

    /**
     * @param bowlerOvr The bowlerOvr
     */
    public void setBowlerOvr(String bowlerOvr) {
        this.bowlerOvr = bowlerOvr;
    }

    /**
     * @return The bowlerMai
     */
    public String getBowlerMai() {
        return bowlerMai;
    }

    /**
     * @param bowlerMai The bowlerMai
     */
    public void setBowlerMai(String bowlerMai) {
        this.bowlerMai = bowlerMai;
    }

    /**
     * @return The bowlerRn
     */
    public String getBowlerRn() {
        return bowlerRn;
    }

    /**
     * @param bowlerRn The bowlerRn
     */
    public void setBowlerRn(String bowlerRn) {
        this.bowlerRn = bowlerRn;
    }

    /**
     * @return The bowlerWc
     */
    public String getBowlerWc() {
        return bowlerWc;
    }

    /**
     * @param bowlerWc The bowlerWc
     */
    public void setBowlerWc(String bowlerWc) {
        this.bowlerWc = bowlerWc;
    }

    /**
     * @return The bowlerEr
     */
    public String getBowlerEr() {
        // Only the bowler group has this value; no getNbowlerEr exists.
        return bowlerEr;
    }

    /**
     * @param bowlerEr The bowlerEr
     */
    public void setBowlerEr(String bowlerEr) {
        this.bowlerEr = bowlerEr;
    }

    /**
     * @return The nbowlerFname
     */
    public String getNbowlerFname() {
        // The nbowler accessors follow the same return-as-stored pattern as the bowler ones.
        return nbowlerFname;
    }

    /**
     * @param nbowlerFname The nbowlerFname
     */
    public void setNbowlerFname(String nbowlerFname) {
        this.nbowlerFname = nbowlerFname;
    }

    /**
     * @return The nbowlerOvr
     */
    public String getNbowlerOvr() {
        return nbowlerOvr;
    }

    /**
     * @param nbowlerOvr The nbowlerOvr
     */
    public void setNbowlerOvr(String nbowlerOvr) {
        this.nbowlerOvr = nbowlerOvr;
    }

    /**
     * @return The nbowlerMai
     */
    public String getNbowlerMai() {
        return nbowlerMai;
    }

    /**
     * @param nbowlerMai The nbowlerMai
     */
    public void setNbowlerMai(String nbowlerMai) {
        this.nbowlerMai = nbowlerMai;
    }

    /**
     * @return The nbowlerRn
     */
    public String getNbowlerRn() {
        return nbowlerRn;
    }

    /**
     * @param nbowlerRn The nbowlerRn
     */
    public void setNbowlerRn(String nbowlerRn) {
        this.nbowlerRn = nbowlerRn;
    }

    /**
     * @return The nbowlerWc
     */
    public String getNbowlerWc() {
        return nbowlerWc;
    }

    /**
     * @param nbowlerWc The nbowlerWc
     */
    public void setNbowlerWc(String nbowlerWc) {
        this.nbowlerWc = nbowlerWc;
    }

    /**
     * @return The flag
     */
    public String getFlag() {
        // No meaning is attached to flag inside this class; callers decide what values it takes.
        return flag;
    }

    /**
     * @param flag The flag
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * @return The team_one_name
     */
    public String getTeam_one_name() {
        // Both team name accessors keep the underscores of their fields, getTeam_one_name and
        // getTeam_two_name.
        return team_one_name;
    }

    /**
     * @param team_one_name The team_one_name
     */
    public void setTeam_one_name(String team_one_name) {
        this.team_one_name = team_one_name;
    }

    /**
     * @return The team_two_name
     */
    public String getTeam_two_name() {
        return team_two_name;
    }

    /**
     * @param team_two_name The team_two_name
     */
    public void setTeam_two_name(String team_two_name) {
        // As with every setter here, nothing else is updated, so team_two_name and teamTwoId can
        // drift apart if only one is set.
        this.team_two_name = team_two_name;
    }

}
