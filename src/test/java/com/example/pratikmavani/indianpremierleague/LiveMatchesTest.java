/*
 * Drives the Matches screen's LIVE list and the live match screen against the served feed data.
 * Most tests build MainActivity, wait until a feed team name appears in LiveMatchFragment and then
 * click a row: row 0 starts LiveMatchDetailsLayout with the match's extras, and row 1 only shows a
 * toast. The live screen tests reuse that recorded intent to open the screen and wait for each
 * tab's texts, moving the pager to page 3 before the scorecard tabs are read. The Lavto tests run
 * it directly with a callback, once on page 101 and once on an edited copy served as 102.
 */
package com.example.pratikmavani.indianpremierleague;

import static com.example.pratikmavani.indianpremierleague.MatchScreens.assertNothingRefreshesAfterClosing;
import static com.example.pratikmavani.indianpremierleague.MatchScreens.clickRow;
import static com.example.pratikmavani.indianpremierleague.MatchScreens.find;
import static com.example.pratikmavani.indianpremierleague.MatchScreens.row;
import static com.example.pratikmavani.indianpremierleague.MatchScreens.texts;
import static com.example.pratikmavani.indianpremierleague.MatchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchScorecardAdapter;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchLiveFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchT1ScorecardFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchT2ScorecardFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchScorecardFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchTeamOneSquadeFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.LiveMatchTeamTwoSquadeFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.MatchsFragments;
import com.example.pratikmavani.indianpremierleague.Fragment.NewLiveInLive;
import com.example.pratikmavani.indianpremierleague.Model.NewLiveFragModel;
import com.example.pratikmavani.indianpremierleague.config.Lavto;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Matches > LIVE (J2) and the live match screen (J3). */
@RunWith(RobolectricTestRunner.class)
public class LiveMatchesTest {

