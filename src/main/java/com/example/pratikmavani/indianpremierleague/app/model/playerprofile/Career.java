/*
 * Holds five CareerFormat slots (test, odi, t20, ipl and cl), each exposed through a plain getter
 * and setter with no checks or defaults.
 */
package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

public class Career {

    /**
     * Every slot starts null and stays null until its setter runs, so a caller reading one format
     * must handle a missing entry.
     */
    private CareerFormat test;
    private CareerFormat odi;
    private CareerFormat t20;
    private CareerFormat ipl;
    private CareerFormat cl;

    public CareerFormat getTest() {
        return test;
    }

    public void setTest(CareerFormat test) {
        this.test = test;
    }

    public CareerFormat getOdi() {
        return odi;
    }

    public void setOdi(CareerFormat odi) {
        this.odi = odi;
    }

    public CareerFormat getT20() {
        return t20;
    }

    public void setT20(CareerFormat t20) {
        this.t20 = t20;
    }

    public CareerFormat getIpl() {
        return ipl;
    }

    public void setIpl(CareerFormat ipl) {
        this.ipl = ipl;
    }

    public CareerFormat getCl() {
        return cl;
    }

    public void setCl(CareerFormat cl) {
        this.cl = cl;
    }
}
