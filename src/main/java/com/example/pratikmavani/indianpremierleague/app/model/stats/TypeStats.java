/*
 * Holds a header, a feed header and three PlayerStats lists keyed by format (Odi, T20 and Test),
 * and each list starts empty.
 */
package com.example.pratikmavani.indianpremierleague.app.model.stats;

import java.util.ArrayList;
import java.util.List;

public class TypeStats {
    private String header;
    private String feedHeader;
    /**
     * Each list starts as an empty ArrayList, so a missing format reads as an empty list rather
     * than null unless a setter stores null. The getters return the stored list itself.
     */
    private List<PlayerStats> Odi = new ArrayList<>();
    private List<PlayerStats> T20 = new ArrayList<>();
    private List<PlayerStats> Test = new ArrayList<>();

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getFeedHeader() {
        return feedHeader;
    }

    public void setFeedHeader(String feedHeader) {
        this.feedHeader = feedHeader;
    }

    public List<PlayerStats> getT20() {
        return T20;
    }

    public void setT20(List<PlayerStats> t20) {
        this.T20 = t20;
    }

    public List<PlayerStats> getTest() {
        return Test;
    }

    public void setTest(List<PlayerStats> test) {
        this.Test = test;
    }

    public List<PlayerStats> getOdi() {
        return Odi;
    }

    public void setOdi(List<PlayerStats> odi) {
        this.Odi = odi;
    }
}