    /**
     * Feeds.start does nothing once ipl.server is set, so every test class in the JVM shares one
     * server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Feeds.start();
    }

    /** Robolectric installs no manifest provider; Picasso.get() (the LIVE cards' team images) needs its own. */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens the app, waits for the LIVE list and clicks the row at the position. */
    private static MainActivity clickLiveRow(int position) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        assertTrue(find(fm, MatchsFragments.class) != null);
        // Clicking before the feed's team name shows would find no rows to click.
        waitFor(() -> texts(find(fm, LiveMatchFragment.class)).contains("Coastal Kings"));
        clickRow(find(fm, LiveMatchFragment.class), position, R.id.cardViewsLiveMatchView);
        return main;
    }

    @Test
    public void liveTabListsTheFeedAndARowWithFlag0OpensTheMatch() throws Exception {
        // Robolectric records the started intent instead of opening the screen, and
        // getNextStartedActivity takes it off that record.
        Intent opened = shadowOf(clickLiveRow(0)).getNextStartedActivity();
        assertEquals(LiveMatchDetailsLayout.class.getName(), opened.getComponent().getClassName());
        // These extras carry the first LIVE entry of the served feed: match 101 of series 7,
        // between team 11 and Valley Tigers.
        assertEquals("101", opened.getStringExtra("matchId"));
        assertEquals("series/7/101", opened.getStringExtra("datapath"));
        assertEquals("11", opened.getStringExtra("team1Id"));
        assertEquals("Valley Tigers", opened.getStringExtra("team2Name"));
    }

    /** The team images written in the feed load from the stand-in server, in place of the placeholder shapes. */
    @Test
    public void liveCardsShowTheFeedsTeamImages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        waitFor(() -> texts(find(fm, LiveMatchFragment.class)).contains("Coastal Kings"));
        View card = row(find(fm, LiveMatchFragment.class), 0);
        ImageView one = card.findViewById(R.id.liveTeamOneImage);
        ImageView two = card.findViewById(R.id.liveTeamTwoImage);
        // Both images load asynchronously, so the wait ends only once each view holds a loaded
        // bitmap.
        waitFor(() -> one.getDrawable() instanceof BitmapDrawable && two.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aRowWithAnotherFlagOnlyToasts() throws Exception {
        // A null intent means no screen was started for the second row.
        assertNull(shadowOf(clickLiveRow(1)).getNextStartedActivity());
        assertEquals("Match has not started yet.", ShadowToast.getTextOfLatestToast());
    }

    /** MatchsFragments' pages are its own: choosing Matches again in the drawer shows the list again. */
    @Test
    public void matchesChosenAgainInTheDrawerListsTheFeedAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        waitFor(() -> texts(find(fm, LiveMatchFragment.class)).contains("Coastal Kings"));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_matches, 0);
        // A non-empty pager shows the Matches pages were attached again, and the team name shows
        // the LIVE list was filled again.
        waitFor(() -> ((ViewPager) main.findViewById(R.id.matchContainer)).getChildCount() > 0
                && texts(find(fm, LiveMatchFragment.class)).contains("Coastal Kings"));
    }

    @Test
    public void liveMatchScreenShowsTheMatchInEachTab() throws Exception {
        Intent intent = shadowOf(clickLiveRow(0)).getNextStartedActivity();
        // Building the screen from the recorded intent gives it exactly the extras the LIVE row
        // sent.
        LiveMatchDetailsLayout screen = Robolectric.buildActivity(LiveMatchDetailsLayout.class, intent).setup().get();
        FragmentManager fm = screen.getSupportFragmentManager();

        waitFor(() -> texts(find(fm, NewLiveInLive.class)).contains("Arun Sethi"));
        List<String> scraped = texts(find(fm, NewLiveInLive.class));
        // The scraped list is the failure message, so a mismatch shows every text found on the
        // page.
        assertTrue(scraped.toString(), scraped.containsAll(List.of("Valley Tigers", "132/4 (16.0 )", "Nikhil Rao", "45", "30", "Sunil Prakash", "40(25)")));

        waitFor(() -> texts(find(fm, LiveMatchLiveFragment.class)).contains("Tigers need 40 runs in 24 balls"));
        assertTrue(texts(find(fm, LiveMatchLiveFragment.class)).containsAll(List.of("Valley Tigers", "132/4", "8.25", "10.00", "Nikhil Rao", "Arun Sethi", "Tarun Vig 30(22)")));

        ((ViewPager) screen.findViewById(R.id.container)).setCurrentItem(3);
        // Page 3 is selected first, because the scorecard fragments are looked up only after the
        // pager has moved there. All three must show data before the asserts run.
        waitFor(() -> texts(find(fm, LiveMatchScorecardFragment.class)).contains("Harbour Hawks v Valley Tigers")
                && texts(find(fm, LiveMatchT1ScorecardFragment.class)).contains("Ravi Talwar")
                && texts(find(fm, LiveMatchT2ScorecardFragment.class)).contains("Nikhil Rao"));
        assertTrue(texts(find(fm, LiveMatchScorecardFragment.class)).containsAll(List.of("7th Match", "171/6", "Tigers need 40 runs in 24 balls")));
        assertTrue(texts(find(fm, LiveMatchT1ScorecardFragment.class)).containsAll(List.of("c Rao b Sood", "Dev Malhan", "Vikram Sood", "Mandatory")));

        waitFor(() -> texts(find(fm, LiveMatchTeamOneSquadeFragment.class)).contains("Arun Sethi")
                && texts(find(fm, LiveMatchTeamTwoSquadeFragment.class)).contains("Vikram Sood"));
        // Each squad tab holds one team only, so team one's list must not contain Vikram Sood, a
        // name from team two's squad.
        assertFalse(texts(find(fm, LiveMatchTeamOneSquadeFragment.class)).contains("Vikram Sood"));
    }

    /** Leaving the live match screen ends every tab's refresh loop: nothing stays scheduled. */
    @Test
    public void liveMatchScreenStopsRefreshingWhenClosed() throws Exception {
        Intent intent = shadowOf(clickLiveRow(0)).getNextStartedActivity();
        // The controller is kept, not just the activity, because closing the screen needs it to
        // drive the later lifecycle steps.
        ActivityController<LiveMatchDetailsLayout> screen = Robolectric.buildActivity(LiveMatchDetailsLayout.class, intent).setup();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        // Both tabs must have shown data first, so their refresh loops are running before the
        // screen closes.
        waitFor(() -> texts(find(fm, NewLiveInLive.class)).contains("Arun Sethi")
                && texts(find(fm, LiveMatchLiveFragment.class)).contains("Tarun Vig 30(22)"));
        ((ViewPager) screen.get().findViewById(R.id.container)).setCurrentItem(3);
        waitFor(() -> texts(find(fm, LiveMatchScorecardFragment.class)).contains("7th Match")
                && texts(find(fm, LiveMatchT1ScorecardFragment.class)).contains("Ravi Talwar")
                && texts(find(fm, LiveMatchT2ScorecardFragment.class)).contains("Nikhil Rao"));
        assertNothingRefreshesAfterClosing(screen);
    }

    /** Before its innings load, the batting card has no rows. */
    @Test
    public void battingCardOfNoInningsHasNoRows() {
        // The adapter is built from the application context, so no screen has to exist.
        assertEquals(0, new LiveMatchScorecardAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>()).getItemCount());
    }

    /** A page with more cells than the card holds (a second bowler row) gives the card of its first cells. */
    @Test
    public void lavtoReadsTheFirstCellsOfALongerPage() throws Exception {
        // Copies page 101 and inserts a second bowler row for Dev Kaul after the last bowler row.
        // replace() leaves the page unchanged if the markup differs, and the next assert catches
        // that.
        String page = Feeds.read("m.cricbuzz.com/cricket-commentary/101").replace(
                "<td style=\"width:18%;\">2</td></tr>\n</table>",
                "<td style=\"width:18%;\">2</td></tr>\n<tr><td onclick=\"void(0)\">Dev Kaul</td><td style=\"width:20%;\">2.0</td>"
                        + "<td style=\"width:11%;\">0</td><td style=\"width:11%;\">19</td><td style=\"width:18%;\">0</td></tr>\n</table>");
        assertTrue(page.contains("Dev Kaul"));
        // The edited page is served as 102, so page 101 stays as it is for the other tests.
        Feeds.put("m.cricbuzz.com/cricket-commentary/102", page);
        try {
            // A one-element array lets the callback store its result, since a lambda can only
            // capture effectively final variables.
            NewLiveFragModel[] card = new NewLiveFragModel[1];
            // The second argument names the page served above.
            new Lavto(model -> card[0] = model).execute(null, "102");
            waitFor(() -> card[0] != null);
            // The results equal those read from page 101, so the extra row does not change the
            // card.
            assertEquals("Arun Sethi", card[0].getBowl());
            assertEquals("27", card[0].getRg());
        } finally {
            // Removing the copy in finally keeps the served folder unchanged even when an
            // assertion fails.
            Feeds.put("m.cricbuzz.com/cricket-commentary/102", null);
        }
    }

    /** The mend: the bowler's maidens and runs are the bowler row's cells, not the second batsman's 4s and 6s. */
    @Test
    public void lavtoReadsTheBowlersMaidensAndRunsFromTheBowlerRow() throws Exception {
        NewLiveFragModel[] card = new NewLiveFragModel[1];
        // The unedited page 101 is read here.
        new Lavto(model -> card[0] = model).execute(null, "101");
        waitFor(() -> card[0] != null);
        assertEquals("Arun Sethi", card[0].getBowl());
        assertEquals("0", card[0].getM());
        assertEquals("27", card[0].getRg());
        assertEquals("2", card[0].getW());
        assertEquals("3", card[0].getR4_2());
        assertEquals("1", card[0].getR6_2());
    }
}
