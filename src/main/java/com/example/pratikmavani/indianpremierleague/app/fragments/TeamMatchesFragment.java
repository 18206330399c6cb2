/*
 * Shows one team's matches in one series as a scrollable list of cards, with pull-to-refresh and a
 * tap that leads to match details. onCreateView reads seriesId and teamId from the arguments and
 * starts loading an interstitial ad. onViewCreated finds the views, attaches MatchesAdapter and
 * calls fetchMatches, whose GET request is answered by MatchesResponseListener. That listener
 * appends the parsed MatchDetail items to the shared matches list and notifies the adapter, or
 * shows tvMessage when the request or parse fails. A swipe empties the list and repeats the
 * request, and a card tap packs the match into an Intent that is handed, with the ad, to
 * admob.showinter.
 */
package com.example.pratikmavani.indianpremierleague.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.activities.MatchDetailsActivity;
import com.example.pratikmavani.indianpremierleague.app.model.Team;
import com.example.pratikmavani.indianpremierleague.app.model.series.MatchDetail;
import com.example.pratikmavani.indianpremierleague.config.admob;
import com.example.pratikmavani.indianpremierleague.helper.DateConverter;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.example.pratikmavani.indianpremierleague.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its state in plain fields that the nested listener and adapter classes read and change
 * directly. Those classes are inner rather than static, so they need this fragment instance to
 * reach matches, the views and the ad.
 */
public class TeamMatchesFragment extends Fragment {

    boolean mIsLoading = true;
    LinearLayoutManager mLayoutManager;
    /**
     * The only list of matches: the adapter, the refresh listener, the response listener and the
     * card click handler all use this same object. The adapter keeps no copy, so every change here
     * must be followed by a notify call before the RecyclerView lays out again, or positions and
     * counts can disagree with the list.
     */
    List<MatchDetail> matches = new ArrayList<>();
    RecyclerView rvMatches;
    ProgressBar pbLoading;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvMessage;

    MatchesAdapter matchesAdapter;
    String seriesId;
    String teamId;
    /**
     * Holding objects for the two teams of the tapped match, created with the fragment rather than
     * per tap, and put into the details Intent as team1 and team2.
     */
    Team t1 = new Team();
    Team t2 = new Team();

    /**
     * Created and loaded in onCreateView and passed to admob.showinter on each card tap. A new
     * view creation replaces it with a freshly loaded ad.
     */
    public InterstitialAd admobfull;

