/*
 * Shows bowlers from a list of Bowling_Model entries in a RecyclerView, one row each. It uses the
 * same bowler row layout and the same holder shape as LiveMatchBowlerScorecardAdapter, but reads
 * from a different model. onBindViewHolder fills the name, over, maid, run and wick values;
 * getItemCount counts the list and treats null as empty.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.Bowling_Model;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class LiveMatchBowlerScorecardAdapter1 extends RecyclerView.Adapter<LiveMatchBowlerScorecardAdapter1.LiveMatchScorecardViewHolder> {

    private Context mCtx;
    /**
     * Kept by reference from the constructor, so the caller must notify the adapter after changing
     * it.
     */
    private List<Bowling_Model> liveScoreCardModelsList;

    public LiveMatchBowlerScorecardAdapter1(Context mCtx, List<Bowling_Model> liveScoreCardModelsList) {
        this.mCtx = mCtx;
        this.liveScoreCardModelsList = liveScoreCardModelsList;
    }

    @Override
    public LiveMatchScorecardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root means RecyclerView sets the row's layout parameters itself when attaching
        // it.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.live_match_bowler_scorecard_layout, null);
        return new LiveMatchScorecardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LiveMatchScorecardViewHolder liveMatchScorecardViewHolder, int position) {
        // Values go into the views as returned by the model; a null one shows as empty text.
        final Bowling_Model scoreCardModel = liveScoreCardModelsList.get(position);
        liveMatchScorecardViewHolder.liScorecardBowlerName.setText(scoreCardModel.getName());
        liveMatchScorecardViewHolder.liScorecardBowlerOver.setText(scoreCardModel.getOver());
        liveMatchScorecardViewHolder.liScorecardBowlerMaidern.setText(scoreCardModel.getMaid());
        liveMatchScorecardViewHolder.liScorecardBowlerRun.setText(scoreCardModel.getRun());
        liveMatchScorecardViewHolder.liScorecardBowlerWicket.setText(scoreCardModel.getWick());

    }

    @Override
    public int getItemCount() {
        if (liveScoreCardModelsList != null) {
            // This log line runs every time RecyclerView asks for the count, which happens on many
            // passes.
            Log.d("list size", String.valueOf(liveScoreCardModelsList.size()));
            return liveScoreCardModelsList.size();
        }
        // A null list gives zero rows, so bind is never reached.
        return 0;
    }

    /**
     * Finds the row's views once so they can be reused across recycled binds; each id must exist
     * in the bowler row layout.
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
