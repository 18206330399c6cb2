/*
 * Lists the teams of one series with their captain and flag, and opens a team screen for the
 * tapped row. Each onCreateView takes the series id and name from the Buildaa singleton and starts
 * loading an interstitial ad. After the view is created, fetchTeams requests that series' teams,
 * and the networking library parses the reply into a Teams object. Its team list is copied into
 * the shared teams list that the adapter reads. Pull-to-refresh reruns the same request, and a row
 * tap passes the series and team identifiers to SeriesTeamActivity through the admob helper.
 */
package com.example.pratikmavani.indianpremierleague.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.activities.SeriesTeamActivity;
import com.example.pratikmavani.indianpremierleague.app.model.series.Teams;
import com.example.pratikmavani.indianpremierleague.config.admob;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class SeriesTeamsFragment extends Fragment {

    RecyclerView recyclerView;
    TextView tvMessage;
    TeamsAdapter teamsAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    String seriesId, seriesName;
    /**
     * The single source for item count, binding and tap lookups. It is cleared on every successful
     * response, but on error only when a refresh was in progress.
     */
    List<Teams.Team> teams = new ArrayList<>();
    InterstitialAd admobfull;
    public SeriesTeamsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        seriesId = Buildaa.INSTANCE.getSid();
        seriesName = Buildaa.INSTANCE.getSname();

        // One interstitial per view creation; it loads in the background and is shared by every
        // row tap.
        admobfull = new InterstitialAd(getContext());
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        admobfull.loadAd(adRequest);
        return inflater.inflate(R.layout.fragment_series_teams, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        teamsAdapter = new TeamsAdapter();
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(teamsAdapter);
        // The first fetch runs before the refresh listener is attached.
        fetchTeams();
        setListener();
    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new TeamsRefreshListener());
    }

    /**
     * This always sends a request: the message is hidden and the spinner started up front, and
     * either listener callback stops the spinner.
     */
    private void fetchTeams() {
        swipeRefreshLayout.setRefreshing(true);
        tvMessage.setVisibility(View.GONE);
        // The series id is part of the URL, and getAsObject has the networking library map the
        // body onto Teams before onResponse receives it.
        AndroidNetworking.get(Connect.getSeriesTeams(getContext(), seriesId))
                .build()
                .getAsObject(Teams.class, new TeamsResponseListener());
    }


    private void initViews(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swTeams);
        recyclerView = view.findViewById(R.id.rvTeams);
        tvMessage = view.findViewById(R.id.tvMessage);
    }

    class TeamsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            fetchTeams();
        }
    }

    class TeamsResponseListener implements ParsedRequestListener<Teams> {

        @Override
        public void onResponse(Teams response) {
            teams.clear();
            // The isRefreshing guard means a response arriving after the spinner has already
            // stopped leaves it alone.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // A null list and an empty list both show the message and leave teams cleared, so the
            // notify below shows zero rows. Only the next fetchTeams hides the message again.
            if (response.getTeams() != null && response.getTeams().size() > 0) {
                teams.addAll(response.getTeams());
            } else {
                tvMessage.setVisibility(View.VISIBLE);
            }
            teamsAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(ANError anError) {
            // Rows are dropped only if the spinner was still showing; if it had already stopped,
            // the old rows stay visible beneath the message.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                teams.clear();
                teamsAdapter.notifyDataSetChanged();
            }
            tvMessage.setVisibility(View.VISIBLE);
            // HTTP error responses carry no cause; a failure that is no network error is the server's
            Throwable cause = anError.getCause() != null ? anError.getCause().getCause() : null;
            // Every type checked is an IOException subtype, so any IOException cause gives the
            // connection message, while a null cause gives the generic one.
            if (!(cause instanceof IOException) && !(cause instanceof ConnectException) && !(cause instanceof SocketTimeoutException) && !(cause instanceof UnknownHostException)) {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            } else {
                tvMessage.setText("No internet connection");
            }
        }
    }


    class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_teams, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

            // position indexes teams directly, so the list must not change without a
            // notifyDataSetChanged.
            final Teams.Team itemTeam = teams.get(position);
            holder.tvCaptain.setText(itemTeam.getCaptain());
            holder.tvTeam.setText(itemTeam.getName());
            // Picasso loads the flag URL built from the team id asynchronously. The grey colour
            // fills the image while it loads and if it fails, so a recycled holder does not go on
            // showing the previous team's flag.
            Picasso.get()
                    .load(Connect.getTeamFlag(getContext(), itemTeam.getId()))
                    .placeholder(R.color.grey_300)
                    .error(R.color.grey_300)
                    .into(holder.ivTeam);

        }

        @Override
        public int getItemCount() {
            return teams.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            ImageView ivTeam;
            TextView tvTeam, tvCaptain;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                ivTeam = itemView.findViewById(R.id.ivTeam);
                tvTeam = itemView.findViewById(R.id.tvTeam);
                tvCaptain = itemView.findViewById(R.id.tvCaptain);


                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // "position" is the fixed value 1 from this screen. The team name and id
                        // are looked up at tap time through getAdapterPosition, which gives the
                        // row's current index in teams.
                        Intent intent = new Intent(getActivity(), SeriesTeamActivity.class)
                                .putExtra("position", 1)
                                .putExtra("seriesId", seriesId)
                                .putExtra("seriesName", seriesName)
                                .putExtra("teamName", teams.get(getAdapterPosition()).getName())
                                .putExtra("teamId", teams.get(getAdapterPosition()).getId());
                        // As in the stats list, the intent is handed to admob().showinter with the
                        // activity and this fragment's interstitial rather than started directly.
                        new admob().showinter(intent,getActivity(),admobfull);
                    }
                });
            }
        }
    }
}
