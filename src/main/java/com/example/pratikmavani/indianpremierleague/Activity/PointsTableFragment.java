/*
 * Shows a cricket series points table. The view is inflated and a request for the series' table is
 * sent. The JSON reply is flattened into one mixed list of group titles, table header markers and
 * team rows, which a single RecyclerView adapter renders by type. The series id and name come from
 * the shared Buildaa instance when the view is created, and an interstitial ad is loaded at that
 * point for use when a team row is tapped. Pull-to-refresh repeats the same fetch, and each
 * successful reply clears and rebuilds the list.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.activities.SeriesTeamActivity;
import com.example.pratikmavani.indianpremierleague.app.model.PointsTableTeam;
import com.example.pratikmavani.indianpremierleague.app.model.header.Group;
import com.example.pratikmavani.indianpremierleague.app.model.header.PointsTable;
import com.example.pratikmavani.indianpremierleague.config.admob;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;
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
    PointsTableAdapter adapter;
    String seriesId, seriesName;
    /**
     * The response listener rebuilds this list and the adapter reads it by position. Each
     * element's class decides which kind of row it becomes.
     */
    List<Object> objectList = new ArrayList<>();
    /**
     * Loaded in onCreateView and passed to every team row's click handler, so a tap hands this one
     * ad instance along before the team screen opens.
     */
    InterstitialAd admobfull;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here, before the view exists, because onViewCreated starts the fetch that needs
        // seriesId, and the row click handler passes both values on.
        seriesId = Buildaa.INSTANCE.getSid();
        seriesName = Buildaa.INSTANCE.getSname();

        String MY_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        // A new interstitial is created and its load started each time the view is created. It is
        // only used later, from a row tap.
        admobfull = new InterstitialAd(getContext());
        admobfull.setAdUnitId(MY_AD_UNIT_ID);
        admobfull.loadAd(new AdRequest.Builder().build());

        return inflater.inflate(R.layout.fragment_pointstable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views must be bound first, since fetchPointsTable immediately uses tvMessage and
        // swipeRefreshLayout. The adapter must also be set before any reply calls
        // notifyDataSetChanged.
        initViews(view);
        adapter = new PointsTableAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        fetchPointsTable();

        // The refresh gesture reruns the same fetch. The response listener turns the spinner off
        // again on success, on parse failure and on error.
        swipeRefreshLayout.setOnRefreshListener(new PointsTableRefreshListener());

    }

    /**
     * Hides any earlier message text and shows the spinner, then requests the series table as a
     * JSON object. The reply arrives in PointsTableResponseListener rather than as a return value.
     */
    private void fetchPointsTable() {
        tvMessage.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);

        AndroidNetworking.get(Connect.getPointsTable(getContext(), seriesId))
                .build().getAsJSONObject(new PointsTableResponseListener());
    }

    private void initViews(@NonNull View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        tvMessage = view.findViewById(R.id.tvMessage);
    }

    class PointsTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Row type codes returned by getItemViewType and mapped to layouts in onCreateViewHolder;
         * they must stay distinct.
         */
        final int ITEM_GROUP = 0;
        final int ITEM_HEADER = 1;
        final int ITEM_POINTS = 2;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ITEM_GROUP) {
                return new GroupHeaderViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_header_group, parent, false));
            } else if (viewType == ITEM_HEADER) {
                return new TableHeaderViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_header_pointstable, parent, false));
            } else {
                return new PointsViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_pointstable, parent, false));
            }
        }

        /**
         * The type comes from the element's class. A Group gives a group title row and a
         * PointsTable gives a column header row. Anything else is treated as a team row and later
         * cast to PointsTableTeam. For example, with two groups of 4 and 3 teams the list holds 11
         * items, and positions 1 and 7 are header rows.
         */
        @Override
        public int getItemViewType(int position) {
            if (objectList.get(position) instanceof Group) {
                return ITEM_GROUP;
            } else if (objectList.get(position) instanceof PointsTable) {
                return ITEM_HEADER;
            } else {
                return ITEM_POINTS;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The branch is chosen by the holder's type, not the element, so the casts below rely
            // on getItemViewType and onCreateViewHolder agreeing for the same position.
            int viewType = holder.getItemViewType();

            if (viewType == ITEM_GROUP) {
                GroupHeaderViewHolder headerHolder = (GroupHeaderViewHolder) holder;
                Group group = (Group) objectList.get(position);
                headerHolder.tvGroup.setText(group.getTitle());

            } else if (viewType == ITEM_HEADER) {
                TableHeaderViewHolder tableHolder = (TableHeaderViewHolder) holder;
                PointsTable pointsTable = (PointsTable) objectList.get(position);

            } else if (viewType == ITEM_POINTS) {
                PointsViewHolder pointsHolder = (PointsViewHolder) holder;
                PointsTableTeam pointsTableTeam = (PointsTableTeam) objectList.get(position);

                pointsHolder.tvTeam.setText(pointsTableTeam.getTeamName());
                pointsHolder.tvPlayed.setText(pointsTableTeam.getPlayed());
                pointsHolder.tvWon.setText(pointsTableTeam.getWon());
                pointsHolder.tvLost.setText(pointsTableTeam.getLost());
                pointsHolder.tvPoints.setText(pointsTableTeam.getPointsscored());
                pointsHolder.tvNrr.setText(pointsTableTeam.getRunrate());

                // A new listener is attached on every bind, replacing the one from the holder's
                // previous row, so the captured team always matches the row shown.
                pointsHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position extra is fixed at 0, and seriesName here is the fragment
                        // field from Buildaa, not the name in the reply. The intent is handed to
                        // admob().showinter together with the interstitial instead of being
                        // started here.
                        Intent i = new Intent(getActivity(), SeriesTeamActivity.class).putExtra("position", 0)
                                .putExtra("seriesId", seriesId)
                                .putExtra("seriesName", seriesName)
                                .putExtra("teamName", pointsTableTeam.getTeamName())
                                .putExtra("teamId", pointsTableTeam.getTeamId());
                        new admob().showinter(i, getActivity(), admobfull);

                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            return objectList.size();
        }

        /**
         * Holds the six text views of one team row, looked up once when the holder is created so
         * that each bind only sets text.
         */
        class PointsViewHolder extends RecyclerView.ViewHolder {

            TextView tvTeam, tvPlayed, tvWon, tvLost, tvPoints, tvNrr;

            public PointsViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTeam = itemView.findViewById(R.id.tvTeam);
                tvPlayed = itemView.findViewById(R.id.tvPlayed);
                tvWon = itemView.findViewById(R.id.tvWon);
                tvLost = itemView.findViewById(R.id.tvLost);
                tvPoints = itemView.findViewById(R.id.tvPoints);
                tvNrr = itemView.findViewById(R.id.tvNrr);
            }
        }

        class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

            TextView tvGroup;

            public GroupHeaderViewHolder(@NonNull View itemView) {
                super(itemView);
                tvGroup = itemView.findViewById(R.id.tvGroup);
            }
        }

        class TableHeaderViewHolder extends RecyclerView.ViewHolder {

            public TableHeaderViewHolder(@NonNull View itemView) {
                super(itemView);

            }
        }
    }


    /**
     * Rebuilds objectList from the reply. Grouped series get a title row, a header row and team
     * rows for each of Group A to D that is present, checked in that fixed order. Ungrouped series
     * get one header row followed by the teams.
     */
    class PointsTableResponseListener implements JSONObjectRequestListener {

        @Override
        public void onResponse(JSONObject response) {
            // The list is cleared before parsing, so a refresh replaces the rows rather than
            // appending a second copy.
            objectList.clear();
            tvMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);

            try {
                // This local seriesName, read from the reply, shadows the field. It is used only
                // as a lookup key in the ungrouped case.
                String seriesName = response.getString("seriesName");
                JSONObject groupObject = response.getJSONObject("group");
                // A missing considerGroup, group or seriesName key throws JSONException and lands
                // in the catch block, which hides the list and shows the message view.
                boolean isGrouped = response.getBoolean("considerGroup");
                Group group;

                if (isGrouped) {
                    // Absent group keys are skipped without error, so a reply holding only Group A
                    // and Group C yields two sections.
                    if (groupObject.has("Group A")) {
                        group = new Group();
                        group.setTitle("Group A");
                        objectList.add(group);

                        PointsTable pointsTable = new PointsTable();
                        objectList.add(pointsTable);

                        Gson gson = new Gson();
                        // The group's value is read back as a string and parsed by Gson into team
                        // objects, using the token's generic list type.
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(groupObject.getString("Group A"), new GroupAListTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }

                    if (groupObject.has("Group B")) {
                        group = new Group();
                        group.setTitle("Group B");
                        objectList.add(group);

                        PointsTable pointsTable = new PointsTable();
                        objectList.add(pointsTable);

                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(groupObject.getString("Group B"), new GroupBListTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }

                    if (groupObject.has("Group C")) {
                        group = new Group();
                        group.setTitle("Group C");
                        objectList.add(group);

                        PointsTable pointsTable = new PointsTable();
                        objectList.add(pointsTable);

                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(groupObject.getString("Group C"), new GroupCListTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }

                    if (groupObject.has("Group D")) {
                        group = new Group();
                        group.setTitle("Group D");
                        objectList.add(group);

                        PointsTable pointsTable = new PointsTable();
                        objectList.add(pointsTable);

                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(groupObject.getString("Group D"), new GroupDListTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }
                } else {
                    // The team array is looked up under the series name first and under Teams
                    // otherwise. If neither key exists, getString throws and the catch block runs.
                    // For 5 teams the list is one header plus 5 team rows, 6 items in all.
                    if (groupObject.has(seriesName)) {
                        PointsTable pointsTable = new PointsTable();
                        objectList.add(pointsTable);

                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(groupObject.getString(seriesName), new SeriesNameListTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    } else {
                        PointsTable pointsTable = new PointsTable();
                        objectList.add(pointsTable);

                        Gson gson = new Gson();
                        List<PointsTableTeam> pointsTableTeams = gson.fromJson(groupObject.getString("Teams"), new TeamsListTypeToken().getType());
                        objectList.addAll(pointsTableTeams);
                    }
                }

                // Reached only when parsing succeeded. The adapter is told to redraw everything
                // because the whole list was replaced.
                adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                e.printStackTrace();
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

            // An IOException two levels down the cause chain is reported as no connection. Every
            // other failure shows the generic not-found text.
            if (anError.getCause() != null && anError.getCause().getCause() instanceof IOException)
                tvMessage.setText("No internet connection");
            else
                tvMessage.setText("No points table found");
        }

        /**
         * Each token subclass captures List<PointsTableTeam> so Gson can read the generic element
         * type at runtime. All six declare the same type.
         */
        class GroupAListTypeToken extends TypeToken<List<PointsTableTeam>> {
        }

        class GroupBListTypeToken extends TypeToken<List<PointsTableTeam>> {
        }

        class GroupCListTypeToken extends TypeToken<List<PointsTableTeam>> {
        }

        class GroupDListTypeToken extends TypeToken<List<PointsTableTeam>> {
        }

        class SeriesNameListTypeToken extends TypeToken<List<PointsTableTeam>> {
        }

        class TeamsListTypeToken extends TypeToken<List<PointsTableTeam>> {
        }
    }

    class PointsTableRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            fetchPointsTable();
        }
    }
}
