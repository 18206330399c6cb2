/*
 * Holds one Format each for TEST, ODI and T20, so a lookup reads Rank, then RankFor, then Format.
 * Each slot is null until it is set.
 */
package com.example.pratikmavani.indianpremierleague.app.model.ranking;

public class RankFor {
    private Format TEST;
    private Format ODI;
    private Format T20;

    public Format getTEST() {
        return TEST;
    }

    public void setTEST(Format format) {
        this.TEST = format;
    }

    public Format getODI() {
        return ODI;
    }

    public void setODI(Format format) {
        this.ODI = format;
    }

    public Format getT20() {
        return T20;
    }

    public void setT20(Format format) {
        this.T20 = format;
    }
}
