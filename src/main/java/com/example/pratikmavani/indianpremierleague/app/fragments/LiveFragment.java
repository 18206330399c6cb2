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
import com.example.pratikmavani.indianpremierleague.app.NewModel.Commentary;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Header;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Match;
import com.example.pratikmavani.indianpremierleague.app.NewModel.MomMos;
import com.example.pratikmavani.indianpremierleague.app.NewModel.MoreLayout;
import com.example.pratikmavani.indianpremierleague.app.NewModel.OverSummary;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.example.pratikmavani.indianpremierleague.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * LIVE / SUMMARY tab of MatchDetailsActivity: the match's commentary feed (Connect.getDetails with
 * the "mId" argument). A match in progress shows partnership and overs left, then the last over;
 * a complete one shows man of the match and of the series; both then list the commentary lines.
 * Refreshes every Constants.REFRESH_RATE until the view goes.
 */
public class LiveFragment extends Fragment {

    RecyclerView recyclerView;
    TextView tvMessage;
    String mId;
    List<Object> rows = new ArrayList<>();
    RowsAdapter adapter = new RowsAdapter();
    Handler handler = new Handler();
    Runnable runnable = new AutoRefreshRunnable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mId = getArguments().getString("mId");
        return inflater.inflate(R.layout.fragment_match_rows, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvMessage = view.findViewById(R.id.tvMessage);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        fetchLive();
        handler.postDelayed(runnable, Constants.REFRESH_RATE);
    }

    private void fetchLive() {
        AndroidNetworking.get(Connect.getDetails(getContext(), mId)).build().getAsObject(Match.class, new LiveListener());
    }

    class AutoRefreshRunnable implements Runnable {
        @Override
        public void run() {
            fetchLive();
            handler.postDelayed(runnable, Constants.REFRESH_RATE);
        }
    }

    class LiveListener implements ParsedRequestListener<Match> {

        @Override
        public void onResponse(Match match) {
            if (getView() == null) {
                return;
            }
            rows.clear();
            Header header = match.getHeader();
            if (header != null && Constants.COMPLETE.equalsIgnoreCase(header.getState())) {
                addMomMos(header.getMom(), header.getMomNames(), "Man of the Match");
                addMomMos(header.getMos(), header.getMosNames(), "Man of the Series");
            } else {
                MoreLayout more = new MoreLayout();
                more.setPartnerShipTitle("Partnership");
                more.setPartnerShipData(match.getPrtshp());
                more.setOversLeftTitle("Overs Left");
                more.setOversLeftData(match.getOvers_left());
                rows.add(more);
                if (match.getOver_summary() != null) {
                    rows.add(match.getOver_summary());
                }
            }
            if (match.getComm_lines() != null) {
                rows.addAll(match.getComm_lines());
            }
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

    private void addMomMos(String[] ids, String[] names, String title) {
        if (ids == null || names == null) {
            return;
        }
        for (int i = 0; i < ids.length && i < names.length; i++) {
            MomMos momMos = new MomMos();
            momMos.setId(ids[i]);
            momMos.setName(names[i]);
            momMos.setTitle(title);
            rows.add(momMos);
        }
    }

    class RowsAdapter extends RecyclerView.Adapter<RowHolder> {

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof MoreLayout) {
                MoreLayout more = (MoreLayout) row;
                holder.tvTitle.setText(String.format("%s: %s", more.getPartnerShipTitle(), more.getPartnerShipData()));
                holder.tvSubTitle.setText(String.format("%s: %s", more.getOversLeftTitle(), more.getOversLeftData()));
            } else if (row instanceof OverSummary) {
                OverSummary over = (OverSummary) row;
                holder.tvTitle.setText(String.format("Over %s: %s runs, %s wkts", over.getOver(), over.getRuns(), over.getWickets()));
                holder.tvSubTitle.setText(over.getBall_def());
            } else if (row instanceof MomMos) {
                holder.tvTitle.setText(((MomMos) row).getTitle());
                holder.tvSubTitle.setText(((MomMos) row).getName());
            } else {
                Commentary commentary = (Commentary) row;
                holder.tvTitle.setText(commentary.getO_no());
                holder.tvSubTitle.setText(commentary.getComm());
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvSubTitle;

        RowHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        }
    }
}
