package com.example.pratikmavani.indianpremierleague.Fragment;

import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

/**
 * Shows the second team's squad for a recent match, read from the recent squads feed and laid
 * out as a two-column grid, as LiveMatchTeamTwoSquadeFragment does for a live match.
 */
public class RecentMatchTeamTwoSquadeFragment extends LiveMatchTeamTwoSquadeFragment {

    @Override
    protected String squadsFeed() {
        return Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/recentMatchSquads.json";
    }
}
