/*
 * Shows the statistic categories for one series and opens a detail screen for the tapped one.
 * onCreateView reads the series id and name from the arguments and starts loading an interstitial
 * ad. onViewCreated finds the views, attaches the adapter and runs the first fetch, and a
 * swipe-down runs the same fetch again. The JSON response is parsed with Gson into statsTypes, the
 * list the adapter counts and the click handler reads, so the response listener clears and refills
 * it before notifying the adapter.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.activities.StatsActivity;
import com.example.pratikmavani.indianpremierleague.app.model.stats.SeriesStats;
import com.example.pratikmavani.indianpremierleague.app.model.stats.StatsType;
import com.example.pratikmavani.indianpremierleague.config.admob;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SeriesStatsFragment extends Fragment {

    /**
     * Both come from the fragment arguments and are passed unchanged to StatsActivity on a row
     * click; seriesId also decides whether any request is made.
     */
    String seriesId, seriesName;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvMessage;
    RecyclerView rvStats;
    /**
     * Created once with the fragment, then cleared and refilled in place on each response, so the
     * adapter always reads the same list object.
     */
    List<StatsType> statsTypes = new ArrayList<>();
    StatsAdapter statsAdapter;
    /**
     * Holds the last parsed response; onBindViewHolder reads headers from it, while the row count
     * comes from statsTypes.
     */
    SeriesStats seriesStats;
    InterstitialAd admobfull;

    public SeriesStatsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (getArguments() != null) {
            // Without arguments both stay null, and fetStatsList then shows tvMessage instead of
            // sending a request.
            seriesId = getArguments().getString("seriesId");
            seriesName = getArguments().getString("seriesName");

        }

        // A new interstitial is built and starts loading each time the view is created, so a row
        // tap passes on the ad loaded for this view.
        admobfull  = new InterstitialAd(getContext());
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        admobfull.loadAd(new AdRequest.Builder().build());

        return inflater.inflate(R.layout.fragment_series_stats, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first, because the adapter setup, the fetch and the listener all use the views
        // found here.
        initViews(view);

        statsAdapter = new StatsAdapter();
        rvStats.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStats.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvStats.setAdapter(statsAdapter);

        // Runs once per view creation; later fetches come only from the swipe listener.
        fetStatsList();

        setListener();

    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new StatsRefreshListener());
    }

    private void fetStatsList() {
        if (seriesId != null) {
            // Only StatsRequestListener turns the spinner off again: on success, on a parse
            // failure, or in onError.
            swipeRefreshLayout.setRefreshing(true);
            // Connect builds the URL from the context alone; the response arrives later in the
            // listener, not here.
            AndroidNetworking.get(Connect.getSeriesStats(getContext()))
                    .build()
                    .getAsJSONObject(new StatsRequestListener());
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            // Clears the shown rows directly and leaves statsTypes as it was.
            rvStats.removeAllViews();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void initViews(View view) {
        rvStats = view.findViewById(R.id.rvStats);
        tvMessage = view.findViewById(R.id.tvMessage);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
    }


    class StatsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            fetStatsList();
        }
    }

    class StatsRequestListener implements JSONObjectRequestListener {
        @Override
        public void onResponse(JSONObject response) {

            try {
                // Cleared before parsing, so a failed parse leaves an empty list rather than the
                // rows from the previous fetch.
                statsTypes.clear();
                // getJSONObject throws JSONException when the "series-stats" key is missing;
                // control then jumps to the catch, and seriesStats keeps its old value.
                seriesStats = new Gson().fromJson(String.valueOf(response.getJSONObject("series-stats")), SeriesStats.class);
                statsTypes.addAll(seriesStats.getStatsType());
                statsAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                // The list was cleared above: the adapter drops its rows and the message shows.
                statsAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                tvMessage.setText("No Data Found");
                tvMessage.setVisibility(View.VISIBLE);
                return;
            }
            swipeRefreshLayout.setRefreshing(false);
            // Hidden only after a successful parse; every failure path leaves it visible with a
            // message.
            tvMessage.setVisibility(View.GONE);
        }

        @Override
        public void onError(ANError anError) {
            // Clearing and notifying here keeps rows from an earlier fetch from staying on screen
            // under the error message.
            swipeRefreshLayout.setRefreshing(false);
            tvMessage.setVisibility(View.VISIBLE);
            statsTypes.clear();
            statsAdapter.notifyDataSetChanged();
            // Checks run top to bottom, and ConnectException, SocketTimeoutException and
            // UnknownHostException all extend IOException, so a nested cause of any of them takes
            // this first branch. An HTTP error status carries no cause.
            Throwable cause = anError.getCause() != null ? anError.getCause().getCause() : null;
            if (cause instanceof IOException) {
                tvMessage.setText("No Data Found");
            } else if (cause instanceof ConnectException) {
                tvMessage.setText("No Data Found");
            } else if (cause instanceof SocketTimeoutException) {
                tvMessage.setText("No Data Found");
            } else if (cause instanceof UnknownHostException) {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            } else {
                tvMessage.setText("No Data Found");
            }
        }
    }

    class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.StatsViewHolder> {

        @Override
        public StatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StatsViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_series_stats, parent, false));
        }

        @Override
        public void onBindViewHolder(StatsViewHolder holder, int position) {
            // Indexes seriesStats' own list rather than statsTypes. Both hold the same entries in
            // the same order, because statsTypes was filled from that list, and getItemCount keeps
            // position within statsTypes' size.
            holder.tvTitle.setText(seriesStats.getStatsType().get(position).getHeader());
        }

        @Override
        public int getItemCount() {
            return statsTypes.size();
        }

        public class StatsViewHolder extends RecyclerView.ViewHolder {

            TextView tvTitle;

            public StatsViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, so the entry sent is the one
                        // now in that slot. The entry is serialized to JSON so it can travel as a
                        // string extra.
                        Intent intent = new Intent(getActivity(), StatsActivity.class)
                                .putExtra("seriesId", seriesId)
                                .putExtra("seriesName", seriesName)
                                .putExtra("statsType", new Gson().toJson(statsTypes.get(getAdapterPosition())));
                        // The intent is not started here; it is handed, with the activity and the
                        // interstitial from onCreateView, to admob's showinter.
                        new admob().showinter(intent,getActivity(),admobfull);
                    }
                });
            }
        }
    }
}
