/*
 * Builds a single player screen from intent extras: it loads the photo with Picasso and joins the
 * text extras into one multi-line details block.
 */
package com.example.pratikmavani.indianpremierleague;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

/**
 * Shows one player's details, from the extras TeamPlayersAdapter puts.
 */
public class PlayerProfile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_profile);
        // Expects the extras bundle to be present. A missing string key yields null, which the
        // concatenation prints as the word null, and getInt("IplDebut") falls back to 0 when that
        // key is absent or not an int.
        Bundle extras = getIntent().getExtras();
        // Picasso fetches the image off the main thread and sets it on the ImageView when it
        // arrives, so the text below can appear first.
        Picasso.get().load(extras.getString("player_image")).into((ImageView) findViewById(R.id.imageViewPlayerImage));
        ((TextView) findViewById(R.id.textViewPlayerName)).setText(extras.getString("player_name"));
        ((TextView) findViewById(R.id.textViewPlayerDetails)).setText(extras.getString("player_sName")
                + "\nNationality: " + extras.getString("nationality")
                + "\nBorn: " + extras.getString("dateOfBirth")
                + "\nRole: " + extras.getString("role")
                + "\nBatting: " + extras.getString("batingStyle")
                + "\nBowling: " + extras.getString("bowlingStyle")
                + "\nIPL debut: " + extras.getInt("IplDebut"));
    }
}
