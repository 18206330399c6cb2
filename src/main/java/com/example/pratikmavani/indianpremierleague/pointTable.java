/*
 * Fetches the points feed with AndroidNetworking, which maps the JSON into a PointsTableResponse,
 * and lists its rows vertically. The layout manager is set before the request, so the rows can
 * draw once the listener attaches a PointTableAdapter on success. On error the failure is only
 * logged.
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
import com.example.pratikmavani.indianpremierleague.Adapter.PointTableAdapter;
import com.example.pratikmavani.indianpremierleague.Response.PointsTableResponse;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

/**
 * Lists the rows of the points feed (Response/PointsTableResponse).
 */
public class pointTable extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_table);
        // Declared final so the anonymous listener below can use it.
        final RecyclerView recyclerView = findViewById(R.id.recyclerViewPointTable);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AndroidNetworking.get(Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/pointTable.json")
                .build().getAsObject(PointsTableResponse.class, new ParsedRequestListener<PointsTableResponse>() {
            @Override
            public void onResponse(PointsTableResponse response) {
                // The list stays empty until this callback runs after the request completes.
                recyclerView.setAdapter(new PointTableAdapter(pointTable.this, response.getPointTable()));
            }

            @Override
            public void onError(ANError anError) {
                // The user sees no message and the list keeps no adapter.
                Log.e("pointTable", "points feed", anError);
            }
        });
    }
}
