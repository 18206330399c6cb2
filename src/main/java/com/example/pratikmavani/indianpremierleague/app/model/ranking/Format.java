/*
 * Groups one format's ranking data: a list of TeamRank entries and three Type values (batting,
 * bowling and allrounder), each of which holds its own PlayerRank list.
 */
package com.example.pratikmavani.indianpremierleague.app.model.ranking;

import java.util.ArrayList;
import java.util.List;

public class Format {
    /**
     * Starts as an empty list, so getTeamCurrentRanks is non-null unless a setter passes null. The
     * three Type fields have no default and start null.
     */
    private List<TeamRank> teamCurrentRanks = new ArrayList<>();
    private Type batting;
    private Type bowling;
    private Type allrounder;

    public List<TeamRank> getTeamCurrentRanks() {
        return teamCurrentRanks;
    }

    public void setTeamCurrentRanks(List<TeamRank> teamCurrentRanks) {
        this.teamCurrentRanks = teamCurrentRanks;
    }

    public Type getBatting() {
        return batting;
    }

    public void setBatting(Type batting) {
        this.batting = batting;
    }

    public Type getBowling() {
        return bowling;
    }

    public void setBowling(Type bowling) {
        this.bowling = bowling;
    }

    public Type getAllrounder() {
        return allrounder;
    }

    public void setAllrounder(Type allrounder) {
        this.allrounder = allrounder;
    }
}
