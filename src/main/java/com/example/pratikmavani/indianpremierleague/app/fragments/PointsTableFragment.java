/*
 * Fetches a series' points table over the network and shows it as a list that mixes group titles,
 * table header rows and one row per team. A request starts when the view is created and again on
 * each swipe-to-refresh. PointsRequestListener rebuilds the shared objectList from the response
 * and notifies PointsTableAdapter; on failure, onError hides the list and shows a message. The
 * adapter picks a layout from each element's class. Tapping a team row builds an intent for the
 * team screen and passes it, with the interstitial loaded in onCreateView, to admob().showinter.
 * The seriesId and seriesName arguments feed both the request URL and the intent extras.
 */
package com.example.pratikmavani.indianpremierleague.app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.activities.SeriesTeamActivity;
import com.example.pratikmavani.indianpremierleague.app.model.NewPointTeams;
import com.example.pratikmavani.indianpremierleague.app.model.header.Group;
import com.example.pratikmavani.indianpremierleague.app.model.header.PointsTable;
import com.example.pratikmavani.indianpremierleague.config.admob;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PointsTableFragment extends Fragment {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tvMessage;
    String seriesId;
    String seriesName;
    PointsTableAdapter adapter;
    /**
     * Holds three kinds of element: a Group gives a group title, a PointsTable marks a table
     * header row, and a NewPointTeams gives one team row. The adapter casts by the type it
     * derived, so only these three kinds may be added.
     */
    List<Object> objectList = new ArrayList<>();
    InterstitialAd admobfull;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            seriesId = getArguments().getString("seriesId");
            seriesName = getArguments().getString("seriesName");
        }
        // Loading starts here so the interstitial has time to load before a team row is tapped.
        admobfull=new InterstitialAd(getContext());
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest=new AdRequest.Builder().build();
        admobfull.loadAd(adRequest);
        return inflater.inflate(R.layout.fragment_pointstable, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        adapter = new PointsTableAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The first load is started directly; the refresh listener set next covers later pulls.
        fetchPointsTable();
        swipeRefreshLayout.setOnRefreshListener(new PointsRefreshListener());
    }

    private void fetchPointsTable() {
        // Hides any earlier error and shows the spinner. Both onResponse and onError stop the
        // spinner again.
        tvMessage.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
        // The call returns at once; the result arrives later in PointsRequestListener.
        AndroidNetworking.get(Connect.getPointsTable(getContext(), seriesId))
                .build()
                .getAsJSONObject(new PointsRequestListener());
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);
    }

    class PointsTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * These are final so they count as compile-time constants, which the switch in
         * onBindViewHolder needs for its case labels.
         */
        final int ITEM_GROUP = 0;
        final int ITEM_HEADER = 1;
        final int ITEM_POINTS = 2;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_GROUP) {
                return new GroupHeaderViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_header_group, parent, false));
            }else if (viewType == ITEM_HEADER) {
                return new TableHeaderViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_header_pointstable, parent, false));
            }else {
                return new PointsViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_pointstable, parent, false));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes only from the element's class. Any class other than Group or
            // PointsTable is treated as a team row.
            if (objectList.get(position) instanceof Group) {
                return ITEM_GROUP;
            }else if (objectList.get(position) instanceof PointsTable) {
                return ITEM_HEADER;
            }else {
                return ITEM_POINTS;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            int viewType = holder.getItemViewType();

            switch (viewType) {
                case ITEM_GROUP:
                    GroupHeaderViewHolder headerViewHolder = (GroupHeaderViewHolder) holder;
                    Group group = (Group) objectList.get(position);
                    headerViewHolder.tvGroup.setText(group.getTitle());
                    break;
                // The header row's contents come from its layout. The PointsTable element only
                // marks where a header goes, so nothing is bound here.
                case ITEM_HEADER:
                    TableHeaderViewHolder tableHeaderViewHolder = (TableHeaderViewHolder) holder;
                    PointsTable pointsTable = (PointsTable) objectList.get(position);
                    break;
                case ITEM_POINTS:
                    final PointsViewHolder pointsViewHolder = (PointsViewHolder) holder;
                    final NewPointTeams pointsTableTeam = (NewPointTeams) objectList.get(position);
                    pointsViewHolder.tvTeam.setText(pointsTableTeam.getTeamName());
                    pointsViewHolder.tvPlayed.setText(pointsTableTeam.getPlayed());
                    pointsViewHolder.tvWon.setText(pointsTableTeam.getWon());
                    pointsViewHolder.tvLost.setText(pointsTableTeam.getLost());
                    pointsViewHolder.tvPoints.setText(pointsTableTeam.getPointsscored());
                    pointsViewHolder.tvNrr.setText(pointsTableTeam.getRunrate());

                    // The listener is replaced on each bind, so a recycled row opens the team it
                    // now shows.
                    pointsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Team name and id come from the tapped row, and the series fields
                            // come from the fragment arguments.
                            Intent intent=new Intent(getActivity(),SeriesTeamActivity.class)
                                    .putExtra("position",0)
                                    .putExtra("seriesId",seriesId)
                                    .putExtra("seriesName",seriesName)
                                    .putExtra("teamName",pointsTableTeam.getTeamName())
                                    .putExtra("teamId",pointsTableTeam.getTeamId());
                            new admob().showinter(intent,getActivity(),admobfull);

                        }
                    });
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return objectList.size();
        }

        class PointsViewHolder extends RecyclerView.ViewHolder {
            TextView tvTeam, tvPlayed, tvWon, tvLost, tvPoints, tvNrr;

            public PointsViewHolder(View itemView) {
                super(itemView);
                tvTeam = (TextView) itemView.findViewById(R.id.tvTeam);
                tvPlayed = (TextView) itemView.findViewById(R.id.tvPlayed);
                tvWon = (TextView) itemView.findViewById(R.id.tvWon);
                tvLost = (TextView) itemView.findViewById(R.id.tvLost);
                tvPoints = (TextView) itemView.findViewById(R.id.tvPoints);
                tvNrr = (TextView) itemView.findViewById(R.id.tvNrr);
            }
        }

        class TableHeaderViewHolder extends RecyclerView.ViewHolder {

            public TableHeaderViewHolder(View itemView) {
                super(itemView);

            }
        }

        class GroupHeaderViewHolder extends RecyclerView.ViewHolder {
            TextView tvGroup;

            public GroupHeaderViewHolder(View itemView) {
                super(itemView);
                tvGroup = (TextView) itemView.findViewById(R.id.tvGroup);
            }
        }
    }

    class PointsRequestListener implements JSONObjectRequestListener {
        @Override
        public void onResponse(JSONObject response) {
            // The list is cleared before parsing. If parsing fails, it stays empty and is hidden
            // rather than redrawn.
            objectList.clear();
            tvMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            try {
                // Both branches need these two keys. If either is missing, JSONException is
                // thrown, the catch below runs and the message view is shown.
                String series_name = response.getString("series_name");
                JSONObject group = response.getJSONObject("group");

                // With grouping on, only the keys "Group A" to "Group D" are read, always in that
                // order, whatever order the response uses. For example, a group object holding
                // "Group B" then "Group A" yields: Group A title, header, A teams, Group B title,
                // header, B teams. Other group names are ignored.
                if (response.getBoolean("consider_group")) {
                    if (group.has("Group A")) {
                        Group pointsTableGroup = new Group();
                        pointsTableGroup.setTitle("Group A");
                        objectList.add(pointsTableGroup);
                        objectList.add(new PointsTable());
                        // getString on an array value returns the array's JSON text, which Gson
                        // then parses into the team list.
                        List<NewPointTeams> pointsTableTeams =
                                new Gson().fromJson(group.getString("Group A"),
                                        new GroupATypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }
                    if (group.has("Group B")) {
                        Group pointsTableGroup = new Group();
                        pointsTableGroup.setTitle("Group B");
                        objectList.add(pointsTableGroup);
                        objectList.add(new PointsTable());
                        List<NewPointTeams> pointsTableTeams =
                                new Gson().fromJson(group.getString("Group B"),
                                        new GroupBTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }
                    if (group.has("Group C")) {
                        Group pointsTableGroup = new Group();
                        pointsTableGroup.setTitle("Group C");
                        objectList.add(pointsTableGroup);
                        objectList.add(new PointsTable());
                        List<NewPointTeams> pointsTableTeams =
                                new Gson().fromJson(group.getString("Group C"),
                                        new GroupCTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }if (group.has("Group D")) {
                        Group pointsTableGroup = new Group();
                        pointsTableGroup.setTitle("Group D");
                        objectList.add(pointsTableGroup);
                        objectList.add(new PointsTable());
                        List<NewPointTeams> pointsTableTeams =
                                new Gson().fromJson(group.getString("Group D"),
                                        new GroupDTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }
                } else {
                    // Without grouping, a key equal to the series name gives one header followed
                    // by that key's teams.
                    if (group.has(series_name)) {
                        objectList.add(new PointsTable());
                        List<NewPointTeams> pointsTableTeams =
                                new Gson().fromJson(group.getString(series_name),
                                        new SeriesTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    } else {
                        // Fallback: the whole group object is parsed as a Response and its "Teams"
                        // list is used. When that list is absent, only the header row remains.
                        objectList.add(new PointsTable());
                        // String.valueOf gives the group's JSON text. Gson matches the JSON key
                        // "Teams" to the field of the same name.
                        Response groupResponse = new Gson().fromJson(String.valueOf(group), Response.class);
                        if (groupResponse != null && groupResponse.getTeams() != null) {
                            objectList.addAll(groupResponse.getTeams());
                        }
                    }
                }
                // One notification after all sections are added redraws the whole table at once.
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                // The message view keeps whatever text it last had, because this path sets none.
                recyclerView.setVisibility(View.GONE);
                tvMessage.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void onError(ANError anError) {
            recyclerView.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            // A network failure shows up as an IOException two levels down the cause chain. Any
            // other failure, such as a server error, gets the generic message.
            if (anError.getCause() != null && anError.getCause().getCause() instanceof IOException) {
                tvMessage.setText("No internet connection");
            }else {
                tvMessage.setText("No points table found");
            }

        }

        /**
         * Subclassing TypeToken keeps the generic type List<NewPointTeams> at runtime. This lets
         * Gson build NewPointTeams elements instead of generic maps. The tokens used in onResponse
         * all capture the same type.
         */
        class SeriesTypeToken extends TypeToken<List<NewPointTeams>> {
        }

        class GroupATypeToken extends TypeToken<List<NewPointTeams>> {
        }

        class GroupBTypeToken extends TypeToken<List<NewPointTeams>> {
        }

        class GroupCTypeToken extends TypeToken<List<NewPointTeams>> {
        }

        class GroupDTypeToken extends TypeToken<List<NewPointTeams>> {
        }

        class PointTeamListTypeToken extends TypeToken<List<NewPointTeams>> {
        }
    }

    /**
     * A pull re-runs fetchPointsTable, which shows the spinner and sends a new request.
     */
    class PointsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            fetchPointsTable();
        }
    }

    /**
     * Describes the fallback shape where teams sit under a "Teams" key in the group object. The
     * field name must match that key exactly, including the capital T.
     */
    class Response {
        List<NewPointTeams> Teams;

        public List<NewPointTeams> getTeams() {
            return Teams;
        }

        public void setTeams(List<NewPointTeams> teams) {
            Teams = teams;
        }
    }
}
