/*
 * Holds a match's header as strings plus four string arrays, with a getter and setter for each and
 * no validation or derived values. Match keeps one in its header field. No field has a default,
 * unlike in Commentary or Match, so every getter returns null until its setter runs.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class Header {
    private String mchState;
    private String match_desc;
    private String state_title;
    private String toss;
    private String status;
    /**
     * Getters for these arrays return the stored array itself, not a copy, so writing an element
     * through the result changes this Header.
     */
    private String[] mom;
    private String[] mos;
    /**
     * Nothing links momNames with mom or mosNames with mos; their lengths and order are whatever
     * the setters received.
     */
    private String[] momNames;
    private String[] mosNames;
    /**
     * Start and end times are plain text; any parsing or time-zone handling happens outside this
     * class.
     */
    private String start_time;
    private String end_time;
    private String state;
    private String type;
    private String winning_team_id;

    /**
     * These two accessors lack the final modifier the others carry, which changes nothing because
     * the class itself is final.
     */
    public String getMchState() {
        return mchState;
    }

    public void setMchState(String mchState) {
        this.mchState = mchState;
    }

    public final String getStart_time() {
        return this.start_time;
    }

    public final void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public final String getEnd_time() {
        return this.end_time;
    }

    public final void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public final String getState() {
        return this.state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final String getWinning_team_id() {
        return this.winning_team_id;
    }

    public final void setWinning_team_id(String winning_team_id) {
        this.winning_team_id = winning_team_id;
    }

    public final String getMatch_desc() {
        return this.match_desc;
    }

    public final void setMatch_desc(String match_desc) {
        this.match_desc = match_desc;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getState_title() {
        return this.state_title;
    }

    public final void setState_title(String state_title) {
        this.state_title = state_title;
    }

    public final String getToss() {
        return this.toss;
    }

    public final void setToss(String toss) {
        this.toss = toss;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String[] getMom() {
        return this.mom;
    }

    public final void setMom(String[] mom) {
        this.mom = mom;
    }

    public final String[] getMos() {
        return this.mos;
    }

    public final void setMos(String[] mos) {
        this.mos = mos;
    }

    public final String[] getMomNames() {
        return this.momNames;
    }

    public final void setMomNames(String[] momNames) {
        this.momNames = momNames;
    }

    public final String[] getMosNames() {
        return this.mosNames;
    }

    public final void setMosNames(String[] mosNames) {
        this.mosNames = mosNames;
    }
}
