/*
 * Downloads the same ranking table as the batsmen tab and shows only its bowler entries, ranked by
 * their order in that table. onCreateView starts a JSONTask and then attaches an adapter over an
 * empty list. The task shows the progress bar, then fetches and parses the JSON off the main
 * thread. Afterwards it replaces the adapter with one built from the result, or from null if
 * fetching or parsing failed.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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

public class TabBowlerFragment extends Fragment {

    private static final String TAG = "TabBowlerFragment";
    /**
     * The background task fills this list itself and returns the same list to onPostExecute.
     */
    private List<RankingModel> rankingModelList = new ArrayList<>();
    private RecyclerView recyclerViewRanking;
    RankingDetailsAdapter rankingAdapter;
    ProgressBar progressBar;
    View view;

    public TabBowlerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.bowler_layout, container, false);

        // Must be found before execute is called, since AsyncTask runs onPreExecute at once on
        // this thread and that method shows this bar.
        progressBar = view.findViewById(R.id.progressBar7);

        rankingModelList = new ArrayList<>();

        String urlString = Buildaa.INSTANCE.getHttps() + "www.rankings.example/ipl/ranking.json";
        // Starting the task before the recycler is found is fine: onPostExecute runs on the main
        // thread, so it can only run after onCreateView returns.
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
        protected List<RankingModel> doInBackground(String... strings) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                URL url = new URL(strings[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();


                InputStream inputStream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuffer buffer = new StringBuffer();
                String line = "";
                // Line breaks are dropped as lines are appended; the JSON parser does not need
                // them.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }

                String finalJson = buffer.toString();

                JSONObject parentObject = new JSONObject(finalJson);
                // A missing "ranking_table" key, or any missing field in an entry, throws
                // JSONException and drops the whole table, so the method returns null.
                JSONArray parentArray = parentObject.getJSONArray("ranking_table");


                // Counts only accepted entries, so ranks have no gaps. For entries typed batsmen,
                // bowler, bowler, the bowlers get ranks 1 and 2.
                int rankType = 0;

                // Always logs 0, since the counter has just been set and the loop has not run yet.
                Log.d("bLoop : set",String.valueOf(rankType));

                for (int i = 0; i < parentArray.length(); i++) {
                    JSONObject finalObject = parentArray.getJSONObject(i);

                    RankingModel rankingModel = new RankingModel();
                    String playerRole = finalObject.getString("type");

                    rankingModel.setId(finalObject.getInt("id"));
                    rankingModel.setPlayerName(finalObject.getString("player_name"));
                    rankingModel.setpImage(finalObject.getString("image"));
                    rankingModel.setPoints(finalObject.getInt("pts"));

                    // An exact, case-sensitive match, so only entries typed "bowler" are kept;
                    // every other type is parsed and then discarded.
                    if (playerRole.equals("bowler")) {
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
                // The finally block runs on success and after every caught failure, releasing the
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
            // Reached only after a caught exception, so onPostExecute gets null.
            return null;
        }

        @Override
        protected void onPostExecute(List<RankingModel> result) {
            super.onPostExecute(result);

            progressBar.setVisibility(View.GONE);
            // Swaps in a new adapter built from the result instead of notifying the first one; a
            // null result is passed on as is.
            rankingAdapter = new RankingDetailsAdapter(getContext(), result);
            recyclerViewRanking.setAdapter(rankingAdapter);

        }
    }

}
