/*
 * Shows the fixed match facts from its arguments at once, then fetches the commentary document and
 * fills the rows taken from its header. A Handler loop repeats the fetch: onViewCreated fetches
 * and schedules the runnable, each run fetches again and reschedules itself, and onDestroyView
 * removes the pending post so the loop stops with the view. A response can still land after the
 * view is gone, which is why both listener paths check getView() before touching widgets.
 */
package com.example.pratikmavani.indianpremierleague.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Header;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Response;
import com.example.pratikmavani.indianpremierleague.app.model.Team;
import com.example.pratikmavani.indianpremierleague.helper.DateConverter;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.example.pratikmavani.indianpremierleague.utils.Constants;

/**
 * ABOUT tab of MatchDetailsActivity: the teams and series from the arguments (the activity's
 * extras), then start time, toss, status and man of the match from the commentary document's
 * header. Refreshes every Constants.REFRESH_RATE until the view goes.
 */
public class AboutFragment extends Fragment {

    TextView tvTeams, tvSeries, tvDate, tvToss, tvStatus, tvMom, tvMessage;
    String dataPath;
    Team team1, team2;
    Handler handler = new Handler();
    /**
     * Kept as one field so that the instance posted is the same one removeCallbacks cancels in
     * onDestroyView.
     */
    Runnable runnable = new AutoRefreshRunnable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must hold dataPath, team1 and team2, because onViewCreated calls getName
        // on both teams.
        dataPath = getArguments().getString("dataPath");
        team1 = (Team) getArguments().getSerializable("team1");
        team2 = (Team) getArguments().getSerializable("team2");
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTeams = view.findViewById(R.id.tvTeams);
        tvSeries = view.findViewById(R.id.tvSeries);
        tvDate = view.findViewById(R.id.tvDate);
        tvToss = view.findViewById(R.id.tvToss);
        tvStatus = view.findViewById(R.id.tvStatus);
        tvMom = view.findViewById(R.id.tvMom);
        tvMessage = view.findViewById(R.id.tvMessage);
        tvTeams.setText(String.format("%s vs %s", team1.getName(), team2.getName()));
        tvSeries.setText(getArguments().getString("subTitle"));
        fetchAbout();
        // The first refresh comes one REFRESH_RATE after the immediate fetch above.
        handler.postDelayed(runnable, Constants.REFRESH_RATE);
    }

    private void fetchAbout() {
        AndroidNetworking.get(Connect.getMatchDetails(getContext(), dataPath)).build().getAsObject(Response.class, new AboutListener());
    }

    class AutoRefreshRunnable implements Runnable {
        @Override
        public void run() {
            fetchAbout();
            handler.postDelayed(runnable, Constants.REFRESH_RATE);
        }
    }

    class AboutListener implements ParsedRequestListener<Response> {

        @Override
        public void onResponse(Response response) {
            Header header = response.getHeader();
            // Without a header nothing is updated, and the previous values stay on screen.
            if (header == null || getView() == null) {
                return;
            }
            // Hides the error message on the first successful header. It then stays hidden,
            // because onError only shows it again while tvStatus is empty.
            tvMessage.setVisibility(View.GONE);
            // start_time is in epoch seconds, as in the match lists
            tvDate.setText(DateConverter.FormatDate("dd MMM yyyy, hh:mm a", header.getStart_time() + "000"));
            tvToss.setText(header.getToss());
            tvStatus.setText(header.getStatus());
            // When momNames is null the row keeps its earlier text. A list of two names is joined
            // as "A, B".
            if (header.getMomNames() != null) {
                tvMom.setText(String.format("Man of the Match: %s", TextUtils.join(", ", header.getMomNames())));
            }
        }

        @Override
        public void onError(ANError anError) {
            anError.printStackTrace();
            // An error only shows while nothing has loaded yet, judged by an empty status. After
            // one success, failed refreshes keep the old data without a message.
            if (getView() != null && tvStatus.getText().length() == 0) {
                tvMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
    }
}
