package com.example.pratikmavani.indianpremierleague.app.fragments;

import androidx.fragment.app.Fragment;

public class AboutFragment extends Fragment {
}
