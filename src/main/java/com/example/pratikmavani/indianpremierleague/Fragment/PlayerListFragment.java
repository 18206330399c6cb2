/*
 * Inflates the team players list layout and returns it, with no data loading. The view field keeps
 * the inflated layout for the fragment's lifetime.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.pratikmavani.indianpremierleague.R;

public class PlayerListFragment extends Fragment {

    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.activity_team_players_list,container,false);

        return view;
    }
}
