/*
 * Holds a list of StatsType entries that starts empty, so getStatsType returns non-null until a
 * setter passes null.
 */
package com.example.pratikmavani.indianpremierleague.app.model.stats;

import java.util.ArrayList;
import java.util.List;

public class SeriesStats {
    private List<StatsType> statsType = new ArrayList<>();

    public List<StatsType> getStatsType() {
        return statsType;
    }

    public void setStatsType(List<StatsType> statsType) {
        this.statsType = statsType;
    }
}
