/*
 * Flattens a parsed Inning into one list for MatchRowsFragment: for each of up to four innings, a
 * total row, then its batsmen, then its bowlers. Every refresh clears and rebuilds the rows, and
 * bind tells the three row types apart by class.
 */
package com.example.pratikmavani.indianpremierleague.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Batsman;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Bowler;
import com.example.pratikmavani.indianpremierleague.app.model.Inning;
import com.example.pratikmavani.indianpremierleague.app.model.InningDetail;
import com.example.pratikmavani.indianpremierleague.utils.Connect;

/**
 * SCORECARD tab of MatchDetailsActivity: the scorecard document (Connect.getScoreCard with the
 * "dataPath" argument), innings "1".."4", each a total row, its batsmen and its bowlers.
 * Refreshes every Constants.REFRESH_RATE until the view goes.
 */
public class ScorecardFragment extends MatchRowsFragment {

    String dataPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the base view is inflated, since onViewCreated calls fetch right away and
        // the URL needs it.
        dataPath = getArguments().getString("dataPath");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    void fetch() {
        AndroidNetworking.get(Connect.getScoreCard(getContext(), dataPath)).build().getAsObject(Inning.class, new ScorecardListener());
    }

    class ScorecardListener implements ParsedRequestListener<Inning> {

        @Override
        public void onResponse(Inning inning) {
            // Skips responses that arrive after the view is gone, leaving the rows untouched.
            if (getView() == null) {
                return;
            }
            rows.clear();
            // Innings are added in key order and a null one is skipped, so a match with two
            // innings shows only two blocks.
            addInning(inning.getFirst());
            addInning(inning.getSecond());
            addInning(inning.getThird());
            addInning(inning.getFourth());
            showRows();
        }

        @Override
        public void onError(ANError anError) {
            showError(anError);
        }
    }

    private void addInning(InningDetail detail) {
        if (detail == null) {
            return;
        }
        rows.add(detail);
        // Either list may be null in the feed; the innings total row has already been added
        // regardless.
        if (detail.getBatsmen() != null) {
            rows.addAll(detail.getBatsmen());
        }
        if (detail.getBowlers() != null) {
            rows.addAll(detail.getBowlers());
        }
    }

    @Override
    void bind(Object row, TextView tvTitle, TextView tvSubTitle) {
        if (row instanceof InningDetail) {
            InningDetail detail = (InningDetail) row;
            tvTitle.setText(detail.getTeam());
            // With score 165, wkts 4 and ovr 20, the subtitle reads "165-4 (20)".
            tvSubTitle.setText(String.format("%s-%s (%s)", detail.getScore(), detail.getWkts(), detail.getOvr()));
        } else if (row instanceof Batsman) {
            Batsman batsman = (Batsman) row;
            tvTitle.setText(batsman.getName());
            // Values r 45, b 30, fours 5 and sixes 2 give "45 (30) 4s-5 | 6s-2".
            tvSubTitle.setText(String.format("%s (%s) 4s-%s | 6s-%s", batsman.getR(), batsman.getB(), batsman.getFours(), batsman.getSixes()));
        } else {
            Bowler bowler = (Bowler) row;
            tvTitle.setText(bowler.getName());
            // Joins o, m, r and w with hyphens; 4, 0, 32 and 2 give "4-0-32-2".
            tvSubTitle.setText(String.format("%s-%s-%s-%s", bowler.getO(), bowler.getM(), bowler.getR(), bowler.getW()));
        }
    }
}
