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
import java.util.List;

/**
 * Shows the best bowling figures of one format: a header row, then one row per bowling figure (a
 * bowler may appear more than once), six columns each. The arguments are PlayerStatsFragment's:
 * typeStats, seriesId and format.
 */
public class BestBowlingStatsFragment extends Fragment {
    RecyclerView recyclerView;
    BowlingAdapter bowlingAdapter;
    TypeStats typeStats;
    String seriesId;
    String format;
    InterstitialAd admobfull;
    /**
     * Index 0 holds the Header and every later entry is a PlayerStats.
     */
    ArrayList<Object> objects = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            typeStats = new Gson().fromJson(getArguments().getString("typeStats"), TypeStats.class);
            seriesId = getArguments().getString("seriesId");
            format = getArguments().getString("format");
        }
        admobfull = new InterstitialAd(getContext());
        admobfull.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        admobfull.loadAd(new AdRequest.Builder().build());
        return inflater.inflate(R.layout.fragment_playerstats, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        bowlingAdapter = new BowlingAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(bowlingAdapter);
        updateViews();
    }

    /**
     * Labels come from the header and each row's cells from its feedHeader keys, as in
     * PlayerStatsFragment; a row without "Id" is left out.
     */
    private void updateViews() {
        objects.clear();
        String[] split = typeStats.getHeader().split(",");
        String[] split1 = typeStats.getFeedHeader().split(",");
        Header header = new Header();
        header.setCol1(split[0]);
        header.setCol2(split[1]);
        header.setCol3(split[2]);
        header.setCol4(split[3]);
        header.setCol5(split[4]);
        header.setCol6(split[5]);
        objects.add(header);
        List<PlayerStats> figures = new ArrayList<>();
        if (format.equalsIgnoreCase("test")) {
            figures = typeStats.getTest();
        } else if (format.equalsIgnoreCase("t20")) {
            figures = typeStats.getT20();
        } else if (format.equalsIgnoreCase("odi")) {
            figures = typeStats.getOdi();
        }
        for (PlayerStats figure : figures) {
            if (figure.get("Id") == null) {
                continue;
            }
            PlayerStats stats = new PlayerStats();
            stats.setCol1(figure.get(split1[0]));
            stats.setCol2(figure.get(split1[1]));
            stats.setCol3(figure.get(split1[2]));
            stats.setCol4(figure.get(split1[3]));
            stats.setCol5(figure.get(split1[4]));
            stats.setCol6(figure.get(split1[5]));
            stats.setId(figure.get("Id"));
            objects.add(stats);
        }
        bowlingAdapter.notifyDataSetChanged();
    }

    class BowlingAdapter extends RecyclerView.Adapter<BowlingAdapter.RowHolder> {

        int ITEM_HEADER = 0;
        int ITEM_VIEW = 1;

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == ITEM_HEADER ? R.layout.item_header_stats : R.layout.item_stats;
            return new RowHolder(LayoutInflater.from(getContext()).inflate(layout, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            return objects.get(position) instanceof Header ? ITEM_HEADER : ITEM_VIEW;
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            if (objects.get(position) instanceof Header) {
                Header header = (Header) objects.get(position);
                holder.bind(header.getCol1(), header.getCol2(), header.getCol3(), header.getCol4(), header.getCol5(), header.getCol6());
                return;
            }
            final PlayerStats stats = (PlayerStats) objects.get(position);
            holder.bind(stats.getCol1(), stats.getCol2(), stats.getCol3(), stats.getCol4(), stats.getCol5(), stats.getCol6());
            // A tap opens the bowler's profile, the same way a PlayerStatsFragment row does.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), PlayerProfileActivity.class)
                            .putExtra("title", stats.getCol1())
                            .putExtra("playerId", stats.getId());
                    new admob().showinter(intent, getActivity(), admobfull);
                }
            });
        }

        @Override
        public int getItemCount() {
            return objects.size();
        }

        class RowHolder extends RecyclerView.ViewHolder {
            TextView[] cols = new TextView[6];

            public RowHolder(View itemView) {
                super(itemView);
                cols[0] = (TextView) itemView.findViewById(R.id.tvCol1);
                cols[1] = (TextView) itemView.findViewById(R.id.tvCol2);
                cols[2] = (TextView) itemView.findViewById(R.id.tvCol3);
                cols[3] = (TextView) itemView.findViewById(R.id.tvCol4);
                cols[4] = (TextView) itemView.findViewById(R.id.tvCol5);
                cols[5] = (TextView) itemView.findViewById(R.id.tvCol6);
            }

            void bind(String... texts) {
                for (int i = 0; i < cols.length; i++) {
                    cols[i].setText(texts[i]);
                }
            }
        }
    }
}
