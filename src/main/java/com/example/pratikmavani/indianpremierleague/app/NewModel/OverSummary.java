package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class OverSummary {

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

    public final void setOver(String str) {
        this.over = str;
    }

    public final String getBall_def() {
        return this.ball_def;
    }

    public final void setBall_def(String str) {
        this.ball_def = str;
    }

    public final String getRem_over() {
        return this.rem_over;
    }

    public final void setRem_over(String str) {
        this.rem_over = str;
    }

    public final String getRuns() {
        return this.runs;
    }

    public final void setRuns(String str) {
        this.runs = str;
    }

    public final String getWickets() {
        return this.wickets;
    }

    public final void setWickets(String str) {
        this.wickets = str;
    }

    public final String getFours() {
        return this.fours;
    }

    public final void setFours(String str) {
        this.fours = str;
    }

    public final String getSixes() {
        return this.sixes;
    }

    public final void setSixes(String str) {
        this.sixes = str;
    }
}
