/*
 * Shows the live state of a match as RecyclerView rows: the batting team's score line, run rates,
 * striker, non-striker and bowler figures, partnership, previous overs and last wicket. For each
 * model, onBindViewHolder first uses the two status flags to pick which team fills the live score
 * line. It then resets the visibility of the row's blocks, and only when the match state is
 * "complete" does it reveal the two-team summary with the result and hide the live status text.
 * Because holders are recycled, every bind sets all three visibility flags it uses before changing
 * any of them, so none carries over from a previous row.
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

public class LiveMatchLiveAdapter extends RecyclerView.Adapter<LiveMatchLiveAdapter.LiveMatchLiveViewHolder> {

    /**
     * Context used only to obtain the LayoutInflater for new rows.
     */
    private Context mCtx;
    /**
     * Backing rows, kept by reference; a null list is shown as zero rows.
     */
    private List<LiveMatchLiveModel> liveMatchLiveModelsList;


    public LiveMatchLiveAdapter(Context mCtx, List<LiveMatchLiveModel> liveMatchLiveModelsList) {
        this.mCtx = mCtx;
        this.liveMatchLiveModelsList = liveMatchLiveModelsList;
    }

    @NonNull
    @Override
    public LiveMatchLiveAdapter.LiveMatchLiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // Inflated with a null root, leaving attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.live_live_frag_recycler, null);
        LiveMatchLiveAdapter.LiveMatchLiveViewHolder liveMatchLiveViewHolder = new LiveMatchLiveAdapter.LiveMatchLiveViewHolder(view);
        return liveMatchLiveViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMatchLiveAdapter.LiveMatchLiveViewHolder holder, int position) {

        // Only positions below getItemCount() are bound, so the list is non-null here.
        final LiveMatchLiveModel liveMatchLiveModel = liveMatchLiveModelsList.get(position);

        // getS1Status() and getS2Status() must be non-null because equals is called on them. The
        // live score line takes team one when the first status is "0" and team two when the second
        // is. If both are "0", the second block runs last, so team two's name, score and overs are
        // what remain shown.
        if (liveMatchLiveModel.getS1Status().equals("0")) {
            holder.liveTeamName.setText(liveMatchLiveModel.getTeam_one_name());
            holder.liveTeamScore.setText(liveMatchLiveModel.getTeam_one_scoure());
            holder.liveTeamOver.setText(liveMatchLiveModel.getTeam_one_over());
        }

        if (liveMatchLiveModel.getS2Status().equals("0")) {
            holder.liveTeamName.setText(liveMatchLiveModel.getTeam_two_name());
            holder.liveTeamScore.setText(liveMatchLiveModel.getTeam_two_scoure());
            holder.liveTeamOver.setText(liveMatchLiveModel.getTeam_two_over());
        }

        // Must be non-null for the equals call below; the comparison is exact and case-sensitive,
        // so any value other than "complete" keeps the live-only layout.
        final String mchState = liveMatchLiveModel.getMchState();

        // Reset to the live layout on every bind. Otherwise a recycled holder last bound to a
        // completed match would keep the summary block shown and the status text hidden.
        holder.layoutTeam1.setVisibility(View.GONE);
        holder.layoutTeamLive.setVisibility(View.VISIBLE);
        holder.liveTeamStatus.setVisibility(View.VISIBLE);

        if (mchState.equals("complete")) {
            // Completed match: both team lines and the result appear in the summary block, while
            // layoutTeamLive stays visible from the reset above.
            holder.layoutTeam1.setVisibility(View.VISIBLE);

            holder.liveTeamName1.setText(liveMatchLiveModel.getTeam_one_name());
            holder.liveTeamScore1.setText(liveMatchLiveModel.getTeam_one_scoure());
            holder.liveTeamOver1.setText(liveMatchLiveModel.getTeam_one_over());

            holder.liveTeamName2.setText(liveMatchLiveModel.getTeam_two_name());
            holder.liveTeamScore2.setText(liveMatchLiveModel.getTeam_two_scoure());
            holder.liveTeamOver2.setText(liveMatchLiveModel.getTeam_two_over());

            holder.liveStatus.setText(liveMatchLiveModel.getmWon());

            // INVISIBLE rather than GONE, so the status view still occupies its space in the
            // layout.
            holder.liveTeamStatus.setVisibility(View.INVISIBLE);
        }

        // Set after the branch and whatever the match state, so a completed match still shows run
        // rates, batsmen and bowler figures.
        holder.liveTeamCrr.setText(liveMatchLiveModel.getCrr());
        holder.liveTeamReq.setText(liveMatchLiveModel.getRrr());
        // liveTeamStatus gets the same result text as liveStatus; for a completed match it is set
        // but stays hidden by the INVISIBLE call above.
        holder.liveTeamStatus.setText(liveMatchLiveModel.getmWon());

        // Striker, non-striker and bowler values are copied one-to-one from the model, and each
        // setText replaces text left by the recycled row.
        holder.liveTeamStrikerName.setText(liveMatchLiveModel.getStrFname());
        holder.liveTeamStrikerRun.setText(liveMatchLiveModel.getStrRuns());
        holder.liveTeamStrikerBall.setText(liveMatchLiveModel.getStrBalls());
        holder.liveTeamStriker4s.setText(liveMatchLiveModel.getStrFours());
        holder.liveTeamStriker6s.setText(liveMatchLiveModel.getStrSixes());
        holder.liveTeamStrikerSr.setText(liveMatchLiveModel.getStrSr());

        holder.liveTeamNStrikerName.setText(liveMatchLiveModel.getNstrFname());
        holder.liveTeamNStrikerRun.setText(liveMatchLiveModel.getNstrRuns());
        holder.liveTeamNStrikerBall.setText(liveMatchLiveModel.getNstrBalls());
        holder.liveTeamNStriker4s.setText(liveMatchLiveModel.getNstrFours());
        holder.liveTeamNStriker6s.setText(liveMatchLiveModel.getNstrSixes());
        holder.liveTeamNStrikerSr.setText(liveMatchLiveModel.getNstrSr());

        holder.liveTeamBowlerName.setText(liveMatchLiveModel.getBowlerFname());
        holder.liveTeamBowlerOver.setText(liveMatchLiveModel.getBowlerOvr());
        holder.liveTeamBowlerMaiden.setText(liveMatchLiveModel.getBowlerMai());
        holder.liveTeamBowlerRun.setText(liveMatchLiveModel.getBowlerRn());
        holder.liveTeamBowlerWicket.setText(liveMatchLiveModel.getBowlerWc());
        holder.liveTeamBowlerEr.setText(liveMatchLiveModel.getBowlerEr());

        holder.partnership.setText(liveMatchLiveModel.getCprtshp());
        holder.prevOvers.setText(liveMatchLiveModel.getPrevOvers());
        holder.lastWicket.setText(liveMatchLiveModel.getlWkt());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (liveMatchLiveModelsList != null) {
            return liveMatchLiveModelsList.size();
        }
        return 0;
    }


    /**
     * layoutTeam1 is the LLayoutTeam1 block, which is toggled on each bind. layoutTeamLive is the
     * LLayoutTeamLive block, which is made visible on every bind.
     */
    public class LiveMatchLiveViewHolder extends RecyclerView.ViewHolder{
        /**
         * Fields ending in 1 and 2 belong to the completed-match summary, and the unnumbered name,
         * score and over fields belong to the live score line. liveStatus holds the result, which
         * is set only in the summary.
         */
        TextView liveTeamName1, liveTeamScore1, liveTeamOver1,
                liveTeamName2, liveTeamScore2, liveTeamOver2,
                liveStatus, liveTeamName, liveTeamScore, liveTeamOver,
                liveTeamCrr, liveTeamReq, liveTeamStatus, liveTeamStrikerName,
                liveTeamStrikerRun, liveTeamStrikerBall, liveTeamStriker4s,
                liveTeamStriker6s, liveTeamStrikerSr, liveTeamNStrikerName,
                liveTeamNStrikerRun, liveTeamNStrikerBall, liveTeamNStriker4s,
                liveTeamNStriker6s, liveTeamNStrikerSr, liveTeamBowlerName,
                liveTeamBowlerOver, liveTeamBowlerMaiden, liveTeamBowlerRun,
                liveTeamBowlerWicket, liveTeamBowlerEr,partnership,prevOvers,lastWicket;

        LinearLayout layoutTeam1, layoutTeamLive;


        /**
         * Finds each view once when the holder is created, so that binding only sets text and
         * visibility.
         */
        public LiveMatchLiveViewHolder(@NonNull View itemView) {
            super(itemView);

            layoutTeam1 = itemView.findViewById(R.id.LLayoutTeam1);
            layoutTeamLive = itemView.findViewById(R.id.LLayoutTeamLive);

            liveTeamName1=itemView.findViewById(R.id.liveTeamName1);
            liveTeamScore1=itemView.findViewById(R.id.liveTeamScore1);
            liveTeamOver1=itemView.findViewById(R.id.liveTeamOver1);

            liveTeamName2=itemView.findViewById(R.id.liveTeamName2);
            liveTeamScore2=itemView.findViewById(R.id.liveTeamScore2);
            liveTeamOver2=itemView.findViewById(R.id.liveTeamOver2);
            liveStatus =itemView.findViewById(R.id.liveStatus);

            liveTeamName=itemView.findViewById(R.id.liveTeamName);
            liveTeamScore = itemView.findViewById(R.id.liveTeamScore);
            liveTeamOver =itemView.findViewById(R.id.liveTeamOver);

            liveTeamCrr =itemView.findViewById(R.id.liveTeamCrr);
            liveTeamReq = itemView.findViewById(R.id.liveTeamReq);
            liveTeamStatus =itemView.findViewById(R.id.liveTeamStatus);

            liveTeamStrikerName=itemView.findViewById(R.id.liveTeamStrikerName);
            liveTeamStrikerRun=itemView.findViewById(R.id.liveTeamStrikerRun);
            liveTeamStrikerBall=itemView.findViewById(R.id.liveTeamStrikerBall);
            liveTeamStriker4s =itemView.findViewById(R.id.liveTeamStriker4s);
            liveTeamStriker6s=itemView.findViewById(R.id.liveTeamStriker6s);
            liveTeamStrikerSr=itemView.findViewById(R.id.liveTeamStrikerSr);

            liveTeamNStrikerName=itemView.findViewById(R.id.liveTeamNStrikerName);
            liveTeamNStrikerRun=itemView.findViewById(R.id.liveTeamNStrikerRun);
            liveTeamNStrikerBall=itemView.findViewById(R.id.liveTeamNStrikerBall);
            liveTeamNStriker4s=itemView.findViewById(R.id.liveTeamNStriker4s);
            liveTeamNStriker6s=itemView.findViewById(R.id.liveTeamNStriker6s);
            liveTeamNStrikerSr=itemView.findViewById(R.id.liveTeamNStrikerSr);

            liveTeamBowlerName=itemView.findViewById(R.id.liveTeamBowlerName);
            liveTeamBowlerOver=itemView.findViewById(R.id.liveTeamBowlerOver);
            liveTeamBowlerMaiden=itemView.findViewById(R.id.liveTeamBowlerMaiden);
            liveTeamBowlerRun=itemView.findViewById(R.id.liveTeamBowlerRun);
            liveTeamNStriker6s=itemView.findViewById(R.id.liveTeamNStriker6s);
            liveTeamNStrikerSr=itemView.findViewById(R.id.liveTeamNStrikerSr);
            liveTeamBowlerWicket=itemView.findViewById(R.id.liveTeamBowlerWicket);
            liveTeamBowlerEr=itemView.findViewById(R.id.liveTeamBowlerEr);

            // The generic ids tv2, tv4 and tv6 are the views that onBindViewHolder fills with
            // partnership, previous overs and last wicket.
            partnership = itemView.findViewById(R.id.tv2);
            prevOvers = itemView.findViewById(R.id.tv4);
            lastWicket = itemView.findViewById(R.id.tv6);
        }
    }
}
