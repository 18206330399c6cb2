/*
 * Builds the rows of a match's live or summary view from one parsed Match and hands them to
 * MatchRowsFragment, which shows them and calls fetch again on each refresh. Each response clears
 * the shared rows and rebuilds them. For a complete match that means the man of the match and man
 * of the series rows. Otherwise it means a partnership and overs-left row, then the last over.
 * Every commentary line follows either way, and bind turns each of the four row types into a title
 * and a subtitle.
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
import com.example.pratikmavani.indianpremierleague.app.NewModel.Commentary;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Header;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Match;
import com.example.pratikmavani.indianpremierleague.app.NewModel.MomMos;
import com.example.pratikmavani.indianpremierleague.app.NewModel.MoreLayout;
import com.example.pratikmavani.indianpremierleague.app.NewModel.OverSummary;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.example.pratikmavani.indianpremierleague.utils.Constants;

/**
 * LIVE / SUMMARY tab of MatchDetailsActivity: the match's commentary feed (Connect.getDetails with
 * the "mId" argument). A match in progress shows partnership and overs left, then the last over;
 * a complete one shows man of the match and of the series; both then list the commentary lines.
 * Refreshes every Constants.REFRESH_RATE until the view goes.
 */
public class LiveFragment extends MatchRowsFragment {

    String mId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the base view is inflated, because onViewCreated calls fetch straight after
        // and the request needs this id.
        mId = getArguments().getString("mId");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    void fetch() {
        AndroidNetworking.get(Connect.getDetails(getContext(), mId)).build().getAsObject(Match.class, new LiveListener());
    }

    class LiveListener implements ParsedRequestListener<Match> {

        @Override
        public void onResponse(Match match) {
            // A response can arrive after the view is gone; the rows are then left as they were
            // and nothing is shown.
            if (getView() == null) {
                return;
            }
            // Each response replaces the whole list, so a refresh never appends to the rows of the
            // one before.
            rows.clear();
            Header header = match.getHeader();
            // A missing header, or any state other than Constants.COMPLETE compared
            // case-insensitively, takes the in-progress branch.
            if (header != null && Constants.COMPLETE.equalsIgnoreCase(header.getState())) {
                addMomMos(header.getMom(), header.getMomNames(), "Man of the Match");
                addMomMos(header.getMos(), header.getMosNames(), "Man of the Series");
            } else {
                MoreLayout more = new MoreLayout();
                more.setPartnerShipTitle("Partnership");
                more.setPartnerShipData(match.getPrtshp());
                more.setOversLeftTitle("Overs Left");
                more.setOversLeftData(match.getOvers_left());
                rows.add(more);
                if (match.getOver_summary() != null) {
                    rows.add(match.getOver_summary());
                }
            }
            if (match.getComm_lines() != null) {
                rows.addAll(match.getComm_lines());
            }
            showRows();
        }

        @Override
        public void onError(ANError anError) {
            showError(anError);
        }
    }

    private void addMomMos(String[] ids, String[] names, String title) {
        if (ids == null || names == null) {
            return;
        }
        // Pairs ids and names by index and stops at the shorter array: with two ids and one name,
        // only one row is added.
        for (int i = 0; i < ids.length && i < names.length; i++) {
            MomMos momMos = new MomMos();
            momMos.setId(ids[i]);
            momMos.setName(names[i]);
            momMos.setTitle(title);
            rows.add(momMos);
        }
    }

    @Override
    void bind(Object row, TextView tvTitle, TextView tvSubTitle) {
        if (row instanceof MoreLayout) {
            MoreLayout more = (MoreLayout) row;
            // String.format prints a missing value as "null", so a feed without partnership data
            // shows "Partnership: null".
            tvTitle.setText(String.format("%s: %s", more.getPartnerShipTitle(), more.getPartnerShipData()));
            tvSubTitle.setText(String.format("%s: %s", more.getOversLeftTitle(), more.getOversLeftData()));
        } else if (row instanceof OverSummary) {
            OverSummary over = (OverSummary) row;
            // With over 12, runs 8 and wickets 1, the title reads "Over 12: 8 runs, 1 wkts".
            tvTitle.setText(String.format("Over %s: %s runs, %s wkts", over.getOver(), over.getRuns(), over.getWickets()));
            tvSubTitle.setText(over.getBall_def());
        } else if (row instanceof MomMos) {
            tvTitle.setText(((MomMos) row).getTitle());
            tvSubTitle.setText(((MomMos) row).getName());
        } else {
            // Every row not matched above is cast to Commentary, so rows may hold only these four
            // types; a new row type needs its own branch before this cast.
            Commentary commentary = (Commentary) row;
            tvTitle.setText(commentary.getO_no());
            tvSubTitle.setText(commentary.getComm());
        }
    }
}
