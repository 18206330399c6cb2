/*
 * Holds one match entry as seventeen String fields. The fields are filled either all at once
 * through the positional constructor, or one by one through the no-argument constructor and the
 * setters. Nothing is validated or converted: every value, the scores included, is kept as the
 * text it was given, and any field left unset stays null. toString gathers all seventeen fields
 * into a single line of text.
 */
package com.example.pratikmavani.indianpremierleague.Model;

public class LiveMatchModel {
    /**
     * Identifiers here are Strings, unlike the int ids of the Gson-mapped models in this package,
     * so comparing them needs equals rather than ==.
     */
    private String id;
    private String datapath;
    private String teamOneId;
    private String teamTwoId;
    private String title;
    private String matchName;
    private String matchSrs;
    private String grnd;
    private String mWon;

    /**
     * Names and images come in pairs, one pair for each side; the constructor takes both names
     * before either image, which differs from the declaration order here.
     */
    private String team_one_name;
    private String team1Image;
    private String team_two_name;
    private String team2Image;
    /**
     * Scores are raw text; nothing in this class parses them into numbers.
     */
    private String team_one_socure;
    private String team_two_socure;
    private String flag;
    private String v;

    /**
     * Leaves every field null, so each getter returns null until its setter has been called.
     */
    public LiveMatchModel(){

    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order with each value in single quotes, so a null
        // field prints as the word null inside the quotes, for example title='null'.
        return "LiveMatchModel{" +
                "id='" + id + '\'' +
                "datapath='" + datapath + '\'' +
                "teamOneId='" + teamOneId + '\'' +
                "teamTwoId='" + teamTwoId + '\'' +
                ", title='" + title + '\'' +
                ", matchName='" + matchName + '\'' +
                ", matchSrs='" + matchSrs + '\'' +
                ", grnd='" + grnd + '\'' +
                ", mWon='" + mWon + '\'' +
                ", team_one_name='" + team_one_name + '\'' +
                ", team1Image='" + team1Image + '\'' +
                ", team_two_name='" + team_two_name + '\'' +
                ", team2Image='" + team2Image + '\'' +
                ", team_one_socure='" + team_one_socure + '\'' +
                ", team_two_socure='" + team_two_socure + '\'' +
                ", flag='" + flag + '\'' +
                ", v='" + v + '\'' +
                '}';
    }

    /**
     * Arguments are positional. The eleventh, team_two_name, follows team_one_name. The score
     * parameters keep the socure spelling of the fields they fill.
     */
    public LiveMatchModel(String id, String datapath, String teamOneId, String teamTwoId, String title,
                          String matchName, String matchSrs, String grnd, String mWon, String team_one_name,
                          String team_two_name, String team1Image, String team2Image, String team_one_socure,
                          String team_two_socure, String flag, String v) {
        // Stores each argument reference as given, with no null checks, trimming or format checks.
        this.id = id;
        this.datapath = datapath;
        this.teamOneId = teamOneId;
        this.teamTwoId = teamTwoId;
        this.title = title;
        this.matchName = matchName;
        this.matchSrs = matchSrs;
        this.grnd = grnd;
        this.mWon = mWon;
        this.team_one_name = team_one_name;
        // team_two_name supplies the second team's name.
        this.team_two_name = team_two_name;
        // Both images are assigned after both names, which follows the parameter list rather than
        // the field declarations.
        this.team1Image = team1Image;
        this.team2Image = team2Image;
        this.team_one_socure = team_one_socure;
        this.team_two_socure = team_two_socure;
        this.flag = flag;
        this.v = v;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamOneId() {
        return teamOneId;
    }

    public void setTeamOneId(String teamOneId) {
        this.teamOneId = teamOneId;
    }

    public String getTeamTwoId() {
        return teamTwoId;
    }

    public void setTeamTwoId(String teamTwoId) {
        this.teamTwoId = teamTwoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getMatchSrs() {
        return matchSrs;
    }

    public void setMatchSrs(String matchSrs) {
        this.matchSrs = matchSrs;
    }

    public String getGrnd() {
        return grnd;
    }

    public String getDatapath() {
        return datapath;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    public void setGrnd(String grnd) {
        this.grnd = grnd;
    }

    /**
     * The accessor pair keeps the field's lowercase m, giving getmWon and setmWon.
     */
    public String getmWon() {
        return mWon;
    }

    public void setmWon(String mWon) {
        this.mWon = mWon;
    }

    public String getTeam_one_name() {
        return team_one_name;
    }

    public String getTeam1Image() {
        return team1Image;
    }

    public void setTeam1Image(String team1Image) {
        this.team1Image = team1Image;
    }

    public void setTeam_one_name(String team_one_name) {
        this.team_one_name = team_one_name;
    }

    public String getTeam_two_name() {
        return team_two_name;
    }

    public void setTeam_two_name(String team_two_name) {
        this.team_two_name = team_two_name;
    }

    public String getTeam2Image() {
        return team2Image;
    }

    public void setTeam2Image(String team2Image) {
        this.team2Image = team2Image;
    }

    /**
     * The score accessors carry the socure spelling, so code reading scores must call
     * getTeam_one_socure and getTeam_two_socure.
     */
    public String getTeam_one_socure() {
        return team_one_socure;
    }

    public void setTeam_one_socure(String team_one_socure) {
        this.team_one_socure = team_one_socure;
    }

    public String getTeam_two_socure() {
        return team_two_socure;
    }

    public void setTeam_two_socure(String team_two_socure) {
        this.team_two_socure = team_two_socure;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * v takes part only in construction, in toString and in this getter and setter pair.
     */
    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
