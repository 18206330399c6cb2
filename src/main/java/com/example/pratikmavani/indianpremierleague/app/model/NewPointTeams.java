package com.example.pratikmavani.indianpremierleague.app.model;

/**
 * One team row of a points table. Every value is text, as the feed sends it.
 */
public class NewPointTeams {
    private String teamId;
    private String teamName;
    private String played;
    private String won;
    private String lost;
    private String pointsscored;
    private String runrate;

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getPlayed() {
        return played;
    }

    public String getWon() {
        return won;
    }

    public String getLost() {
        return lost;
    }

    public String getPointsscored() {
        return pointsscored;
    }

    public String getRunrate() {
        return runrate;
    }
}
