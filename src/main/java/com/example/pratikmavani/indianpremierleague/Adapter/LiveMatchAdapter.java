/*
 * Shows a list of LiveMatchModel entries as match cards in a RecyclerView. onCreateViewHolder
 * inflates a card, and LiveMatchViewHolder looks up its views once. onBindViewHolder then fills
 * those views for one position, loads both team images with Picasso and sets the card's click
 * action. A card whose flag is "0" opens LiveMatchDetailsLayout with the match and team
 * identifiers as extras; any other flag only shows a short toast. The list is kept by reference,
 * so the caller must notify the adapter after changing it.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.LiveMatchDetailsLayout;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchModel;
import com.example.pratikmavani.indianpremierleague.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LiveMatchAdapter extends RecyclerView.Adapter<LiveMatchAdapter.LiveMatchViewHolder> {

    /**
     * Rows are inflated from this context, and its application context shows the toast.
     */
    private Context mCtx;
    /**
     * The same list object the caller passed in; a null list is allowed and yields an empty view.
     */
    private List<LiveMatchModel> liveMatchModelsList;

    public LiveMatchAdapter(Context mCtx, List<LiveMatchModel> liveMatchModelsList) {
        this.mCtx = mCtx;
        this.liveMatchModelsList = liveMatchModelsList;
    }

    @Override
    public LiveMatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null root the row's root layout attributes have no parent to resolve against, so
        // RecyclerView gives the row its own default layout parameters when it attaches it.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.live_match_details, null);
        return new LiveMatchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LiveMatchViewHolder liveMatchViewHolder, int position) {
        // RecyclerView only binds positions below getItemCount(), so this get() stays in range as
        // long as the list is not changed without notifying the adapter.
        final LiveMatchModel liveMatchModel = liveMatchModelsList.get(position);
        liveMatchViewHolder.title.setText(liveMatchModel.getTitle());
        liveMatchViewHolder.matchName.setText(liveMatchModel.getMatchName());
        liveMatchViewHolder.matchSrs.setText(liveMatchModel.getMatchSrs());
        liveMatchViewHolder.team1name.setText(liveMatchModel.getTeam_one_name());
        // String.valueOf turns the score into text; an int passed straight to setText would be
        // looked up as a string resource ID instead.
        liveMatchViewHolder.team1scoure.setText(String.valueOf(liveMatchModel.getTeam_one_socure()));
        liveMatchViewHolder.team2name.setText(liveMatchModel.getTeam_two_name());
        liveMatchViewHolder.team2scoure.setText(String.valueOf(liveMatchModel.getTeam_two_socure()));
        liveMatchViewHolder.mWon.setText(liveMatchModel.getmWon());

        // With a null or empty URL no load starts: the view drops the last row's load and shows
        // the placeholder, which otherwise shows only while a load is in progress.
        if (liveMatchModel.getTeam1Image() != null && !liveMatchModel.getTeam1Image().isEmpty()) {
            Picasso.get().load(liveMatchModel.getTeam1Image()).placeholder(R.drawable.homeicon1).into(liveMatchViewHolder.liveTeamOneImage);
        } else {
            Picasso.get().load((String) null).placeholder(R.drawable.homeicon1).into(liveMatchViewHolder.liveTeamOneImage);
        }
        if (liveMatchModel.getTeam2Image() != null && !liveMatchModel.getTeam2Image().isEmpty()) {
            Picasso.get().load(liveMatchModel.getTeam2Image()).placeholder(R.drawable.homeicon2).into(liveMatchViewHolder.liveTeamTwoImage);
        } else {
            Picasso.get().load((String) null).placeholder(R.drawable.homeicon2).into(liveMatchViewHolder.liveTeamTwoImage);
        }


        // Both branches set a listener because holders are recycled: without the else branch, a
        // card reused for a match with another flag would keep the previous row's open-details
        // action. getFlag() must not be null here, and only the exact string "0" counts.
        if (liveMatchModel.getFlag().equals("0")) {
            // The listener captures the model bound now; a later bind of this holder replaces the
            // listener, so a click always acts on the row currently shown.
            liveMatchViewHolder.cardViewLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(liveMatchViewHolder.cardViewLive.getContext(), LiveMatchDetailsLayout.class);
                    // Each value is stored under a fixed string key, and the receiving screen can
                    // only read it back under the same key, so renaming a key here breaks that
                    // link.
                    intent.putExtra("matchId", liveMatchModel.getId());
                    intent.putExtra("datapath", liveMatchModel.getDatapath());
                    intent.putExtra("team1Id", liveMatchModel.getTeamOneId());
                    intent.putExtra("team1Name", liveMatchModel.getTeam_one_name());
                    intent.putExtra("team2Id", liveMatchModel.getTeamTwoId());
                    intent.putExtra("team2Name", liveMatchModel.getTeam_two_name());
                    liveMatchViewHolder.cardViewLive.getContext().startActivity(intent);

                }
            });
        } else {
            liveMatchViewHolder.cardViewLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Every flag other than "0", including an empty string, ends here with the
                    // same fixed message.
                    Toast.makeText(mCtx.getApplicationContext(), "Match has not started yet.", Toast.LENGTH_SHORT).show();

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so onBindViewHolder is never called and the list is
        // never read.
        if (liveMatchModelsList != null) {
            return liveMatchModelsList.size();
        }
        return 0;
    }


    /**
     * Holds the card's views after one lookup so that each bind only sets values; if an id is
     * missing from live_match_details, its field is null and binding fails.
     */
    class LiveMatchViewHolder extends RecyclerView.ViewHolder {
        ImageView liveTeamOneImage, liveTeamTwoImage;
        TextView title, matchName, matchSrs, team1name, team2name, team1scoure, team2scoure, mWon;
        CardView cardViewLive;

        public LiveMatchViewHolder(View itemView) {
            super(itemView);
            liveTeamOneImage = itemView.findViewById(R.id.liveTeamOneImage);
            liveTeamTwoImage = itemView.findViewById(R.id.liveTeamTwoImage);
            title = itemView.findViewById(R.id.textViewTitleLive);
            matchName = itemView.findViewById(R.id.textViewLiveMatchName);
            matchSrs = itemView.findViewById(R.id.textViewLiveMatchSrs);
            team1name = itemView.findViewById(R.id.textViewTeamOneNameLive);
            team2name = itemView.findViewById(R.id.textViewTeamTwoNameLive);
            team1scoure = itemView.findViewById(R.id.textViewTeamOneScoreLive);
            team2scoure = itemView.findViewById(R.id.textViewTeamTwoScoreLive);
            mWon = itemView.findViewById(R.id.textViewMWinLive);
            cardViewLive = itemView.findViewById(R.id.cardViewsLiveMatchView);
        }
    }
}
