/*
 * Carries the same string fields as Commentary except ballno: over number and summary, text,
 * event, score and wickets, and the bat_s_, bat_ns_ and bowl_ figures. Each getter and setter
 * stores or returns its value unchanged, with no parsing or checks. Unlike Commentary, it neither
 * implements Serializable nor overrides toString. It cannot be passed where a Serializable is
 * required, and it prints as its class name and hash code.
 */
package com.example.pratikmavani.indianpremierleague.app.model;

public class OverSummary
{
   /**
    * With no ballno field, o_no is the only position an instance carries, so two entries from the
    * same over cannot be told apart by position alone.
    */
   private String o_no;
   private String o_summary;
   private String commtxt;

    private String wkts;

    /**
     * runs and wkts are text; Integer.parseInt throws NumberFormatException for null, empty or
     * non-numeric values, so callers converting them must check first.
     */
    private String runs;

    private String score;
    private String bat_s_balls;
    private String bowl_wickets;
    private String bat_s_name;
    /**
     * bowl_overs is a string, so a value like "3.4" is kept verbatim with no numeric conversion.
     */
    private String bowl_overs;
    private String event;
    private String bat_ns_name;
    private String bowl_name;
    private String bat_ns_runs;
    private String bat_s_runs;
    private String bat_ns_balls;
    private String bowl_maidens;
    private String bowl_runs;

    public String getScore ()
    {
        return score;
    }

    public void setScore (String score)
    {
        this.score = score;
    }

    public String getWkts ()
    {
        return wkts;
    }

    public void setWkts (String wkts)
    {
        this.wkts = wkts;
    }

    public String getO_no ()
    {
        return o_no;
    }

    public void setO_no (String o_no)
    {
        this.o_no = o_no;
    }


    public String getO_summary ()
    {
        return o_summary;
    }

    public void setO_summary (String o_summary)
    {
        this.o_summary = o_summary;
    }

    public String getRuns ()
    {
        return runs;
    }

    public void setRuns (String runs)
    {
        this.runs = runs;
    }


    public String getBat_s_name() {
        return bat_s_name;
    }

    public void setBat_s_name(String bat_s_name) {
        this.bat_s_name = bat_s_name;
    }

    public String getBat_s_runs() {
        return bat_s_runs;
    }

    public void setBat_s_runs(String bat_s_runs) {
        this.bat_s_runs = bat_s_runs;
    }

    public String getBat_s_balls() {
        return bat_s_balls;
    }

    public void setBat_s_balls(String bat_s_balls) {
        this.bat_s_balls = bat_s_balls;
    }

    public String getBat_ns_name() {
        return bat_ns_name;
    }

    public void setBat_ns_name(String bat_ns_name) {
        this.bat_ns_name = bat_ns_name;
    }

    public String getBat_ns_runs() {
        return bat_ns_runs;
    }

    public void setBat_ns_runs(String bat_ns_runs) {
        this.bat_ns_runs = bat_ns_runs;
    }

    public String getBat_ns_balls() {
        return bat_ns_balls;
    }

    public void setBat_ns_balls(String bat_ns_balls) {
        this.bat_ns_balls = bat_ns_balls;
    }

    public String getBowl_name() {
        return bowl_name;
    }

    public void setBowl_name(String bowl_name) {
        this.bowl_name = bowl_name;
    }

    public String getBowl_overs() {
        return bowl_overs;
    }

    public void setBowl_overs(String bowl_overs) {
        this.bowl_overs = bowl_overs;
    }

    public String getBowl_maidens() {
        return bowl_maidens;
    }

    public void setBowl_maidens(String bowl_maidens) {
        this.bowl_maidens = bowl_maidens;
    }

    public String getBowl_runs() {
        return bowl_runs;
    }

    public void setBowl_runs(String bowl_runs) {
        this.bowl_runs = bowl_runs;
    }

    public String getBowl_wickets() {
        return bowl_wickets;
    }

    public void setBowl_wickets(String bowl_wickets) {
        this.bowl_wickets = bowl_wickets;
    }


    /**
     * event is returned as stored. The class keeps no list of allowed values, so setEvent accepts
     * any string, including null.
     */
    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * commtxt is returned exactly as set, including any markup or whitespace.
     */
    public String getCommtxt ()
    {
        return commtxt;
    }

    public void setCommtxt (String commtxt)
    {
        this.commtxt = commtxt;
    }
}
