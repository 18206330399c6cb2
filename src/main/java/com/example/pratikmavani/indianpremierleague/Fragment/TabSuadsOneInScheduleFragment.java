/*
 * Downloads the whole players feed, keeps the players whose team_id equals the id read from this
 * fragment's arguments, and shows them in a two-column grid. teamId is the one point a subclass
 * changes, so another team's tab reuses the same fetch, filter and adapter.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.pratikmavani.indianpremierleague.Adapter.TeamPlayersAdapter;
import com.example.pratikmavani.indianpremierleague.Model.TeamPlayers;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The squad of a scheduled match's first team (argument "tOneId"): the players of the feed
 * TeamPlayersList reads whose team_id is that team's.
 */
public class TabSuadsOneInScheduleFragment extends Fragment {

    RecyclerView recyclerView;

    /**
     * Bundle.getInt returns 0 when the key is absent, so arguments without "tOneId" would show
     * only players whose team_id is 0.
     */
    int teamId() {
        return getArguments().getInt("tOneId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_tab_squads, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Read once, before the request starts, and captured as a final local by the listener that
        // runs later.
        final int teamId = teamId();
        AndroidNetworking.get(Buildaa.INSTANCE.getHttps() + "www.players-feed.example/ipl/team_palyer_list.json")
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                List<TeamPlayers> squad = new ArrayList<>();
                // A JSONException at any entry stops the loop, but the players matched before it
                // are still shown; a missing "players" array leaves the grid empty.
                try {
                    JSONArray players = response.getJSONArray("players");
                    for (int i = 0; i < players.length(); i++) {
                        JSONObject player = players.getJSONObject(i);
                        // getInt also accepts a numeric string such as "5", so an id sent as text
                        // matches the same as one sent as a number.
                        if (player.getInt("team_id") == teamId) {
                            TeamPlayers teamPlayer = new TeamPlayers();
                            teamPlayer.setTeamPlayerName(player.getString("fullName"));
                            teamPlayer.setTeamPlayerSName(player.getString("shortName"));
                            teamPlayer.setNationality(player.getString("nationality"));
                            teamPlayer.setDateOfBirth(player.getString("dateOfBirth"));
                            teamPlayer.setBowlingStyle(player.getString("bowlingStyle"));
                            teamPlayer.setBatingStyle(player.getString("batingStyle"));
                            teamPlayer.setRole(player.getString("role"));
                            // iplDebut is read as an int, unlike the other player values, which
                            // are kept as text.
                            teamPlayer.setIplDebut(player.getInt("iplDebut"));
                            teamPlayer.setTeamPlayerImage(player.getString("image"));
                            squad.add(teamPlayer);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Set even when no player matched, which leaves an empty grid; onError sets no
                // adapter at all.
                recyclerView.setAdapter(new TeamPlayersAdapter(recyclerView.getContext(), squad));
            }

            @Override
            public void onError(ANError anError) {
                Log.e("TabSuadsInSchedule", "players feed", anError);
            }
        });
        return recyclerView;
    }
}
