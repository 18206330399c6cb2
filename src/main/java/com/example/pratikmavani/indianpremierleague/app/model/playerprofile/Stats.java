/*
 * Holds one StatsFormat per slot (test, odi, t20, ipl and cl), the same five slots as Career, each
 * with a plain getter and setter.
 */
package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

public class Stats {
    /**
     * No slot has a default, so each getter returns null until its setter is called.
     */
    private StatsFormat test;
    private StatsFormat odi;
    private StatsFormat t20;
    private StatsFormat ipl;
    private StatsFormat cl;

    public StatsFormat getTest() {
        return test;
    }

    public void setTest(StatsFormat test) {
        this.test = test;
    }

    public StatsFormat getOdi() {
        return odi;
    }

    public void setOdi(StatsFormat odi) {
        this.odi = odi;
    }

    public StatsFormat getT20() {
        return t20;
    }

    public void setT20(StatsFormat t20) {
        this.t20 = t20;
    }


    public StatsFormat getIpl() {
        return ipl;
    }


    public void setIpl(StatsFormat ipl) {
        this.ipl = ipl;
    }


    public StatsFormat getCl() {
        return cl;
    }

    public void setCl(StatsFormat cl) {
        this.cl = cl;
    }
}