    /**
     * Returns the inflated layout only; views are looked up later in onViewCreated, once the view
     * exists.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here, so the fragment has to be created with a Bundle. A
        // missing key gives a null id, which is passed on unchecked to the URL built in
        // fetchMatches.
        seriesId = getArguments().getString("seriesId");
        teamId = getArguments().getString("teamId");

        // The ad load starts before the layout is even inflated, so it runs in parallel with the
        // match request that onViewCreated starts shortly after.
        admobfull = new InterstitialAd(getContext());
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        admobfull.loadAd(new AdRequest.Builder().build());

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; passing true would add it twice.
        return inflater.inflate(R.layout.fragment_series_matches, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews has to come first: the adapter setup uses rvMatches, and fetchMatches uses
        // swipeRefreshLayout and tvMessage, all of which stay null until it runs.
        initViews(view);

        // The adapter is attached while matches is still empty, so getItemCount returns 0 at first
        // and the reply only needs notifyDataSetChanged to fill the list.
        matchesAdapter = new MatchesAdapter();
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvMatches.setLayoutManager(mLayoutManager);
        rvMatches.setAdapter(matchesAdapter);

        fetchMatches();
        setListener();
    }

    /**
     * Attached after the first request has started; until then a pull gesture has no listener to
     * trigger a reload.
     */
    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new TeamMatchesRefreshListener());
    }

    /**
     * Starts one asynchronous request for this team's matches and turns on the swipe spinner,
     * which stays on until onResponse or onError in MatchesResponseListener turns it off. It never
     * clears matches, so a caller that reloads must empty the list first, because onResponse
     * appends to it.
     */
    private void fetchMatches() {
        mIsLoading = true;
        swipeRefreshLayout.setRefreshing(true);
        // Hides any error text from an earlier failed attempt as each new attempt begins; onError
        // or a parse failure makes it visible again.
        tvMessage.setVisibility(View.GONE);
        // The URL is built by Connect.getSeriesTeamMatches from the context and the two ids read
        // from the arguments, and the whole reply is read as one JSON object.
        AndroidNetworking.get(Connect.getSeriesTeamMatches(getContext(), seriesId, teamId))
                .build()
                .getAsJSONObject(new MatchesResponseListener());

    }

    /**
     * Finds the four views in the fragment_series_matches layout and keeps them in fields for the
     * listeners and fetchMatches.
     */
    private void initViews(View view) {
        tvMessage = view.findViewById(R.id.tvMessage);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        pbLoading = view.findViewById(R.id.pbLoading);
        rvMatches = view.findViewById(R.id.rvMatches);
        // The separate progress bar is hidden from the start; fetchMatches uses the swipe spinner
        // as its loading indicator instead.
        pbLoading.setVisibility(View.GONE);
    }

    class TeamMatchesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // The list is emptied and the adapter told before the new request, because onResponse
            // appends. Without the clear every refresh would add a second copy of each match;
            // without the notify the adapter would still report the old count for a list that is
            // now empty.
            matches.clear();
            matchesAdapter.notifyDataSetChanged();
            fetchMatches();
        }
    }

    /**
     * Draws each MatchDetail in matches as one item_series_match card. It reads the fragment's
     * list directly, so its count and contents follow whatever that list holds at bind time.
     */
    class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MatchViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_series_match, viewGroup, false));
        }

        /**
         * Fills one card in a fixed order. For every match it sets the flags, date, description,
         * names and a default status. For states other than preview and upcoming it then sets the
         * status colour and text and runs two score passes. Case 2 and case 3 then run for every
         * state and can overwrite the row text set before them. Holders are recycled, so any view
         * that no branch touches keeps the text or visibility that an earlier bind gave it.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder only ever returns a MatchViewHolder.
            MatchViewHolder holder = (MatchViewHolder) viewHolder;
            // Position i is valid for matches as long as every change to the list has been
            // followed by a notify call.
            MatchDetail matchDetail = matches.get(i);

            // Both flag images load asynchronously from URLs built by Connect.getTeamFlag from
            // each team's id.
            Picasso.get()
                    .load(Connect.getTeamFlag(getContext(),matchDetail.getTeam1().getId()))
                    .into(holder.ivTeam1Flag);

            Picasso.get()
                    .load(Connect.getTeamFlag(getContext(),matchDetail.getTeam2().getId()))
                    .into(holder.ivTeam2Flag);

            // %s000 appends three zeros to the start time text, which multiplies a whole number by
            // 1000 as a string: a start_time of 1500 becomes 1500000 before
            // DateConverter.FormatDate formats it with the given pattern.
            holder.tvDate.setText(DateConverter.FormatDate("EEE, MMM dd",
                    String.format("%s000", matchDetail.getHeader().getStart_time())));
            holder.tvDesc.setText(matchDetail.getHeader().getMatch_desc());
            // Preview matches show the full team names and all other states the short names. The
            // score passes below reset both names to short names whenever they place a score row,
            // so a preview that carries batting data ends up with short names too.
            if (matchDetail.getHeader().getState().equalsIgnoreCase(Constants.PREVIEW)) {
                holder.tvTeam1Name.setText(matchDetail.getTeam1().getName());
                holder.tvTeam2Name.setText(matchDetail.getTeam2().getName());
            } else {
                holder.tvTeam1Name.setText(matchDetail.getTeam1().getS_name());
                holder.tvTeam2Name.setText(matchDetail.getTeam2().getS_name());
            }

            // Default status for every card: brown text with the full start date and time. Only
            // states other than preview and upcoming replace it below.
            holder.tvStatus.setTextColor(getResources().getColor(R.color.brown_500));
            holder.tvStatus.setText(DateConverter.FormatDate("EEE, dd MMM, hh:mm a",
                    String.format("%s000", matchDetail.getHeader().getStart_time()))

            );

            // Preview and upcoming matches keep the default status and skip everything inside the
            // else branch, including the first two score passes and the venue. The case 2 and case
            // 3 passes after this block still run for them.
            if (matchDetail.getHeader().getState().equalsIgnoreCase(Constants.PREVIEW) || matchDetail.getHeader().getState().equalsIgnoreCase(Constants.UPCOMING)) {

            } else {
                // The colour marks the state: complete is blue, abandoned is black, and any other
                // state is treated as in progress and drawn in red. The state comparisons ignore
                // case.
                if (matchDetail.getHeader().getState().equalsIgnoreCase(Constants.COMPLETE)) {
                    holder.tvStatus.setTextColor(getResources().getColor(R.color.blue_500));
                    holder.tvStatus.setText(String.format("%s", matchDetail.getHeader().getStatus()));
                } else if (matchDetail.getHeader().getState().equalsIgnoreCase(Constants.ABANDON)) {
                    holder.tvStatus.setTextColor(getResources().getColor(R.color.black));
                    holder.tvStatus.setText(String.format("%s", matchDetail.getHeader().getStatus()));
                } else {
                    holder.tvStatus.setTextColor(getResources().getColor(R.color.red_500));
                    // TextUtils.isEmpty is true for both null and empty text, so either one falls
                    // back to the literal Live.
                    if (TextUtils.isEmpty(matchDetail.getHeader().getStatus())) {
                        holder.tvStatus.setText("Live");
                    } else {
                        holder.tvStatus.setText(String.format("%s", matchDetail.getHeader().getStatus()));
                    }
                }

                // This places scores by the batting side. The batting side is matched to team1
                // first and then to team2, by id or by its name against that team's full or short
                // name. The batting team's innings go into its own row, and the bowling team's
                // innings go into the other row; without a bowling team the pass below hides both.
                if (matchDetail.getTeam1() != null && matchDetail.getTeam2() != null) {
                    if (matchDetail.getBat_team() != null && matchDetail.getBow_team() != null) {
                        if (matchDetail.getBat_team().getId().equals(matchDetail.getTeam1().getId()) || matchDetail.getBat_team().getName().equals(matchDetail.getTeam1().getName()) || matchDetail.getBat_team().getName().equals(matchDetail.getTeam1().getS_name())) {
                            // Only the batting team's row is made visible in this pass; the other
                            // row's visibility is set by the second pass or stays as an earlier
                            // bind left it.
                            holder.llTeam1Runs.setVisibility(View.VISIBLE);
                            holder.tvTeam1Name.setText(matchDetail.getTeam1().getS_name());
                            // One innings prints score/wickets (overs), so 145, 3 and 17.2 give
                            // 145/3 (17.2). Two innings print both score/wickets pairs joined by
                            // &, as in 150/10 & 210/6, with no overs. Any other innings count,
                            // including zero, leaves the text view untouched, which on a recycled
                            // row means it still shows the previous match's score.
                            if (matchDetail.getBat_team().getInnings().size() == 1) {
                                String score = matchDetail.getBat_team().getInnings().get(0).getScore();
                                String wkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                                String overs = matchDetail.getBat_team().getInnings().get(0).getOvers();
                                holder.tvTeam1Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                            } else if (matchDetail.getBat_team().getInnings().size() == 2) {
                                String firstInningRun = matchDetail.getBat_team().getInnings().get(0).getScore();
                                String firstInningWkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                                String secondInningRuns = matchDetail.getBat_team().getInnings().get(1).getScore();
                                String secondInningWkts = matchDetail.getBat_team().getInnings().get(1).getWkts();
                                holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                        secondInningRuns, secondInningWkts));
                            }
                            // The bowling team's innings are formatted the same way and go into
                            // the opposite row, here row 2.
                            if (matchDetail.getBow_team().getInnings().size() == 1) {
                                String score = matchDetail.getBow_team().getInnings().get(0).getScore();
                                String wkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                                String overs = matchDetail.getBow_team().getInnings().get(0).getOvers();
                                holder.tvTeam2Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                            } else if (matchDetail.getBow_team().getInnings().size() == 2) {
                                String firstInningRun = matchDetail.getBow_team().getInnings().get(0).getScore();
                                String firstInningWkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                                String secondInningRuns = matchDetail.getBow_team().getInnings().get(1).getScore();
                                String secondInningWkts = matchDetail.getBow_team().getInnings().get(1).getWkts();
                                holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                        secondInningRuns, secondInningWkts));
                            }
                        } else if (matchDetail.getBat_team().getId().equals(matchDetail.getTeam2().getId()) || matchDetail.getBat_team().getName().equals(matchDetail.getTeam2().getS_name()) || matchDetail.getBat_team().getName().equals(matchDetail.getTeam2().getName())) {
                            holder.llTeam2Runs.setVisibility(View.VISIBLE);
                            holder.tvTeam2Name.setText(matchDetail.getTeam2().getS_name());
                            if (matchDetail.getBat_team().getInnings().size() == 1) {
                                String score = matchDetail.getBat_team().getInnings().get(0).getScore();
                                String wkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                                String overs = matchDetail.getBat_team().getInnings().get(0).getOvers();
                                holder.tvTeam2Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                            } else if (matchDetail.getBat_team().getInnings().size() == 2) {
                                String firstInningRun = matchDetail.getBat_team().getInnings().get(0).getScore();
                                String firstInningWkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                                String secondInningRuns = matchDetail.getBat_team().getInnings().get(1).getScore();
                                String secondInningWkts = matchDetail.getBat_team().getInnings().get(1).getWkts();
                                holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts, secondInningRuns, secondInningWkts));
                            }
                            if (matchDetail.getBow_team().getInnings().size() == 1) {
                                String score = matchDetail.getBow_team().getInnings().get(0).getScore();
                                String wkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                                String overs = matchDetail.getBow_team().getInnings().get(0).getOvers();
                                // This single-innings format has no space before the overs, so the
                                // same numbers appear as 145/3(17.2).
                                holder.tvTeam1Run.setText(String.format("%s/%s(%s)", score, wkts, overs));
                            } else if (matchDetail.getBow_team().getInnings().size() == 2) {
                                String firstInningRun = matchDetail.getBow_team().getInnings().get(0).getScore();
                                String firstInningWkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                                String secondInningRuns = matchDetail.getBow_team().getInnings().get(1).getScore();
                                String secondInningWkts = matchDetail.getBow_team().getInnings().get(1).getWkts();
                                holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                        secondInningRuns, secondInningWkts));
                            }
                        }
                    }
                }
                // The second pass is keyed on the bowling team alone. When the bowling team
                // matches team1, its innings fill row 1 and the batting team's innings fill row 2.
                // When it matches team2, its innings fill row 2 and the batting innings fill row
                // 1. Because it runs after the first pass, its text is what remains in any row
                // both passes wrote.
                if (matchDetail.getTeam1() != null && matchDetail.getTeam2() != null) {
                    if (matchDetail.getBow_team() != null) {
                        if (matchDetail.getBow_team().getId().equals(matchDetail.getTeam1().getId()) || matchDetail.getBow_team().getName().equals(matchDetail.getTeam1().getS_name()) || matchDetail.getBow_team().getName().equals(matchDetail.getTeam1().getName())) {
                            holder.llTeam1Runs.setVisibility(View.VISIBLE);
                            holder.tvTeam1Name.setText(matchDetail.getTeam1().getS_name());
                            if (matchDetail.getBow_team().getInnings().size() == 1) {
                                String score = matchDetail.getBow_team().getInnings().get(0).getScore();
                                String wkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                                String overs = matchDetail.getBow_team().getInnings().get(0).getOvers();
                                holder.tvTeam1Run.setText(String.format("%s/%s(%s)", score, wkts, overs));
                            } else if (matchDetail.getBow_team().getInnings().size() == 2) {
                                String firstInningRun = matchDetail.getBow_team().getInnings().get(0).getScore();
                                String firstInningWkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                                String secondInningRuns = matchDetail.getBow_team().getInnings().get(1).getScore();
                                String secondInningWkts = matchDetail.getBow_team().getInnings().get(1).getWkts();
                                holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                        secondInningRuns, secondInningWkts));
                            }
                            if (matchDetail.getBat_team().getInnings().size() == 1) {
                                String score = matchDetail.getBat_team().getInnings().get(0).getScore();
                                String wkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                                String overs = matchDetail.getBat_team().getInnings().get(0).getOvers();
                                holder.tvTeam2Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                            } else if (matchDetail.getBat_team().getInnings().size() == 2) {
                                String firstInningRun = matchDetail.getBat_team().getInnings().get(0).getScore();
                                String firstInningWkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                                String secondInningRuns = matchDetail.getBat_team().getInnings().get(1).getScore();
                                String secondInningWkts = matchDetail.getBat_team().getInnings().get(1).getWkts();
                                holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                        secondInningRuns, secondInningWkts));
                            }
                        } else if (matchDetail.getBow_team().getId().equals(matchDetail.getTeam2().getId()) || matchDetail.getBow_team().getName().equals(matchDetail.getTeam2().getName()) || matchDetail.getBow_team().getName().equals(matchDetail.getTeam2().getS_name())) {
                            holder.llTeam2Runs.setVisibility(View.VISIBLE);
                            holder.tvTeam2Name.setText(matchDetail.getTeam2().getS_name());
                            if (matchDetail.getBow_team().getInnings().size() == 1) {
                                String score = matchDetail.getBow_team().getInnings().get(0).getScore();
                                String wkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                                String overs = matchDetail.getBow_team().getInnings().get(0).getOvers();
                                holder.tvTeam2Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                            } else if (matchDetail.getBow_team().getInnings().size() == 2) {
                                String firstInningRun = matchDetail.getBow_team().getInnings().get(0).getScore();
                                String firstInningWkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                                String secondInningRuns = matchDetail.getBow_team().getInnings().get(1).getScore();
                                String secondInningWkts = matchDetail.getBow_team().getInnings().get(1).getWkts();
                                holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                        secondInningRuns, secondInningWkts));
                            }
                            if (matchDetail.getBat_team().getInnings().size() == 1) {
                                String score = matchDetail.getBat_team().getInnings().get(0).getScore();
                                String wkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                                String overs = matchDetail.getBat_team().getInnings().get(0).getOvers();
                                holder.tvTeam1Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                            } else if (matchDetail.getBat_team().getInnings().size() == 2) {
                                String firstInningRun = matchDetail.getBat_team().getInnings().get(0).getScore();
                                String firstInningWkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                                String secondInningRuns = matchDetail.getBat_team().getInnings().get(1).getScore();
                                String secondInningWkts = matchDetail.getBat_team().getInnings().get(1).getWkts();
                                holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                        secondInningRuns, secondInningWkts));
                            }
                        }
                    } else {
                        holder.llTeam1Runs.setVisibility(View.GONE);
                        holder.llTeam2Runs.setVisibility(View.GONE);
                    }
                }
                // Venue name and clickability are set here for in-progress, complete and abandoned
                // matches, and set again for every state at the end of the method.
                holder.tvVenue.setText(matchDetail.getVenue().getName());

                // Upcoming rows stop taking taps; every other state, including preview, stays
                // tappable.
                if (matchDetail.getHeader().getState().equalsIgnoreCase(Constants.UPCOMING)) {
                    holder.cardView.setClickable(false);
                } else {
                    holder.cardView.setClickable(true);
                }

            }
            //case 2
            if (matchDetail.getTeam1() != null && matchDetail.getTeam2() != null && matchDetail.getBat_team() != null && matchDetail.getBow_team() != null) {
                // Case 2 runs for every state, after the state-specific block, and only when both
                // teams and both sides are present. The batting team's innings go to the row of
                // the team it matches: if the batting side has id 5 and team2 has id 5, the
                // batting innings fill tvTeam2Run and the bowling innings fill tvTeam1Run.
                if (matchDetail.getBat_team().getId().equals(matchDetail.getTeam1().getId()) || matchDetail.getBat_team().getName().equals(matchDetail.getTeam1().getName()) || matchDetail.getBat_team().getName().equals(matchDetail.getTeam1().getS_name())) {
                    holder.llTeam1Runs.setVisibility(View.VISIBLE);
                    holder.tvTeam1Name.setText(matchDetail.getTeam1().getS_name());
                    // Unlike the first pass, both rows are made visible whichever team is batting,
                    // so a preview or upcoming match that carries both sides also shows two score
                    // rows.
                    holder.llTeam2Runs.setVisibility(View.VISIBLE);
                    holder.tvTeam2Name.setText(matchDetail.getTeam2().getS_name());
                    if (matchDetail.getBat_team().getInnings().size() == 1) {
                        String score = matchDetail.getBat_team().getInnings().get(0).getScore();
                        String wkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                        String overs = matchDetail.getBat_team().getInnings().get(0).getOvers();
                        holder.tvTeam1Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                    } else if (matchDetail.getBat_team().getInnings().size() == 2) {
                        String firstInningRun = matchDetail.getBat_team().getInnings().get(0).getScore();
                        String firstInningWkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                        String secondInningRuns = matchDetail.getBat_team().getInnings().get(1).getScore();
                        String secondInningWkts = matchDetail.getBat_team().getInnings().get(1).getWkts();
                        holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                secondInningRuns, secondInningWkts));
                    }
                    if (matchDetail.getBow_team().getInnings().size() == 1) {
                        String score = matchDetail.getBow_team().getInnings().get(0).getScore();
                        String wkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                        String overs = matchDetail.getBow_team().getInnings().get(0).getOvers();
                        holder.tvTeam2Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                    } else if (matchDetail.getBow_team().getInnings().size() == 2) {
                        String firstInningRun = matchDetail.getBow_team().getInnings().get(0).getScore();
                        String firstInningWkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                        String secondInningRuns = matchDetail.getBow_team().getInnings().get(1).getScore();
                        String secondInningWkts = matchDetail.getBow_team().getInnings().get(1).getWkts();
                        holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                secondInningRuns, secondInningWkts));
                    }
                } else if (matchDetail.getBat_team().getId().equals(matchDetail.getTeam2().getId()) || matchDetail.getBat_team().getName().equals(matchDetail.getTeam2().getS_name()) || matchDetail.getBat_team().getName().equals(matchDetail.getTeam2().getName())) {
                    holder.llTeam2Runs.setVisibility(View.VISIBLE);
                    holder.tvTeam2Name.setText(matchDetail.getTeam2().getS_name());
                    holder.llTeam1Runs.setVisibility(View.VISIBLE);
                    holder.tvTeam1Name.setText(matchDetail.getTeam1().getS_name());
                    if (matchDetail.getBat_team().getInnings().size() == 1) {
                        String score = matchDetail.getBat_team().getInnings().get(0).getScore();
                        String wkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                        String overs = matchDetail.getBat_team().getInnings().get(0).getOvers();
                        holder.tvTeam2Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                    } else if (matchDetail.getBat_team().getInnings().size() == 2) {
                        String firstInningRun = matchDetail.getBat_team().getInnings().get(0).getScore();
                        String firstInningWkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                        String secondInningRuns = matchDetail.getBat_team().getInnings().get(1).getScore();
                        String secondInningWkts = matchDetail.getBat_team().getInnings().get(1).getWkts();
                        holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                secondInningRuns, secondInningWkts));
                    }
                    if (matchDetail.getBow_team().getInnings().size() == 1) {
                        String score = matchDetail.getBow_team().getInnings().get(0).getScore();
                        String wkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                        String overs = matchDetail.getBow_team().getInnings().get(0).getOvers();
                        holder.tvTeam1Run.setText(String.format("%s/%s(%s)", score, wkts, overs));
                    } else if (matchDetail.getBow_team().getInnings().size() == 2) {
                        String firstInningRun = matchDetail.getBow_team().getInnings().get(0).getScore();
                        String firstInningWkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                        String secondInningRuns = matchDetail.getBow_team().getInnings().get(1).getScore();
                        String secondInningWkts = matchDetail.getBow_team().getInnings().get(1).getWkts();
                        holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                secondInningRuns, secondInningWkts));
                    }
                }
            }
            //case 3
            if (matchDetail.getTeam1() != null && matchDetail.getTeam2() != null) {
                // Case 3 runs last, so it decides the final row text. Whenever the bowling team
                // matches team1 or team2, it rewrites both rows and replaces anything case 2 or
                // the earlier passes wrote. If the bowling team matches neither, the rows keep
                // what case 2 set.
                if (matchDetail.getBow_team() != null) {
                    // Matching tries the id first and then compares the bowling side's name with
                    // the team's short and full names. All three comparisons use case-sensitive
                    // equals.
                    if (matchDetail.getBow_team().getId().equals(matchDetail.getTeam1().getId()) || matchDetail.getBow_team().getName().equals(matchDetail.getTeam1().getS_name()) || matchDetail.getBow_team().getName().equals(matchDetail.getTeam1().getName())) {
                        holder.llTeam1Runs.setVisibility(View.VISIBLE);
                        holder.tvTeam1Name.setText(matchDetail.getTeam1().getS_name());
                        holder.llTeam2Runs.setVisibility(View.VISIBLE);
                        holder.tvTeam2Name.setText(matchDetail.getTeam2().getS_name());

                        if (matchDetail.getBow_team().getInnings().size() == 1) {
                            String score = matchDetail.getBow_team().getInnings().get(0).getScore();
                            String wkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                            String overs = matchDetail.getBow_team().getInnings().get(0).getOvers();
                            holder.tvTeam1Run.setText(String.format("%s/%s(%s)", score, wkts, overs));
                        } else if (matchDetail.getBow_team().getInnings().size() == 2) {
                            String firstInningRun = matchDetail.getBow_team().getInnings().get(0).getScore();
                            String firstInningWkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                            String secondInningRuns = matchDetail.getBow_team().getInnings().get(1).getScore();
                            String secondInningWkts = matchDetail.getBow_team().getInnings().get(1).getWkts();
                            holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                    secondInningRuns, secondInningWkts));
                        }
                        if (matchDetail.getBat_team().getInnings().size() == 1) {
                            String score = matchDetail.getBat_team().getInnings().get(0).getScore();
                            String wkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                            String overs = matchDetail.getBat_team().getInnings().get(0).getOvers();
                            holder.tvTeam2Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                        } else if (matchDetail.getBat_team().getInnings().size() == 2) {
                            String firstInningRun = matchDetail.getBat_team().getInnings().get(0).getScore();
                            String firstInningWkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                            String secondInningRuns = matchDetail.getBat_team().getInnings().get(1).getScore();
                            String secondInningWkts = matchDetail.getBat_team().getInnings().get(1).getWkts();
                            holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                    secondInningRuns, secondInningWkts));
                        }
                    } else if (matchDetail.getBow_team().getId().equals(matchDetail.getTeam2().getId()) || matchDetail.getBow_team().getName().equals(matchDetail.getTeam2().getName()) || matchDetail.getBow_team().getName().equals(matchDetail.getTeam2().getS_name())) {
                        // Both rows are shown; the bowling innings go to row 2 and the batting
                        // innings to row 1, the reverse of the branch above.
                        holder.llTeam1Runs.setVisibility(View.VISIBLE);
                        holder.tvTeam1Name.setText(matchDetail.getTeam1().getS_name());
                        holder.llTeam2Runs.setVisibility(View.VISIBLE);
                        holder.tvTeam2Name.setText(matchDetail.getTeam2().getS_name());
                        if (matchDetail.getBow_team().getInnings().size() == 1) {
                            String score = matchDetail.getBow_team().getInnings().get(0).getScore();
                            String wkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                            String overs = matchDetail.getBow_team().getInnings().get(0).getOvers();
                            holder.tvTeam2Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                        } else if (matchDetail.getBow_team().getInnings().size() == 2) {
                            String firstInningRun = matchDetail.getBow_team().getInnings().get(0).getScore();
                            String firstInningWkts = matchDetail.getBow_team().getInnings().get(0).getWkts();
                            String secondInningRuns = matchDetail.getBow_team().getInnings().get(1).getScore();
                            String secondInningWkts = matchDetail.getBow_team().getInnings().get(1).getWkts();
                            holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                    secondInningRuns, secondInningWkts));
                        }
                        if (matchDetail.getBat_team().getInnings().size() == 1) {
                            String score = matchDetail.getBat_team().getInnings().get(0).getScore();
                            String wkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                            String overs = matchDetail.getBat_team().getInnings().get(0).getOvers();
                            holder.tvTeam1Run.setText(String.format("%s/%s (%s)", score, wkts, overs));
                        } else if (matchDetail.getBat_team().getInnings().size() == 2) {
                            String firstInningRun = matchDetail.getBat_team().getInnings().get(0).getScore();
                            String firstInningWkts = matchDetail.getBat_team().getInnings().get(0).getWkts();
                            String secondInningRuns = matchDetail.getBat_team().getInnings().get(1).getScore();
                            String secondInningWkts = matchDetail.getBat_team().getInnings().get(1).getWkts();
                            holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", firstInningRun, firstInningWkts,
                                    secondInningRuns, secondInningWkts));
                        }
                    }
                } else {
                    // With no bowling team both score rows are hidden for every state. This also
                    // clears rows that were left visible on a recycled holder. Case 2 also needs a
                    // bowling team, so it has shown no rows for this match.
                    holder.llTeam1Runs.setVisibility(View.GONE);
                    holder.llTeam2Runs.setVisibility(View.GONE);
                }
            }

            // Repeats the venue and clickable settings so that preview and upcoming rows, which
            // skipped the block above, get them too.
            holder.tvVenue.setText(matchDetail.getVenue().getName());

            if (matchDetail.getHeader().getState().equalsIgnoreCase(Constants.UPCOMING)) {
                holder.cardView.setClickable(false);
            } else {
                holder.cardView.setClickable(true);
            }
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        /**
         * Holds the views of one card, looked up once when the row is created and reused across
         * binds, and owns that card's tap handler.
         */
        class MatchViewHolder extends RecyclerView.ViewHolder {

            TextView tvTeam1Name;
            TextView tvTeam2Name;
            TextView tvTeam1Run;
            TextView tvTeam2Run;
            TextView tvSchedule;
            TextView tvPointsTable;
            LinearLayout llTeam1Runs;
            LinearLayout llTeam2Runs;
            TextView tvDate;
            TextView tvVenue;
            TextView tvStatus;
            TextView tvDesc;
            ImageView ivTeam1Flag;
            ImageView ivTeam2Flag;
            CardView cardView;

            /**
             * Every id used here must exist in item_series_match. cardView is used at once to
             * attach the listener, so a missing card_view id fails as soon as the holder is
             * created.
             */
            public MatchViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTeam1Name = itemView.findViewById(R.id.tvTeam1Name);
                tvTeam2Name = itemView.findViewById(R.id.tvTeam2Name);
                tvTeam1Run = itemView.findViewById(R.id.tvTeam1Run);
                tvTeam2Run = itemView.findViewById(R.id.tvTeam2Run);
                tvSchedule = itemView.findViewById(R.id.tvSchedule);
                tvPointsTable = itemView.findViewById(R.id.tvPointsTable);
                llTeam1Runs = itemView.findViewById(R.id.llTeam1Runs);
                llTeam2Runs = itemView.findViewById(R.id.llTeam2Runs);
                tvDate = itemView.findViewById(R.id.tvDate);
                tvVenue = itemView.findViewById(R.id.tvVenue);
                tvStatus = itemView.findViewById(R.id.tvStatus);
                tvDesc = itemView.findViewById(R.id.tvMatchDesc);
                ivTeam1Flag = itemView.findViewById(R.id.ivTeam1Flag);
                ivTeam2Flag = itemView.findViewById(R.id.ivTeam2Flag);

                cardView = itemView.findViewById(R.id.card_view);
                // The listener is attached once when the holder is created and stays through
                // recycling; onBindViewHolder only switches whether the card accepts taps.
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same two Team fields are refilled on every tap with only flag, name
                        // and id, then put into the intent. Everything passed to the details
                        // screen is read from the match at getAdapterPosition() when the tap
                        // happens, not when the row was bound. A refresh that emptied the list
                        // leaves no position, and the tap opens nothing.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        t1.setFlag(matches.get(getAdapterPosition()).getTeam1().getFlag());
                        t1.setName(matches.get(getAdapterPosition()).getTeam1().getName());
                        t1.setId(matches.get(getAdapterPosition()).getTeam1().getId());
                        t2.setFlag(matches.get(getAdapterPosition()).getTeam2().getFlag());
                        t2.setName(matches.get(getAdapterPosition()).getTeam2().getName());
                        t2.setId(matches.get(getAdapterPosition()).getTeam2().getId());
                        // The extra keys are plain strings, so any reader of this Intent must use
                        // the same spellings: dataPath, title, team1, team2, seriesId, subTitle,
                        // mId and status.
                        Intent intent = new Intent(getActivity(), MatchDetailsActivity.class);
                        intent.putExtra("dataPath", matches.get(getAdapterPosition()).getData_path());
                        intent.putExtra("title", matches.get(getAdapterPosition()).getHeader().getMatch_desc());
                        // putExtra takes these Team objects only as Serializable or Parcelable
                        // values. Only the flag, name and id set just above are filled on them.
                        intent.putExtra("team1", t1);
                        intent.putExtra("team2", t2);
                        intent.putExtra("seriesId", matches.get(getAdapterPosition()).getSeries_id());
                        intent.putExtra("subTitle", matches.get(getAdapterPosition()).getSeries_name());
                        intent.putExtra("mId", matches.get(getAdapterPosition()).getMatch_id());
                        intent.putExtra("status", matches.get(getAdapterPosition()).getHeader().getState());
                        // No startActivity call appears here; the Intent, the activity and the
                        // loaded interstitial are all handed to admob.showinter, and opening the
                        // details screen is left to that call.
                        new admob().showinter(intent, getActivity(), admobfull);
                    }
                });
            }
        }
    }

    /**
     * Receives the outcome of each fetchMatches request. Both callbacks turn off the swipe
     * spinner, and only a successful parse changes matches.
     */
    class MatchesResponseListener implements JSONObjectRequestListener {
        /**
         * Gson needs a subclass of TypeToken to keep the List<MatchDetail> element type at
         * runtime, because a plain List class literal loses that type to erasure.
         */
        class MatchListTypeToken extends TypeToken<List<MatchDetail>> {
        }

        @Override
        public void onResponse(JSONObject response) {
            try {
                // This reads "matches" as JSON text and Gson parses it into the list, appending to
                // whatever the list already holds. A missing "matches" key throws JSONException,
                // which stops the spinner and shows the message.
                matches.addAll(new Gson().fromJson(response.getString("matches"), new MatchListTypeToken().getType()));
                if (pbLoading.getVisibility() == View.VISIBLE) {
                    pbLoading.setVisibility(View.GONE);
                }
                mIsLoading = true;
                swipeRefreshLayout.setRefreshing(false);
                // Needed after addAll because the adapter reads matches directly. An empty matches
                // array leaves the list empty, and no message is shown for that case.
                matchesAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                swipeRefreshLayout.setRefreshing(false);
                tvMessage.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onError(ANError anError) {
            if (pbLoading.getVisibility() == View.VISIBLE) {
                pbLoading.setVisibility(View.GONE);
            }
            swipeRefreshLayout.setRefreshing(false);
            tvMessage.setVisibility(View.VISIBLE);

            anError.printStackTrace();
            // This looks two causes below the ANError to choose the message; an HTTP error status
            // carries no cause. Every outcome leaves tvMessage visible, and a swipe refresh hides
            // it again and repeats the request.
            Throwable cause = anError.getCause() != null ? anError.getCause().getCause() : null;
            // The checks run in order, so the first matching type decides the text. A null cause
            // matches no instanceof test and falls through to the last branch.
            if (cause instanceof IOException) {
                tvMessage.setText("No internet connection");
            } else if (cause instanceof ConnectException) {
                tvMessage.setText("No internet connection");
            } else if (cause instanceof SocketTimeoutException) {
                tvMessage.setText("No internet connection");
            } else if (cause instanceof UnknownHostException) {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            } else {
                tvMessage.setText("Something went wrong! \nPlease try after some time");
            }
        }
    }
}
