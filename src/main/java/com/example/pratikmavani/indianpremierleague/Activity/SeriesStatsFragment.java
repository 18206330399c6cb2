/*
 * Shows the statistics categories of one series as a tappable list and opens a detail screen for
 * the tapped category. The series id and name come from the Buildaa singleton when view creation
 * starts, and an interstitial ad starts loading then too. Once the view exists, the list is wired
 * up and filled by an asynchronous JSON request. StatsResponseListener parses the "series-stats"
 * object with Gson into seriesStats and copies its category list into statsTypes, which the
 * adapter counts, and swipe-to-refresh repeats the same request. A row tap serializes its
 * StatsType to JSON and hands it, with the series id and name, to the admob helper along with an
 * intent for StatsActivity.
 */
package com.example.pratikmavani.indianpremierleague.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;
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

    RecyclerView rvStats;
    TextView tvMessage;
    /**
     * Set only in onCreateView and only when the fragment has arguments; the argument bundle
     * itself is never read, because both values come from Buildaa. A null seriesId makes
     * fetStatsList skip the network entirely.
     */
    String seriesId, seriesName;
    SwipeRefreshLayout swipeRefreshLayout;
    StatsAdapter statsAdapter;
    /**
     * Backs the adapter's item count and the row-tap lookup; cleared and refilled on each
     * successful response and emptied on error.
     */
    List<StatsType> statsTypes = new ArrayList<>();
    /**
     * The last parsed response; onBindViewHolder reads row headers from here rather than from
     * statsTypes.
     */
    SeriesStats seriesStats;
    /**
     * One interstitial per onCreateView, shared by every row tap.
     */
    InterstitialAd admobfull;
    public SeriesStatsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (getArguments() != null) {
            seriesId = Buildaa.INSTANCE.getSid();
            seriesName = Buildaa.INSTANCE.getSname();

        }
        // Ad loading is asynchronous, so starting it here gives it the length of the stats request
        // to finish before any row can be tapped.
        admobfull = new InterstitialAd(getContext());
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        admobfull.loadAd(adRequest);
        return inflater.inflate(R.layout.fragment_series_stats, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews has to run first because every later step uses the RecyclerView,
        // SwipeRefreshLayout and message view it looks up.
        initViews(view);
        statsAdapter = new StatsAdapter();
        rvStats.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStats.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rvStats.setAdapter(statsAdapter);
        // The first fetch runs before the refresh listener is attached; the listener only matters
        // for later pulls.
        fetStatsList();
        setListener();
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new StatsRefreshListener());
    }

    /**
     * The URL comes from Connect.getSeriesStats with only a context, so seriesId works as a gate
     * here and is not a parameter. Without it, no callback would ever stop the spinner, so the
     * else branch stops it itself and shows the message.
     */
    private void fetStatsList() {
        if (seriesId != null) {
            swipeRefreshLayout.setRefreshing(true);
            AndroidNetworking.get(Connect.getSeriesStats(getContext()))
                    .build()
                    .getAsJSONObject(new StatsResponseListener());
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            // removeAllViews detaches the current row views but leaves statsTypes and the adapter
            // unchanged.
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

    class StatsResponseListener implements JSONObjectRequestListener {

        @Override
        public void onResponse(JSONObject response) {
            try {
                // The list is cleared before parsing. If getJSONObject throws, the catch empties
                // the rows and shows the message.
                statsTypes.clear();
                Gson gson = new Gson();
                // The nested object is turned back into a string so Gson can map it onto
                // SeriesStats; a missing "series-stats" key throws JSONException and goes to the
                // catch.
                seriesStats = gson.fromJson(String.valueOf(response.getJSONObject("series-stats")), SeriesStats.class);
                statsTypes.addAll(seriesStats.getStatsType());
                statsAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                statsAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
                tvMessage.setText("No Data Found");
                tvMessage.setVisibility(View.VISIBLE);
                return;
            }
            // Reached only on success, so hiding the message here also clears any error text left
            // by an earlier attempt.
            swipeRefreshLayout.setRefreshing(false);
            tvMessage.setVisibility(View.GONE);
        }

        @Override
        public void onError(ANError anError) {
            swipeRefreshLayout.setRefreshing(false);
            tvMessage.setVisibility(View.VISIBLE);
            // Clearing before the notify makes getItemCount return zero, so rows from an earlier
            // success disappear.
            statsTypes.clear();
            statsAdapter.notifyDataSetChanged();
            // HTTP error responses carry no cause; a failure that is no network error is the server's
            Throwable cause = anError.getCause() != null ? anError.getCause().getCause() : null;
            // ConnectException, SocketTimeoutException and UnknownHostException are all
            // IOException subtypes, so any IOException cause gives "No Data Found", while a null
            // cause or any other type gives the server message.
            if (!(cause instanceof IOException) && !(cause instanceof ConnectException) && !(cause instanceof SocketTimeoutException) && !(cause instanceof UnknownHostException)) {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            } else {
                tvMessage.setText("No Data Found");
            }
        }
    }

    class StatsAdapter extends RecyclerView.Adapter<StatsAdapter.StatsViewHolder> {

        @NonNull
        @Override
        public StatsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StatsViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_series_stats, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StatsViewHolder holder, int position) {
            // Headers come from seriesStats, which the same response filled alongside statsTypes,
            // so the positions line up while both hold that response.
            holder.tvTitle.setText(seriesStats.getStatsType().get(position).getHeader());
        }

        @Override
        public int getItemCount() {
            return statsTypes.size();
        }

        public class StatsViewHolder extends RecyclerView.ViewHolder {

            TextView tvTitle;
            public StatsViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tvTitle);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition gives the row's current index in statsTypes; the
                        // whole StatsType travels as a JSON string under "statsType", together
                        // with the series id and name.
                        Intent intent = new Intent(getActivity(), StatsActivity.class)
                                .putExtra("seriesId", seriesId)
                                .putExtra("seriesName", seriesName)
                                .putExtra("statsType", new Gson().toJson(statsTypes.get(getAdapterPosition())));
                        // The intent is not started here; it goes to admob().showinter together
                        // with the activity and the preloaded interstitial.
                        new admob().showinter(intent,getActivity(),admobfull);
                    }
                });
            }
        }
    }
}
