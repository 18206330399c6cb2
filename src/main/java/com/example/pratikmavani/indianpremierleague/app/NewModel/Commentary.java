/*
 * Holds one entry of the comm_lines list in Match as twenty string fields, all starting as the
 * empty string, with a getter and setter for each and no other logic. Values that look numeric,
 * such as runs and wkts, are kept as text, so any arithmetic on them needs a parse step that can
 * fail on an empty or non-numeric value.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class Commentary {
    /**
     * With empty-string defaults, a field that was never set reads as "" rather than null, so
     * display code can concatenate it directly. A setter passed null still stores null, since none
     * of them checks its argument.
     */
    private String i_id = "";
    private String o_no = "";
    private String score = "";
    private String comm = "";
    private String timestamp = "";
    private String wkts = "";
    private String o_summary = "";
    private String runs = "";
    /**
     * The bat_s_ and bat_ns_ groups are parallel triples of name, runs and balls, set one by one;
     * nothing ties them to each other or to the batsman list in Match.
     */
    private String bat_s_name = "";
    private String bat_s_runs = "";
    private String bat_s_balls = "";
    private String bat_ns_name = "";
    private String evt = "";
    private String bat_ns_runs = "";
    private String bat_ns_balls = "";
    /**
     * The bowl_ fields are separate text values, not links to a Bowler object, so changing a
     * Bowler in Match leaves these unchanged.
     */
    private String bowl_name = "";
    private String bowl_overs = "";
    private String bowl_maidens = "";
    private String bowl_runs = "";
    private String bowl_wickets = "";

    /**
     * Kept as raw text; turning it into a time is left to callers, who must also treat "" as the
     * unset case.
     */
    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public final String getO_no() {
        return this.o_no;
    }

    public final void setO_no(String o_no) {
        this.o_no = o_no;
    }

    public final String getI_id() {
        return this.i_id;
    }

    public final void setI_id(String i_id) {
        this.i_id = i_id;
    }

    public final String getScore() {
        return this.score;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final String getComm() {
        return this.comm;
    }

    public final void setComm(String comm) {
        this.comm = comm;
    }

    public final String getEvt() {
        return this.evt;
    }

    public final void setEvt(String evt) {
        this.evt = evt;
    }

    public final String getWkts() {
        return this.wkts;
    }

    public final void setWkts(String wkts) {
        this.wkts = wkts;
    }

    public final String getO_summary() {
        return this.o_summary;
    }

    public final void setO_summary(String o_summary) {
        this.o_summary = o_summary;
    }

    public final String getRuns() {
        return this.runs;
    }

    public final void setRuns(String runs) {
        this.runs = runs;
    }

    public final String getBat_s_name() {
        return this.bat_s_name;
    }

    public final void setBat_s_name(String bat_s_name) {
        this.bat_s_name = bat_s_name;
    }

    public final String getBat_s_runs() {
        return this.bat_s_runs;
    }

    public final void setBat_s_runs(String bat_s_runs) {
        this.bat_s_runs = bat_s_runs;
    }

    public final String getBat_s_balls() {
        return this.bat_s_balls;
    }

    public final void setBat_s_balls(String bat_s_balls) {
        this.bat_s_balls = bat_s_balls;
    }

    public final String getBat_ns_name() {
        return this.bat_ns_name;
    }

    public final void setBat_ns_name(String bat_ns_name) {
        this.bat_ns_name = bat_ns_name;
    }

    public final String getBat_ns_runs() {
        return this.bat_ns_runs;
    }

    public final void setBat_ns_runs(String bat_ns_runs) {
        this.bat_ns_runs = bat_ns_runs;
    }

    public final String getBat_ns_balls() {
        return this.bat_ns_balls;
    }

    public final void setBat_ns_balls(String bat_ns_balls) {
        this.bat_ns_balls = bat_ns_balls;
    }

    public final String getBowl_name() {
        return this.bowl_name;
    }

    public final void setBowl_name(String bowl_name) {
        this.bowl_name = bowl_name;
    }

    public final String getBowl_overs() {
        return this.bowl_overs;
    }

    public final void setBowl_overs(String bowl_overs) {
        this.bowl_overs = bowl_overs;
    }

    public final String getBowl_maidens() {
        return this.bowl_maidens;
    }

    public final void setBowl_maidens(String bowl_maidens) {
        this.bowl_maidens = bowl_maidens;
    }

    public final String getBowl_runs() {
        return this.bowl_runs;
    }

    public final void setBowl_runs(String bowl_runs) {
        this.bowl_runs = bowl_runs;
    }

    public final String getBowl_wickets() {
        return this.bowl_wickets;
    }

    public final void setBowl_wickets(String bowl_wickets) {
        this.bowl_wickets = bowl_wickets;
    }

}
