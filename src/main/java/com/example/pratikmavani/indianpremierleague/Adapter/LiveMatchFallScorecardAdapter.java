/*
 * Shows an innings' fall of wickets in a RecyclerView, one row per LiveScoreCardModel.oneIn.fow
 * entry. The holder finds four text views in the fall row layout once. onBindViewHolder fills them
 * with the out batsman's name, the run, the wicket number and the over number, unchanged. A null
 * list gives an empty view.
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

public class LiveMatchFallScorecardAdapter extends RecyclerView.Adapter<LiveMatchFallScorecardAdapter.LiveMatchScorecardViewHolder> {

    private Context mCtx;
    /**
     * Kept by reference from the constructor; a null list is allowed.
     */
    private List<LiveScoreCardModel.oneIn.fow> liveScoreCardModelsList;

    public LiveMatchFallScorecardAdapter(Context mCtx, List<LiveScoreCardModel.oneIn.fow> liveScoreCardModelsList) {
        this.mCtx = mCtx;
        this.liveScoreCardModelsList = liveScoreCardModelsList;
    }

    @Override
    public LiveMatchScorecardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView supplies layout parameters because the row is inflated without a parent.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.live_match_fall_scorecard_layout, null);
        return new LiveMatchScorecardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LiveMatchScorecardViewHolder liveMatchScorecardViewHolder, int position) {
        // Values are shown exactly as the model holds them; a null one appears as empty text.
        final LiveScoreCardModel.oneIn.fow scoreCardModel = liveScoreCardModelsList.get(position);
        liveMatchScorecardViewHolder.textViewFallPlayerName.setText(scoreCardModel.getOutBatsmanName());
        liveMatchScorecardViewHolder.liScorecardFallScore.setText(scoreCardModel.getRun());
        liveMatchScorecardViewHolder.liScorecardFallWicketNbr.setText(scoreCardModel.getWicketnbr());
        liveMatchScorecardViewHolder.liScorecardFallOver.setText(scoreCardModel.getOvernbr());
    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so bind never reads it.
        if (liveScoreCardModelsList != null) {
            return liveScoreCardModelsList.size();
        }
        return 0;
    }

    /**
     * Each id must exist in live_match_fall_scorecard_layout, or its field is null and the
     * matching setText fails.
     */
    class LiveMatchScorecardViewHolder extends RecyclerView.ViewHolder {
        TextView  textViewFallPlayerName, liScorecardFallScore;
        TextView liScorecardFallWicketNbr, liScorecardFallOver;

        public LiveMatchScorecardViewHolder(View itemView) {
            super(itemView);

            textViewFallPlayerName = itemView.findViewById(R.id.textViewFallPlayerName);
            liScorecardFallScore  = itemView.findViewById(R.id.liScorecardFallScore);
            liScorecardFallWicketNbr = itemView.findViewById(R.id.liScorecardFallWicketNbr);;
            liScorecardFallOver = itemView.findViewById(R.id.liScorecardFallOver);;

        }
    }
}
