/*
 * Downloads a player ranking table and shows only its batsmen entries, ranked by their order in
 * that table. onCreateView starts a JSONTask and then attaches an adapter over an empty list. The
 * task shows the progress bar, then fetches and parses the JSON on a background thread. Back on
 * the main thread, it swaps in a new adapter built from the result.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.RankingDetailsAdapter;
import com.example.pratikmavani.indianpremierleague.Model.RankingModel;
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

public class TabBatsmenFragment extends Fragment {

    private static final String TAG = "TabBatsmenFragment";
    /**
     * The background task fills this list itself, and it is the same list the task returns to
     * onPostExecute.
     */
    private List<RankingModel> rankingModelList = new ArrayList<>();
    private RecyclerView recyclerViewRanking;
    RankingDetailsAdapter rankingAdapter;
    ProgressBar progressBar;
    View view;

    public TabBatsmenFragment() {
        //Required Empty Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.batsmen_layout, container, false);

        // Must be found before the task runs, because AsyncTask.execute calls onPreExecute at once
        // on this thread, and onPreExecute shows this bar.
        progressBar = view.findViewById(R.id.progressBar6);

        rankingModelList = new ArrayList<>();

        String urlString = Buildaa.INSTANCE.getHttps() + "www.rankings.example/ipl/ranking.json";
        // It is fine to start the task before the recycler is set up: onPostExecute touches the
        // recycler on the main thread, so it can only run after onCreateView has returned.
        new JSONTask().execute(urlString);

        recyclerViewRanking = view.findViewById(R.id.recyclerViewRanking);
        recyclerViewRanking.setHasFixedSize(true);
        // Shows an empty list until the task finishes and replaces this adapter.
        rankingAdapter = new RankingDetailsAdapter(getContext(), rankingModelList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewRanking.setLayoutManager(linearLayoutManager);
        recyclerViewRanking.setAdapter(rankingAdapter);


        return view;
    }


    public class JSONTask extends AsyncTask<String, String, List<RankingModel>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<RankingModel> doInBackground(String... params) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();


                InputStream inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));

                // readLine drops line breaks, which the JSON parser does not need.
                StringBuffer buffer = new StringBuffer();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }

                String finalJson = buffer.toString();

                JSONObject parentObject = new JSONObject(finalJson);
                // A missing "ranking_table" key, or a missing field in any entry, throws
                // JSONException and drops the whole table; the method then falls through to return
                // null.
                JSONArray parentArray = parentObject.getJSONArray("ranking_table");


                // Counts only accepted entries, so ranks run 1, 2, 3 with no gaps. For entries
                // typed bowler, batsmen, batsmen, the two batsmen get ranks 1 and 2.
                int rankType = 0;

                for (int i = 0; i < parentArray.length(); i++) {
                    JSONObject finalObject = parentArray.getJSONObject(i);

                    RankingModel rankingModel = new RankingModel();
                    // The comparison below is exact and case-sensitive, so only entries typed
                    // "batsmen" are kept.
                    String playerRole = finalObject.getString("type");

                    rankingModel.setId(finalObject.getInt("id"));
                    rankingModel.setPlayerName(finalObject.getString("player_name"));
                    rankingModel.setpImage(finalObject.getString("image"));
                    rankingModel.setPoints(finalObject.getInt("pts"));

                    if (playerRole.equals("batsmen")) {
                        rankType++;
                        rankingModel.setRank(rankType);
                        rankingModelList.add(rankingModel);
                    }

                }
                return rankingModelList;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // The finally block runs on success and after every caught failure, so the
                // connection and the reader are always released.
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
            // Reached only after one of the caught exceptions, so onPostExecute then receives
            // null.
            return null;
        }

        @Override
        protected void onPostExecute(List<RankingModel> result) {
            super.onPostExecute(result);

            progressBar.setVisibility(View.GONE);
            // Builds a fresh adapter from the result instead of notifying the first one; after a
            // failure the result is null and is passed on unchanged.
            rankingAdapter = new RankingDetailsAdapter(getContext(), result);
            recyclerViewRanking.setAdapter(rankingAdapter);

        }
    }
}
