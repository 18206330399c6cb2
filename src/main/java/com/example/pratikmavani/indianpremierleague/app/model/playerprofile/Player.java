/*
 * Groups one player's profile: a PlayerInfo, a bio string, separate batting and bowling StatsType
 * values, and a Ranking that breaks ranks down by role and then by format.
 */
package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

public class Player {
    private PlayerInfo info;
    private String bio;
    private StatsType batting;
    private StatsType bowling;
    /**
     * Reaching a single current rank goes through Ranking, then RankType, then RankFormat, so it
     * takes three getters, and any of them may return null.
     */
    private Ranking rankings;

    public PlayerInfo getInfo() {
        return info;
    }

    public void setInfo(PlayerInfo info) {
        this.info = info;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public StatsType getBatting() {
        return batting;
    }

    public void setBatting(StatsType batting) {
        this.batting = batting;
    }

    public StatsType getBowling() {
        return bowling;
    }

    public void setBowling(StatsType bowling) {
        this.bowling = bowling;
    }

    public Ranking getRankings() {
        return rankings;
    }

    public void setRankings(Ranking rankings) {
        this.rankings = rankings;
    }
}
