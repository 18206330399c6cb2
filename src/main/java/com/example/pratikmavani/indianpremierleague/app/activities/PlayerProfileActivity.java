/*
 * Sets the status color and lays out a toolbar titled from the intent. It then puts a
 * PlayerInfoFragment into R.id.flProfile, with the player id copied into its arguments.
 */
package com.example.pratikmavani.indianpremierleague.app.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.fragments.PlayerInfoFragment;
import com.example.pratikmavani.indianpremierleague.config.Methods;

/**
 * Hosts PlayerInfoFragment for the "playerId" extra, titled with the "title" extra (the player's
 * name as the stats row shows it).
 */
public class PlayerProfileActivity extends AppCompatActivity {
    Toolbar toolbar;
    Methods methods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        methods = new Methods(this);
        methods.setStatusColor(getWindow());

        setContentView(R.layout.activity_player_profile);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A new fragment is created and swapped in on every onCreate, so after a configuration
        // change it replaces the one the fragment manager restored.
        PlayerInfoFragment fragment = new PlayerInfoFragment();
        Bundle bundle = new Bundle();
        // A missing "playerId" extra is passed on as null.
        bundle.putString("playerId", getIntent().getStringExtra("playerId"));
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.flProfile, fragment).commit();
    }

    /**
     * Up navigation goes back, and the event still passes to super, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
