/*
 * Opens each drawer destination from a fresh MainActivity and follows the taps that lead onward.
 * open fires a menu item and runs the looper. next checks the class of the intent the previous
 * activity recorded and builds that activity from it. row waits through Feeds.idleUntil until a
 * RecyclerView has an item at the position, then lays the list out tall enough to hold a view for
 * it. The tests check bound texts, intent extras, toasts, the about row written through DBHelper,
 * a failed players fetch, and which drawer item stays checked. Each test builds its own
 * activities, and Picasso's provider is installed before each one.
 */
package com.example.pratikmavani.indianpremierleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.app.activities.SeriesDetailActivity;
import com.example.pratikmavani.indianpremierleague.config.DBHelper;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Issue 5's screens, each opened from MainActivity's drawer, and the taps that leave them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any test.
        Feeds.start();
    }

    @Before
    public void installPicasso() {
        // Robolectric installs no manifest providers; Picasso.get() takes its context from this one.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens the drawer item on a fresh MainActivity. */
    static MainActivity open(int itemId) {
        // Every call builds a new activity, so nothing carries over from an earlier open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Idling runs whatever the menu action posted, such as fragment transactions or activity
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts the activity the given one asked for, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Throws NullPointerException if the activity started nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() passes the recorded intent through create, start and resume, so the new activity
        // reads the same extras the app sent.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the list to fill, lays it out and returns row {@code pos}. */
    static View row(Activity activity, int listId, int pos) throws InterruptedException {
        // The found view is handed on as a plain View and cast in the overload below.
        return row(activity.findViewById(listId), pos);
    }

    static View row(View view, int pos) throws InterruptedException {
        RecyclerView list = (RecyclerView) view;
        // The adapter may be set only after the feed arrives, so the wait needs both an adapter
        // and a count greater than pos.
        Feeds.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        // The 4000 px height lets rows down to pos get views, because
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View parent, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void teamsOpenPlayersThenAProfile() throws Exception {
        MainActivity main = open(R.id.nav_teams);
        View team = row(main, R.id.recyclerViewTeams, 0);
        assertEquals("Harbour Hawks", text(team, R.id.textViewTeamName));
        // Clicking the card, not the row view, is what starts TeamPlayersList.
        team.findViewById(R.id.cardViewsTeamListLayout).performClick();

        TeamPlayersList players = next(main, TeamPlayersList.class);
        // The action bar title comes from the team name the click passed along.
        assertEquals("Harbour Hawks", players.getSupportActionBar().getTitle());
        View player = row(players, R.id.recyclerViewTeamsPlayersList, 1);
        // The list must hold exactly two players, not only reach position 1.
        assertEquals(2, ((RecyclerView) players.findViewById(R.id.recyclerViewTeamsPlayersList)).getAdapter().getItemCount());
        player.findViewById(R.id.cardViewsTeamPlayersList).performClick();

        PlayerProfile profile = next(players, PlayerProfile.class);
        // The profile's texts are looked up from the decor view, so any view in the window can be
        // found.
        assertEquals("Tom Brisk", text(profile.getWindow().getDecorView(), R.id.textViewPlayerName));
        assertTrue(text(profile.getWindow().getDecorView(), R.id.textViewPlayerDetails).contains("Left-arm fast"));
    }

    @Test
    public void scheduleOtherRowOpensBothSquads() throws Exception {
        MainActivity main = open(R.id.nav_schedule);
        // Row 1 is a schedule row without a live match.
        View match = row(main, R.id.recyclerViewSchedule, 1);
        assertEquals("Valley Tigers", text(match, R.id.textViewTeamOneName));
        match.findViewById(R.id.cardViews).performClick();
        // The click shows a toast and still starts the squads screen, which the next line takes.
        assertEquals("Data Not available.", ShadowToast.getTextOfLatestToast());

        tabsSquadsInScheduleDetails squads = next(main, tabsSquadsInScheduleDetails.class);
        // Idling lets the squads pager create its fragments before the tabs and pages are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = squads.findViewById(R.id.tabs);
        assertEquals("Valley Tigers", tabs.getTabAt(0).getText());
        assertEquals("Harbour Hawks", tabs.getTabAt(1).getText());
        List<Fragment> pages = squads.getSupportFragmentManager().getFragments();
        // One page per team, in tab order.
        assertEquals(2, pages.size());
        // Each page's own list is read: row 0 on the first page and row 1 on the second.
        assertEquals("Kiran Solse", text(row(pages.get(0).getView(), 0), R.id.textViewTeamPlayerName));
        assertEquals("Tom Brisk", text(row(pages.get(1).getView(), 1), R.id.textViewTeamPlayerName));
    }

    @Test
    public void scheduleLiveRowOpensTheLiveMatch() throws Exception {
        MainActivity main = open(R.id.nav_schedule);
        // Row 0 is the live match, so its click starts LiveMatchDetailsLayout with the ids and
        // names below.
        row(main, R.id.recyclerViewSchedule, 0).findViewById(R.id.cardViews).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveMatchDetailsLayout.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("matchId"));
        assertEquals("11", intent.getStringExtra("team1Id"));
        assertEquals("12", intent.getStringExtra("team2Id"));
        assertEquals("Harbour Hawks", intent.getStringExtra("team1Name"));
        assertEquals("Valley Tigers", intent.getStringExtra("team2Name"));
    }

    @Test
    public void venuesOpenTheirDetails() throws Exception {
        // The venues item starts its own activity from MainActivity, so next is needed before the
        // list can be read.
        Venues venues = next(open(R.id.nav_venues), Venues.class);
        View venue = row(venues, R.id.recyclerViewVenues, 0);
        assertEquals("Seaview Ground", text(venue, R.id.textViewVenuesName));
        venue.findViewById(R.id.cardViewsVenuesDetails).performClick();

        VenuesDetails details = next(venues, VenuesDetails.class);
        assertEquals("Seaview Ground", ((TextView) details.findViewById(R.id.textViewVName)).getText().toString());
        // Capacity and year are shown as the strings carried in the extras.
        assertEquals("38,000", ((TextView) details.findViewById(R.id.texteViewCapacity)).getText().toString());
        assertEquals("1958", ((TextView) details.findViewById(R.id.texteViewOpened)).getText().toString());
    }

    /** Row n read detail entry n; the second venue (one entry) threw or showed another's details. */
    @Test
    public void aVenueSendsItsOwnDetails() throws Exception {
        Venues venues = next(open(R.id.nav_venues), Venues.class);
        // Row 1 is the second venue, and the intent must carry that venue's name, capacity and
        // year.
        row(venues, R.id.recyclerViewVenues, 1).findViewById(R.id.cardViewsVenuesDetails).performClick();
        Intent intent = shadowOf(venues).getNextStartedActivity();
        assertEquals("Hillcrest Oval", intent.getStringExtra("venuesName"));
        assertEquals("25,500", intent.getStringExtra("vDCapacity"));
        // The year travels as an int, and the default of 0 makes a missing or wrongly typed extra
        // fail.
        assertEquals(1982, intent.getIntExtra("vDOpened", 0));
    }

    /** VenuesDetails loads the about document and DBHelper stores it; the apostrophe needs parameters. */
    @Test
    public void venueDetailsStoreTheAboutDocument() throws Exception {
        Venues venues = next(open(R.id.nav_venues), Venues.class);
        row(venues, R.id.recyclerViewVenues, 0).findViewById(R.id.cardViewsVenuesDetails).performClick();
        VenuesDetails details = next(venues, VenuesDetails.class);
        // The table is read through a new DBHelper on the details activity's context.
        SQLiteDatabase db = new DBHelper(details).getReadableDatabase();
        // The wait needs exactly one row, so a duplicate insert would keep it from finishing.
        Feeds.idleUntil(() -> DatabaseUtils.queryNumEntries(db, "about") == 1);
        // The apostrophe in the expected text only survives if the row was written with
        // parameters.
        assertEquals("Scores, schedule and squads; it's a fan-made app.",
                DatabaseUtils.stringForQuery(db, "SELECT description FROM about", null));
    }

    @Test
    public void pointsTableListsTheTeams() throws Exception {
        pointTable points = next(open(R.id.nav_points_table), pointTable.class);
        View team = row(points, R.id.recyclerViewPointTable, 1);
        assertEquals("Valley Tigers", text(team, R.id.textViewTeamColumn));
        // Points and net run rate are compared as the shown strings, with the minus sign kept.
        assertEquals("2", text(team, R.id.textViewteamPoint));
        assertEquals("-0.812", text(team, R.id.textViewteamNtr));
    }

    /** Ranks count rows of the item's own type, in feed order. */
    @Test
    public void rankingsListBatsmenAndBowlers() throws Exception {
        MainActivity main = open(R.id.nav_batsmen);
        // The toolbar title switches to the ranking type.
        assertEquals("Batsmen", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        View second = row(main, R.id.recyclerViewRanking, 1);
        assertEquals("2", text(second, R.id.textViewRankNo));
        assertEquals("Arjun Velankar", text(second, R.id.textViewRankPlayerName));
        // Only two rows are listed, so rows of the other type are left out.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerViewRanking)).getAdapter().getItemCount());

        // A fresh activity is opened for the bowlers' list.
        main = open(R.id.nav_bowlers);
        View first = row(main, R.id.recyclerViewRanking, 0);
        assertEquals("1", text(first, R.id.textViewRankNo));
        assertEquals("Tom Brisk", text(first, R.id.textViewRankPlayerName));
        assertEquals("790", text(first, R.id.textViewPlayerPoints));
    }

    @Test
    public void playersShowsItsLayout() {
        MainActivity main = open(R.id.nav_players);
        // The fragment that the players item put in the main container.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown.getView().findViewById(R.id.recyclerViewTeamsPlayersList) instanceof RecyclerView);
    }

    /** A failed players feed hides the spinner and leaves an empty grid. */
    @Test
    public void aFailedPlayersFeedShowsNoPlayers() throws Exception {
        // Extras as TeamPlayersList reads them, with team_id as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamPlayersList.class)
                .putExtra("team_id", 11).putExtra("team_name", "Harbour Hawks").putExtra("team_image", "https://ipl-feed.example/ipl/ipl2019/assets/images/team1.png");
        TeamPlayersList players = Robolectric.buildActivity(TeamPlayersList.class, intent).setup().get();
        RecyclerView list = players.findViewById(R.id.recyclerViewTeamsPlayersList);
        // Waits for the activity's own load to set an adapter before the failing fetch starts.
        Feeds.idleUntil(() -> list.getAdapter() != null);
        // JSONTask is an inner class, so it is created on the activity instance; it is pointed at
        // a document the server does not have.
        players.new JSONTask().execute(Buildaa.INSTANCE.getHttps() + "www.players-feed.example/ipl/missing.json");
        // After the failed fetch, the list must be empty.
        Feeds.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        // The spinner is hidden even though the fetch failed.
        assertEquals(View.GONE, players.findViewById(R.id.progressBar).getVisibility());
    }

    /** Venues, Points Table and Series open activities of their own: the check stays on the screen behind. */
    @Test
    public void drawerKeepsTheShownScreenChecked() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // News shows inside MainActivity, so its item becomes the checked one.
        clickItem(nav, "News");
        assertEquals(R.id.nav_news, nav.getCheckedItem().getItemId());
        clickItem(nav, "Series");
        // Series starts a separate activity instead of replacing MainActivity's content.
        assertEquals(SeriesDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The check stays on News, the screen still shown behind.
        assertEquals(R.id.nav_news, nav.getCheckedItem().getItemId());
    }

    /** Taps the drawer row with the title, as a user does (the row, not the menu, checks the item). */
    private static void clickItem(NavigationView nav, String title) {
        // NavigationView builds its row views only once measured and laid out, and find needs
        // those views.
        nav.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        nav.layout(0, 0, 600, 1200);
        // find returns the title's TextView; the loop climbs its parents to the first view with a
        // click listener, which is the row.
        View row = find(nav, title);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Idling runs the work the row's click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so a spanned title still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no TextView under the view has the text.
        return null;
    }
}
