package com.example.pratikmavani.indianpremierleague.app.fragments;

/**
 * Shows the best bowling figures of one format: a header row, then one row per bowling figure (a
 * bowler may appear more than once), six columns each, a tap opening the bowler's profile. The
 * arguments and the table are PlayerStatsFragment's: typeStats, seriesId and format.
 */
public class BestBowlingStatsFragment extends PlayerStatsFragment {
}
