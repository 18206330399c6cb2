package com.example.pratikmavani.indianpremierleague.Adapter;

import androidx.fragment.app.FragmentManager;

/**
 * One squad tab per team, titled with the team's name; each page gets the arguments it was added
 * with.
 * Works as LiveMatchsDetailsTabAdapter does.
 */
public class LiveTeamSquadesTabAdapter extends LiveMatchsDetailsTabAdapter {

    public LiveTeamSquadesTabAdapter(FragmentManager manager) {
        super(manager);
    }
}
