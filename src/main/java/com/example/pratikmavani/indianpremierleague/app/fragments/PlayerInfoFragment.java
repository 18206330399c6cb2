/*
 * Shows one player's profile as a scrolling list of mixed rows loaded from the network. The player
 * id comes from the fragment arguments in onCreateView. onViewCreated binds the views, attaches
 * the adapter and starts fetchPlayer, which sends a GET request that is parsed into a Player.
 * PlayerProfileListener then rebuilds the shared objectList from the response, and the nested
 * adapter maps each row object's class to a layout and view holder. initViews must run before
 * fetchPlayer, because fetchPlayer touches tvMessage and swipeRefreshLayout, and a pull-to-refresh
 * repeats the same request.
 */
package com.example.pratikmavani.indianpremierleague.app.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.model.playerprofile.Player;
import com.example.pratikmavani.indianpremierleague.app.model.playerprofile.PlayerInfo;
import com.example.pratikmavani.indianpremierleague.app.model.playerprofile.Ranking;
import com.example.pratikmavani.indianpremierleague.app.model.playerprofile.recyclerview.ProfileView;
import com.example.pratikmavani.indianpremierleague.app.model.playerprofile.recyclerview.SingleTextView;
import com.example.pratikmavani.indianpremierleague.app.model.playerprofile.recyclerview.TwoTextView;
import com.example.pratikmavani.indianpremierleague.app.model.playerprofile.recyclerview.header.SingleTextHeader;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class PlayerInfoFragment extends Fragment {

    ProfileViewAdapter profileViewAdapter;
    String playerId;
    /**
     * Rows in display order, written by PlayerProfileListener and read by the adapter; entries can
     * be ProfileView, SingleTextHeader, TwoTextView, SingleTextView or Ranking objects.
     */
    List<Object> objectList = new ArrayList<>();
    /**
     * Shown only when a request fails; fetchPlayer hides it again on each new attempt.
     */
    TextView tvMessage;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    public PlayerInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (getArguments() != null) {
            // Read here so it is set before onViewCreated calls fetchPlayer; without a "playerId"
            // argument it stays null and goes into the request URL as null.
            playerId = getArguments().getString("playerId");
        }


        return inflater.inflate(R.layout.fragment_player_profile, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initViews(view);


        // The adapter holds no data of its own and reads objectList directly, so the list can be
        // refilled and then announced with notifyDataSetChanged.
        profileViewAdapter = new ProfileViewAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(profileViewAdapter);

        // The first load is started here, so no swipe is needed; the adapter is attached first, so
        // the listener's notifyDataSetChanged reaches it.
        fetchPlayer();

        // Swiping reruns fetchPlayer, and the response handler clears and rebuilds the list rather
        // than appending.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener());

    }

    private void fetchPlayer() {
        // Hides any message left from an earlier failed request while the new one runs.
        tvMessage.setVisibility(View.GONE);
        // Shows the spinner from code, including on the first load; both listener callbacks turn
        // it off.
        swipeRefreshLayout.setRefreshing(true);
        // Connect builds the profile URL from the context and player id; the JSON body is parsed
        // into a Player and handed to PlayerProfileListener.
        AndroidNetworking.get(Connect.getPlayerProfile(getContext(), playerId))
                .build()
                .getAsObject(Player.class, new PlayerProfileListener());
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);

    }


    /**
     * Inner class, so it reads the fragment's objectList and uses getContext() for inflating
     * layouts and building image URLs.
     */
    class ProfileViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Only distinct values matter, since they are the keys that onCreateViewHolder and
         * onBindViewHolder switch on; the numbers do not follow the order of declaration.
         */
        final int ITEM_HEADER = 0, ITEM_COVER = 1, ITEM_SINGLE_TEXT = 3, ITEM_INFO = 2, ITEM_RANKING = 4;

        @Override
        public int getItemViewType(int position) {

            // The view type is chosen from the runtime class of the row object, so the order of
            // the instanceof checks only matters if one model class extends another.
            Object object = objectList.get(position);

            if (object instanceof ProfileView) {
                return ITEM_COVER;
            } else if (object instanceof SingleTextHeader) {
                return ITEM_HEADER;
            } else if (object instanceof TwoTextView) {
                return ITEM_INFO;
            } else if (object instanceof SingleTextView) {
                return ITEM_SINGLE_TEXT;
            } else if (object instanceof Ranking) {
                return ITEM_RANKING;
            }

            // Any other object falls back to the base adapter's default type, 0, which is the same
            // value as ITEM_HEADER.
            return super.getItemViewType(position);


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {

                case ITEM_HEADER:
                    return new SingleHeaderHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_profile_header_simple_text, parent, false));
                case ITEM_COVER:
                    return new CoverHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_profile_header, parent, false));
                case ITEM_INFO:
                    return new DoubleTextViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_profile_personal_info, parent, false));

                case ITEM_SINGLE_TEXT:
                    return new SingleTextViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_profile_simple_text, parent, false));

                case ITEM_RANKING:
                    return new RankingHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_profile_ranking, parent, false));
            }

            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Switches on the holder's own type rather than the position, which matches because
            // the holder was created for getItemViewType at that position.
            switch (holder.getItemViewType()) {

                case ITEM_HEADER: {

                    SingleTextHeader header = (SingleTextHeader) objectList.get(position);

                    SingleHeaderHolder singleHeaderHolder = (SingleHeaderHolder) holder;

                    singleHeaderHolder.tvTitle.setText(header.getTitle());

                    // The listener titles the ranking header "ICC RANKING", which matches
                    // case-insensitively and is start-aligned, while every other header is
                    // centred. Both branches set gravity, so a recycled holder never keeps the
                    // alignment from its previous row.
                    if (!header.getTitle().equalsIgnoreCase("icc ranking")) {
                        singleHeaderHolder.tvTitle.setGravity(Gravity.CENTER);

                    } else {
                        singleHeaderHolder.tvTitle.setGravity(Gravity.START);

                    }
                    break;
                }
                case ITEM_COVER: {
                    ProfileView profileView = (ProfileView) objectList.get(position);

                    CoverHolder coverHolder = (CoverHolder) holder;

                    coverHolder.tvPlayer.setText(profileView.getName());
                    coverHolder.tvNationality.setText(profileView.getNationality());
                    // The round face image is looked up by player id and the cover by image name;
                    // the grey colour shows while each image loads and stays if loading fails.
                    Picasso.get().load(Connect.getProfileFace(getContext(), profileView.getId()))
                            .placeholder(R.color.grey_500)
                            .error(R.color.grey_500)
                            .into(coverHolder.ivPlayer);

                    Picasso.get().load(Connect.getProfileCover(getContext(), profileView.getCoverImageName()))
                            .placeholder(R.color.grey_500)
                            .error(R.color.grey_500)
                            .into(coverHolder.ivCover);

                    break;
                }
                case ITEM_INFO: {

                    TwoTextView twoTextView = (TwoTextView) objectList.get(position);

                    DoubleTextViewHolder doubleTextViewHolder = (DoubleTextViewHolder) holder;

                    doubleTextViewHolder.tvTitle.setText(twoTextView.getTitle());
                    doubleTextViewHolder.tvSubTitle.setText(twoTextView.getSubTitle());
                    break;
                }

                case ITEM_SINGLE_TEXT: {

                    SingleTextView textView = (SingleTextView) objectList.get(position);

                    SingleTextViewHolder singleTextViewHolder = (SingleTextViewHolder) holder;

                    // Rendered as HTML, so markup in a bio or the teams string shows as formatting
                    // instead of raw tags.
                    singleTextViewHolder.tvTitle.setText(Html.fromHtml(textView.getTitle()));
                    break;
                }

                case ITEM_RANKING:

                    // The list entry here is the Ranking object taken straight from the response,
                    // with no wrapper row model.
                    Ranking ranking = (Ranking) objectList.get(position);
                    RankingHolder rankingHolder = (RankingHolder) holder;
                    // TextUtils.isEmpty treats both null and "" as empty, so a missing rank shows
                    // "--"; the batting, odi and other nested objects are read without checks and
                    // must be present.
                    rankingHolder.tvBatOdi.setText(TextUtils.isEmpty(ranking.getBatting().getOdi().getCurrent()) ? "--" : ranking.getBatting().getOdi().getCurrent());
                    rankingHolder.tvBatTest.setText(TextUtils.isEmpty(ranking.getBatting().getTest().getCurrent()) ? "--" : ranking.getBatting().getTest().getCurrent());
                    rankingHolder.tvBatT20.setText(TextUtils.isEmpty(ranking.getBatting().getT20().getCurrent()) ? "--" : ranking.getBatting().getT20().getCurrent());

                    rankingHolder.tvBowlOdi.setText(TextUtils.isEmpty(ranking.getBowling().getOdi().getCurrent()) ? "--" : ranking.getBowling().getOdi().getCurrent());
                    rankingHolder.tvBowlTest.setText(TextUtils.isEmpty(ranking.getBowling().getTest().getCurrent()) ? "--" : ranking.getBowling().getTest().getCurrent());
                    rankingHolder.tvBowlT20.setText(TextUtils.isEmpty(ranking.getBowling().getT20().getCurrent()) ? "--" : ranking.getBowling().getT20().getCurrent());

                    rankingHolder.tvAllRoundOdi.setText(TextUtils.isEmpty(ranking.getAllround().getOdi().getCurrent()) ? "--" : ranking.getAllround().getOdi().getCurrent());
                    rankingHolder.tvAllRoundTest.setText(TextUtils.isEmpty(ranking.getAllround().getTest().getCurrent()) ? "--" : ranking.getAllround().getTest().getCurrent());
                    rankingHolder.tvAllRoundT20.setText(TextUtils.isEmpty(ranking.getAllround().getT20().getCurrent()) ? "--" : ranking.getAllround().getT20().getCurrent());

                    break;


            }

        }

        @Override
        public int getItemCount() {
            return objectList.size();
        }

        /**
         * Holds a three-by-three grid of text views: one rank for each format in each of batting,
         * bowling and all-round.
         */
        class RankingHolder extends RecyclerView.ViewHolder {
            TextView tvBatOdi, tvBatTest, tvBatT20, tvBowlOdi, tvBowlTest, tvBowlT20, tvAllRoundOdi, tvAllRoundTest, tvAllRoundT20;

            public RankingHolder(View view) {
                super(view);
                tvBatOdi = (TextView) view.findViewById(R.id.tvBatOdi);
                tvBatTest = (TextView) view.findViewById(R.id.tvBatTest);
                tvBatT20 = (TextView) view.findViewById(R.id.tvBatT20);

                tvBowlOdi = (TextView) view.findViewById(R.id.tvBowlOdi);
                tvBowlTest = (TextView) view.findViewById(R.id.tvBowlTest);
                tvBowlT20 = (TextView) view.findViewById(R.id.tvBowlT20);

                tvAllRoundOdi = (TextView) view.findViewById(R.id.tvAllRoundOdi);
                tvAllRoundTest = (TextView) view.findViewById(R.id.tvAllRoundTest);
                tvAllRoundT20 = (TextView) view.findViewById(R.id.tvAllRoundT20);
            }
        }

        class SingleTextViewHolder extends RecyclerView.ViewHolder {

            TextView tvTitle;

            public SingleTextViewHolder(View view) {
                super(view);
                tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            }
        }

        class DoubleTextViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle, tvSubTitle;

            public DoubleTextViewHolder(View view) {
                super(view);
                tvTitle = (TextView) view.findViewById(R.id.tvTitle);
                tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
            }
        }

        class SingleHeaderHolder extends RecyclerView.ViewHolder {

            TextView tvTitle;

            public SingleHeaderHolder(View view) {
                super(view);
                tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            }
        }

        class CoverHolder extends RecyclerView.ViewHolder {

            /**
             * A CircleImageView from the hdodenhof library, so the face loaded by Picasso is drawn
             * clipped to a circle.
             */
            CircleImageView ivPlayer;
            ImageView ivCover;
            TextView tvNationality;
            TextView tvPlayer;

            public CoverHolder(View view) {
                super(view);

                tvPlayer = (TextView) view.findViewById(R.id.tvPlayer);
                tvNationality = (TextView) view.findViewById(R.id.tvNationality);
                ivCover = (ImageView) view.findViewById(R.id.ivCover);
                ivPlayer = (CircleImageView) view.findViewById(R.id.ivPlayer);
            }
        }
    }

    class PlayerProfileListener implements ParsedRequestListener<Player> {

        @Override
        public void onResponse(Player response) {
            // Stops the spinner before building the rows, whether the request came from the first
            // load or from a swipe.
            swipeRefreshLayout.setRefreshing(false);
            // Clearing first makes a refresh replace the earlier rows; without it each swipe would
            // add a second copy of the whole profile.
            objectList.clear();
            PlayerInfo playerInfo = response.getInfo();

            // The cover row is always first, followed by the personal information header; every
            // later section is optional.
            ProfileView profileView = new ProfileView();

            profileView.setId(playerInfo.getId());
            profileView.setName(playerInfo.getName());
            profileView.setNationality(playerInfo.getNationality());
            profileView.setCoverImageName(playerInfo.getCoverImageName());
            objectList.add(profileView);

            SingleTextHeader singleTextHeader = new SingleTextHeader();
            singleTextHeader.setTitle("PERSONAL INFORMATION");
            objectList.add(singleTextHeader);

            // Only null is checked here, so an empty date string still adds a "Born" row with a
            // blank value, unlike the fields below.
            if (playerInfo.getDoB() != null) {
                TwoTextView twoTextView = new TwoTextView();
                twoTextView.setTitle("Born");
                twoTextView.setSubTitle(playerInfo.getDoB());
                objectList.add(twoTextView);
            }

            // isEmpty already covers null, so this row is added only for a non-empty birth place;
            // role and both styles follow the same rule.
            if (playerInfo.getBirth_place() != null && !TextUtils.isEmpty(playerInfo.getBirth_place())) {
                TwoTextView twoTextView = new TwoTextView();


                twoTextView.setTitle("Birth Place");
                twoTextView.setSubTitle(playerInfo.getBirth_place());
                objectList.add(twoTextView);

            }

            if (playerInfo.getRole() != null && !TextUtils.isEmpty(playerInfo.getRole())) {
                TwoTextView twoTextView = new TwoTextView();
                twoTextView.setTitle("Role");
                twoTextView.setSubTitle(playerInfo.getRole());
                objectList.add(twoTextView);
            }

            // Batting and bowling style are checked independently, so a player can get either row,
            // both or neither.
            if (playerInfo.getStyle() != null) {
                if (playerInfo.getStyle().getBat() != null && !TextUtils.isEmpty(playerInfo.getStyle().getBat())) {
                    TwoTextView twoTextView = new TwoTextView();
                    twoTextView.setTitle("Batting Style");
                    twoTextView.setSubTitle(playerInfo.getStyle().getBat());
                    objectList.add(twoTextView);
                }

                if (playerInfo.getStyle().getBowl() != null && !TextUtils.isEmpty(playerInfo.getStyle().getBowl())) {
                    TwoTextView twoTextView = new TwoTextView();
                    twoTextView.setTitle("Bowling Style");
                    twoTextView.setSubTitle(playerInfo.getStyle().getBowl());
                    objectList.add(twoTextView);
                }


            }

            // The section header and the Ranking object are added together, so the ranking grid
            // always sits under its own header.
            if (response.getRankings() != null) {
                SingleTextHeader textHeader = new SingleTextHeader();
                textHeader.setTitle("ICC RANKING");
                objectList.add(textHeader);
                objectList.add(response.getRankings());

            }


            // Only a null teams list skips this section; an empty list still adds the TEAMS header
            // and an empty text row.
            if (response.getInfo().getTeams() != null) {
                SingleTextHeader singleTextHeaderTeams = new SingleTextHeader();
                singleTextHeaderTeams.setTitle("TEAMS");
                objectList.add(singleTextHeaderTeams);

                SingleTextView singleTextView = new SingleTextView();
                StringBuilder stringBuilder = new StringBuilder();

                // Joins the team names with commas and no trailing separator, e.g. ["A", "B", "C"]
                // becomes "A,B,C" because no comma is added after the last index.
                for (int j = 0; j < response.getInfo().getTeams().size(); j++) {

                    stringBuilder.append(response.getInfo().getTeams().get(j));

                    if (j != response.getInfo().getTeams().size() - 1) {
                        stringBuilder.append(",");
                    }
                }


                singleTextView.setTitle(stringBuilder.toString());
                objectList.add(singleTextView);


            }


            if (response.getBio() != null && !TextUtils.isEmpty(response.getBio())) {

                // A bio that contains this fixed word is dropped completely, so neither the
                // PROFILE header nor the text row is added.
                if(!response.getBio().contains("Cricbuzz")) {

                    SingleTextHeader textHeader = new SingleTextHeader();
                    textHeader.setTitle("PROFILE");
                    objectList.add(textHeader);


                    SingleTextView singleTextView = new SingleTextView();
                    singleTextView.setTitle(response.getBio());
                    objectList.add(singleTextView);
                }
            }


            // A full refresh is needed because the whole list was replaced rather than changed
            // item by item.
            profileViewAdapter.notifyDataSetChanged();


        }

        @Override
        public void onError(ANError anError) {

            // objectList is not cleared on failure, so rows from an earlier successful load stay
            // visible behind the message.
            anError.printStackTrace();
            // The generic text is set first and only replaced by the connection message when the
            // error's nested cause is a network exception.
            tvMessage.setText("No data to display");
            tvMessage.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);

            // Inspects the cause of the cause, e.g. a request that times out yields "No internet
            // connection", while an error whose cause is null keeps "No data to display".
            // ConnectException, SocketTimeoutException and UnknownHostException are all subclasses
            // of IOException, so the first instanceof test also matches them.
            if (anError.getCause() != null
                    && (anError.getCause().getCause() instanceof IOException || anError.getCause().getCause() instanceof ConnectException
                    || anError.getCause().getCause() instanceof SocketTimeoutException
                    || anError.getCause().getCause() instanceof UnknownHostException))
                tvMessage.setText("No internet connection");

        }
    }

    /**
     * Reruns the same request on a swipe; fetchPlayer sets the spinner again, and the response
     * handler rebuilds the list from scratch.
     */
    class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            fetchPlayer();
        }
    }
}
