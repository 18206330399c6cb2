/*
 * Maps the three format slots test, odi and t20 to one RankFormat each. Ranking holds one RankType
 * per role, and any slot that is never set stays null.
 */
package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

public class RankType {
    private RankFormat test;
    private RankFormat odi;
    private RankFormat t20;

    public RankFormat getTest() {
        return test;
    }

    public void setTest(RankFormat test) {
        this.test = test;
    }

    public RankFormat getOdi() {
        return odi;
    }

    public void setOdi(RankFormat odi) {
        this.odi = odi;
    }

    public RankFormat getT20() {
        return t20;
    }

    public void setT20(RankFormat t20) {
        this.t20 = t20;
    }


}
