package com.example.pratikmavani.indianpremierleague.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Batsman;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Bowler;
import com.example.pratikmavani.indianpremierleague.app.model.Inning;
import com.example.pratikmavani.indianpremierleague.app.model.InningDetail;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.example.pratikmavani.indianpremierleague.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * SCORECARD tab of MatchDetailsActivity: the scorecard document (Connect.getScoreCard with the
 * "dataPath" argument), innings "1".."4", each a total row, its batsmen and its bowlers.
 * Refreshes every Constants.REFRESH_RATE until the view goes.
 */
public class ScorecardFragment extends Fragment {

    RecyclerView recyclerView;
    TextView tvMessage;
    String dataPath;
    List<Object> rows = new ArrayList<>();
    RowsAdapter adapter = new RowsAdapter();
    Handler handler = new Handler();
    Runnable runnable = new AutoRefreshRunnable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataPath = getArguments().getString("dataPath");
        return inflater.inflate(R.layout.fragment_match_rows, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvMessage = view.findViewById(R.id.tvMessage);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        fetchScorecard();
        handler.postDelayed(runnable, Constants.REFRESH_RATE);
    }

    private void fetchScorecard() {
        AndroidNetworking.get(Connect.getScoreCard(getContext(), dataPath)).build().getAsObject(Inning.class, new ScorecardListener());
    }

    class AutoRefreshRunnable implements Runnable {
        @Override
        public void run() {
            fetchScorecard();
            handler.postDelayed(runnable, Constants.REFRESH_RATE);
        }
    }

    class ScorecardListener implements ParsedRequestListener<Inning> {

        @Override
        public void onResponse(Inning inning) {
            if (getView() == null) {
                return;
            }
            rows.clear();
            addInning(inning.getFirst());
            addInning(inning.getSecond());
            addInning(inning.getThird());
            addInning(inning.getFourth());
            tvMessage.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(ANError anError) {
            anError.printStackTrace();
            if (getView() != null && rows.isEmpty()) {
                tvMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    private void addInning(InningDetail detail) {
        if (detail == null) {
            return;
        }
        rows.add(detail);
        if (detail.getBatsmen() != null) {
            rows.addAll(detail.getBatsmen());
        }
        if (detail.getBowlers() != null) {
            rows.addAll(detail.getBowlers());
        }
    }

    class RowsAdapter extends RecyclerView.Adapter<LiveFragment.RowHolder> {

        @Override
        public LiveFragment.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LiveFragment.RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_row, parent, false));
        }

        @Override
        public void onBindViewHolder(LiveFragment.RowHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof InningDetail) {
                InningDetail detail = (InningDetail) row;
                holder.tvTitle.setText(detail.getTeam());
                holder.tvSubTitle.setText(String.format("%s-%s (%s)", detail.getScore(), detail.getWkts(), detail.getOvr()));
            } else if (row instanceof Batsman) {
                Batsman batsman = (Batsman) row;
                holder.tvTitle.setText(batsman.getName());
                holder.tvSubTitle.setText(String.format("%s (%s) 4s-%s | 6s-%s", batsman.getR(), batsman.getB(), batsman.getFours(), batsman.getSixes()));
            } else {
                Bowler bowler = (Bowler) row;
                holder.tvTitle.setText(bowler.getName());
                holder.tvSubTitle.setText(String.format("%s-%s-%s-%s", bowler.getO(), bowler.getM(), bowler.getR(), bowler.getW()));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
