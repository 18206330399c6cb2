package com.example.pratikmavani.indianpremierleague.Adapter;

import androidx.fragment.app.FragmentManager;

/**
 * The two squad tabs of a scheduled match, titled with the team names; each page gets the
 * arguments it was added with.
 * Works as LiveMatchsDetailsTabAdapter does.
 */
public class TabSquadsSelectionAdapter extends LiveMatchsDetailsTabAdapter {

    public TabSquadsSelectionAdapter(FragmentManager manager) {
        super(manager);
    }
}
