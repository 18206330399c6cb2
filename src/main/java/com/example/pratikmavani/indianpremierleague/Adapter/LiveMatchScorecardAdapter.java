/*
 * Shows the batting card of one innings in a RecyclerView. It receives a list of innings but reads
 * only the first entry. getItemCount sizes the list from that innings' batsmen, and
 * onBindViewHolder takes the batsman at the row position from the same list, so entries after
 * index 0 are never shown. Each row copies name, dismissal text, runs, balls, fours, sixes and
 * strike rate into views the holder looks up once.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.LiveScoreCardModel;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class LiveMatchScorecardAdapter extends RecyclerView.Adapter<LiveMatchScorecardAdapter.LiveMatchScorecardViewHolder> {

    private Context mCtx;
    /**
     * Innings list; only index 0 is read, and it is re-read on every count and bind rather than
     * cached.
     */
    private List<LiveScoreCardModel.oneIn> liveScoreCardModelsList;

    public LiveMatchScorecardAdapter(Context mCtx, List<LiveScoreCardModel.oneIn> liveScoreCardModelsList) {
        this.mCtx = mCtx;
        this.liveScoreCardModelsList = liveScoreCardModelsList;
    }

    @NonNull
    @Override
    public LiveMatchScorecardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // Uses the same batsman row layout and view ids as LiveMatchScorecardAdapter1, so both
        // adapters render identical rows from different models.
        View view = inflater.inflate(R.layout.live_match_batsman_scorecard_layout, null);
        LiveMatchScorecardViewHolder liveMatchScorecardViewHolder = new LiveMatchScorecardViewHolder(view);
        return liveMatchScorecardViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMatchScorecardAdapter.LiveMatchScorecardViewHolder holder, int position) {

        // Rows are the batsmen of the first innings, matching getItemCount()
        LiveScoreCardModel.oneIn.batsmen liveScoreCardModel = liveScoreCardModelsList.get(0).getBatsmen().get(position);

        // The outer description view receives the dismissal text from getOutdescription, and all
        // seven setters overwrite any text left by a recycled row.
        holder.liScorecardBatsmanName.setText(liveScoreCardModel.getBatsmanName());
        holder.liScorecardBatsmanOuterDescription.setText(liveScoreCardModel.getOutdescription());
        holder.liScorecardBatsmanRun.setText(liveScoreCardModel.getRun());
        holder.liScorecardBatsmanBalls.setText(liveScoreCardModel.getBall());
        holder.liScorecardBatsman4s.setText(liveScoreCardModel.getFour());
        holder.liScorecardBatsman6s.setText(liveScoreCardModel.getSix());
        holder.liScorecardBatsmanSr.setText(liveScoreCardModel.getSr());
    }

    /**
     * The count is the number of batsmen in the first innings, whose batsmen list must not be
     * null.
     */
    @Override
    public int getItemCount() {
        // A null or empty outer list yields zero rows.
        if (liveScoreCardModelsList != null && !liveScoreCardModelsList.isEmpty()) {
            // Example: if the first innings holds 11 batsmen, the list has 11 rows, positions 0 to
            // 10, whatever the other innings contain.
            return liveScoreCardModelsList.get(0).getBatsmen().size();
        }
        return 0;
    }


    /**
     * Package-private and local to this adapter, distinct from the same-named holders elsewhere;
     * it finds its seven views once.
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
