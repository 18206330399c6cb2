/*
 * Backs a RecyclerView of teams. Each row shows a team's name and a Picasso-loaded image, and
 * tapping the row's card opens TeamPlayersList with the team's id, name and image as extras. The
 * constructor keeps the caller's list by reference, and onBindViewHolder reads it by position each
 * time a row is shown.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.Teams;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.TeamPlayersList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.TeamsViewHolder> {

    private Context mCtx;
    private List<Teams> teamsList;


    public TeamsAdapter(Context mCtx, List<Teams> teamsList) {
        this.mCtx = mCtx;
        this.teamsList = teamsList;
    }


    @Override
    public TeamsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.teams_list_layout,null);
        TeamsViewHolder teamsViewHolder = new TeamsViewHolder(view);
        return teamsViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final TeamsViewHolder teamsViewHolder, int position) {

        // The click listener captures this object, so the extras come from the team most recently
        // bound to this holder, even after the holder is recycled.
        final Teams teams = teamsList.get(position);

        teamsViewHolder.textViewTeamName.setText(teams.getTeamName());
        Picasso.get().load(teams.getTeamImage()).into(teamsViewHolder.imageViewTeams);

        teamsViewHolder.cardViewTeamsListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the player list, no FLAG_ACTIVITY_NEW_TASK is added here, so the card's
                // context must be an Activity for startActivity to succeed.
                Intent intent = new Intent( teamsViewHolder.cardViewTeamsListLayout.getContext(), TeamPlayersList.class);
                intent.putExtra("team_id", teams.getId());
                intent.putExtra("team_name", teams.getTeamName());
                intent.putExtra("team_image", teams.getTeamImage());

                teamsViewHolder.cardViewTeamsListLayout.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return teamsList.size();
    }

    public class TeamsViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewTeams;
        TextView textViewTeamName;
        CardView cardViewTeamsListLayout;

        public TeamsViewHolder(View itemView) {
            super(itemView);
            // These ids come from teams_list_layout. findViewById returns null for an id the
            // layout lacks, and binding would then fail on that view.
            imageViewTeams = itemView.findViewById(R.id.imageViewTeams);
            textViewTeamName = itemView.findViewById(R.id.textViewTeamName);
            cardViewTeamsListLayout = itemView.findViewById(R.id.cardViewsTeamListLayout);
        }
    }
}
