/*
 * Wraps one role's list of PlayerRank entries. The list starts empty, and the getter returns that
 * same list rather than a copy.
 */
package com.example.pratikmavani.indianpremierleague.app.model.ranking;

import java.util.ArrayList;
import java.util.List;

public class Type {
    private List<PlayerRank> playerCurrentRanks = new ArrayList<>();

    public List<PlayerRank> getPlayerCurrentRanks() {
        return playerCurrentRanks;
    }

    public void setPlayerCurrentRanks(List<PlayerRank> playerCurrentRanks) {
        this.playerCurrentRanks = playerCurrentRanks;
    }
}
