/*
 * Drives the app under Robolectric from MainActivity's RECENT page to the recent match details
 * activity. It checks the intent extras a row click builds, the toast path for rows with another
 * flag, the texts the details screen's scorecard and squad fragments show, and that closing that
 * screen leaves nothing scheduled on the main looper. Each test starts with clickRecentRow on a
 * fresh MainActivity. The only state that passes from one test to the next lives in Feeds, which
 * one test edits and then restores in a finally block. The waits use MatchScreens.waitFor, which
 * moves the main looper clock forward in 50 ms steps so that delayed fetches run.
 */
package com.example.pratikmavani.indianpremierleague;

import static com.example.pratikmavani.indianpremierleague.MatchScreens.assertNothingRefreshesAfterClosing;
import static com.example.pratikmavani.indianpremierleague.MatchScreens.clickRow;
import static com.example.pratikmavani.indianpremierleague.MatchScreens.find;
import static com.example.pratikmavani.indianpremierleague.MatchScreens.texts;
import static com.example.pratikmavani.indianpremierleague.MatchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Fragment.RecentMatchFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.RecentMatchScorecardFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.RecentMatchT1ScorecardFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.RecentMatchT2ScorecardFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.RecentMatchTeamOneSquadeFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.RecentMatchTeamTwoSquadeFragment;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Matches > RECENT (J4) and the recent match screen (J5). */
@RunWith(RobolectricTestRunner.class)
public class RecentMatchesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any test, and every test here reads its pages through
        // Feeds.
        Feeds.start();
    }

    /** Robolectric installs no manifest provider; Picasso.get() (the LIVE cards' team images) needs its own. */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens the app, turns to the RECENT tab, waits for its list and clicks the row at the position. */
    private static MainActivity clickRecentRow(int position) throws Exception {
        // setup() runs the activity through create, start and resume, so the pager and its
        // fragments exist before the tab is switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        ((ViewPager) main.findViewById(R.id.matchContainer)).setCurrentItem(1);
        // find returns null until the fragment is attached, and texts gives an empty list for
        // null, so the condition stays false instead of throwing until the feed's rows are bound.
        waitFor(() -> texts(find(fm, RecentMatchFragment.class)).contains("Desert Riders"));
        // clickRow lays the RecyclerView out at 1080x1920 so a holder exists at the position, then
        // clicks that row's card.
        clickRow(find(fm, RecentMatchFragment.class), position, R.id.cardViewsRecent);
        return main;
    }

    @Test
    public void recentTabListsTheFeedAndARowWithFlag0OpensTheMatch() throws Exception {
        // getNextStartedActivity pops the intent the shadow recorded, without launching anything.
        Intent opened = shadowOf(clickRecentRow(0)).getNextStartedActivity();
        assertEquals(RecentMatchDetailsLayout.class.getName(), opened.getComponent().getClassName());
        // Ids and names travel as string extras, and the details tests below start the screen from
        // this same intent.
        assertEquals("201", opened.getStringExtra("matchId"));
        assertEquals("13", opened.getStringExtra("team1Id"));
        assertEquals("Harbour Hawks", opened.getStringExtra("team2Name"));
    }

    @Test
    public void aRowWithAnotherFlagToastsAndOpensMainActivity() throws Exception {
        // Row 1 carries a flag other than 0, so its click shows a toast and starts MainActivity
        // again instead of the details screen.
        Intent opened = shadowOf(clickRecentRow(1)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("No Data Found..!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recentMatchScreenShowsItsScorecardAndSquads() throws Exception {
        Intent intent = shadowOf(clickRecentRow(0)).getNextStartedActivity();
        // The recorded intent is replayed by hand, because Robolectric only records started
        // activities.
        RecentMatchDetailsLayout screen = Robolectric.buildActivity(RecentMatchDetailsLayout.class, intent).setup().get();
        FragmentManager fm = screen.getSupportFragmentManager();

        // All three scorecard fragments are waited on together because each fills from its own
        // fetch, in no fixed order.
        waitFor(() -> texts(find(fm, RecentMatchScorecardFragment.class)).contains("Coastal Kings won by 12 runs")
                && texts(find(fm, RecentMatchT1ScorecardFragment.class)).contains("Farhan Qureshi")
                && texts(find(fm, RecentMatchT2ScorecardFragment.class)).contains("Gopal Nair"));
        // containsAll ignores order, so only the presence of each text is checked, not where it
        // appears.
        assertTrue(texts(find(fm, RecentMatchScorecardFragment.class)).containsAll(List.of("Coastal Kings v Harbour Hawks", "164/7", "152/9")));
        assertTrue(texts(find(fm, RecentMatchT1ScorecardFragment.class)).containsAll(List.of("c Bhat b Sethi", "Yash Dutta", "Mohan Gill", "164")));

        // The squads load apart from the scorecards, so they need a wait of their own.
        waitFor(() -> texts(find(fm, RecentMatchTeamOneSquadeFragment.class)).contains("Lalit Menon")
                && texts(find(fm, RecentMatchTeamTwoSquadeFragment.class)).contains("Ravi Talwar"));
        // A team-one player must not show up in the team-two squad.
        assertFalse(texts(find(fm, RecentMatchTeamTwoSquadeFragment.class)).contains("Lalit Menon"));
    }

    /** Another recent match of team one: its squad stays that match's, not both merged. */
    @Test
    public void teamOneSquadIsTheMatchsOwnWhenTheTeamPlayedTwice() throws Exception {
        String feed = "ipl-feed.example/ipl/ipl2019/assets/Json/recentMatchSquads.json";
        // The current body is kept so the finally block can put it back.
        String original = Feeds.read(feed);
        JSONObject squads = new JSONObject(original);
        // The string round trip makes a separate copy, so the edits below leave the first entry
        // untouched; the copy keeps team one but gets a new id and a different team two.
        JSONObject again = new JSONObject(squads.getJSONArray("LMSquade").getJSONObject(0).toString());
        again.put("id", "9").put("teamTwoId", "15");
        again.getJSONArray("t1Player").getJSONObject(0).put("name", "Omar Farid");
        // The copy is appended, so the original match's entry is still there, and the screen has
        // to pick the squad by match rather than by team.
        squads.getJSONArray("LMSquade").put(again);
        Feeds.put(feed, squads.toString());
        try {
            Intent intent = shadowOf(clickRecentRow(0)).getNextStartedActivity();
            RecentMatchDetailsLayout screen = Robolectric.buildActivity(RecentMatchDetailsLayout.class, intent).setup().get();
            FragmentManager fm = screen.getSupportFragmentManager();
            waitFor(() -> texts(find(fm, RecentMatchTeamOneSquadeFragment.class)).contains("Lalit Menon"));
            // The renamed player exists only in the copy, so seeing it would mean the copy's squad
            // was used or merged in.
            assertFalse(texts(find(fm, RecentMatchTeamOneSquadeFragment.class)).contains("Omar Farid"));
        } finally {
            // Restores the feed even if an assertion fails, so later tests see the original body.
            Feeds.put(feed, original);
        }
    }

    /** Leaving the recent match screen ends its scorecards' refresh loops: nothing stays scheduled. */
    @Test
    public void recentMatchScreenStopsRefreshingWhenClosed() throws Exception {
        Intent intent = shadowOf(clickRecentRow(0)).getNextStartedActivity();
        // The controller is kept, not just the activity, so the test can drive pause, stop and
        // destroy later.
        ActivityController<RecentMatchDetailsLayout> screen = Robolectric.buildActivity(RecentMatchDetailsLayout.class, intent).setup();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        // Waiting for all three scorecards first makes sure their refresh loops have started
        // before the screen closes.
        waitFor(() -> texts(find(fm, RecentMatchScorecardFragment.class)).contains("Coastal Kings won by 12 runs")
                && texts(find(fm, RecentMatchT1ScorecardFragment.class)).contains("Farhan Qureshi")
                && texts(find(fm, RecentMatchT2ScorecardFragment.class)).contains("Gopal Nair"));
        // After destroy and a minute of looper time, the next scheduled task time must be zero,
        // meaning no task is left queued.
        assertNothingRefreshesAfterClosing(screen);
    }
}
