package com.example.pratikmavani.indianpremierleague;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only shows the activity_point_table layout.
 */
public class pointTable extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_table);
    }
}
