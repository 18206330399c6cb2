/*
 * Renders the live state of one match as a single row: the batting side's score, current and
 * required run rates, match status, both batsmen's figures, the current bowler's figures and three
 * extra label-value pairs. The model passed to the constructor is the only data source, and
 * getItemCount returns one row for it. The view holder hides the over view and the two rate labels
 * at creation, and each bind switches to the live layout and fills it. Batsman figures are split
 * from a combined runs and balls string, with the fields figures and separated used as scratch
 * space shared across binds.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.NewLiveFragModel;
import com.example.pratikmavani.indianpremierleague.R;

public class NewLiveInLiveAdapter extends RecyclerView.Adapter<NewLiveInLiveAdapter.LiveMatchLiveViewHolder> {

    private Context mCtx;
    private NewLiveFragModel liveInnings;
    /**
     * Scratch holder for the batsman figure string being split; it is reassigned for each batsman
     * during bind.
     */
    String figures;
    /**
     * Pieces of figures split at the opening bracket; it starts empty and is overwritten for each
     * batsman.
     */
    String[] separated = new String[0];


    /**
     * The whole model feeds one row; a null model gives zero rows.
     */
    public NewLiveInLiveAdapter(Context mCtx, NewLiveFragModel liveInnings) {
        this.mCtx = mCtx;
        this.liveInnings = liveInnings;
    }

    @Override
    public LiveMatchLiveViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.new_live_frag,null);
        return new LiveMatchLiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveMatchLiveViewHolder liveMatchLiveViewHolder, int i) {

        // Each bind hides the team-one block and shows the live block, so the row always shows the
        // live layout whatever the inflated layout sets.
        liveMatchLiveViewHolder.layoutTeam1.setVisibility(View.GONE);
        liveMatchLiveViewHolder.layoutTeamLive.setVisibility(View.VISIBLE);

        String team, score;

        // A single space in score_2 marks it as empty: the name view then gets that blank and the
        // score comes from score_1. Otherwise score_1 is shown as the team text and score_2 as the
        // score. Either way every "Ovs " is dropped from the score, e.g. "120/2 15 Ovs " becomes
        // "120/2 15 ".
        if (liveInnings.getScore_2().equals(" ")){
            team = liveInnings.getScore_2();

            score = liveInnings.getScore_1();
            score = score.replace("Ovs ", "");
        }
        else {
            team = liveInnings.getScore_1();

            score = liveInnings.getScore_2();
            score = score.replace("Ovs ", "");
        }

        liveMatchLiveViewHolder.liveTeamName.setText(team);
        liveMatchLiveViewHolder.liveTeamScore.setText(score);
        liveMatchLiveViewHolder.liveTeamCrr.setText(liveInnings.getCrr());
        liveMatchLiveViewHolder.liveTeamReq.setText(liveInnings.getRr());
        liveMatchLiveViewHolder.liveTeamStatus.setText(liveInnings.getMatch_status());
        liveMatchLiveViewHolder.liveTeamStrikerName.setText(liveInnings.getBat1());
        // Batsman figures come as "runs(balls)"
        if (!liveInnings.getR1().equals(" ")) {
            // Reached only when r1 is not a single space; a blank leaves the run and ball views
            // untouched. For "45(30)" the split at "(" gives "45" and "30)", so the runs view
            // shows "45" and the ball view takes "30" by cutting the second piece at ")".
            figures = liveInnings.getR1();
            separated = figures.split("\\(");
            liveMatchLiveViewHolder.liveTeamStrikerRun.setText(separated[0]);
            // Without a bracket, e.g. "45", split returns a single piece, so separated[1] is read
            // only when "(" is present; otherwise the ball view keeps its previous text.
            if (figures.contains("(")) {
                liveMatchLiveViewHolder.liveTeamStrikerBall.setText(separated[1].split("\\)")[0]);
            }
        }
        liveMatchLiveViewHolder.liveTeamStriker4s.setText(liveInnings.getR4_1());
        liveMatchLiveViewHolder.liveTeamStriker6s.setText(liveInnings.getR6_1());
        liveMatchLiveViewHolder.liveTeamStrikerSr.setText(liveInnings.getSr1());
        liveMatchLiveViewHolder.liveTeamNStrikerName.setText(liveInnings.getBat2());
        // The raw r2 value is set first and stays only when r2 is a single space; otherwise the
        // split below replaces it with the runs part.
        liveMatchLiveViewHolder.liveTeamNStrikerRun.setText(liveInnings.getR2());

        // Same parsing as for the striker: "12(9)" shows 12 runs and 9 balls, and a value without
        // "(" sets the runs only.
        if (!liveInnings.getR2().equals(" ")) {
            figures = null;
            figures = liveInnings.getR2();
            separated = null;
            separated = figures.split("\\(");
            liveMatchLiveViewHolder.liveTeamNStrikerRun.setText(separated[0]);
            if (figures.contains("(")) {
                liveMatchLiveViewHolder.liveTeamNStrikerBall.setText(separated[1].split("\\)")[0]);
            }
        }
        liveMatchLiveViewHolder.liveTeamNStriker4s.setText(liveInnings.getR4_2());
        liveMatchLiveViewHolder.liveTeamNStriker6s.setText(liveInnings.getR6_2());
        liveMatchLiveViewHolder.liveTeamNStrikerSr.setText(liveInnings.getSr2());
        // Bowler figures are copied as given: name, overs, maidens, runs and wickets.
        liveMatchLiveViewHolder.liveTeamBowlerName.setText(liveInnings.getBowl());
        liveMatchLiveViewHolder.liveTeamBowlerOver.setText(liveInnings.getO());
        liveMatchLiveViewHolder.liveTeamBowlerMaiden.setText(liveInnings.getM());
        liveMatchLiveViewHolder.liveTeamBowlerRun.setText(liveInnings.getRg());
        liveMatchLiveViewHolder.liveTeamBowlerWicket.setText(liveInnings.getW());
        // tv1 to tv6 take three label-value pairs in order: st1 with its value, then st2 with its
        // value, then st3 with its value.
        liveMatchLiveViewHolder.tv1.setText(liveInnings.getSt1());
        liveMatchLiveViewHolder.tv2.setText(liveInnings.getSt1_val());
        liveMatchLiveViewHolder.tv3.setText(liveInnings.getSt2());
        liveMatchLiveViewHolder.tv4.setText(liveInnings.getSt2_val());
        liveMatchLiveViewHolder.tv5.setText(liveInnings.getSt3());
        liveMatchLiveViewHolder.tv6.setText(liveInnings.getSt3_val());


    }

    @Override
    public int getItemCount() {
        // Exactly one row when a model is present, since the whole model is one live scorecard;
        // none when it is null.
        if (liveInnings != null)
            return 1;
        return 0;
    }

    public class LiveMatchLiveViewHolder extends RecyclerView.ViewHolder {
        TextView liveTeamName1,liveTeamScore1,liveTeamOver1,liveTeamName2,liveTeamScore2,liveTeamOver2,liveStatus,liveTeamName,liveTeamScore,liveTeamOver;
        TextView liveTeamCrr,liveTeamReq;
        TextView liveTeamStatus,liveTeamStrikerName,liveTeamStrikerRun,liveTeamStrikerBall,liveTeamStriker4s,liveTeamStriker6s,liveTeamStrikerSr;
        TextView liveTeamNStrikerName,liveTeamNStrikerRun,liveTeamNStrikerBall,liveTeamNStriker4s,liveTeamNStriker6s,liveTeamNStrikerSr;
        TextView liveTeamBowlerName,liveTeamBowlerOver,liveTeamBowlerMaiden,liveTeamBowlerRun,liveTeamBowlerWicket,liveTeamBowlerEr;
        LinearLayout layoutTeam1,layoutTeamLive;
        TextView txtcrr,txtrr,tv1,tv2,tv3,tv4,tv5,tv6;

        public LiveMatchLiveViewHolder(View itemView) {
            super(itemView);

            // onBindViewHolder toggles these two layouts, hiding team one and showing the live
            // block.
            layoutTeam1 = (LinearLayout) itemView.findViewById(R.id.LLayoutTeam1);
            layoutTeamLive= (LinearLayout) itemView.findViewById(R.id.LLayoutTeamLive);

            liveTeamName1 = (TextView) itemView.findViewById(R.id.liveTeamName1);
            liveTeamScore1 = (TextView) itemView.findViewById(R.id.liveTeamScore1);
            liveTeamOver1 = (TextView) itemView.findViewById(R.id.liveTeamOver1);

            liveTeamName2=(TextView) itemView.findViewById(R.id.liveTeamName2);
            liveTeamScore2 = (TextView) itemView.findViewById(R.id.liveTeamScore2);
            liveTeamOver2 = (TextView) itemView.findViewById(R.id.liveTeamOver2);

            liveStatus = (TextView) itemView.findViewById(R.id.liveStatus);

            liveTeamName = (TextView) itemView.findViewById(R.id.liveTeamName);
            liveTeamScore = (TextView) itemView.findViewById(R.id.liveTeamScore);
            liveTeamOver = (TextView) itemView.findViewById(R.id.liveTeamOver);
            // Hidden once at creation; bind never sets or shows it, so it stays hidden for the
            // holder's life.
            liveTeamOver.setVisibility(View.GONE);

            liveTeamCrr = (TextView) itemView.findViewById(R.id.liveTeamCrr);

            liveTeamReq = (TextView) itemView.findViewById(R.id.liveTeamReq);

            liveTeamStatus = (TextView) itemView.findViewById(R.id.liveTeamStatus);

            liveTeamStrikerName = (TextView) itemView.findViewById(R.id.liveTeamStrikerName);
            liveTeamStrikerRun = (TextView) itemView.findViewById(R.id.liveTeamStrikerRun);
            liveTeamStrikerBall = (TextView) itemView.findViewById(R.id.liveTeamStrikerBall);
            liveTeamStriker4s  = (TextView) itemView.findViewById(R.id.liveTeamStriker4s);
            liveTeamStriker6s = (TextView) itemView.findViewById(R.id.liveTeamStriker6s);
            liveTeamStrikerSr = (TextView) itemView.findViewById(R.id.liveTeamStrikerSr);

            liveTeamNStrikerName = (TextView) itemView.findViewById(R.id.liveTeamNStrikerName);
            liveTeamNStrikerRun = (TextView) itemView.findViewById(R.id.liveTeamNStrikerRun);
            liveTeamNStrikerBall = (TextView) itemView.findViewById(R.id.liveTeamNStrikerBall);
            liveTeamNStriker4s = (TextView) itemView.findViewById(R.id.liveTeamNStriker4s);
            liveTeamNStriker6s = (TextView) itemView.findViewById(R.id.liveTeamNStriker6s);
            liveTeamNStrikerSr = (TextView) itemView.findViewById(R.id.liveTeamNStrikerSr);

            liveTeamBowlerName = (TextView) itemView.findViewById(R.id.liveTeamBowlerName);
            liveTeamBowlerOver = (TextView) itemView.findViewById(R.id.liveTeamBowlerOver);
            liveTeamBowlerMaiden = (TextView) itemView.findViewById(R.id.liveTeamBowlerMaiden);
            liveTeamBowlerRun = (TextView) itemView.findViewById(R.id.liveTeamBowlerRun);
            liveTeamNStriker6s = (TextView) itemView.findViewById(R.id.liveTeamNStriker6s);
            liveTeamNStrikerSr = (TextView) itemView.findViewById(R.id.liveTeamNStrikerSr);
            liveTeamBowlerWicket = (TextView) itemView.findViewById(R.id.liveTeamBowlerWicket);
            liveTeamBowlerEr = (TextView) itemView.findViewById(R.id.liveTeamBowlerEr);


            txtcrr = (TextView) itemView.findViewById(R.id.txt_crr);
            txtrr = (TextView) itemView.findViewById(R.id.txt_rr);
            // The two rate labels are hidden at creation and bind never shows them again, so only
            // the rate values appear.
            txtcrr.setVisibility(View.GONE);
            txtrr.setVisibility(View.GONE);


            // Six views for the three label-value pairs filled at the end of bind.
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv3 = (TextView) itemView.findViewById(R.id.tv3);
            tv4 = (TextView) itemView.findViewById(R.id.tv4);
            tv5 = (TextView) itemView.findViewById(R.id.tv5);
            tv6 = (TextView) itemView.findViewById(R.id.tv6);

        }
    }
}
