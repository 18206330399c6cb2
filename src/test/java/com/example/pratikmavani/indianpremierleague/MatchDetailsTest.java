/*
 * Opens MatchDetailsActivity from an intent built like a match row's click. It then runs the main
 * looper until the score strip and the About, Live and Scorecard tabs have filled from the served
 * feed folders. Texts are read from views by id, and tab rows are read by binding a fresh holder
 * to a position. Besides a live and a finished match, the tests cover the periodic refresh, an
 * empty bowler list, players keyed by id, and a feed folder that does not exist.
 */
package com.example.pratikmavani.indianpremierleague;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.app.NewModel.Batsman;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Bowler;
import com.example.pratikmavani.indianpremierleague.app.activities.MatchDetailsActivity;
import com.example.pratikmavani.indianpremierleague.app.fragments.AboutFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.LiveFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.ScorecardFragment;
import com.example.pratikmavani.indianpremierleague.app.model.Team;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;

/** J14: the match screen as the series/team match lists open it (their extras). */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the shared feed server once; later calls find ipl.server set and return.
        Feeds.start();
    }

    /** Robolectric installs no manifest provider; Picasso.get() needs its own (the AAR's). */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The extras SeriesMatchesFragment/TeamMatchesFragment put on a match row's click. */
    private static Intent matchIntent(String dataPath, String mId) {
        // The two team names set here are the ones the About tab joins into its teams line.
        Team t1 = new Team();
        t1.setId("11");
        t1.setName("Harbour Hawks");
        Team t2 = new Team();
        t2.setId("12");
        t2.setName("Cliff Rovers");
        // dataPath picks the match folder of the served data and mId names the match; the other
        // extras are the same in every test.
        return new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivity.class)
                .putExtra("dataPath", dataPath).putExtra("team1", t1).putExtra("team2", t2)
                .putExtra("seriesId", "3130").putExtra("title", "1st Match")
                .putExtra("subTitle", "IPL 2020").putExtra("mId", mId);
    }

    private static <T extends Fragment> T fragment(MatchDetailsActivity a, Class<T> type) {
        // Searches the fragments currently added to the activity and fails with the type's name
        // when none matches, rather than returning null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView.Adapter rows(Fragment f) {
        return ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    /** Row i of a tab's list as "title | subtitle". */
    @SuppressWarnings("unchecked")
    private static String row(Fragment f, int i) {
        // A new holder of view type 0 is created and bound to position i directly, so any row can
        // be read without scrolling the list into view.
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, i);
        return text(holder.itemView, R.id.tvTitle) + " | " + text(holder.itemView, R.id.tvSubTitle);
    }

    @Test
    public void liveMatchShowsStripAndTabsAndRefreshesEvery15s() throws Exception {
        // The m1 folder holds an in-progress match.
        MatchDetailsActivity a = Robolectric.buildActivity(MatchDetailsActivity.class,
                matchIntent("ipl2020/m1/", "30301")).setup().get();
        AboutFragment about = fragment(a, AboutFragment.class);
        LiveFragment live = fragment(a, LiveFragment.class);
        ScorecardFragment card = fragment(a, ScorecardFragment.class);
        // idleUntil idles the main looper every 20 ms, for up to 10 seconds, until the strip, the
        // toss line and both lists are filled.
        Feeds.idleUntil(() -> !text(a.getWindow().getDecorView(), R.id.tv_strname).isEmpty()
                && !text(about.getView(), R.id.tvToss).isEmpty()
                && rows(live).getItemCount() > 0 && rows(card).getItemCount() > 0);

        View root = a.getWindow().getDecorView();
        assertEquals(View.VISIBLE, a.findViewById(R.id.live_detail).getVisibility());
        assertEquals("Arlo Venn*", text(root, R.id.tv_strname));
        assertEquals("48 (31)", text(root, R.id.tv_strscore));
        assertEquals("4s-5 | 6s-2", text(root, R.id.tv_str4s));
        assertEquals("Keld Rami", text(root, R.id.tv_bwlname));
        assertEquals("28-1(3)", text(root, R.id.tv_bwlscore));

        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("ABOUT", tabs.getTabAt(0).getText().toString());
        assertEquals("SCORECARD", tabs.getTabAt(2).getText().toString());
        // Tab 1, the middle tab, is the one selected when the screen opens.
        assertEquals(1, tabs.getSelectedTabPosition());

        assertEquals("Harbour Hawks vs Cliff Rovers", text(about.getView(), R.id.tvTeams));
        assertEquals("Cliff Rovers won the toss and opted to bowl", text(about.getView(), R.id.tvToss));
        // Only the first three of the four rows are checked.
        assertEquals(4, rows(live).getItemCount());
        assertEquals("Partnership: 34(22) | Overs Left: 5", row(live, 0));
        assertEquals("Over 15: 9 runs, 0 wkts | 1 4 0 2 1 1", row(live, 1));
        assertEquals("14.6 | Venn drives to long-off for a single", row(live, 2));
        assertEquals(5, rows(card).getItemCount());
        assertEquals("Harbour Hawks | 122-3 (15)", row(card, 0));
        assertEquals("Arlo Venn | 48 (31) 4s-5 | 6s-2", row(card, 1));
        assertEquals("Oren Pike | 4-0-35-2", row(card, 4));

        // the strip and the tabs fetch again after Constants.REFRESH_RATE
        ((TextView) a.findViewById(R.id.tv_strname)).setText("");
        ((TextView) about.getView().findViewById(R.id.tvToss)).setText("");
        // The two texts were cleared just before, so advancing the looper clock by 15 seconds and
        // finding them filled again proves a second fetch ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Feeds.idleUntil(() -> !text(root, R.id.tv_strname).isEmpty()
                && !text(about.getView(), R.id.tvToss).isEmpty());
        assertEquals("Arlo Venn*", text(root, R.id.tv_strname));
    }

    /** "status" is the extra the LIVE/SUMMARY title reads; the match's own state decides the rest. */
    @Test
    public void finishedMatchHidesStripAndShowsSummary() throws Exception {
        // The m2 folder holds the finished match the assertions below expect.
        Intent intent = matchIntent("ipl2020/m2/", "30302").putExtra("status", "complete");
        MatchDetailsActivity a = Robolectric.buildActivity(MatchDetailsActivity.class, intent).setup().get();
        AboutFragment about = fragment(a, AboutFragment.class);
        LiveFragment live = fragment(a, LiveFragment.class);
        ScorecardFragment card = fragment(a, ScorecardFragment.class);
        // The wait covers the strip being hidden, the man-of-the-match line and both lists.
        Feeds.idleUntil(() -> a.findViewById(R.id.live_detail).getVisibility() == View.GONE
                && !text(about.getView(), R.id.tvMom).isEmpty()
                && rows(live).getItemCount() > 0 && rows(card).getItemCount() > 0);

        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("SUMMARY", tabs.getTabAt(1).getText().toString());
        assertEquals("Man of the Match: Dara Quill", text(about.getView(), R.id.tvMom));
        assertEquals("Man of the Match | Dara Quill", row(live, 0));
        assertEquals(3, rows(live).getItemCount());
        assertEquals(8, rows(card).getItemCount());
        assertEquals("Cliff Rovers | 159-4 (19.2)", row(card, 4));

        // The same in-progress m1 feed with status inprogress shows that the middle tab's title
        // follows the extra.
        MatchDetailsActivity inProgress = Robolectric.buildActivity(MatchDetailsActivity.class,
                matchIntent("ipl2020/m1/", "30301").putExtra("status", "inprogress")).setup().get();
        // No wait is needed, since the title is checked right after setup without any feed data.
        assertEquals("LIVE", ((TabLayout) inProgress.findViewById(R.id.tabLayout)).getTabAt(1).getText().toString());
    }

    /** A live innings whose bowler list is still empty shows the striker and no bowler. */
    @Test
    public void liveMatchWithNoBowlerYetShowsTheStriker() throws Exception {
        // Relative path of the match feeds in the served folder; each match folder holds its
        // commentary.json.
        String match = "mapps.cricbuzz.com/cbzandroid/3.0/match/ipl2020/";
        // Copies the m1 commentary with its bowlers array emptied and serves it as a new m3
        // folder, so m1 stays unchanged.
        JSONObject feed = new JSONObject(Feeds.read(match + "m1/commentary.json"));
        feed.put("bowlers", new JSONArray());
        Feeds.put(match + "m3/commentary.json", feed.toString());
        try {
            MatchDetailsActivity a = Robolectric.buildActivity(MatchDetailsActivity.class,
                    matchIntent("ipl2020/m3/", "30303")).setup().get();
            View root = a.getWindow().getDecorView();
            Feeds.idleUntil(() -> !text(root, R.id.tv_strname).isEmpty());
            assertEquals("Arlo Venn*", text(root, R.id.tv_strname));
            // An empty bowler list leaves the bowler name empty without stopping the striker text.
            assertEquals("", text(root, R.id.tv_bwlname));
        } finally {
            // finally removes the m3 copy even when the wait or an assert fails.
            Feeds.put(match + "m3/commentary.json", null);
        }
    }

    /** Scorecard players parsed twice are one key: equal ids, equal hashes. */
    @Test
    public void scorecardPlayersWithOneIdAreOneKey() {
        Batsman batsman = new Batsman();
        batsman.setId("101");
        Batsman again = new Batsman();
        again.setId("101");
        Bowler bowler = new Bowler();
        bowler.setId("601");
        Bowler bowlerAgain = new Bowler();
        bowlerAgain.setId("601");
        // A set of two distinct objects shrinks to one only if equals and hashCode both use the
        // id, the only field set here.
        assertEquals(1, new HashSet<>(List.of(batsman, again)).size());
        assertEquals(1, new HashSet<>(List.of(bowler, bowlerAgain)).size());
    }

    /** A missing match feed (404) is the server's failure, not the connection's. */
    @Test
    public void failedFeedToastsAndTabsShowTheirMessage() throws Exception {
        // No none folder exists under the served data, so every feed request for this match fails.
        MatchDetailsActivity a = Robolectric.buildActivity(MatchDetailsActivity.class,
                matchIntent("ipl2020/none/", "none")).setup().get();
        Fragment[] tabs = {fragment(a, AboutFragment.class), fragment(a, LiveFragment.class),
                fragment(a, ScorecardFragment.class)};
        // The wait needs a toast and the message view of all three tabs; if any one is missing, it
        // times out after 10 seconds.
        Feeds.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && tabs[0].getView().findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE
                && tabs[1].getView().findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE
                && tabs[2].getView().findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong! \nPlease try after some time", ShadowToast.getTextOfLatestToast());
        // The strip stays visible after the failure, unlike the finished match, where it is
        // hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.live_detail).getVisibility());
    }
}
