/*
 * Splits rankings into a player side and a team side, each a RankFor that holds one Format per
 * format.
 */
package com.example.pratikmavani.indianpremierleague.app.model.ranking;

public class Rank {
    private RankFor Player;
    private RankFor Team;

    public RankFor getPlayer() {
        return Player;
    }

    public void setPlayer(RankFor rf) {
        this.Player = rf;
    }

    public RankFor getTeam() {
        return Team;
    }

    public void setTeam(RankFor rf) {
        this.Team = rf;
    }
}
