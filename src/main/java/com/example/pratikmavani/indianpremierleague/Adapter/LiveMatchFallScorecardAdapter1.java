/*
 * Shows fall-of-wicket rows from a list of Fow_Model entries in a RecyclerView. It reuses the fall
 * row layout and the same four-view holder as LiveMatchFallScorecardAdapter, but reads from a
 * different model. onBindViewHolder copies the name, runs, wick and ovs values into the row, and
 * getItemCount treats a null list as empty.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.Fow_Model;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class LiveMatchFallScorecardAdapter1 extends RecyclerView.Adapter<LiveMatchFallScorecardAdapter1.LiveMatchScorecardViewHolder> {

    private Context mCtx;
    /**
     * The caller's list itself, so edits to it need an adapter notify call.
     */
    private List<Fow_Model> liveScoreCardModelsList;

    public LiveMatchFallScorecardAdapter1(Context mCtx, List<Fow_Model> liveScoreCardModelsList) {
        this.mCtx = mCtx;
        this.liveScoreCardModelsList = liveScoreCardModelsList;
    }

    @Override
    public LiveMatchScorecardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView applies the row's layout parameters when it
        // attaches it.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.live_match_fall_scorecard_layout, null);
        return new LiveMatchScorecardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LiveMatchScorecardViewHolder liveMatchScorecardViewHolder, int position) {
        // Each getter's result goes to setText unchanged; a null value shows as empty text.
        final Fow_Model scoreCardModel = liveScoreCardModelsList.get(position);
        liveMatchScorecardViewHolder.textViewFallPlayerName.setText(scoreCardModel.getName());
        liveMatchScorecardViewHolder.liScorecardFallScore.setText(scoreCardModel.getRuns());
        liveMatchScorecardViewHolder.liScorecardFallWicketNbr.setText(scoreCardModel.getWick());
        liveMatchScorecardViewHolder.liScorecardFallOver.setText(scoreCardModel.getOvs());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so bind is never called.
        if (liveScoreCardModelsList != null) {
            return liveScoreCardModelsList.size();
        }
        return 0;
    }

    /**
     * Views are found once per row and reused when RecyclerView recycles the holder.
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
