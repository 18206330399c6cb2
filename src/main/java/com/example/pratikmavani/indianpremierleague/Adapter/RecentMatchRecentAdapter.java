/*
 * Shows a recent-match score summary built from LiveMatchLiveModel entries, inflating
 * recent_live_frag_recycler for each. Each row shows both teams' name, score and overs plus a
 * status line. LiveMatchLiveViewHolder looks up its views once. onBindViewHolder then copies these
 * seven values from the model at the given position. getItemCount treats a null list as empty.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.LiveMatchLiveModel;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class RecentMatchRecentAdapter extends RecyclerView.Adapter<RecentMatchRecentAdapter.LiveMatchLiveViewHolder> {

    private Context mCtx;
    private List<LiveMatchLiveModel> liveMatchLiveModelsList;

    public RecentMatchRecentAdapter(Context mCtx, List<LiveMatchLiveModel> liveMatchLiveModelsList) {
        this.mCtx = mCtx;
        this.liveMatchLiveModelsList = liveMatchLiveModelsList;
    }


    /**
     * Holds the views of one row; the constructor below looks up the team containers, both team
     * lines and the status view by id.
     */
    public class LiveMatchLiveViewHolder extends RecyclerView.ViewHolder{
        TextView liveTeamName1, liveTeamScore1, liveTeamOver1;
        TextView liveTeamName2, liveTeamScore2, liveTeamOver2;
        TextView liveStatus,liveTeamName,liveTeamScore,liveTeamOver,liveTeamCrr,liveTeamReq;
        TextView liveTeamStrikerName,liveTeamStrikerRun,liveTeamStrikerBall,liveTeamStriker4s,liveTeamStriker6s,liveTeamStrikerSr;
        TextView liveTeamNStrikerName,liveTeamNStrikerRun,liveTeamNStrikerBall,liveTeamNStriker4s,liveTeamNStriker6s,liveTeamNStrikerSr;
        TextView liveTeamBowlerName,liveTeamBowlerOver,liveTeamBowlerMaiden,liveTeamBowlerEr,liveTeamBowlerRun,liveTeamBowlerWicket,liveTeamStatus;
        LinearLayout layoutTeam1,layoutTeamLive;

        public LiveMatchLiveViewHolder(@NonNull View itemView) {
            super(itemView);

            // The two LinearLayouts are the row's team containers, found by id alongside the text
            // views.
            layoutTeam1 = itemView.findViewById(R.id.LLayoutTeam1);
            layoutTeamLive = itemView.findViewById(R.id.LLayoutTeamLive);
            liveTeamName1 = itemView.findViewById(R.id.liveTeamName1);
            liveTeamScore1 = itemView.findViewById(R.id.liveTeamScore1);
            liveTeamOver1 = itemView.findViewById(R.id.liveTeamOver1);
            liveTeamName2 = itemView.findViewById(R.id.liveTeamName2);
            liveTeamScore2 = itemView.findViewById(R.id.liveTeamScore2);
            liveTeamOver2 = itemView.findViewById(R.id.liveTeamOver2);
            liveStatus = itemView.findViewById(R.id.liveStatus);
        }
    }

    @Override
    public RecentMatchRecentAdapter.LiveMatchLiveViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without a parent; RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.recent_live_frag_recycler, null);
        return new LiveMatchLiveViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LiveMatchLiveViewHolder LiveMatchLiveViewHolder, int i) {
        // RecyclerView passes only indexes below getItemCount(), so the list is non-null here.
        final LiveMatchLiveModel liveMatchLiveModel = liveMatchLiveModelsList.get(i);

        // Team one and then team two are filled in the same order of name, score and overs, each
        // value from its matching getter.
        LiveMatchLiveViewHolder.liveTeamName1.setText(liveMatchLiveModel.getTeam_one_name());
        LiveMatchLiveViewHolder.liveTeamScore1.setText(liveMatchLiveModel.getTeam_one_scoure());
        LiveMatchLiveViewHolder.liveTeamOver1.setText(liveMatchLiveModel.getTeam_one_over());
        LiveMatchLiveViewHolder.liveTeamName2.setText(liveMatchLiveModel.getTeam_two_name());
        LiveMatchLiveViewHolder.liveTeamScore2.setText(liveMatchLiveModel.getTeam_two_scoure());
        LiveMatchLiveViewHolder.liveTeamOver2.setText(liveMatchLiveModel.getTeam_two_over());
        // The status line shows the result text from getmWon.
        LiveMatchLiveViewHolder.liveStatus.setText(liveMatchLiveModel.getmWon());
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        if (liveMatchLiveModelsList != null) {
            return liveMatchLiveModelsList.size();
        } else {
            return 0;
        }
    }

}
