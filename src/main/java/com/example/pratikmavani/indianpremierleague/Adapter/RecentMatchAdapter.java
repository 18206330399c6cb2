/*
 * Lists recent matches as cards built from LiveMatchModel entries, showing title, match name,
 * series, both teams' names and scores, and the result. onCreateViewHolder inflates
 * recent_match_details and RecentMatchViewHolder caches its views. onBindViewHolder fills the card
 * and chooses a tap handler from the entry's flag. With "0" it opens RecentMatchDetailsLayout with
 * the match and team ids and names. Any other flag shows a toast and starts MainActivity.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.MainActivity;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchModel;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.RecentMatchDetailsLayout;

import java.util.List;

public class RecentMatchAdapter extends RecyclerView.Adapter<RecentMatchAdapter.RecentMatchViewHolder> {

    private Context mCtx;
    /**
     * May be null; getItemCount then returns zero and nothing is bound.
     */
    private List<LiveMatchModel> recentMatchModelsList;

    public RecentMatchAdapter(Context mCtx, List<LiveMatchModel> recentMatchModelsList) {
        this.mCtx = mCtx;
        this.recentMatchModelsList = recentMatchModelsList;
    }


    class RecentMatchViewHolder extends RecyclerView.ViewHolder{

        TextView title, matchName, matchSrs, team1name, team2name,team1scoure,team2scoure,mWon,id;
        CardView recentMatch;

        public RecentMatchViewHolder(View itemView) {
            super(itemView);
            title =  itemView.findViewById(R.id.textViewTitleRecent);
            matchName =  itemView.findViewById(R.id.textViewRecentMatchName);
            matchSrs =  itemView.findViewById(R.id.textViewRecentMatchSrs);
            team1name =  itemView.findViewById(R.id.textViewTeamOneNameRecent);
            team2name = itemView.findViewById(R.id.textViewTeamTwoNameRecent);
            team1scoure =  itemView.findViewById(R.id.textViewTeamOneScoreRecent);
            team2scoure =  itemView.findViewById(R.id.textViewTeamTwoScoreRecent);
            mWon = itemView.findViewById(R.id.textViewMWinRecent);
            recentMatch = itemView.findViewById(R.id.cardViewsRecent);
        }
    }

    @Override
    public RecentMatchViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without a parent; RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.recent_match_details,null);
        return new RecentMatchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecentMatchViewHolder RecentMatchViewHolder, int i) {
        // Declared final so the click listeners below can capture it; each listener keeps the
        // entry bound at that time.
        final LiveMatchModel RecentMatchModel = recentMatchModelsList.get(i);

        RecentMatchViewHolder.title.setText(RecentMatchModel.getTitle());
        RecentMatchViewHolder.matchName.setText(RecentMatchModel.getMatchName());
        RecentMatchViewHolder.matchSrs.setText(RecentMatchModel.getMatchSrs());
        RecentMatchViewHolder.team1name.setText(RecentMatchModel.getTeam_one_name());
        // Scores pass through String.valueOf before display, so a numeric score appears as its
        // digits rather than being used as a resource id.
        RecentMatchViewHolder.team1scoure.setText(String.valueOf(RecentMatchModel.getTeam_one_socure()));
        RecentMatchViewHolder.team2name.setText(RecentMatchModel.getTeam_two_name());
        RecentMatchViewHolder.team2scoure.setText(String.valueOf(RecentMatchModel.getTeam_two_socure()));
        RecentMatchViewHolder.mWon.setText(RecentMatchModel.getmWon());

        // getFlag is called directly, so it must not return null here. The match is exact: only
        // "0" opens the details screen, while "1" or " 0" take the else branch.
        if (RecentMatchModel.getFlag().equals("0")) {

            // Every bind sets one of the two listeners, replacing any left over from the row this
            // recycled card showed before.
            RecentMatchViewHolder.recentMatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(RecentMatchViewHolder.recentMatch.getContext(), RecentMatchDetailsLayout.class);
                    // Uses the same key names as the live details extras in ProductAdapter. Values
                    // go in with the types their getters return, so the details screen must read
                    // them with matching getters.
                    intent.putExtra("matchId", RecentMatchModel.getId());
                    intent.putExtra("team1Id", RecentMatchModel.getTeamOneId());
                    intent.putExtra("team1Name", RecentMatchModel.getTeam_one_name());
                    intent.putExtra("team2Id", RecentMatchModel.getTeamTwoId());
                    intent.putExtra("team2Name", RecentMatchModel.getTeam_two_name());
                    RecentMatchViewHolder.recentMatch.getContext().startActivity(intent);

                }
            });

        } else {

            RecentMatchViewHolder.recentMatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The toast uses the application context, and MainActivity is then started
                    // with no extras.
                    Toast.makeText(mCtx.getApplicationContext(), "No Data Found..!", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(RecentMatchViewHolder.recentMatch.getContext(), MainActivity.class);

                    RecentMatchViewHolder.recentMatch.getContext().startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (recentMatchModelsList != null) {
            return recentMatchModelsList.size();
        } else {
            return 0;
        }
    }

}
