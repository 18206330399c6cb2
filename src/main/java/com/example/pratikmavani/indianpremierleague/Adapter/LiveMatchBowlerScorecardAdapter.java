/*
 * Shows the bowlers of an innings in a RecyclerView, one row per LiveScoreCardModel.oneIn.bowlers
 * entry. onCreateViewHolder inflates the bowler scorecard row, and the holder finds its six text
 * views once. onBindViewHolder copies the bowler's name and figures into them exactly as the model
 * returns them, with no formatting or calculation.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.LiveScoreCardModel;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class LiveMatchBowlerScorecardAdapter extends RecyclerView.Adapter<LiveMatchBowlerScorecardAdapter.LiveMatchScorecardViewHolder> {

    private Context mCtx;
    /**
     * Kept by reference from the constructor; a null list gives zero rows.
     */
    private List<LiveScoreCardModel.oneIn.bowlers> liveScoreCardModelsList;

    public LiveMatchBowlerScorecardAdapter(Context mCtx, List<LiveScoreCardModel.oneIn.bowlers> liveScoreCardModelsList) {
        this.mCtx = mCtx;
        this.liveScoreCardModelsList = liveScoreCardModelsList;
    }

    @Override
    public LiveMatchScorecardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so RecyclerView supplies default layout parameters when the
        // row is attached.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.live_match_bowler_scorecard_layout, null);
        return new LiveMatchScorecardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LiveMatchScorecardViewHolder liveMatchScorecardViewHolder, int position) {
        // Each getter's result goes straight to setText with no conversion; a null value shows as
        // empty text.
        final LiveScoreCardModel.oneIn.bowlers scoreCardModel = liveScoreCardModelsList.get(position);
        liveMatchScorecardViewHolder.liScorecardBowlerName.setText(scoreCardModel.getBowlerName());
        liveMatchScorecardViewHolder.liScorecardBowlerOver.setText(scoreCardModel.getOver());
        liveMatchScorecardViewHolder.liScorecardBowlerMaidern.setText(scoreCardModel.getMaiden());
        liveMatchScorecardViewHolder.liScorecardBowlerRun.setText(scoreCardModel.getRun());
        liveMatchScorecardViewHolder.liScorecardBowlerWicket.setText(scoreCardModel.getWicket());
        liveMatchScorecardViewHolder.liScorecardBowlerEr.setText(scoreCardModel.getSr());

    }

    @Override
    public int getItemCount() {
        if (liveScoreCardModelsList != null) {
            // RecyclerView calls getItemCount on many layout and update passes, so this log line
            // repeats each time it asks.
            Log.d("list size", String.valueOf(liveScoreCardModelsList.size()));
            return liveScoreCardModelsList.size();
        }
        // No list means no rows, so onBindViewHolder never touches a null list.
        return 0;
    }

    /**
     * The ids must exist in live_match_bowler_scorecard_layout; a missing one leaves its field
     * null and makes the matching setText fail.
     */
    class LiveMatchScorecardViewHolder extends RecyclerView.ViewHolder {
        TextView liScorecardBowlerName, liScorecardBowlerOver, liScorecardBowlerMaidern;
        TextView liScorecardBowlerRun, liScorecardBowlerWicket, liScorecardBowlerEr;

        public LiveMatchScorecardViewHolder(View itemView) {
            super(itemView);

            liScorecardBowlerName = itemView.findViewById(R.id.liScorecardBowlerName);
            liScorecardBowlerOver = itemView.findViewById(R.id.liScorecardBowlerOver);
            liScorecardBowlerMaidern = itemView.findViewById(R.id.liScorecardBowlerMaidern);
            liScorecardBowlerRun = itemView.findViewById(R.id.liScorecardBowlerRun);
            liScorecardBowlerWicket = itemView.findViewById(R.id.liScorecardBowlerWicket);
            liScorecardBowlerEr = itemView.findViewById(R.id.liScorecardBowlerEr);


        }
    }
}
