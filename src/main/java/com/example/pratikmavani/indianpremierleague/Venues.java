/*
 * Fetches the venues feed with AndroidNetworking, which maps the JSON into a VenueResponse, and
 * shows its venues in a vertical list. The listener runs after the request finishes and either
 * attaches a VenuesAdapter or logs the error.
 */
package com.example.pratikmavani.indianpremierleague;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.Adapter.VenuesAdapter;
import com.example.pratikmavani.indianpremierleague.Response.VenueResponse;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

/**
 * Lists the venues of the venues feed (Response/VenueResponse); a tap opens VenuesDetails.
 */
public class Venues extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venues);
        // Declared final so the anonymous listener below can use it.
        final RecyclerView recyclerView = findViewById(R.id.recyclerViewVenues);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AndroidNetworking.get(Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/venues.json")
                .build().getAsObject(VenueResponse.class, new ParsedRequestListener<VenueResponse>() {
            @Override
            public void onResponse(VenueResponse response) {
                // The adapter is attached only once the feed arrives, so the list is empty until
                // then.
                recyclerView.setAdapter(new VenuesAdapter(Venues.this, response.getVenues()));
            }

            @Override
            public void onError(ANError anError) {
                // The user sees no message and the list keeps no adapter.
                Log.e("Venues", "venues feed", anError);
            }
        });
    }
}
