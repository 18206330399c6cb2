/*
 * Holds a RankType for each of three roles: batting, bowling and allround. A rank is therefore
 * found by role first and format second, as in getBatting().getOdi().getCurrent().
 */
package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

public class Ranking {
    private RankType batting;
    private RankType bowling;
    private RankType allround;

    public RankType getBatting() {
        return batting;
    }

    public void setBatting(RankType batting) {
        this.batting = batting;
    }

    public RankType getBowling() {
        return bowling;
    }

    public void setBowling(RankType bowling) {
        this.bowling = bowling;
    }

    public RankType getAllround() {
        return allround;
    }

    public void setAllround(RankType allround) {
        this.allround = allround;
    }
}
