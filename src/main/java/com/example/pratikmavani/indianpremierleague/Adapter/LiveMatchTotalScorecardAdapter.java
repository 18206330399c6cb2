/*
 * Lists innings totals as rows, one per element of the list given to the constructor. Each row
 * shows the element's runs, wickets, overs and run rate in four text views that are found once
 * when the row is created. getItemCount treats a null list as empty, so no row is bound in that
 * case.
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

public class LiveMatchTotalScorecardAdapter extends RecyclerView.Adapter<LiveMatchTotalScorecardAdapter.LiveMatchScorecardViewHolder> {

    private Context mCtx;
    /**
     * Each element becomes one row, in list order.
     */
    private List<LiveScoreCardModel.oneIn.total> liveScoreCardModelsList;

    public LiveMatchTotalScorecardAdapter(Context mCtx, List<LiveScoreCardModel.oneIn.total> liveScoreCardModelsList) {
        this.mCtx = mCtx;
        this.liveScoreCardModelsList = liveScoreCardModelsList;
    }

    @Override
    public LiveMatchScorecardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.live_match_total_scorecard_layout,null);
        return new LiveMatchScorecardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveMatchScorecardViewHolder liveMatchScorecardViewHolder, int i) {

        // Position i maps straight to element i, e.g. the second row shows the second total.
        LiveScoreCardModel.oneIn.total oneInnings = liveScoreCardModelsList.get(i);

        // Each getter's value goes unchanged into its view; no formatting happens here.
        liveMatchScorecardViewHolder.liScorecardTotalRun.setText(oneInnings.getRuns());
        liveMatchScorecardViewHolder.liScorecardTotalWicket.setText(oneInnings.getWickets());
        liveMatchScorecardViewHolder.liScorecardTotalOver.setText(oneInnings.getOvers());
        liveMatchScorecardViewHolder.liScorecardTotalRunrate.setText(oneInnings.getRurrate());

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing on size().
        if (liveScoreCardModelsList != null)
        return liveScoreCardModelsList.size();
        return 0;
    }

    /**
     * Caches the four total views so that binding only sets their text.
     */
    class LiveMatchScorecardViewHolder extends RecyclerView.ViewHolder {
        TextView liScorecardTotalRun,liScorecardTotalWicket,liScorecardTotalOver,liScorecardTotalRunrate;

        public LiveMatchScorecardViewHolder(View itemView) {
            super(itemView);


            liScorecardTotalRun = (TextView) itemView.findViewById(R.id.liScorecardTotalRun);
            liScorecardTotalWicket = (TextView) itemView.findViewById(R.id.liScorecardTotalWicket);
            liScorecardTotalOver = (TextView) itemView.findViewById(R.id.liScorecardTotalOver);
            liScorecardTotalRunrate = (TextView) itemView.findViewById(R.id.liScorecardTotalRunrate);

        }
    }
}
