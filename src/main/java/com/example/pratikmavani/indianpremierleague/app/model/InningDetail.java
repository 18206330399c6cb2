/*
 * Parsed innings of a scorecard: team, score, wkts and ovr stay as the feed's text. The batsmen
 * and bowlers lists stay null when absent, which ScorecardFragment checks before adding them after
 * the innings' own total row.
 */
package com.example.pratikmavani.indianpremierleague.app.model;

import com.example.pratikmavani.indianpremierleague.app.NewModel.Batsman;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Bowler;

import java.io.Serializable;
import java.util.List;

/**
 * One innings of the scorecard document (Connect.getScoreCard), under its key "1".."4" in Inning.
 */
public class InningDetail implements Serializable {

    private String team;
    private String score;
    private String wkts;
    private String ovr;
    private List<Batsman> batsmen;
    private List<Bowler> bowlers;

    public String getTeam() {
        return team;
    }

    public String getScore() {
        return score;
    }

    public String getWkts() {
        return wkts;
    }

    public String getOvr() {
        return ovr;
    }

    public List<Batsman> getBatsmen() {
        return batsmen;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }
}
