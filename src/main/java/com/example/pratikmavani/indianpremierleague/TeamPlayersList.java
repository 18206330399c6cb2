/*
 * Shows the players of one team in a two-column grid. onCreate reads the team id, name and image
 * URL from the launching intent's extras, loads the team image with Picasso, prepares the
 * RecyclerView and then starts JSONTask on the full players feed. JSONTask shows the progress bar,
 * then downloads and parses the feed on a worker thread, keeping only entries whose team_id equals
 * the activity's team_id. Back on the main thread it hides the bar and binds the result through a
 * TeamPlayersAdapter. The task appends to the activity's teamPlayersList, so onCreate creates that
 * list before it calls execute.
 */
package com.example.pratikmavani.indianpremierleague;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.TeamPlayersAdapter;
import com.example.pratikmavani.indianpremierleague.Model.TeamPlayers;
import com.example.pratikmavani.indianpremierleague.config.Methods;
import com.squareup.picasso.Picasso;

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

public class TeamPlayersList extends AppCompatActivity {
    RecyclerView recyclerView;
    TeamPlayersAdapter teamPlayersAdapter;
    /**
     * Filled directly by JSONTask.doInBackground and returned as the task's result.
     */
    List<TeamPlayers> teamPlayersList;
    ProgressBar progressBar;
    String title,team_image;
    /**
     * Team chosen by the caller; each feed entry's team_id is compared against it to decide
     * whether the player is listed.
     */
    int team_id;
    ImageView teamImageView;
    Methods methods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_players_list);
        Toolbar toolbar = findViewById(R.id.nav_toolbar);
        setSupportActionBar(toolbar);
        methods=new Methods(TeamPlayersList.this);
        methods.setStatusColor(getWindow());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(272);
            getWindow().setStatusBarColor(Color.BLACK);
        }
        Intent intent = getIntent();
        // getExtras must be non-null here. getInt returns 0 when team_id is absent, and then only
        // feed entries with team_id 0 would match.
        team_id = intent.getExtras().getInt("team_id");
        title = intent.getExtras().getString("team_name");
        team_image=intent.getExtras().getString("team_image");
        teamImageView = findViewById(R.id.imageViewTeamImage);
        Picasso.get().load(team_image).into(teamImageView);
        // Created before JSONTask starts because doInBackground adds players to this list.
        teamPlayersList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerViewTeamsPlayersList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The scheme prefix comes from Buildaa, and the task reads the whole URL as params[0].
        new JSONTask().execute(Buildaa.INSTANCE.getHttps() + "www.players-feed.example/ipl/team_palyer_list.json");
        // getSupportActionBar is non-null only because setSupportActionBar was called above with
        // the toolbar.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread,
     * so only the first and last touch views.
     */
    public class JSONTask extends AsyncTask<String, String, List<TeamPlayers>> {
        final ProgressBar progressBar;
        public JSONTask() {
            // Looked up when onCreate constructs the task, after setContentView, so the view
            // exists.
            progressBar = findViewById(R.id.progressBar);
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Tints the indicator with the app's primary colour before making it visible.
            progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(TeamPlayersList.this, R.color.colorPrimary)));
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<TeamPlayers> doInBackground(String... params) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));
                // readLine drops line breaks, but JSON needs none between tokens, so the joined
                // text parses the same.
                StringBuffer buffer = new StringBuffer();
                String line = "";
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                String finalJson = buffer.toString();
                // Expects a top-level object holding a players array; a missing key or wrong type
                // throws JSONException and ends parsing.
                JSONObject parentObject = new JSONObject(finalJson);
                JSONArray parentArray = parentObject.getJSONArray("players");
                // Every entry is read in full before the team filter, so a key missing from any
                // entry throws, whatever its team. Example: with team_id 3, an entry with team_id
                // 5 is parsed and then skipped.
                for (int i = 0; i < parentArray.length(); i++) {
                    JSONObject finalObject = parentArray.getJSONObject(i);

                    TeamPlayers player = new TeamPlayers();
                    player.setId(finalObject.getInt("team_id"));
                    player.setTeamPlayerName(finalObject.getString("fullName"));
                    player.setTeamPlayerSName(finalObject.getString("shortName"));
                    player.setNationality(finalObject.getString("nationality"));
                    player.setDateOfBirth(finalObject.getString("dateOfBirth"));
                    player.setBowlingStyle(finalObject.getString("bowlingStyle"));
                    player.setBatingStyle(finalObject.getString("batingStyle"));
                    player.setRole(finalObject.getString("role"));
                    player.setIplDebut(finalObject.getInt("iplDebut"));
                    player.setTeamPlayerImage(finalObject.getString("image"));

                    // only players of the selected team are listed
                    if (finalObject.getInt("team_id") == team_id) {
                        teamPlayersList.add(player);
                    }
                }
                return teamPlayersList;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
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
            // Reached only after one of the exceptions above was caught.
            return null;
        }

        @Override
        protected void onPostExecute(List<TeamPlayers> result) {
            super.onPostExecute(result);
            // Hides the bar whether or not loading succeeded.
            progressBar.setVisibility(View.GONE);
            // result is the filtered player list, or null when doInBackground caught an exception.
            TeamPlayersAdapter adapter = new TeamPlayersAdapter(getApplicationContext(), result);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any menu item, including the up arrow, acts like the Back button.
        onBackPressed();
        return true;
    }

}
