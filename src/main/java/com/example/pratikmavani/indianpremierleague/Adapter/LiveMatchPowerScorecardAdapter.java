/*
 * Lists the powerplay entries of an innings in a RecyclerView, one row per entry, showing its
 * type, starting and ending over, and runs. Rows are inflated from the powerplay layout, and each
 * holder finds its four text views once. Binding copies the four string fields of the entry at the
 * row's position into those views; a null list shows no rows.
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

public class LiveMatchPowerScorecardAdapter extends RecyclerView.Adapter<LiveMatchPowerScorecardAdapter.LiveMatchScorecardViewHolder> {

    private Context mCtx;
    /**
     * Entries of the nested powerPlays type of LiveScoreCardModel.oneIn, kept by reference rather
     * than copied.
     */
    private List<LiveScoreCardModel.oneIn.powerPlays> liveScoreCardModelsList;

    public LiveMatchPowerScorecardAdapter(Context mCtx, List<LiveScoreCardModel.oneIn.powerPlays> liveScoreCardModelsList) {
        this.mCtx = mCtx;
        this.liveScoreCardModelsList = liveScoreCardModelsList;
    }

    @NonNull
    @Override
    public LiveMatchScorecardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // Null root: the row is not attached here; the RecyclerView adds it.
        View view = inflater.inflate(R.layout.live_match_power_scorecard_layout, null);
        LiveMatchScorecardViewHolder liveMatchScorecardViewHolder = new LiveMatchScorecardViewHolder(view);
        return liveMatchScorecardViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMatchPowerScorecardAdapter.LiveMatchScorecardViewHolder holder, int position) {

        // Positions passed here are below getItemCount(), so the list is non-null.
        LiveScoreCardModel.oneIn.powerPlays liveScoreCardModel = liveScoreCardModelsList.get(position);

        holder.textVieWPowerPlayType.setText(liveScoreCardModel.getType());
        holder.liScorecardPowerOverF.setText(liveScoreCardModel.getOverFrom());
        holder.liScorecardPowerOverT.setText(liveScoreCardModel.getOverTo());
        holder.liScorecardFallRuns.setText(liveScoreCardModel.getRuns());
    }

    @Override
    public int getItemCount() {
        if (liveScoreCardModelsList != null) {
            return liveScoreCardModelsList.size();
        }
        return 0;
    }


    /**
     * Package-private and scoped to this adapter, so it is a different type from the identically
     * named holders in the other scorecard adapters.
     */
    class LiveMatchScorecardViewHolder extends RecyclerView.ViewHolder{

        TextView textVieWPowerPlayType,
                liScorecardPowerOverF,
                liScorecardPowerOverT,
                liScorecardFallRuns;

        public LiveMatchScorecardViewHolder(@NonNull View itemView) {
            super(itemView);

            textVieWPowerPlayType=itemView.findViewById(R.id.textVieWPowerPlayType);
            liScorecardPowerOverF=itemView.findViewById(R.id.liScorecardPowerOverF);
            liScorecardPowerOverT=itemView.findViewById(R.id.liScorecardPowerOverT);
            liScorecardFallRuns=itemView.findViewById(R.id.liScorecardFallRuns);

        }
    }
}
