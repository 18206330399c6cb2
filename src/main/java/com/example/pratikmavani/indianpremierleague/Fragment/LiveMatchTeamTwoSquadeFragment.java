/*
 * Shows one team's squad for a live match as a two-column grid. onCreateView reads the team id
 * from the "team2Id" argument, clears the player list and starts a JSONTask on the URL from
 * squadsFeed. The task downloads and parses the feed on a worker thread and keeps only entries
 * whose "teamTwoId" equals that id. onPostExecute then gives the result to a new
 * LiveMatchSquadeAdapter. The task reads tId and fills the fragment's own list, so tId has to be
 * set before execute is called.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchSquadeAdapter;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchSquadeModel;
import com.example.pratikmavani.indianpremierleague.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

public class LiveMatchTeamTwoSquadeFragment extends Fragment {

    View view;
    private RecyclerView recyclerViewSquad;
    ProgressBar progressBar;
     /**
      * The team id being shown. The background task compares it with each entry's "teamTwoId".
      */
     String tId;
    LiveMatchSquadeAdapter liveMatchSquadeAdapter;
    private List<LiveMatchSquadeModel> liveMatchSquadeModelsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout and RecyclerView id named for team one are reused here. It still shows team
        // two, because the filtering uses tId.
        view = inflater.inflate(R.layout.live_team_one_squade, container, false);
        // The arguments must be present. If "team2Id" is missing, tId is null, String.equals(null)
        // is false for every entry, and the list ends up empty.
        tId = getArguments().getString("team2Id");

        // A fresh list for each new view, so a recreated view does not add to players from an
        // earlier load.
        liveMatchSquadeModelsList = new ArrayList<>();
        recyclerViewSquad = view.findViewById(R.id.recyclerViewLiveTeamOneSquade);
        recyclerViewSquad.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        JSONTask jsonTask = new JSONTask();
        // With AsyncTask, doInBackground runs off the main thread and onPostExecute runs back on
        // it, so only onPostExecute touches the RecyclerView.
        jsonTask.execute(squadsFeed());
        return view;
    }

    /** The squads feed; RecentMatchTeamTwoSquadeFragment reads the recent matches' one. */
    protected String squadsFeed() {
        // Being protected, this can be overridden to point the same download-and-filter path at
        // another feed.
        return Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/Ipl_app/assets/Json/live_squade_match.json";
    }


    /**
     * As an inner class, the task reads tId and adds to liveMatchSquadeModelsList on the enclosing
     * fragment.
     */
    public class JSONTask extends AsyncTask<String, String, List<LiveMatchSquadeModel>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<LiveMatchSquadeModel> doInBackground(String... params) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));
                StringBuffer buffer = new StringBuffer();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                String finalJson = buffer.toString();
                JSONObject parentObject = new JSONObject(finalJson);
                JSONArray parentArray = parentObject.getJSONArray("LMSquade");

                for (int i = 0; i < parentArray.length(); i++) {
                    JSONObject finalObject = parentArray.getJSONObject(i);
                    LiveMatchSquadeModel liveMatchSquadeModel = new LiveMatchSquadeModel();
                    // Example: with tId "5", an entry whose "teamTwoId" is "5" becomes one model.
                    // Entries for other teams are skipped. If two entries match, two models are
                    // added.
                    if (finalObject.getString("teamTwoId").equals(tId)) {
                        liveMatchSquadeModel.setId(finalObject.getString("id"));

                        // Players come from "t2Player" but are stored as t1player objects, because
                        // team one and team two share the same model type. Each matching entry
                        // gets a list of its own.
                        List<LiveMatchSquadeModel.t1player> t1playersList = new ArrayList<>();
                        for (int k = 0; k < finalObject.getJSONArray("t2Player").length(); k++) {

                            JSONObject playerObject = finalObject.getJSONArray("t2Player").getJSONObject(k);
                            LiveMatchSquadeModel.t1player t1Player = new LiveMatchSquadeModel.t1player();
                            t1Player.setId(playerObject.getString("id"));
                            t1Player.setImage(playerObject.getString("image"));
                            t1Player.setName(playerObject.getString("name"));
                            t1Player.setRole(playerObject.getString("role"));

                            t1playersList.add(t1Player);
                        }
                        // The model carries the id and this entry's player list. Any other model
                        // fields are left unset.
                        liveMatchSquadeModel.setT1playerList(t1playersList);

                        if (liveMatchSquadeModel.toString() != null) {
                            liveMatchSquadeModelsList.add(liveMatchSquadeModel);
                        }
                    }

                }
                // Returns the fragment's own list rather than a new one, so the adapter and the
                // fragment hold the same list object.
                return liveMatchSquadeModelsList;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();

            } finally {
                // Runs after both success and failure. It disconnects and closes the reader, and a
                // failure on close is only logged.
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached only after one of the catches, so the adapter below receives null.
            return null;
        }

        @Override
        protected void onPostExecute(final List<LiveMatchSquadeModel> result) {
            super.onPostExecute(result);
            // getContext is read when the task finishes, not when it starts. result is passed on
            // as is, including null.
            liveMatchSquadeAdapter = new LiveMatchSquadeAdapter(getContext(), result);
            recyclerViewSquad.setAdapter(liveMatchSquadeAdapter);
        }
    }

}
