/*
 * Downloads a matches feed off the main thread and shows each of its entries as a card in a
 * vertical list. onCreateView inflates the layout and starts JSONTask with the subclass's feed
 * URL. doInBackground reads the whole response and takes the array named by arrayName. It fills
 * one LiveMatchModel per entry from the keys every feed shares, then lets readMore add the
 * subclass's own keys. onPostExecute hides the progress bar and hands the list, or null, to the
 * subclass's adapter.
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

import com.example.pratikmavani.indianpremierleague.Model.LiveMatchModel;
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

/**
 * A tab of the Matches screen: one card per match of a matches feed (LiveMatchFragment for LIVE,
 * RecentMatchFragment for RECENT), read into LiveMatchModel rows.
 */
public abstract class MatchCardsFragment extends Fragment {

    /**
     * Held in fields so JSONTask can reach the views after onCreateView has returned;
     * onPostExecute uses progressBar and recyclerView.
     */
    View view;
    private RecyclerView recyclerView;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.live_live_frag, container, false);
        progressBar = view.findViewById(R.id.livematchInfoFragment);
        recyclerView = view.findViewById(R.id.recyclerView_live_match_live);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Starts on every view creation, so a tab whose view was destroyed and rebuilt downloads
        // its feed again; feed() is called here on the main thread.
        new JSONTask().execute(feed());
        return view;
    }

    /** The feed's URL. */
    protected abstract String feed();

    /** The key of the feed's array of matches. */
    protected abstract String arrayName();

    /** Reads the keys of the entry that only this tab's feed has. */
    protected void readMore(JSONObject entry, LiveMatchModel model) throws JSONException {
    }

    /** The cards' adapter for the matches read; matches is null after a failure. */
    protected abstract RecyclerView.Adapter<?> adapter(List<LiveMatchModel> matches);

    /**
     * Reads every entry of the feed's array into a LiveMatchModel; null after any network or
     * JSON failure.
     */
    public class JSONTask extends AsyncTask<String, String, List<LiveMatchModel>> {

        @Override
        protected List<LiveMatchModel> doInBackground(String... params) {
            // Declared before the try so the finally block can release both, on success and on
            // every caught failure.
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
                // readLine strips the line breaks; JSON needs none between tokens, so the joined
                // text parses the same as the response.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                JSONObject parentObject = new JSONObject(buffer.toString());
                // A missing array key throws JSONException, which makes the whole result null.
                JSONArray parentArray = parentObject.getJSONArray(arrayName());

                List<LiveMatchModel> matchModelsList = new ArrayList<>();
                for (int i = 0; i < parentArray.length(); i++) {
                    JSONObject finalObject = parentArray.getJSONObject(i);
                    LiveMatchModel matchModel = new LiveMatchModel();
                    // getString throws when any of these keys is absent, so one incomplete entry
                    // makes the whole list null, not just that card.
                    matchModel.setId(finalObject.getString("id"));
                    matchModel.setTeamOneId(finalObject.getString("teamOneId"));
                    matchModel.setTeamTwoId(finalObject.getString("teamTwoId"));
                    matchModel.setTitle(finalObject.getString("title"));
                    matchModel.setMatchName(finalObject.getString("matchName"));
                    matchModel.setMatchSrs(finalObject.getString("matchSrs"));
                    matchModel.setmWon(finalObject.getString("mWon"));
                    matchModel.setTeam_one_name(finalObject.getString("team_one_name"));
                    matchModel.setTeam_two_name(finalObject.getString("team_two_name"));
                    matchModel.setTeam_one_socure(finalObject.getString("team_one_scoure"));
                    matchModel.setTeam_two_socure(finalObject.getString("team_two_scoure"));
                    matchModel.setFlag(finalObject.getString("flag"));
                    // Runs on the background thread after the shared keys are set, so an override
                    // may set model values but must not touch views.
                    readMore(finalObject, matchModel);
                    matchModelsList.add(matchModel);
                }
                return matchModelsList;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Also runs after a successful return, once the list has been built.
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
            // Reached only after a caught MalformedURLException, IOException or JSONException.
            return null;
        }

        @Override
        protected void onPostExecute(List<LiveMatchModel> result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the views can be changed here; the adapter
            // is set even when result is null.
            progressBar.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter(result));
        }
    }
}
