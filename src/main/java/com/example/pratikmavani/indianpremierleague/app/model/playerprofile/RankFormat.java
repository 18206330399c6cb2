/*
 * Holds one rank entry as four strings (current, deviation, trend and best) and is the last link
 * in the Ranking to RankType to RankFormat chain.
 */
package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

public class RankFormat {
    /**
     * All four values are text, so comparing or sorting ranks needs a parse first; none of them is
     * checked or defaulted here.
     */
    private String current;
    private String deviation;
    private String trend;
    private String best;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public String getTrend() {
        return trend;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public String getBest() {
        return best;
    }

    public void setBest(String best) {
        this.best = best;
    }
}
