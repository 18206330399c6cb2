/*
 * Fetches the teams feed through AndroidNetworking, which maps the JSON array onto Teams objects,
 * and lists them vertically. The inflated layout's root is the RecyclerView, returned as the
 * fragment's view.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.Adapter.TeamsAdapter;
import com.example.pratikmavani.indianpremierleague.Model.Teams;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

import java.util.Arrays;

/**
 * Lists the teams of the teams feed (a JSON array of Teams); a tap opens TeamPlayersList.
 */
public class TeamsFragment extends Fragment {

    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_teams, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The request is asynchronous: the list stays empty until onResponse sets the adapter, and
        // it stays empty after a failure because onError only logs it.
        AndroidNetworking.get(Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/teams.json")
                .build().getAsObject(Teams[].class, new ParsedRequestListener<Teams[]>() {
            @Override
            public void onResponse(Teams[] teams) {
                // Arrays.asList wraps the parsed array as a fixed-size list without copying it.
                recyclerView.setAdapter(new TeamsAdapter(recyclerView.getContext(), Arrays.asList(teams)));
            }

            @Override
            public void onError(ANError anError) {
                Log.e("TeamsFragment", "teams feed", anError);
            }
        });
        return recyclerView;
    }
}
