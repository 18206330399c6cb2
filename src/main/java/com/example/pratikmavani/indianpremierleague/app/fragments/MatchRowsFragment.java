/*
 * Shared base for the match tabs. onViewCreated wires a RecyclerView to an adapter over the rows
 * list, calls fetch once and schedules AutoRefreshRunnable, which calls fetch and reschedules
 * itself until onDestroyView removes it. Subclasses fill rows in their response handlers and then
 * call showRows or showError. The adapter reads rows directly and hands each item to bind.
 */
package com.example.pratikmavani.indianpremierleague.app.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of MatchDetailsActivity that lists rows of a title and a subtitle from a feed, loaded now
 * and every Constants.REFRESH_RATE until its view goes. Subclasses load the feed and bind a row.
 */
abstract class MatchRowsFragment extends Fragment {

    RecyclerView recyclerView;
    TextView tvMessage;
    /**
     * Filled by the subclasses' listeners, which clear and refill it and then call showRows so the
     * adapter sees the change.
     */
    List<Object> rows = new ArrayList<>();
    RowsAdapter adapter = new RowsAdapter();
    Handler handler = new Handler();
    Runnable runnable = new AutoRefreshRunnable();

    abstract void fetch();

    abstract void bind(Object row, TextView tvTitle, TextView tvSubTitle);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_match_rows, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvMessage = view.findViewById(R.id.tvMessage);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        fetch();
        // postDelayed counts in milliseconds, so Constants.REFRESH_RATE is taken as a delay in ms
        // after the first fetch.
        handler.postDelayed(runnable, Constants.REFRESH_RATE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending refresh so no new fetch starts once the view is gone; a request
        // already in flight can still answer, which is why the listeners check getView.
        handler.removeCallbacks(runnable);
    }

    void showRows() {
        tvMessage.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    void showError(ANError anError) {
        anError.printStackTrace();
        // The message shows only while nothing is listed, so a failed refresh keeps the last good
        // rows on screen.
        if (getView() != null && rows.isEmpty()) {
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    class AutoRefreshRunnable implements Runnable {
        @Override
        public void run() {
            fetch();
            // Reposting itself on every run is what keeps the refresh going at a fixed interval.
            handler.postDelayed(runnable, Constants.REFRESH_RATE);
        }
    }

    class RowsAdapter extends RecyclerView.Adapter<RowHolder> {

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            bind(rows.get(position), holder.tvTitle, holder.tvSubTitle);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvSubTitle;

        RowHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        }
    }
}
