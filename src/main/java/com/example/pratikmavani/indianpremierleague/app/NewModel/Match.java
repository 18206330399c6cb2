/*
 * Gathers the state of one match in one object: identifiers and series data, the header, the
 * venue, four Team references (team1, team2, bat_team, bow_team), the batsman, bowler and player
 * lists, an over summary, live figures kept as text, commentary lines and an Api holder. There is
 * no logic beyond getters and setters, so whoever fills an instance decides how these parts stay
 * consistent with one another.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

import java.util.List;

public final class Match {

    private String match_id;
    private String series_id;
    private String series_name;
    private String data_path;
    private String alerts;
    private Venue venue;
    /**
     * Only bat_team and bow_team start as fresh Team objects, so their getters return non-null
     * until someone sets them to null; every other object and list field starts null and needs a
     * check.
     */
    private Team bat_team = new Team();
    private Team bow_team = new Team();
    /**
     * List methods such as contains and remove use the equals of Batsman and Bowler, which match
     * by id, so a new object with the same id finds the stored one.
     */
    private List<Batsman> batsman;
    private List<Bowler> bowler;
    private List<Player> players;
    private Team team1;
    private Team team2;
    private OverSummary over_summary;
    /**
     * crr through last_wkt_score default to "", so an unset value reads as empty text, not null;
     * because they are text, any arithmetic on them needs a parse that handles "".
     */
    private String crr = "";
    private String rrr = "";
    private String target = "";
    private String prtshp = "";
    private String overs_left = "";
    private String last_wkt = "";
    private String last_wkt_name = "";
    private String last_wkt_score = "";
    /**
     * Entries stay in the order the setter received; nothing here sorts them by over or time.
     */
    private List<Commentary> comm_lines;
    private Api apis;
    private Header header;


    public final String getMatch_id() {
        return this.match_id;
    }

    public final void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public final String getSeries_id() {
        return this.series_id;
    }

    public final void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public final String getSeries_name() {
        return this.series_name;
    }

    public final void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public final String getData_path() {
        return this.data_path;
    }

    public final void setData_path(String data_path) {
        this.data_path = data_path;
    }

    public final String getAlerts() {
        return this.alerts;
    }

    public final void setAlerts(String alerts) {
        this.alerts = alerts;
    }

    public final Header getHeader() {
        return this.header;
    }

    public final void setHeader(Header header) {
        this.header = header;
    }


    public final Venue getVenue() {
        return this.venue;
    }

    public final void setVenue(Venue venue) {
        this.venue = venue;
    }

    public final Team getBat_team() {
        return this.bat_team;
    }

    public final void setBat_team(Team bat_team) {
        this.bat_team = bat_team;
    }

    public final Team getBow_team() {
        return this.bow_team;
    }

    public final void setBow_team(Team bow_team) {
        this.bow_team = bow_team;
    }

    /**
     * The list itself is returned, so adding or removing through it changes this Match's batsman
     * list directly.
     */
    public final List<Batsman> getBatsman() {
        return this.batsman;
    }

    public final void setBatsman(List<Batsman> batsman) {
        this.batsman = batsman;
    }

    public final List<Bowler> getBowler() {
        return this.bowler;
    }

    public final void setBowler(List<Bowler> bowler) {
        this.bowler = bowler;
    }


    public final List<Player> getPlayers() {
        return this.players;
    }

    public final void setPlayers(List<Player> players) {
        this.players = players;
    }

    public final Team getTeam1() {
        return this.team1;
    }

    public final void setTeam1(Team team1) {
        this.team1 = team1;
    }

    public final Team getTeam2() {
        return this.team2;
    }

    public final void setTeam2(Team team2) {
        this.team2 = team2;
    }

    public final OverSummary getOver_summary() {
        return this.over_summary;
    }

    public final void setOver_summary(OverSummary over_summary) {
        this.over_summary = over_summary;
    }

    public final String getCrr() {
        return this.crr;
    }

    public final void setCrr(String crr) {
        this.crr = crr;
    }

    public final String getRrr() {
        return this.rrr;
    }

    public final void setRrr(String rrr) {
        this.rrr = rrr;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final String getPrtshp() {
        return this.prtshp;
    }

    public final void setPrtshp(String prtshp) {
        this.prtshp = prtshp;
    }

    public final String getOvers_left() {
        return this.overs_left;
    }

    public final void setOvers_left(String overs_left) {
        this.overs_left = overs_left;
    }

    public final String getLast_wkt() {
        return this.last_wkt;
    }

    public final void setLast_wkt(String last_wkt) {
        this.last_wkt = last_wkt;
    }

    public final String getLast_wkt_name() {
        return this.last_wkt_name;
    }

    public final void setLast_wkt_name(String last_wkt_name) {
        this.last_wkt_name = last_wkt_name;
    }

    public final String getLast_wkt_score() {
        return this.last_wkt_score;
    }

    public final void setLast_wkt_score(String last_wkt_score) {
        this.last_wkt_score = last_wkt_score;
    }

    public final List<Commentary> getComm_lines() {
        return this.comm_lines;
    }

    public final void setComm_lines(List<Commentary> comm_lines) {
        this.comm_lines = comm_lines;
    }

    /**
     * Null until set, like header, venue, team1 and team2.
     */
    public final Api getApis() {
        return this.apis;
    }

    public final void setApis(Api apis) {
        this.apis = apis;
    }

}
