/*
 * Loads one team's squad for a finished match and shows its players in a two-column grid.
 * onCreateView reads the team id from the "team1Id" argument, sets up the RecyclerView and starts
 * a single JSONTask, with no refresh. The task downloads the squad feed on a worker thread and
 * keeps each entry whose "teamOneId" equals that id. It turns each kept entry's "t1Player" array
 * into player objects. onPostExecute then hands the resulting list to a new
 * LiveMatchSquadeAdapter.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public class RecentMatchTeamOneSquadeFragment extends Fragment {

    View view;

    private RecyclerView recyclerViewSquad;

    LiveMatchSquadeAdapter liveMatchSquadeAdapter;

    ProgressBar progressBar;

    String tId;

    public RecentMatchTeamOneSquadeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.live_team_one_squade, container, false);

        Bundle args = getArguments();
        // The fragment must be created with arguments, since getArguments() is dereferenced
        // without a check. A bundle without "team1Id" leaves tId null, so no entry matches and the
        // grid gets an empty list.
        tId = args.getString("team1Id");

        recyclerViewSquad = (RecyclerView) view.findViewById(R.id.recyclerViewLiveTeamOneSquade);
        // Two columns per row, filled left to right.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewSquad.setLayoutManager(gridLayoutManager);

        // Runs once per created view, with no retry, so a failed fetch leaves the grid as the
        // result below sets it.
        new JSONTask().execute(Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/recentMatchSquads.json");

        return view;
    }

    public class JSONTask extends AsyncTask<String, String, List<LiveMatchSquadeModel>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<LiveMatchSquadeModel> doInBackground(String... params) {
            // Each fetch fills lists of its own, so a task still running for an earlier view adds
            // nothing to this one's.
            List<LiveMatchSquadeModel> liveMatchSquadeModelsList = new ArrayList<>();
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
                // The feed must be an object holding an "LMSquade" array. A missing key, or an
                // entry or player lacking one of the string fields read below, throws
                // JSONException, and the whole task then returns null rather than a partial list.
                JSONArray parentArrays = parentObject.getJSONArray("LMSquade");

                for (int i = 0; i < parentArrays.length(); i++) {

                    JSONObject finalObject = parentArrays.getJSONObject(i);
                    LiveMatchSquadeModel liveMatchSquadeModels = new LiveMatchSquadeModel();

                    String team1Id = finalObject.getString("teamOneId");
                    // Example: with entries whose teamOneId is "5" and "7" and a tId of "7", only
                    // the second is converted, giving a list of one model that carries that
                    // entry's players. Several entries with the same teamOneId each become a model
                    // of their own.
                    if (team1Id.equals(tId)) {
                        liveMatchSquadeModels.setId(finalObject.getString("id"));

                        // Each matching entry gets a list of its own players.
                        List<LiveMatchSquadeModel.t1player> t1playersList = new ArrayList<>();
                        // Players keep the order of the feed's "t1Player" array.
                        for (int j = 0; j < finalObject.getJSONArray("t1Player").length(); j++) {

                            JSONObject tempObject = finalObject.getJSONArray("t1Player").getJSONObject(j);
                            LiveMatchSquadeModel.t1player t1players = new LiveMatchSquadeModel.t1player();

                            t1players.setId(tempObject.getString("id"));
                            t1players.setImage(tempObject.getString("image"));
                            t1players.setName(tempObject.getString("name"));
                            t1players.setRole(tempObject.getString("role"));

                            t1playersList.add(t1players);
                        }

                        liveMatchSquadeModels.setT1playerList(t1playersList);

                        if (liveMatchSquadeModels.toString() != null) {
                            liveMatchSquadeModelsList.add(liveMatchSquadeModels);
                        }
                    }
                }

                return liveMatchSquadeModelsList;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Runs both after the return above and after a caught exception, releasing the
                // connection and the reader.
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
            // Reached only after a caught exception.
            return null;
        }

        @Override
        protected void onPostExecute(List<LiveMatchSquadeModel> result) {
            super.onPostExecute(result);

            // A new adapter is built for each finished task, and the list, which is null after a
            // failure, is passed to it unchanged.
            liveMatchSquadeAdapter = new LiveMatchSquadeAdapter(getContext(), result);
            recyclerViewSquad.setAdapter(liveMatchSquadeAdapter);
        }
    }
}
