/*
 * Backs a RecyclerView of a team's players. Each row shows a player's picture, loaded by Picasso
 * from the model's image value, and the player's name. Tapping the row's card opens PlayerProfile
 * with that player's fields as intent extras. The constructor keeps the caller's list by reference
 * without copying it, so later changes to that list are not shown until the adapter is notified.
 * onCreateViewHolder inflates a row and the nested holder looks up its views once;
 * onBindViewHolder then fills those views by position as rows scroll into view.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.TeamPlayers;
import com.example.pratikmavani.indianpremierleague.PlayerProfile;
import com.example.pratikmavani.indianpremierleague.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TeamPlayersAdapter extends RecyclerView.Adapter<TeamPlayersAdapter.TeamsPlayersViewHolder> {

    private Context mCtx;
    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * treats a null list as zero rows.
     */
    private List<TeamPlayers> teamsPlayersList = new ArrayList<TeamPlayers>();


    public TeamPlayersAdapter(Context mCtx, List<TeamPlayers> teamsPlayersList) {
        this.mCtx = mCtx;
        this.teamsPlayersList= teamsPlayersList;

    }

    @Override
    public TeamsPlayersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_ attributes from XML are not applied, and
        // RecyclerView gives the row its default layout parameters instead.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.teams_players_list_layout,null);
        TeamsPlayersViewHolder teamsPlayersViewHolder = new TeamsPlayersViewHolder(view);
        return teamsPlayersViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TeamsPlayersViewHolder teamsPlayersViewHolder, int position) {

        // The click listener below captures this model, so a tap opens the player most recently
        // bound to this holder; rebinding a recycled holder replaces the listener.
        final TeamPlayers teamPlayers = teamsPlayersList.get(position);

        Picasso.get().load(teamPlayers.getTeamPlayerImage()).into(teamsPlayersViewHolder.imageViewTeamPlayersImage);
        teamsPlayersViewHolder.textViewTeamPlayersName.setText(teamPlayers.getTeamPlayerName());

        // for img and text moveToTeamPlayerDetails
        teamsPlayersViewHolder.cardViewTeamsPlayerslist.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(teamsPlayersViewHolder.cardViewTeamsPlayerslist.getContext(), PlayerProfile.class);
                // These string keys must be read back by PlayerProfile with exactly the same
                // spelling, including player_sName and batingStyle.
                intent.putExtra("player_id", teamPlayers.getId());
                intent.putExtra("player_name", teamPlayers.getTeamPlayerName());
                intent.putExtra("player_sName",teamPlayers.getTeamPlayerSName());
                intent.putExtra("player_image",teamPlayers.getTeamPlayerImage());
                intent.putExtra("nationality",teamPlayers.getNationality());
                intent.putExtra("dateOfBirth",teamPlayers.getDateOfBirth());
                intent.putExtra("role",teamPlayers.getRole());
                intent.putExtra("bowlingStyle",teamPlayers.getBowlingStyle());
                intent.putExtra("batingStyle",teamPlayers.getBatingStyle());
                intent.putExtra("IplDebut",teamPlayers.getIplDebut());

                // The flag lets startActivity work even when the card's context is not an
                // Activity, which Android otherwise rejects with an exception.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                teamsPlayersViewHolder.cardViewTeamsPlayerslist.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (teamsPlayersList!=null)
            return teamsPlayersList.size();
        return 0;
    }

    public class TeamsPlayersViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewTeamPlayersImage,imageViewTeam;
        TextView textViewTeamPlayersName;
        CardView cardViewTeamsPlayerslist;
        ProgressBar progressBar;


        public TeamsPlayersViewHolder(View itemView) {
            super(itemView);

            imageViewTeamPlayersImage = (ImageView) itemView.findViewById(R.id.imageViewTeamPlayerImage);
            textViewTeamPlayersName = (TextView) itemView.findViewById(R.id.textViewTeamPlayerName);
            cardViewTeamsPlayerslist = (CardView) itemView.findViewById(R.id.cardViewsTeamPlayersList);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

        }
    }

}
