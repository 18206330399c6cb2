/*
 * Hosts a SquadFragment for one team, passing it every extra from the launching intent as its
 * arguments, and shows the team name as the title with the series name beneath.
 */
package com.example.pratikmavani.indianpremierleague.app.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.fragments.SquadFragment;
import com.example.pratikmavani.indianpremierleague.config.Methods;

public class TeamSquadActivity extends AppCompatActivity {
    private String seriesName;
    String teamName;
    Methods methods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        methods = new Methods(this);
        methods.setStatusColor(getWindow());

        setContentView(R.layout.activity_teamsquad);

        SquadFragment fragment = new SquadFragment();
        fragment.setArguments(getIntent().getExtras());
        // replace puts the fragment into the flSquad container, leaving only this one there.
        getSupportFragmentManager().beginTransaction().replace(R.id.flSquad, fragment).commit();

        teamName = getIntent().getStringExtra("teamName");
        seriesName = getIntent().getStringExtra("seriesName");


        // No toolbar is installed here, so these calls rely on the action bar the activity's theme
        // provides.
        getSupportActionBar().setTitle(teamName);
        getSupportActionBar().setSubtitle(seriesName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation is handled as a back press.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
