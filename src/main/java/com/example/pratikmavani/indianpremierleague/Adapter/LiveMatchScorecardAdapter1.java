/*
 * Shows one batting card in a RecyclerView from a flat list of batting records, one row per
 * record. It reuses the batsman row layout of LiveMatchScorecardAdapter but takes its data from
 * Batting_Model instead of the nested innings structure. It maps name, rcom, run, ball, r4s, r6s
 * and sr onto the seven row views. A null list counts as zero rows, and the list is kept by
 * reference, so the adapter reads it afresh on each count and bind.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.Batting_Model;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class LiveMatchScorecardAdapter1 extends RecyclerView.Adapter<LiveMatchScorecardAdapter1.LiveMatchScorecardViewHolder> {

    private Context mCtx;
    /**
     * Batting records in display order; row n shows element n.
     */
    private List<Batting_Model> liveScoreCardModelsList;

    public LiveMatchScorecardAdapter1(Context mCtx, List<Batting_Model> liveScoreCardModelsList) {
        this.mCtx = mCtx;
        this.liveScoreCardModelsList = liveScoreCardModelsList;
    }

    @NonNull
    @Override
    public LiveMatchScorecardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // Same layout and ids as LiveMatchScorecardAdapter, so the holder below finds identical
        // views.
        View view = inflater.inflate(R.layout.live_match_batsman_scorecard_layout, null);
        LiveMatchScorecardViewHolder liveMatchScorecardViewHolder = new LiveMatchScorecardViewHolder(view);
        return liveMatchScorecardViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMatchScorecardAdapter1.LiveMatchScorecardViewHolder holder, int position) {

        // Only positions below getItemCount() reach here, so the list is non-null and the index is
        // in range.
        Batting_Model liveScoreCardModel = liveScoreCardModelsList.get(position);

        holder.liScorecardBatsmanName.setText(liveScoreCardModel.getName());
        // The dismissal line is taken from getRcom, and the fours and sixes from getR4s and
        // getR6s.
        holder.liScorecardBatsmanOuterDescription.setText(liveScoreCardModel.getRcom());
        holder.liScorecardBatsmanRun.setText(liveScoreCardModel.getRun());
        holder.liScorecardBatsmanBalls.setText(liveScoreCardModel.getBall());
        holder.liScorecardBatsman4s.setText(liveScoreCardModel.getR4s());
        holder.liScorecardBatsman6s.setText(liveScoreCardModel.getR6s());
        holder.liScorecardBatsmanSr.setText(liveScoreCardModel.getSr());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (liveScoreCardModelsList != null) {
            return liveScoreCardModelsList.size();
        }
        return 0;
    }


    /**
     * Package-private holder local to this adapter; it looks up the seven row views once at
     * creation.
     */
    class LiveMatchScorecardViewHolder extends RecyclerView.ViewHolder{

        TextView liScorecardBatsmanName,
                liScorecardBatsmanOuterDescription,
                liScorecardBatsmanRun,
                liScorecardBatsmanBalls,
                liScorecardBatsman4s,
                liScorecardBatsman6s,
                liScorecardBatsmanSr;

        public LiveMatchScorecardViewHolder(@NonNull View itemView) {
            super(itemView);

            liScorecardBatsmanName=itemView.findViewById(R.id.liScorecardBatsmanName);
            liScorecardBatsmanOuterDescription=itemView.findViewById(R.id.liScorecardBatsmanOuterDescription);
            liScorecardBatsmanRun=itemView.findViewById(R.id.liScorecardBatsmanRun);
            liScorecardBatsmanBalls=itemView.findViewById(R.id.liScorecardBatsmanBalls);
            liScorecardBatsman4s=itemView.findViewById(R.id.liScorecardBatsman4s);
            liScorecardBatsman6s=itemView.findViewById(R.id.liScorecardBatsman6s);
            liScorecardBatsmanSr=itemView.findViewById(R.id.liScorecardBatsmanSr);

        }
    }
}
