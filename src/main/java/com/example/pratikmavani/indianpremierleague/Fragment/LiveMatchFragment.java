package com.example.pratikmavani.indianpremierleague.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchAdapter;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchModel;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The LIVE tab of the Matches screen: one card per match of the live-matches feed
 * (LiveMatchAdapter; a card with flag "0" opens LiveMatchDetailsLayout).
 */
public class LiveMatchFragment extends MatchCardsFragment {

    @Override
    protected String feed() {
        return Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/liveMatches.json";
    }

    @Override
    protected String arrayName() {
        return "liveMatch";
    }

    /** A live match also has its data path and the two team images. */
    @Override
    protected void readMore(JSONObject entry, LiveMatchModel model) throws JSONException {
        model.setDatapath(entry.getString("datapath"));
        model.setTeam1Image(entry.getString("team1Image"));
        model.setTeam2Image(entry.getString("team2Image"));
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<LiveMatchModel> matches) {
        return new LiveMatchAdapter(getContext(), matches);
    }
}
