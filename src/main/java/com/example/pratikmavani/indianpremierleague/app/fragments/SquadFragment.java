/*
 * Loads one team's squad once, when the view is created, and lists each player's name and role.
 * Gson parses the "squad" value of the response into Player objects, which are appended to the
 * players list the adapter reads. An empty result or a failed request shows the message view
 * instead. Unlike the match tabs, it never refreshes.
 */
package com.example.pratikmavani.indianpremierleague.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Player;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The squad of one team in one series (arguments "seriesId" and "teamId"): name and role of each
 * player.
 */
public class SquadFragment extends Fragment {

    RecyclerView rvSquad;
    TextView tvMessage;
    String seriesId, teamId;
    List<Player> players = new ArrayList<>();
    SquadAdapter squadAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both ids are read before the view exists, because onViewCreated starts the request that
        // needs them.
        seriesId = getArguments().getString("seriesId");
        teamId = getArguments().getString("teamId");
        return inflater.inflate(R.layout.fragment_squad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvSquad = view.findViewById(R.id.rvSquad);
        tvMessage = view.findViewById(R.id.tvMessage);
        squadAdapter = new SquadAdapter();
        // Draws a line between rows; the layout manager is also vertical.
        rvSquad.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvSquad.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSquad.setAdapter(squadAdapter);
        fetchSquad();
    }

    private void fetchSquad() {
        AndroidNetworking.get(Connect.getSeriesTeamSquad(getContext(), seriesId, teamId))
                .build()
                .getAsJSONObject(new SquadResponseListener());
    }

    class SquadResponseListener implements JSONObjectRequestListener {

        /**
         * A subclass keeps the generic List<Player> type at run time, so Gson builds Player
         * objects rather than generic maps.
         */
        class PlayerListTypeToken extends TypeToken<List<Player>> {
        }

        @Override
        public void onResponse(JSONObject response) {
            try {
                // getString throws JSONException when "squad" is missing; the list then stays as
                // it was and the empty check below decides what is shown.
                players.addAll(new Gson().fromJson(response.getString("squad"), new PlayerListTypeToken().getType()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty squad shows the message but still notifies the adapter, which then lists
            // nothing.
            if (players.isEmpty()) {
                tvMessage.setVisibility(View.VISIBLE);
            }
            squadAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(ANError anError) {
            // Any request failure shows the message and leaves the list as it was.
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    class SquadAdapter extends RecyclerView.Adapter<SquadAdapter.SquadViewHolder> {

        @Override
        public SquadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the fragment's context, not the parent's.
            return new SquadViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_squad, parent, false));
        }

        @Override
        public void onBindViewHolder(SquadViewHolder holder, int position) {
            // The position indexes players directly, which holds because getItemCount returns its
            // size.
            holder.tvName.setText(players.get(position).getName());
            holder.tvRole.setText(players.get(position).getRole());
        }

        @Override
        public int getItemCount() {
            return players.size();
        }

        class SquadViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvRole;

            SquadViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tvName);
                tvRole = itemView.findViewById(R.id.tvRole);
            }
        }
    }
}
