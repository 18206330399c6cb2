/*
 * Fetches the schedule feed through AndroidNetworking, which parses the JSON array straight into
 * Product objects, and shows them in a vertical list. The inflated layout's root is the
 * RecyclerView itself, so the same view is the list and the fragment's returned view.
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
import com.example.pratikmavani.indianpremierleague.Adapter.ProductAdapter;
import com.example.pratikmavani.indianpremierleague.Model.Product;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

import java.util.Arrays;

/**
 * Lists the matches of the schedule feed (a JSON array of Product) with ProductAdapter.
 */
public class ScheduleFragment extends Fragment {

    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_schedule, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The request is asynchronous: the list stays empty until onResponse sets the adapter, and
        // it stays empty on failure because onError only logs the error.
        AndroidNetworking.get(Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/schedule.json")
                .build().getAsObject(Product[].class, new ParsedRequestListener<Product[]>() {
            @Override
            public void onResponse(Product[] products) {
                // Arrays.asList wraps the parsed array as a fixed-size list without copying it, so
                // the adapter cannot add or remove rows through it.
                recyclerView.setAdapter(new ProductAdapter(recyclerView.getContext(), Arrays.asList(products)));
            }

            @Override
            public void onError(ANError anError) {
                Log.e("ScheduleFragment", "schedule feed", anError);
            }
        });
        return recyclerView;
    }
}
