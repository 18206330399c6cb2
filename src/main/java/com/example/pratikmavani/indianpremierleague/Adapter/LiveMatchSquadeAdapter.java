/*
 * Shows one row per team-one player of a live match, taking the players from the first model in
 * the list passed to the constructor. getItemCount sizes the list from that same player list, so
 * onBindViewHolder only receives positions that index into it, and each row gets the player's name
 * in its text view.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.LiveMatchSquadeModel;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class LiveMatchSquadeAdapter extends RecyclerView.Adapter<LiveMatchSquadeAdapter.LiveMatchSquadeViewHolder> {


    private Context mCtx;
    private List<LiveMatchSquadeModel> liveMatchSquadeModelsList;

    /**
     * The context inflates each row, and the list supplies the players, though only its first
     * element is ever read.
     */
    public LiveMatchSquadeAdapter(Context mCtx, List<LiveMatchSquadeModel> liveMatchSquadeModelsList) {
        this.mCtx = mCtx;
        this.liveMatchSquadeModelsList = liveMatchSquadeModelsList;
    }

    @Override
    public LiveMatchSquadeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.live_team_one_squade_recycler, null);
        return new LiveMatchSquadeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveMatchSquadeViewHolder liveMatchSquadeViewHolder, int i) {
        // Only the first model's team-one players are listed
        LiveMatchSquadeModel.t1player player = liveMatchSquadeModelsList.get(0).getT1playerList().get(i);


        liveMatchSquadeViewHolder.LiveStextViewTeamPlayerName.setText(player.getName());

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder never calls get(0) on it;
        // otherwise the count is the first model's team-one player count, e.g. 11 players gives
        // positions 0 to 10.
        if (liveMatchSquadeModelsList != null && liveMatchSquadeModelsList.size() > 0)
            return liveMatchSquadeModelsList.get(0).getT1playerList().size();
        else
            return 0;
    }

    public class LiveMatchSquadeViewHolder extends RecyclerView.ViewHolder {
        TextView LiveStextViewTeamPlayerName;
        ImageView LiveSimageViewTeamPlayerImage;


        /**
         * Looks up the name and image views once per row view, so binding only has to set text.
         */
        public LiveMatchSquadeViewHolder(View itemtView) {
            super(itemtView);


            LiveStextViewTeamPlayerName = (TextView) itemtView.findViewById(R.id.LiveStextViewTeamPlayerName);
            LiveSimageViewTeamPlayerImage = (ImageView) itemtView.findViewById(R.id.LiveSimageViewTeamPlayerImage);

        }
    }
}
