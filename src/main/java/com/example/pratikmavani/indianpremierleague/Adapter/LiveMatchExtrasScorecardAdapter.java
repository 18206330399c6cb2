/*
 * Shows an innings' extras in a RecyclerView, one row per LiveScoreCardModel.oneIn.extras entry.
 * onCreateViewHolder inflates the extras row, and the holder looks up six text views.
 * onBindViewHolder copies the total, byes, leg byes, wide balls, no balls and penalty values into
 * them unchanged. A null list is treated as having no entries.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.LiveScoreCardModel;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class LiveMatchExtrasScorecardAdapter extends RecyclerView.Adapter<LiveMatchExtrasScorecardAdapter.LiveMatchScorecardViewHolder> {

    private Context mCtx;
    /**
     * The caller's list itself, not a copy; changes to it need a notify call on the adapter.
     */
    private List<LiveScoreCardModel.oneIn.extras> liveScoreCardModelsList;

    public LiveMatchExtrasScorecardAdapter(Context mCtx, List<LiveScoreCardModel.oneIn.extras> liveScoreCardModelsList) {
        this.mCtx = mCtx;
        this.liveScoreCardModelsList = liveScoreCardModelsList;
    }

    @Override
    public LiveMatchScorecardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a parent, the row's root layout attributes go unused and RecyclerView applies
        // default layout parameters.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.live_match_extras_scorecard_layout, null);
        return new LiveMatchScorecardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LiveMatchScorecardViewHolder liveMatchScorecardViewHolder, int position) {
        // Each value is passed to setText as the model returns it; a null value leaves that view
        // empty.
        final LiveScoreCardModel.oneIn.extras scoreCardModel = liveScoreCardModelsList.get(position);
        liveMatchScorecardViewHolder.liScorecardExtrasTotal.setText(scoreCardModel.getTotal());
        liveMatchScorecardViewHolder.liScorecardExtrasBall.setText(scoreCardModel.getByes());
        liveMatchScorecardViewHolder.liScorecardExtrasLBall.setText(scoreCardModel.getLegByes());
        liveMatchScorecardViewHolder.liScorecardExtrasWicket.setText(scoreCardModel.getWideBalls());
        liveMatchScorecardViewHolder.liScorecardExtrasNBall.setText(scoreCardModel.getNoBalls());
        liveMatchScorecardViewHolder.liScorecardExtraP.setText(scoreCardModel.getPenalty());
    }

    @Override
    public int getItemCount() {
        // Counting only a non-null list means bind runs only when there are entries.
        if (liveScoreCardModelsList != null) {
            return liveScoreCardModelsList.size();
        }
        return 0;
    }

    /**
     * Holds the six views found once per row, so recycled rows skip the lookups; each id must be
     * present in live_match_extras_scorecard_layout.
     */
    class LiveMatchScorecardViewHolder extends RecyclerView.ViewHolder {
        TextView liScorecardExtrasTotal,liScorecardExtrasBall,liScorecardExtrasLBall;
        TextView liScorecardExtrasWicket,liScorecardExtrasNBall,liScorecardExtraP;

        public LiveMatchScorecardViewHolder(View itemView) {
            super(itemView);

            liScorecardExtrasTotal  = itemView.findViewById(R.id.liScorecardExtrasTotal);
            liScorecardExtrasBall = itemView.findViewById(R.id.liScorecardExtrasBall);;
            liScorecardExtrasLBall = itemView.findViewById(R.id.liScorecardExtrasLBall);;
            liScorecardExtrasWicket = itemView.findViewById(R.id.liScorecardExtrasWicket);;
            liScorecardExtrasNBall = itemView.findViewById(R.id.liScorecardExtrasNBall);;
            liScorecardExtraP = itemView.findViewById(R.id.liScorecardExtraP);;
        }
    }
}
