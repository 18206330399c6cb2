package com.example.pratikmavani.indianpremierleague.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.RecentMatchAdapter;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchModel;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

import java.util.List;

/**
 * The RECENT tab of the Matches screen: one card per match of the recent-matches feed
 * (RecentMatchAdapter; a card with flag "0" opens RecentMatchDetailsLayout).
 */
public class RecentMatchFragment extends MatchCardsFragment {

    @Override
    protected String feed() {
        return Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/recentMatches.json";
    }

    @Override
    protected String arrayName() {
        return "recentMatch";
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<LiveMatchModel> matches) {
        return new RecentMatchAdapter(getContext(), matches);
    }
}
