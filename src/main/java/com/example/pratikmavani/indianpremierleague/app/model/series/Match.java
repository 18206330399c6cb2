/*
 * Gson target for the series matches feed; matches stays null when that key is absent.
 */
package com.example.pratikmavani.indianpremierleague.app.model.series;

import java.util.List;

/**
 * The series matches feed: {"matches": [...]}.
 */
public class Match {
    private List<MatchDetail> matches;

    public List<MatchDetail> getMatches() {
        return matches;
    }
}
