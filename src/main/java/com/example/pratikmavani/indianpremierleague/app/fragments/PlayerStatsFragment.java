/*
 * Shows one format's player statistics as a six-column table in a list. The fragment arguments
 * carry a JSON-encoded stats object, a series id and a format name. updateViews turns the chosen
 * format's rows into a header item followed by one item per player. The column labels and the JSON
 * key behind each column both come from comma-separated strings inside the stats object, so the
 * data decides which fields are shown. PlayerAdapter reads the shared objects list and picks a
 * header or player layout by element class. Tapping a player row passes a profile intent and the
 * interstitial loaded in onCreateView to admob().showinter.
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

import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.activities.PlayerProfileActivity;
import com.example.pratikmavani.indianpremierleague.app.model.stats.Header;
import com.example.pratikmavani.indianpremierleague.app.model.stats.PlayerStats;
import com.example.pratikmavani.indianpremierleague.app.model.stats.TypeStats;
import com.example.pratikmavani.indianpremierleague.config.admob;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerStatsFragment extends Fragment {
    RecyclerView recyclerView;
    PlayerAdapter playerAdapter;
    /**
     * Decoded from the "typeStats" argument. updateViews reads it without a null check, so the
     * arguments must be set before the view is created.
     */
    TypeStats typeStats;
    String seriesId;
    String format;
    InterstitialAd admobfull;
    /**
     * Backing list for PlayerAdapter: index 0 holds the Header, then one PlayerStats per parsed
     * row. The adapter reads this list directly, so every change must be followed by
     * notifyDataSetChanged.
     */
    ArrayList<Object> objects = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The stats object arrives as a JSON string in the arguments and is turned back into a
            // TypeStats with Gson.
            typeStats = new Gson().fromJson(getArguments().getString("typeStats"), TypeStats.class);
            seriesId = getArguments().getString("seriesId");
            format = getArguments().getString("format");
        }
        // The interstitial starts loading as soon as the view is built, so it has time to load
        // before a row is tapped. The click handler reuses it through admobfull.
        admobfull=new InterstitialAd(getContext());
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest=new AdRequest.Builder().build();
        admobfull.loadAd(adRequest);
        return inflater.inflate(R.layout.fragment_playerstats, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because the following lines use recyclerView. The adapter is
        // attached before updateViews so that its notifyDataSetChanged call reaches the list.
        initViews(view);
        playerAdapter = new PlayerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(playerAdapter);
        updateViews();
    }

    private void updateViews() {
        // Clearing first means a repeat call replaces the header and rows instead of appending a
        // second copy.
        objects.clear();
        // labels holds the six display labels and keys the six JSON keys, and entry i of each
        // describes column i. Both strings need at least six comma-separated parts or the indexing
        // below throws. Parts are not trimmed, so "Name, Runs" gives the key " Runs", which
        // matches no field.
        String[] labels = typeStats.getHeader().split(",");
        String[] keys = typeStats.getFeedHeader().split(",");
        Header header = new Header();
        header.setCol1(labels[0]);
        header.setCol2(labels[1]);
        header.setCol3(labels[2]);
        header.setCol4(labels[3]);
        header.setCol5(labels[4]);
        header.setCol6(labels[5]);
        objects.add(header);
        // The format match ignores case, so "Test", "T20" and "ODI" all select a branch. Any other
        // value leaves only the header row, and a null format throws NullPointerException here.
        if (format.equalsIgnoreCase("test")) {
            for (int j = 0; j < typeStats.getTest().size(); j++) {
                PlayerStats stats = new PlayerStats();
                try {
                    // Each row object is serialized to JSON by Gson and re-parsed as a JSONObject.
                    // This lets a field be looked up by a key name read at runtime from the feed
                    // header, instead of through a fixed getter. Keys must therefore match Gson's
                    // serialized field names.
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(typeStats.getTest().get(j)));
                    // A key that is absent leaves that column null, and the TextView then shows it
                    // as empty. JSONObject.getString turns numeric values into their text form, so
                    // a value of 45 becomes "45".
                    if (jsonObject.has(keys[0])) {
                        stats.setCol1(jsonObject.getString(keys[0]));
                    }if (jsonObject.has(keys[1])) {
                        stats.setCol2(jsonObject.getString(keys[1]));
                    }if (jsonObject.has(keys[2])) {
                        stats.setCol3(jsonObject.getString(keys[2]));
                    }if (jsonObject.has(keys[3])) {
                        stats.setCol4(jsonObject.getString(keys[3]));
                    }if (jsonObject.has(keys[4])) {
                        stats.setCol5(jsonObject.getString(keys[4]));
                    }if (jsonObject.has(keys[5])) {
                        stats.setCol6(jsonObject.getString(keys[5]));
                    }
                    // "Id" is not guarded by has. A row without it throws JSONException, which is
                    // caught below, and that row is skipped entirely.
                    stats.setId(jsonObject.getString("Id"));
                    objects.add(stats);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if (format.equalsIgnoreCase("t20")) {
            for (int j = 0; j < typeStats.getT20().size(); j++) {
                PlayerStats stats = new PlayerStats();
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(typeStats.getT20().get(j)));
                    if (jsonObject.has(keys[0])) {
                        stats.setCol1(jsonObject.getString(keys[0]));
                    }if (jsonObject.has(keys[1])) {
                        stats.setCol2(jsonObject.getString(keys[1]));
                    }if (jsonObject.has(keys[2])) {
                        stats.setCol3(jsonObject.getString(keys[2]));
                    }if (jsonObject.has(keys[3])) {
                        stats.setCol4(jsonObject.getString(keys[3]));
                    }if (jsonObject.has(keys[4])) {
                        stats.setCol5(jsonObject.getString(keys[4]));
                    }if (jsonObject.has(keys[5])) {
                        stats.setCol6(jsonObject.getString(keys[5]));
                    }
                    stats.setId(jsonObject.getString("Id"));
                    objects.add(stats);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if (format.equalsIgnoreCase("odi")) {
            for (int j = 0; j < typeStats.getOdi().size(); j++) {
                PlayerStats stats = new PlayerStats();
                try {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(typeStats.getOdi().get(j)));
                    if (jsonObject.has(keys[0])) {
                        stats.setCol1(jsonObject.getString(keys[0]));
                    }if (jsonObject.has(keys[1])) {
                        stats.setCol2(jsonObject.getString(keys[1]));
                    }if (jsonObject.has(keys[2])) {
                        stats.setCol3(jsonObject.getString(keys[2]));
                    }if (jsonObject.has(keys[3])) {
                        stats.setCol4(jsonObject.getString(keys[3]));
                    }if (jsonObject.has(keys[4])) {
                        stats.setCol5(jsonObject.getString(keys[4]));
                    }if (jsonObject.has(keys[5])) {
                        stats.setCol6(jsonObject.getString(keys[5]));
                    }
                    stats.setId(jsonObject.getString("Id"));
                    objects.add(stats);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // A single notification after the whole list is built redraws the header and all rows
        // together.
        playerAdapter.notifyDataSetChanged();
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * getItemViewType maps a Header to 0 and any other element to 1. onCreateViewHolder and
         * onBindViewHolder branch on these same values.
         */
        int ITEM_HEADER = 0;
        int ITEM_VIEW = 1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == ITEM_HEADER) {
                return new HeaderHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_header_stats, parent, false));
            }else {
                return new PlayerHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_stats, parent, false));
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (objects.get(position) instanceof Header) {
                return ITEM_HEADER;
            }else {
                return ITEM_VIEW;
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The holder's own view type is used, so the cast below always matches the holder that
            // onCreateViewHolder built.
            int viewType = holder.getItemViewType();

            if (viewType == ITEM_HEADER) {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                Header header = (Header) objects.get(position);
                headerHolder.tvCol1.setText(header.getCol1());
                headerHolder.tvCol2.setText(header.getCol2());
                headerHolder.tvCol3.setText(header.getCol3());
                headerHolder.tvCol4.setText(header.getCol4());
                headerHolder.tvCol5.setText(header.getCol5());
                headerHolder.tvCol6.setText(header.getCol6());
            }else {
                PlayerHolder playerHolder = (PlayerHolder) holder;
                // Declared final so the anonymous click listener can capture the row it was bound
                // to.
                final PlayerStats playerStats = (PlayerStats) objects.get(position);
                playerHolder.tvCol1.setText(playerStats.getCol1());
                playerHolder.tvCol2.setText(playerStats.getCol2());
                playerHolder.tvCol3.setText(playerStats.getCol3());
                playerHolder.tvCol4.setText(playerStats.getCol4());
                playerHolder.tvCol5.setText(playerStats.getCol5());
                playerHolder.tvCol6.setText(playerStats.getCol6());

                // The listener is replaced on every bind, so a recycled holder opens the row it
                // currently shows.
                playerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The title extra is the first column's value, whatever key that column
                        // maps to. The player id is the row's "Id" field.
                        Intent intent=new Intent(getActivity(),PlayerProfileActivity.class)
                                .putExtra("title",playerStats.getCol1())
                                .putExtra("playerId",playerStats.getId());

                        new admob().showinter(intent,getActivity(),admobfull);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return objects.size();
        }

        class PlayerHolder extends RecyclerView.ViewHolder {
            TextView tvCol1, tvCol2, tvCol3, tvCol4, tvCol5, tvCol6;

            public PlayerHolder(View itemView) {
                super(itemView);
                tvCol1 = (TextView) itemView.findViewById(R.id.tvCol1);
                tvCol2 = (TextView) itemView.findViewById(R.id.tvCol2);
                tvCol3 = (TextView) itemView.findViewById(R.id.tvCol3);
                tvCol4 = (TextView) itemView.findViewById(R.id.tvCol4);
                tvCol5 = (TextView) itemView.findViewById(R.id.tvCol5);
                tvCol6 = (TextView) itemView.findViewById(R.id.tvCol6);
            }
        }

        /**
         * Uses the same view ids as PlayerHolder. Keeping it a separate class lets
         * onBindViewHolder cast by view type.
         */
        class HeaderHolder extends RecyclerView.ViewHolder {
            TextView tvCol1, tvCol2, tvCol3, tvCol4, tvCol5, tvCol6;

            public HeaderHolder(View itemView) {
                super(itemView);
                tvCol1 = (TextView) itemView.findViewById(R.id.tvCol1);
                tvCol2 = (TextView) itemView.findViewById(R.id.tvCol2);
                tvCol3 = (TextView) itemView.findViewById(R.id.tvCol3);
                tvCol4 = (TextView) itemView.findViewById(R.id.tvCol4);
                tvCol5 = (TextView) itemView.findViewById(R.id.tvCol5);
                tvCol6 = (TextView) itemView.findViewById(R.id.tvCol6);
            }
        }
    }
}
