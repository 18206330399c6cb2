/*
 * Shows the matches of one series in a pull-to-refresh list and opens a detail screen when a row
 * is tapped. onCreateView reads the series id and starts loading an interstitial ad. onViewCreated
 * binds the views and adapter and runs the first fetchMatches, which asks AndroidNetworking for
 * one page parsed into a Match object. MatchesResponseListener appends that page to the shared
 * matches list, hides the spinners and refreshes the adapter. The adapter, the response listener
 * and the refresh listener all work on that one list, and on the mIsLoading and pageNo fields. A
 * refresh empties the list and fetches again, and a tap packs the row's data into an Intent for
 * MatchDetailsActivity.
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

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.activities.MatchDetailsActivity;
import com.example.pratikmavani.indianpremierleague.app.model.Team;
import com.example.pratikmavani.indianpremierleague.app.model.series.Match;
import com.example.pratikmavani.indianpremierleague.app.model.series.MatchDetail;
import com.example.pratikmavani.indianpremierleague.config.admob;
import com.example.pratikmavani.indianpremierleague.helper.DateConverter;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.example.pratikmavani.indianpremierleague.utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SeriesMatchesFragment extends Fragment {

    /**
     * Read from the "seriesId" argument in onCreateView and sent with every page request.
     */
    String seriesId;
    /**
     * Set true by fetchMatches and by onError, and left true after a page that comes back empty;
     * only a non-empty page sets it false again.
     */
    boolean mIsLoading = true;
    /**
     * Picks which spinner fetchMatches shows and whether an empty or failed load shows tvMessage:
     * 0 uses the swipe spinner and the message, any other value uses pbLoading and hides the
     * message.
     */
    int pageNo = 0;

    LinearLayoutManager mLayoutManager;
    MatchesAdapter matchesAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar pbLoading;
    RecyclerView rvMatches;
    TextView tvMessage;

    /**
     * The one list behind the adapter; the response listener appends to it, the refresh listener
     * clears it, and the click handler reads from it by adapter position.
     */
    List<MatchDetail> matches = new ArrayList<>();
    /**
     * Created and loaded once per view, then handed to admob.showinter with each row's Intent.
     */
    public InterstitialAd admobfull;


    public SeriesMatchesFragment() {
        // Required empty public constructor
    }


    /**
     * The fragment must be created with an arguments Bundle, since getArguments() returns null
     * without one and the seriesId read below would then throw before the layout is inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        seriesId = getArguments().getString("seriesId");

        // Loading starts here, before the list exists, so the ad can already be loading by the
        // time the user taps a row.
        admobfull = new InterstitialAd(getContext());
        admobfull.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        admobfull.loadAd(new AdRequest.Builder().build());

        return inflater.inflate(R.layout.fragment_series_matches, container, false);
    }

    /**
     * initViews has to run first, because fetchMatches turns on the swipe spinner and would fail
     * on a null swipeRefreshLayout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);

        // The adapter is attached while matches is still empty; rows show up once the response
        // listener calls notifyDataSetChanged.
        matchesAdapter = new MatchesAdapter();
        mLayoutManager = new LinearLayoutManager(getActivity());
        rvMatches.setLayoutManager(mLayoutManager);
        rvMatches.setAdapter(matchesAdapter);
        fetchMatches();

        // The refresh and scroll listeners are added after the first request has gone out, so the
        // first load cannot be started twice by a swipe during setup.
        setListener();

    }

    private void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener());
        rvMatches.addOnScrollListener(new MatchesScrollListener());
    }

    /**
     * Marks a load as running, shows the spinner that fits the page, and sends the request; the
     * result arrives in MatchesResponseListener, which clears both spinners.
     */
    private void fetchMatches() {
        mIsLoading = true;
        // The first page uses the pull-down spinner, because the list may be empty and has no
        // bottom to show pbLoading under; later pages use the bottom progress bar.
        if (pageNo == 0) {
            swipeRefreshLayout.setRefreshing(true);
        } else {
            pbLoading.setVisibility(View.VISIBLE);
        }

        // The URL comes from Connect for this series and page, and the response body is parsed
        // into a Match whose getMatches() list is appended by the listener.
        AndroidNetworking.get(Connect.getSeriesMatches(getContext(), seriesId, pageNo))
                .build()
                .getAsObject(Match.class, new MatchesResponseListener());
    }

    /**
     * Looks up the four views the fragment drives and starts with both the bottom progress bar and
     * the message hidden; only fetchMatches and the listener show them later.
     */
    private void initViews(View view) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        pbLoading = view.findViewById(R.id.pbLoading);
        rvMatches = view.findViewById(R.id.rvMatches);
        tvMessage = view.findViewById(R.id.tvMessage);

        pbLoading.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);
    }

    /**
     * Binds each MatchDetail in the shared matches list to an item_series_match row; its item
     * count is the size of that list.
     */
    class MatchesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MatchViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_series_match, parent, false));
        }

        /**
         * Fills a recycled row in order: flags, date, description and names, then a default status
         * of start time, then state-specific status and score-list text, then innings text, which
         * overwrites that. Views that a branch does not touch keep what the row showed for an
         * earlier match, so every visibility a case needs has to be set in that case.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            MatchViewHolder holder = ((MatchViewHolder) viewHolder);
            MatchDetail match = matches.get(i);

            // Each flag image is loaded by Picasso from the URL Connect builds from the team id.
            Picasso.get().load(Connect.getTeamFlag(getContext(), match.getTeam1().getId())).into(holder.ivTeam1Flag);
            Picasso.get().load(Connect.getTeamFlag(getContext(), match.getTeam2().getId())).into(holder.ivTeam2Flag);


            // Appending "000" multiplies the whole-number start time by 1000 as text before
            // DateConverter formats it; for example, a start time of "1500" is passed as
            // "1500000".
            holder.tvDate.setText(DateConverter.FormatDate("EEE, MMM dd",
                    String.format("%s000", match.getHeader().getStart_time())));
            holder.tvDesc.setText(match.getHeader().getMatch_desc());

            // A match in the PREVIEW state shows the full team names, and every other state shows
            // the short names; the innings blocks below switch to short names again whenever they
            // match a team.
            if (match.getHeader().getState().equalsIgnoreCase(Constants.PREVIEW)) {
                holder.tvTeam1Name.setText(match.getTeam1().getName());
                holder.tvTeam2Name.setText(match.getTeam2().getName());
            } else {
                holder.tvTeam1Name.setText(match.getTeam1().getS_name());
                holder.tvTeam2Name.setText(match.getTeam2().getS_name());
            }

            // By default the status line shows the full start date and time in brown; the block
            // below replaces this for any state other than PREVIEW or UPCOMING.
            holder.tvStatus.setTextColor(getResources().getColor(R.color.brown_500));
            holder.tvStatus.setText(DateConverter.FormatDate("EEE, dd MMM, hh:mm a",
                    String.format("%s000", match.getHeader().getStart_time())));

            // Only started or finished matches reach here: COMPLETE shows the status text in blue
            // and ABANDON in black, and any other state is treated as live and shown in red.
            if (!match.getHeader().getState().equalsIgnoreCase(Constants.PREVIEW)
                    && !match.getHeader().getState().equalsIgnoreCase(Constants.UPCOMING)) {
                if (match.getHeader().getState().equalsIgnoreCase(Constants.COMPLETE)) {
                    holder.tvStatus.setTextColor(getResources().getColor(R.color.blue_500));
                    holder.tvStatus.setText(String.format("%s", match.getHeader().getStatus()));
                } else if (match.getHeader().getState().equalsIgnoreCase(Constants.ABANDON)) {
                    holder.tvStatus.setTextColor(getResources().getColor(R.color.black));
                    holder.tvStatus.setText(String.format("%s", match.getHeader().getStatus()));
                } else {
                    holder.tvStatus.setTextColor(getResources().getColor(R.color.red_500));

                    // A live match with an empty status string still gets a label, so the status
                    // line is never left blank.
                    if (TextUtils.isEmpty(match.getHeader().getStatus())) {
                        holder.tvStatus.setText("Live");
                    } else {
                        holder.tvStatus.setText(String.format("%s", match.getHeader().getStatus()));
                    }
                }
                // The batting team's score strings go to the team1 row when its id matches team1
                // and otherwise to the team2 row; one string is shown as it is, and two are
                // joined, so "150/6" and "120/4" become "150/6 & 120/4".
                if (match.getBat_team()!=null){
                    if (match.getBat_team().getId().equalsIgnoreCase(match.getTeam1().getId())) {
                        holder.llTeam1Runs.setVisibility(View.VISIBLE);
                        // With no score string or more than two, tvTeam1Run keeps whatever text
                        // the recycled row held, although its row has just been made visible.
                        if (match.getBat_team().getScore().size() == 1) {
                            holder.tvTeam1Run.setText(match.getBat_team().getScore().get(0));
                        } else if (match.getBat_team().getScore().size() == 2) {
                            holder.tvTeam1Run.setText(String.format("%s & %s",
                                    match.getBat_team().getScore().get(0),
                                    match.getBat_team().getScore().get(1)));
                        }
                    } else {
                        // In this branch the team2 row is shown only when there are one or two
                        // score strings.
                        if (match.getBat_team().getScore().size() == 1) {
                            holder.llTeam2Runs.setVisibility(View.VISIBLE);
                            holder.tvTeam2Run.setText(match.getBat_team().getScore().get(0));
                        } else if (match.getBat_team().getScore().size() == 2) {
                            holder.llTeam2Runs.setVisibility(View.VISIBLE);
                            holder.tvTeam2Run.setText(String.format("%s & %s",
                                    match.getBat_team().getScore().get(0),
                                    match.getBat_team().getScore().get(1)));
                        }
                    }
                }else {
                    // With no batting team both run rows are hidden, but the bowling team block
                    // below can show them again.
                    holder.llTeam1Runs.setVisibility(View.GONE);
                    holder.llTeam2Runs.setVisibility(View.GONE);
                }
                // Same split for the bowling team's score strings; because this block runs second,
                // a missing bowling team hides both rows even when batting scores were set above.
                if (match.getBow_team()!=null){
                    if (match.getBow_team().getId().equalsIgnoreCase(match.getTeam1().getId())) {
                        holder.llTeam1Runs.setVisibility(View.VISIBLE);
                        if (match.getBow_team().getScore().size() == 1) {
                            holder.tvTeam1Run.setText(match.getBow_team().getScore().get(0));
                        } else if (match.getBow_team().getScore().size() == 2) {
                            holder.tvTeam1Run.setText(String.format("%s & %s",
                                    match.getBow_team().getScore().get(0),
                                    match.getBow_team().getScore().get(1)));
                        }
                    } else {
                        if (match.getBow_team().getScore().size() == 1) {
                            holder.tvTeam2Run.setText(match.getBow_team().getScore().get(0));
                        } else if (match.getBow_team().getScore().size() == 2) {
                            holder.tvTeam2Run.setText(String.format("%s & %s",
                                    match.getBow_team().getScore().get(0),
                                    match.getBow_team().getScore().get(1)));
                        }
                    }
                    // The team2 row is made visible whichever team the bowling side matched.
                    holder.llTeam2Runs.setVisibility(View.VISIBLE);
                }else {
                    holder.llTeam1Runs.setVisibility(View.GONE);
                    holder.llTeam2Runs.setVisibility(View.GONE);
                }


                holder.tvVenue.setText(match.getVenue().getName());

                if (match.getHeader().getState().equalsIgnoreCase(Constants.UPCOMING)){
                    holder.cardView.setClickable(false);
                }
                else {
                    holder.cardView.setClickable(true);
                }
            }

            // This block runs after the score-list blocks, so when innings are present its text
            // overwrites the score-list text. The batting team is matched to team1 by id, by full
            // name or by short name, whichever hits first. It needs the bowling team too; without
            // one the next block hides both run rows anyway.
            if (match.getTeam1() != null && match.getTeam2() != null && match.getBat_team() != null && match.getBow_team() != null) {

                // The batting side counts as team1 if its id matches or if its name equals team1's
                // full or short name, so a feed that gives the name but a different id still lands
                // on the right row.
                if (match.getBat_team().getId().equals(match.getTeam1().getId()) ||
                        match.getBat_team().getName().equals(match.getTeam1().getName()) ||
                        match.getBat_team().getName().equals(match.getTeam1().getS_name())) {
                    holder.llTeam1Runs.setVisibility(View.VISIBLE);
                    holder.tvTeam1Name.setText(match.getTeam1().getS_name());

                    holder.llTeam2Runs.setVisibility(View.VISIBLE);
                    holder.tvTeam2Name.setText(match.getTeam2().getS_name());

                    // One innings shows as score/wickets (overs); for example, score 145, wkts 3
                    // and overs 18.2 give "145/3 (18.2)". Two innings drop the overs and show
                    // "250/10 & 120/4"; any other count leaves the earlier text.
                    if (match.getBat_team().getInnings().size() == 1) {
                        String runPlayed = match.getBat_team().getInnings().get(0).getScore();
                        String drop = match.getBat_team().getInnings().get(0).getWkts();
                        String overs = match.getBat_team().getInnings().get(0).getOvers();
                        holder.tvTeam1Run.setText(String.format("%s/%s (%s)", runPlayed, drop, overs));
                    } else if (match.getBat_team().getInnings().size() == 2) {
                        String runPlayed = match.getBat_team().getInnings().get(0).getScore();
                        String drop = match.getBat_team().getInnings().get(0).getWkts();
                        String runPlayed2 = match.getBat_team().getInnings().get(1).getScore();
                        String drop2 = match.getBat_team().getInnings().get(1).getWkts();
                        holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", runPlayed, drop, runPlayed2, drop2));
                    }

                    if (match.getBow_team().getInnings().size() == 1) {
                        String runPlayed = match.getBow_team().getInnings().get(0).getScore();
                        String drop = match.getBow_team().getInnings().get(0).getWkts();
                        String overs = match.getBow_team().getInnings().get(0).getOvers();
                        holder.tvTeam2Run.setText(String.format("%s/%s (%s)", runPlayed, drop, overs));
                    } else if (match.getBow_team().getInnings().size() == 2) {
                        String runPlayed = match.getBow_team().getInnings().get(0).getScore();
                        String drop = match.getBow_team().getInnings().get(0).getWkts();
                        String runPlayed2 = match.getBow_team().getInnings().get(1).getScore();
                        String drop2 = match.getBow_team().getInnings().get(1).getWkts();
                        holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", runPlayed, drop, runPlayed2, drop2));
                    }

                } else if (match.getBat_team().getId().equals(match.getTeam2().getId()) ||
                        match.getBat_team().getName().equals(match.getTeam2().getS_name()) ||
                        match.getBat_team().getName().equals(match.getTeam2().getName())) {
                    // Mirror of the branch above: the batting innings go to tvTeam2Run and the
                    // bowling innings to tvTeam1Run.
                    holder.llTeam2Runs.setVisibility(View.VISIBLE);
                    holder.tvTeam2Name.setText(match.getTeam2().getS_name());

                    holder.llTeam1Runs.setVisibility(View.VISIBLE);
                    holder.tvTeam1Name.setText(match.getTeam1().getS_name());

                    if (match.getBat_team().getInnings().size() == 1) {
                        String runPlayed = match.getBat_team().getInnings().get(0).getScore();
                        String drop = match.getBat_team().getInnings().get(0).getWkts();
                        String overs = match.getBat_team().getInnings().get(0).getOvers();
                        holder.tvTeam2Run.setText(String.format("%s/%s (%s)", runPlayed, drop, overs));
                    } else if (match.getBat_team().getInnings().size() == 2) {
                        String runPlayed = match.getBat_team().getInnings().get(0).getScore();
                        String drop = match.getBat_team().getInnings().get(0).getWkts();
                        String runPlayed2 = match.getBat_team().getInnings().get(1).getScore();
                        String drop2 = match.getBat_team().getInnings().get(1).getWkts();
                        holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", runPlayed, drop, runPlayed2, drop2));
                    }

                    if (match.getBow_team().getInnings().size() == 1) {
                        String runPlayed = match.getBow_team().getInnings().get(0).getScore();
                        String drop = match.getBow_team().getInnings().get(0).getWkts();
                        String overs = match.getBow_team().getInnings().get(0).getOvers();
                        // This single-innings format has no space before the bracket, so it gives
                        // "145/3(18.2)" rather than "145/3 (18.2)".
                        holder.tvTeam1Run.setText(String.format("%s/%s(%s)", runPlayed, drop, overs));
                    } else if (match.getBow_team().getInnings().size() == 2) {
                        String runPlayed = match.getBow_team().getInnings().get(0).getScore();
                        String drop = match.getBow_team().getInnings().get(0).getWkts();
                        String runPlayed2 = match.getBow_team().getInnings().get(1).getScore();
                        String drop2 = match.getBow_team().getInnings().get(1).getWkts();
                        holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", runPlayed, drop, runPlayed2, drop2));
                    }
                }
            }

            // This block runs after the batting-side block and puts the innings in place again,
            // led by the bowling side: when the bowling side is team1, bowling innings go to
            // tvTeam1Run and batting innings to tvTeam2Run, and when it is team2 the sides are
            // swapped. Its text is therefore the text shown whenever a bowling team is present and
            // matched.
            if (match.getTeam1() != null && match.getTeam2() != null) {
                if (match.getBow_team() != null) {
                    // The names are compared in the opposite order to the batting block (short
                    // name before full name), but this does not change the result, because any one
                    // match selects the branch.
                    if (match.getBow_team().getId().equals(match.getTeam1().getId()) ||
                            match.getBow_team().getName().equals(match.getTeam1().getS_name()) ||
                            match.getBow_team().getName().equals(match.getTeam1().getName())) {
                        holder.llTeam1Runs.setVisibility(View.VISIBLE);
                        holder.tvTeam1Name.setText(match.getTeam1().getS_name());

                        holder.llTeam2Runs.setVisibility(View.VISIBLE);
                        holder.tvTeam2Name.setText(match.getTeam2().getS_name());

                        if (match.getBow_team().getInnings().size() == 1) {
                            String runPlayed = match.getBow_team().getInnings().get(0).getScore();
                            String drop = match.getBow_team().getInnings().get(0).getWkts();
                            String overs = match.getBow_team().getInnings().get(0).getOvers();
                            holder.tvTeam1Run.setText(String.format("%s/%s(%s)", runPlayed, drop, overs));
                        } else if (match.getBow_team().getInnings().size() == 2) {
                            String runPlayed = match.getBow_team().getInnings().get(0).getScore();
                            String drop = match.getBow_team().getInnings().get(0).getWkts();
                            String runPlayed2 = match.getBow_team().getInnings().get(1).getScore();
                            String drop2 = match.getBow_team().getInnings().get(1).getWkts();
                            holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", runPlayed, drop, runPlayed2, drop2));
                        }

                        if (match.getBat_team().getInnings().size() == 1) {
                            String runPlayed = match.getBat_team().getInnings().get(0).getScore();
                            String drop = match.getBat_team().getInnings().get(0).getWkts();
                            String overs = match.getBat_team().getInnings().get(0).getOvers();
                            holder.tvTeam2Run.setText(String.format("%s/%s (%s)", runPlayed, drop, overs));
                        } else if (match.getBat_team().getInnings().size() == 2) {
                            String runPlayed = match.getBat_team().getInnings().get(0).getScore();
                            String drop = match.getBat_team().getInnings().get(0).getWkts();
                            String runPlayed2 = match.getBat_team().getInnings().get(1).getScore();
                            String drop2 = match.getBat_team().getInnings().get(1).getWkts();
                            holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", runPlayed, drop, runPlayed2, drop2));
                        }
                    } else if (match.getBow_team().getId().equals(match.getTeam2().getId()) ||
                            match.getBow_team().getName().equals(match.getTeam2().getName()) ||
                            match.getBow_team().getName().equals(match.getTeam2().getS_name())) {
                        holder.llTeam1Runs.setVisibility(View.VISIBLE);
                        holder.tvTeam1Name.setText(match.getTeam1().getS_name());

                        holder.llTeam2Runs.setVisibility(View.VISIBLE);
                        holder.tvTeam2Name.setText(match.getTeam2().getS_name());

                        if (match.getBow_team().getInnings().size() == 1) {
                            String runPlayed = match.getBow_team().getInnings().get(0).getScore();
                            String drop = match.getBow_team().getInnings().get(0).getWkts();
                            String overs = match.getBow_team().getInnings().get(0).getOvers();
                            holder.tvTeam2Run.setText(String.format("%s/%s (%s)", runPlayed, drop, overs));
                        } else if (match.getBow_team().getInnings().size() == 2) {
                            String runPlayed = match.getBow_team().getInnings().get(0).getScore();
                            String drop = match.getBow_team().getInnings().get(0).getWkts();
                            String runPlayed2 = match.getBow_team().getInnings().get(1).getScore();
                            String drop2 = match.getBow_team().getInnings().get(1).getWkts();
                            holder.tvTeam2Run.setText(String.format("%s/%s & %s/%s", runPlayed, drop, runPlayed2, drop2));
                        }

                        if (match.getBat_team().getInnings().size() == 1) {
                            String runPlayed = match.getBat_team().getInnings().get(0).getScore();
                            String drop = match.getBat_team().getInnings().get(0).getWkts();
                            String overs = match.getBat_team().getInnings().get(0).getOvers();
                            holder.tvTeam1Run.setText(String.format("%s/%s (%s)", runPlayed, drop, overs));
                        } else if (match.getBat_team().getInnings().size() == 2) {
                            String runPlayed = match.getBat_team().getInnings().get(0).getScore();
                            String drop = match.getBat_team().getInnings().get(0).getWkts();
                            String runPlayed2 = match.getBat_team().getInnings().get(1).getScore();
                            String drop2 = match.getBat_team().getInnings().get(1).getWkts();
                            holder.tvTeam1Run.setText(String.format("%s/%s & %s/%s", runPlayed, drop, runPlayed2, drop2));
                        }
                    }
                } else {
                    // Both teams are present but there is no bowling side, so no innings can be
                    // placed and both run rows are hidden whatever the earlier blocks set.
                    holder.llTeam1Runs.setVisibility(View.GONE);
                    holder.llTeam2Runs.setVisibility(View.GONE);
                }
            }

            // The venue is set here for every state, PREVIEW and UPCOMING included.
            holder.tvVenue.setText(match.getVenue().getName());
            // The click listener is on the row, and card_view lies inside it: a clickable card
            // takes the touch itself, so an upcoming match stays closed and the others open.
            if (match.getHeader().getState().equalsIgnoreCase(Constants.UPCOMING)){
                holder.cardView.setClickable(true);
            }else {
                holder.cardView.setClickable(false);
            }
        }

        /**
         * Counts the shared list, so it drops to 0 at the moment a refresh clears matches.
         */
        @Override
        public int getItemCount() {
            return matches.size();
        }

        /**
         * Caches the row's views once per inflated row and sets up the click that opens the match
         * details.
         */
        class MatchViewHolder extends RecyclerView.ViewHolder {

            TextView tvTeam1Name, tvTeam2Name, tvTeam1Run, tvTeam2Run, tvSchedule,
                    tvPointsTable, tvDate, tvVenue, tvStatus, tvDesc;
            LinearLayout llTeam1Runs, llTeam2Runs;
            ImageView ivTeam1Flag, ivTeam2Flag;
            CardView cardView;

            /**
             * Each holder owns one pair of Team objects, which are refilled on every click rather
             * than created again.
             */
            Team t1 = new Team();
            Team t2 = new Team();

            public MatchViewHolder(View itemView) {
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


                // Each click rebuilds the Team extras from the current adapter position.
                // getAdapterPosition() returns NO_POSITION (-1) while an update is pending, as
                // after a refresh cleared the list; such a tap opens nothing.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }

                        // Only flag, name and id are copied into the Team extras; any other Team
                        // field keeps its value from the holder's earlier clicks or its defaults.
                        t1.setFlag(matches.get(getAdapterPosition()).getTeam1().getFlag());
                        t1.setName(matches.get(getAdapterPosition()).getTeam1().getName());
                        t1.setId(matches.get(getAdapterPosition()).getTeam1().getId());

                        t2.setFlag(matches.get(getAdapterPosition()).getTeam2().getFlag());
                        t2.setName(matches.get(getAdapterPosition()).getTeam2().getName());
                        t2.setId(matches.get(getAdapterPosition()).getTeam2().getId());

                        // MatchDetailsActivity gets the data path, both teams, series id, match
                        // description as title, series name as subtitle, match id and the state
                        // string under the keys given here.
                        Intent intent  = new Intent(getActivity(), MatchDetailsActivity.class)
                                .putExtra("dataPath", matches.get(getAdapterPosition()).getData_path())
                                .putExtra("team1", t1)
                                .putExtra("team2", t2)
                                .putExtra("seriesId", matches.get(getAdapterPosition()).getSeries_id())
                                .putExtra("title", matches.get(getAdapterPosition()).getHeader().getMatch_desc())
                                .putExtra("subTitle", matches.get(getAdapterPosition()).getSeries_name())
                                .putExtra("mId", matches.get(getAdapterPosition()).getMatch_id())
                                .putExtra("status", matches.get(getAdapterPosition()).getHeader().getState());

                        // The Intent is not started here; it is handed to admob.showinter together
                        // with the activity and the interstitial loaded in onCreateView.
                        new admob().showinter(intent, getActivity(), admobfull);

                    }
                });

            }
        }


    }

    /**
     * Receives the parsed page from fetchMatches on success or the failure in onError; both
     * branches stop the swipe spinner and hide pbLoading if it is showing.
     */
    class MatchesResponseListener implements ParsedRequestListener<com.example.pratikmavani.indianpremierleague.app.model.series.Match> {

        @Override
        public void onResponse(com.example.pratikmavani.indianpremierleague.app.model.series.Match response) {

            if (pbLoading.getVisibility() == View.VISIBLE) {
                pbLoading.setVisibility(View.GONE);
            }
            // Cleared before the empty-page check so that only a non-empty page leaves the loading
            // flag false.
            mIsLoading = false;

            // An empty page sets mIsLoading back to true, so nothing gated on that flag asks for
            // more; the "no matches" message appears only on the first page, and the adapter is
            // still notified.
            if (response.getMatches().size() == 0) {
                mIsLoading = true;
                if (pageNo == 0) {
                    tvMessage.setVisibility(View.VISIBLE);
                } else {
                    tvMessage.setVisibility(View.GONE);
                }
            } else {
                // The new page is appended, not swapped in, so earlier pages stay in the list and
                // their positions do not change.
                matches.addAll(response.getMatches());
                tvMessage.setVisibility(View.GONE);
            }

            // Called on every success, so whichever spinner fetchMatches chose is cleared before
            // the list redraws.
            swipeRefreshLayout.setRefreshing(false);
            matchesAdapter.notifyDataSetChanged();
        }

        /**
         * Keeps mIsLoading true after a failure, so nothing gated on the flag retries by itself; a
         * swipe refresh is the way to load again.
         */
        @Override
        public void onError(ANError anError) {
            mIsLoading = true;
            if (pbLoading.getVisibility() == View.VISIBLE) {
                pbLoading.setVisibility(View.GONE);
            }
            // The message shows only when the first page failed, because later pages already have
            // rows above them.
            if (pageNo == 0) {
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            swipeRefreshLayout.setRefreshing(false);
            anError.printStackTrace();
            // The text depends on whether the error's cause has its own cause that is an
            // IOException; any other failure, a missing cause included, gets the general message.
            if (anError.getCause() != null && anError.getCause().getCause() instanceof IOException) {
                tvMessage.setText("No internet connection");
            } else {
                tvMessage.setText("Something went wrong!. \nPlease try after some time");
            }
        }
    }

    class MatchesScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            if (!mIsLoading) {
                int visibleItemCount = mLayoutManager.findFirstVisibleItemPosition() + mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
            }
        }
    }

    /**
     * Started by the pull-down gesture; it reloads from pageNo as it stands, which gives the swipe
     * spinner and first-page messages while pageNo is 0.
     */
    class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            // The list is cleared and the adapter told before the new request, so no row is bound
            // from a position that no longer exists while the reload is pending.
            matches.clear();
            matchesAdapter.notifyDataSetChanged();
            fetchMatches();
        }
    }
}
