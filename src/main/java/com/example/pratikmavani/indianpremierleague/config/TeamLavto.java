/*
 * Looks up the two teams of a match's first innings in a remote JSON scorecard feed and hands them
 * to a Listener as a TeamsModel. onPreExecute shows a progress dialog on the given Activity,
 * doInBackground downloads and parses the feed on a worker thread, and onProgressUpdate dismisses
 * the dialog before calling the Listener on the UI thread. If the download or the parsing throws,
 * nothing is published and onPostExecute closes the dialog instead.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.example.pratikmavani.indianpremierleague.Model.LiveScoreCardModel;
import com.example.pratikmavani.indianpremierleague.Model.TeamsModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

public class TeamLavto extends AsyncTask<String, TeamsModel, Void> {
    private Activity activity;
    private ProgressDialog dialog;
    private String seriesPath = null;
    private String m_id;
    private String URL1 = Constant.basic;
    private String FINAL_URL = URL1 + "/" + seriesPath + "/" + m_id;
    private static final String TEAM = "div[class=\"cb-list-item ui-header ui-header-small\"]";
    private static final String ALL_LINKS = "a[class=\"btn btn-default\"]";
    public final Listener delegate;

    public interface Listener {
        void updateNews(TeamsModel linkqueue);

    }

    /**
     * The Activity is used only as the context of the progress dialog.
     */
    public TeamLavto(final Listener delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        // Created here, on the UI thread before doInBackground starts, so dialog is non-null when
        // the later callbacks test it.
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading..");
        dialog.show();
    }

    @Override
    protected Void doInBackground(String... strings) {
        // Only the first argument is read, as the matchId compared against each scoreCard entry.
        String matchId = strings[0];
        String curr_battingTeam = null, curr_bolwingTeam = null;
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        String liveScorecardUrl = Buildaa.INSTANCE.getHttps() + "livescore.example/ipl/ipl2019/assets/Json/liveMatchScorecard.json";

        try {
            URL url = new URL(liveScorecardUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            // Lines are appended without their line breaks, which the JSON parser does not need.
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            String finalJson = buffer.toString();
            JSONObject parentObject = new JSONObject(finalJson);
            // A missing scoreCard key, an entry without matchId, or a matching entry without
            // inning1 or its team fields throws JSONException; it is caught below, so nothing is
            // published.
            JSONArray parentArray = parentObject.getJSONArray("scoreCard");
            LiveScoreCardModel liveScoreCardModel = new LiveScoreCardModel();
            // take the teams of the first innings of the requested match
            for (int i = 0; i < parentArray.length(); i++) {
                JSONObject finalObject = parentArray.getJSONObject(i);
                // The loop does not stop at the first match, so when matchIds repeat, the last
                // matching entry wins.
                if (finalObject.getString("matchId").equals(matchId)) {
                    curr_battingTeam = finalObject.getJSONObject("inning1").getString("battingteam");
                    curr_bolwingTeam = finalObject.getJSONObject("inning1").getString("bowlingteam");
                }
            }
            // When no entry matches, both teams stay null and a TeamsModel with two nulls is still
            // published.
            TeamsModel model = new TeamsModel(curr_battingTeam, curr_bolwingTeam);
            publishProgress(model);

        }catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after success and failure alike, releasing the connection and then the reader.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(TeamsModel... values) {
        super.onProgressUpdate(values);
        for (TeamsModel model : values) {
            Log.d("checking jsoup_items", model.toString());
            // The first model dismisses the dialog; onPostExecute dismisses it when none came.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            delegate.updateNews(model);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
