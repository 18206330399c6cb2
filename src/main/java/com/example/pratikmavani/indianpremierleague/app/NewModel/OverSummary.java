/*
 * Keeps the figures of one over as strings, each behind a plain getter and setter, with nothing
 * parsed or checked.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class OverSummary {

    /**
     * Every field starts as an empty string rather than null, so a getter returns "" for any value
     * that was never set and callers can show or compare it without a null check; only an explicit
     * setter call with null makes a field null.
     */
    private String ball_def = "";
    private String fours = "";
    private String over = "";
    private String rem_over = "";
    private String runs = "";
    private String sixes = "";
    private String wickets = "";

    public final String getOver() {
        return this.over;
    }

    public final void setOver(String over) {
        this.over = over;
    }

    public final String getBall_def() {
        return this.ball_def;
    }

    public final void setBall_def(String ball_def) {
        this.ball_def = ball_def;
    }

    public final String getRem_over() {
        return this.rem_over;
    }

    public final void setRem_over(String rem_over) {
        this.rem_over = rem_over;
    }

    public final String getRuns() {
        return this.runs;
    }

    public final void setRuns(String runs) {
        this.runs = runs;
    }

    public final String getWickets() {
        return this.wickets;
    }

    public final void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public final String getFours() {
        return this.fours;
    }

    public final void setFours(String fours) {
        this.fours = fours;
    }

    public final String getSixes() {
        return this.sixes;
    }

    public final void setSixes(String sixes) {
        this.sixes = sixes;
    }
}
