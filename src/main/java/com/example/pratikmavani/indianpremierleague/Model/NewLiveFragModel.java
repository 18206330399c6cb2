/*
 * Immutable holder for one snapshot of the live card: twenty-six strings set once by the
 * constructor and read back through getters, with no setters and no parsing. Every value stays as
 * text, so any arithmetic or comparison on scores or rates has to convert the value where it is
 * used. toString dumps all fields in declaration order for logging.
 */
package com.example.pratikmavani.indianpremierleague.Model;

/**
 * The live card scraped by config.Lavto: status, run rates, both scores, the two batsmen, the
 * bowler and three label/value pairs, all as the page's text.
 */
public class NewLiveFragModel {
    /**
     * All fields are nullable text, and nothing here checks for null or empty values, so callers
     * decide how a missing value shows.
     */
    private String match_status;
    private String rr;
    private String crr;
    private String score_1;
    private String score_2;
    private String bat1;
    private String bat2;
    private String bowl;
    private String r1;
    private String r2;
    private String r4_1;
    private String r4_2;
    private String r6_1;
    private String r6_2;
    private String sr1;
    private String sr2;
    private String o;
    private String m;
    private String rg;
    private String w;
    /**
     * Each stN is read together with its stN_val. They arrive as separate constructor arguments,
     * so keeping the two in step is the caller's job.
     */
    private String st1;
    private String st1_val;
    private String st2;
    private String st2_val;
    private String st3;
    private String st3_val;

    /**
     * Every parameter is a String and is assigned strictly by position. Swapping two arguments at
     * a call site therefore compiles without complaint; passing bat2 before bat1, for example,
     * just stores the two names crossed, with nothing to flag it. Add any new field at the end and
     * update every caller in the same order.
     */
    public NewLiveFragModel(String match_status, String rr, String crr, String score_1, String score_2, String bat1, String bat2, String bowl, String r1, String r2, String r4_1, String r4_2, String r6_1, String r6_2, String sr1, String sr2, String o, String m, String rg, String w, String st1, String st1_val, String st2, String st2_val, String st3, String st3_val) {
        this.match_status = match_status;
        this.rr = rr;
        this.crr = crr;
        this.score_1 = score_1;
        this.score_2 = score_2;
        this.bat1 = bat1;
        this.bat2 = bat2;
        this.bowl = bowl;
        this.r1 = r1;
        this.r2 = r2;
        this.r4_1 = r4_1;
        this.r4_2 = r4_2;
        this.r6_1 = r6_1;
        this.r6_2 = r6_2;
        this.sr1 = sr1;
        this.sr2 = sr2;
        this.o = o;
        this.m = m;
        this.rg = rg;
        this.w = w;
        this.st1 = st1;
        this.st1_val = st1_val;
        this.st2 = st2;
        this.st2_val = st2_val;
        this.st3 = st3;
        this.st3_val = st3_val;
    }

    /**
     * Getters hand back the stored reference as is, which may be null.
     */
    public String getMatch_status() {
        return match_status;
    }

    public String getRr() {
        return rr;
    }

    public String getCrr() {
        return crr;
    }

    public String getScore_1() {
        return score_1;
    }

    public String getScore_2() {
        return score_2;
    }

    public String getBat1() {
        return bat1;
    }

    public String getBat2() {
        return bat2;
    }

    public String getBowl() {
        return bowl;
    }

    public String getR1() {
        return r1;
    }

    public String getR2() {
        return r2;
    }

    public String getR4_1() {
        return r4_1;
    }

    public String getR4_2() {
        return r4_2;
    }

    public String getR6_1() {
        return r6_1;
    }

    public String getR6_2() {
        return r6_2;
    }

    public String getSr1() {
        return sr1;
    }

    public String getSr2() {
        return sr2;
    }

    public String getO() {
        return o;
    }

    public String getM() {
        return m;
    }

    public String getRg() {
        return rg;
    }

    public String getW() {
        return w;
    }

    public String getSt1() {
        return st1;
    }

    public String getSt1_val() {
        return st1_val;
    }

    public String getSt2() {
        return st2;
    }

    public String getSt2_val() {
        return st2_val;
    }

    public String getSt3() {
        return st3;
    }

    public String getSt3_val() {
        return st3_val;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null' and can be spotted
     * in logs.
     */
    @Override
    public String toString() {
        return "NewLiveFragModel{" +
                "match_status='" + match_status + '\'' +
                ", rr='" + rr + '\'' +
                ", crr='" + crr + '\'' +
                ", score_1='" + score_1 + '\'' +
                ", score_2='" + score_2 + '\'' +
                ", bat1='" + bat1 + '\'' +
                ", bat2='" + bat2 + '\'' +
                ", bowl='" + bowl + '\'' +
                ", r1='" + r1 + '\'' +
                ", r2='" + r2 + '\'' +
                ", r4_1='" + r4_1 + '\'' +
                ", r4_2='" + r4_2 + '\'' +
                ", r6_1='" + r6_1 + '\'' +
                ", r6_2='" + r6_2 + '\'' +
                ", sr1='" + sr1 + '\'' +
                ", sr2='" + sr2 + '\'' +
                ", o='" + o + '\'' +
                ", m='" + m + '\'' +
                ", rg='" + rg + '\'' +
                ", w='" + w + '\'' +
                ", st1='" + st1 + '\'' +
                ", st1_val='" + st1_val + '\'' +
                ", st2='" + st2 + '\'' +
                ", st2_val='" + st2_val + '\'' +
                ", st3='" + st3 + '\'' +
                ", st3_val='" + st3_val + '\'' +
                '}';
    }
}
