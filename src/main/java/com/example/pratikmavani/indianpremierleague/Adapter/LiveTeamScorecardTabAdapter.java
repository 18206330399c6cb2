package com.example.pratikmavani.indianpremierleague.Adapter;

import androidx.fragment.app.FragmentManager;

/**
 * One scorecard tab per team, titled with the team's name; each page gets the arguments it was
 * added with.
 * Works as LiveMatchsDetailsTabAdapter does.
 */
public class LiveTeamScorecardTabAdapter extends LiveMatchsDetailsTabAdapter {

    public LiveTeamScorecardTabAdapter(FragmentManager manager) {
        super(manager);
    }
}
