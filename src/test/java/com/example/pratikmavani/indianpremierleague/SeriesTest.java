/*
 * Drives the series screens under Robolectric and checks what they show and which Intent a tap
 * starts. Each test reaches SeriesDetailActivity, SeriesTeamActivity, TeamSquadActivity or
 * MatchDetailsActivity, either through MainActivity's drawer or by building it from an Intent. It
 * then waits for each list's adapter to reach an expected row count and lays the window out so
 * rows exist as child views. Finally it clicks or touches a row and reads the next started
 * activity. Some tests swap a feed's content with Feeds.put before a pull and put back the earlier
 * content, or null, in a finally block. That block runs even when an assertion fails.
 */
package com.example.pratikmavani.indianpremierleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Activity.SeriesTeamsFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.SeriesStatsFragment;
import com.example.pratikmavani.indianpremierleague.app.activities.MatchDetailsActivity;
import com.example.pratikmavani.indianpremierleague.app.activities.SeriesDetailActivity;
import com.example.pratikmavani.indianpremierleague.app.activities.SeriesTeamActivity;
import com.example.pratikmavani.indianpremierleague.app.activities.TeamSquadActivity;
import com.example.pratikmavani.indianpremierleague.app.fragments.NewsFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.PointsTableFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.SeriesMatchesFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.SquadFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.TeamMatchesFragment;
import com.example.pratikmavani.indianpremierleague.app.model.Team;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The series screen (J12, J13, J15, J16, J18) from MainActivity's "Series" drawer item, on stubs/data. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    /**
     * Runs once for the class, before any test builds an activity that reads a feed.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Feeds.start();
    }

    /** Android creates Picasso's provider (merged from its AAR) at start; Robolectric only on demand. */
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** J12: the drawer's Series item opens the series screen with Buildaa's series and four tabs filled from the feeds. */
    @Test
    public void seriesItemOpensSeriesScreenWithFourTabs() throws Exception {
        // Reaches the series screen through the drawer rather than a hand-made Intent, so the
        // extras checked here are the ones MainActivity puts.
        SeriesDetailActivity series = openSeries();
        assertEquals("IPL 2020", series.getSupportActionBar().getTitle());
        TabLayout tabs = series.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"MATCHES", "TEAMS", "STATS", "POINTS TABLE"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        // items returns the adapter count once it has reached the expected value, so assertEquals
        // reports the real count if it never does.
        assertEquals(3, items(list(series, SeriesMatchesFragment.class, R.id.rvMatches), 3));
        assertEquals(3, items(list(series, SeriesTeamsFragment.class, R.id.rvTeams), 3));
        assertEquals(4, items(list(series, SeriesStatsFragment.class, R.id.rvStats), 4));
        RecyclerView stats = list(series, SeriesStatsFragment.class, R.id.rvStats);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt(0)
        // would return null.
        layout(series);
        assertEquals("Most Runs", text(stats.getChildAt(0), R.id.tvTitle));
    }

    /** J13: a series match opens MatchDetailsActivity with its extras, including its state as "status". */
    @Test
    public void seriesMatchOpensMatchScreen() throws Exception {
        SeriesDetailActivity series = openSeries();
        RecyclerView matches = list(series, SeriesMatchesFragment.class, R.id.rvMatches);
        items(matches, 3);
        layout(series);
        // The status line of the first match joins the batting side, its score as runs-wickets and
        // the overs bowled.
        assertEquals("Harbour Hawks 122-3 (15 ov)", text(matches.getChildAt(0), R.id.tvStatus));
        // tap clicks the row bound to adapter position 0 and returns the Intent the series screen
        // started from it.
        Intent intent = tap(series, matches, 0);
        assertEquals(MatchDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ipl2020/m1/", intent.getStringExtra("dataPath"));
        assertEquals("30301", intent.getStringExtra("mId"));
        assertEquals("1st Match", intent.getStringExtra("title"));
        assertEquals("IPL 2020", intent.getStringExtra("subTitle"));
        assertEquals("3130", intent.getStringExtra("seriesId"));
        assertEquals("Cliff Rovers", ((Team) intent.getSerializableExtra("team2")).getName());
        assertEquals("inprogress", intent.getStringExtra("status"));
        // Building MatchDetailsActivity from the same Intent shows that the "inprogress" status
        // gives the second tab the title LIVE.
        assertEquals("LIVE", liveTabTitle(intent));

        // A finished match's state titles the match screen's second tab SUMMARY.
        Intent complete = tap(series, matches, 1);
        assertEquals("complete", complete.getStringExtra("status"));
        assertEquals("SUMMARY", liveTabTitle(complete));

        // Touched as a user does: a finished match opens, an upcoming one stays closed.
        assertNotNull(touch(series, matches, 1));
        assertNull(touch(series, matches, 2));
    }

    /** A pull after a failed first page lists the matches and hides the message; a tap on a row that a pull emptied opens nothing. */
    @Test
    public void seriesMatchesPullReplacesTheMessageAndEmptiedRowsOpenNothing() throws Exception {
        // Series 9997 has no matches feed at first, so the tab's first load ends with its message
        // shown.
        String feed = "mapps.cricbuzz.com/cbzios/series/9997/matches/index.json";
        Intent intent = new Intent().putExtra("seriesId", "9997").putExtra("seriesName", "IPL 2020");
        SeriesDetailActivity series = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
        View tab = fragment(series, SeriesMatchesFragment.class).getView();
        TextView message = tab.findViewById(R.id.tvMessage);
        // Waiting for the message makes sure the failed load has finished before the feed is
        // swapped.
        Feeds.idleUntil(() -> message.getVisibility() == View.VISIBLE);
        // Serves the 3130 match list under the 9997 path, so the next pull finds three matches.
        Feeds.put(feed, Feeds.read("mapps.cricbuzz.com/cbzios/series/3130/matches/index.json"));
        try {
            Feeds.pull(tab.findViewById(R.id.swipeRefreshLayout));
            RecyclerView matches = tab.findViewById(R.id.rvMatches);
            // Three rows and a hidden message show that the pull replaced the failure state rather
            // than adding to it.
            assertEquals(3, items(matches, 3));
            assertEquals(View.GONE, message.getVisibility());
            layout(series);
            // Keeps the first row's view from before the second pull; clicking it afterwards must
            // still be handled but must start nothing.
            View emptied = matches.findViewHolderForAdapterPosition(0).itemView;
            Feeds.pull(tab.findViewById(R.id.swipeRefreshLayout));
            assertTrue(emptied.performClick());
            assertNull(shadowOf(series).getNextStartedActivity());
        } finally {
            // Sets the 9997 entry back to null in finally, so it runs even when an assertion above
            // fails.
            Feeds.put(feed, null);
        }
    }

    /** J15 and J16: a team of the teams tab opens the team screen on its squad tab; its tabs show that team's matches, squad and news. */
    @Test
    public void teamOpensTeamScreenOnSquad() throws Exception {
        // The teams tab lists three teams; its first row is Harbour Hawks with team id 11.
        SeriesDetailActivity series = openSeries();
        RecyclerView teams = list(series, SeriesTeamsFragment.class, R.id.rvTeams);
        items(teams, 3);
        layout(series);
        Intent intent = tap(series, teams, 0);
        assertEquals(SeriesTeamActivity.class.getName(), intent.getComponent().getClassName());
        // Position 1 is the index of the team screen's SQUAD tab, which the assertion on the pager
        // below confirms.
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("11", intent.getStringExtra("teamId"));

        // Builds the team screen from the exact Intent the tap produced, so its extras are tested
        // end to end.
        SeriesTeamActivity team = Robolectric.buildActivity(SeriesTeamActivity.class, intent).setup().get();
        assertEquals("Harbour Hawks", team.getSupportActionBar().getTitle());
        assertEquals(1, ((ViewPager) team.findViewById(R.id.viewpager)).getCurrentItem());
        TabLayout tabs = team.findViewById(R.id.tabLayout);
        assertEquals("SQUAD", tabs.getTabAt(1).getText());
        // Each tab loads its own list for team 11: two matches, three squad players and one story.
        assertEquals(2, items(list(team, TeamMatchesFragment.class, R.id.rvMatches), 2));
        assertEquals(3, items(list(team, SquadFragment.class, R.id.rvSquad), 3));
        assertEquals(1, items(list(team, NewsFragment.class, R.id.rvNews), 1));
        RecyclerView squad = list(team, SquadFragment.class, R.id.rvSquad);
        layout(team);
        assertEquals("Arlo Venn", text(squad.getChildAt(0), R.id.tvName));

        // A team match opens the match screen too.
        RecyclerView teamMatches = list(team, TeamMatchesFragment.class, R.id.rvMatches);
        ((ViewPager) team.findViewById(R.id.viewpager)).setCurrentItem(0);
        // Switching the pager to page 0 needs another layout pass before the matches list has
        // child views to click.
        layout(team);
        // Clicks the row's card_view, the view that carries the click here, not the row's
        // itemView.
        Intent match = tap(team, teamMatches.getChildAt(0).findViewById(R.id.card_view));
        assertEquals("ipl2020/m1/", match.getStringExtra("dataPath"));
        assertEquals("inprogress", match.getStringExtra("status"));
    }

    /** TeamSquadActivity, SquadFragment's other host: titled with the team and series, the squad from its extras. */
    @Test
    public void teamSquadActivityShowsSquad() throws Exception {
        // These extras are what TeamSquadActivity reads; the team name becomes the action bar
        // title.
        Intent intent = new Intent().putExtra("seriesId", "3130").putExtra("teamId", "12")
                .putExtra("teamName", "Cliff Rovers").putExtra("seriesName", "IPL 2020");
        TeamSquadActivity squad = Robolectric.buildActivity(TeamSquadActivity.class, intent).setup().get();
        assertEquals("Cliff Rovers", squad.getSupportActionBar().getTitle());
        assertEquals(3, items(list(squad, SquadFragment.class, R.id.rvSquad), 3));
    }

    /**
     * J18: the grouped points table lists Group A and Group B (no Group D) as title, header and
     * team rows with no extra header row; a team row opens the team screen on its matches tab.
     */
    @Test
    public void pointsTableRowOpensTeamScreenOnMatches() throws Exception {
        // Pager page 3 is the POINTS TABLE tab, the fourth of the four tabs.
        SeriesDetailActivity series = openSeries();
        ((ViewPager) series.findViewById(R.id.viewpager)).setCurrentItem(3);
        RecyclerView points = list(series, PointsTableFragment.class, R.id.recyclerView);
        // Seven rows: Group A has title (0), header (1) and two teams (2, 3), and Group B has
        // title (4), header (5) and one team (6).
        assertEquals(7, items(points, 7));
        layout(series);
        assertEquals("Group A", text(points.getChildAt(0), R.id.tvGroup));
        assertEquals("Harbour Hawks", text(points.getChildAt(2), R.id.tvTeam));
        assertEquals("0", text(points.getChildAt(2), R.id.tvPoints));
        assertEquals("Group B", text(points.getChildAt(4), R.id.tvGroup));
        assertEquals("Cliff Rovers", text(points.getChildAt(6), R.id.tvTeam));

        // Row 6 is Cliff Rovers. A points-table tap puts position 0, so the team screen opens on
        // its matches tab.
        Intent intent = tap(series, points, 6);
        assertEquals(0, intent.getIntExtra("position", -1));
        assertEquals("12", intent.getStringExtra("teamId"));
        assertEquals("Cliff Rovers", intent.getStringExtra("teamName"));
        SeriesTeamActivity team = Robolectric.buildActivity(SeriesTeamActivity.class, intent).setup().get();
        assertEquals(0, ((ViewPager) team.findViewById(R.id.viewpager)).getCurrentItem());
        // Team 12 has three matches, one more than team 11.
        assertEquals(3, items(list(team, TeamMatchesFragment.class, R.id.rvMatches), 3));
    }

    /** A team's live match with a batting side only lists without scores; a team with no feed (404) tells a server failure. */
    @Test
    public void teamMatchesListABattingOnlyMatchAndTellAServerFailure() throws Exception {
        // Keeps the original team 13 feed so the finally block can restore it.
        String feed = "mapps.cricbuzz.com/cbzios/series/3130/teams/13/matches";
        String original = Feeds.read(feed);
        // Takes team 11's first (live) match and drops its bowling side, leaving a match with a
        // batting team only.
        JSONObject live = new JSONObject(Feeds.read("mapps.cricbuzz.com/cbzios/series/3130/teams/11/matches"))
                .getJSONArray("matches").getJSONObject(0);
        live.remove("bow_team");
        JSONObject matches = new JSONObject(original);
        // Appends that match to team 13's list; with the one original match this gives the two
        // rows asserted below.
        matches.getJSONArray("matches").put(live);
        Feeds.put(feed, matches.toString());
        try {
            SeriesTeamActivity team = teamScreen("13");
            RecyclerView rows = list(team, TeamMatchesFragment.class, R.id.rvMatches);
            assertEquals(2, items(rows, 2));
            layout(team);
            // Row 1, the appended match, hides its team-one runs block because there is no second
            // side to score against.
            assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llTeam1Runs).getVisibility());
        } finally {
            Feeds.put(feed, original);
        }

        // Team 14 has no matches feed, so its tab ends on the server-failure message.
        SeriesTeamActivity unknown = teamScreen("14");
        TextView message = fragment(unknown, TeamMatchesFragment.class).getView().findViewById(R.id.tvMessage);
        Feeds.idleUntil(() -> message.getVisibility() == View.VISIBLE);
        // The text is asserted exactly, including the space before the line break; the series
        // matches tab uses a different wording with "!.".
        assertEquals("Something went wrong! \nPlease try after some time", message.getText().toString());
    }

    /** A points table that failed (404, or keys it does not read) shows the rows a pull loads: the series tab and Activity/PointsTableFragment. */
    @Test
    public void pointsTablesShowTheRowsAPullLoadsAfterAFailure() throws Exception {
        // Point-table paths end with the series id, so one base string serves both 3130 and 9998.
        String table = "mapps.cricbuzz.com/cbzios/pointtable/";
        String original = Feeds.read(table + "3130");
        // Series 9998 has no points table at first, so the tab's first load ends with its message.
        Intent intent = new Intent().putExtra("seriesId", "9998").putExtra("seriesName", "IPL 2020");
        SeriesDetailActivity series = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
        View tab = fragment(series, PointsTableFragment.class).getView();
        Feeds.idleUntil(() -> tab.findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE);
        // Serves the 3130 table under 9998 so a pull can load it.
        Feeds.put(table + "9998", original);
        try {
            assertAPullShowsTheTable(tab);
        } finally {
            Feeds.put(table + "9998", null);
        }

        // Second case: the Activity-package PointsTableFragment, hosted in MainActivity's
        // container and reading series 3130.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.example.pratikmavani.indianpremierleague.Activity.PointsTableFragment standalone =
                new com.example.pratikmavani.indianpremierleague.Activity.PointsTableFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, standalone).commitNow();
        View view = standalone.getView();
        // With the original 3130 feed this fragment's first load also ends with its message shown.
        Feeds.idleUntil(() -> view.findViewById(R.id.tvMessage).getVisibility() == View.VISIBLE);
        JSONObject camelCase = new JSONObject(original);
        // Adds camelCase copies of the series name and group flag next to the snake_case keys,
        // then serves that copy for the pull.
        camelCase.put("seriesName", camelCase.get("series_name")).put("considerGroup", camelCase.get("consider_group"));
        Feeds.put(table + "3130", camelCase.toString());
        try {
            assertAPullShowsTheTable(view);
        } finally {
            Feeds.put(table + "3130", original);
        }
    }

    /** A series whose feeds are missing (404): the matches and points tabs show their messages. */
    @Test
    public void missingSeriesFeedsShowMessages() throws Exception {
        // Series 9999 has neither a matches feed nor a points table.
        Intent intent = new Intent().putExtra("seriesId", "9999").putExtra("seriesName", "None");
        SeriesDetailActivity series = Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
        TextView matches = fragment(series, SeriesMatchesFragment.class).getView().findViewById(R.id.tvMessage);
        TextView points = fragment(series, PointsTableFragment.class).getView().findViewById(R.id.tvMessage);
        // Both messages are waited for in one condition, since the two tabs load independently.
        Feeds.idleUntil(() -> matches.getVisibility() == View.VISIBLE && points.getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong!. \nPlease try after some time", matches.getText().toString());
        assertEquals("No points table found", points.getText().toString());
    }

    /**
     * Opens the series screen as the drawer does and returns it built from the drawer's own
     * Intent.
     */
    private static SeriesDetailActivity openSeries() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Clears any activity MainActivity's setup started, so the next started Intent read below
        // is the one from the Series item.
        shadowOf(main).clearNextStartedActivities();
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_series));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SeriesDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3130", intent.getStringExtra("seriesId"));
        // The drawer only starts the activity; building it from the same Intent runs its lifecycle
        // for the test.
        return Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
    }

    /** Pulls the points table down: its seven rows (two groups) show. */
    private static void assertAPullShowsTheTable(View table) throws Exception {
        // Feeds.pull acts on the swipe layout; the seven rows and a visible list show the earlier
        // failure no longer hides the table.
        Feeds.pull(table.findViewById(R.id.swipeRefreshLayout));
        RecyclerView rows = table.findViewById(R.id.recyclerView);
        assertEquals(7, items(rows, 7));
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    /**
     * Builds a team screen on its matches tab (position 0) for series 3130. The team name is a
     * label made from the id, since these tests read only the list.
     */
    private static SeriesTeamActivity teamScreen(String teamId) {
        Intent intent = new Intent().putExtra("position", 0).putExtra("seriesId", "3130")
                .putExtra("seriesName", "IPL 2020").putExtra("teamName", "Team " + teamId).putExtra("teamId", teamId);
        return Robolectric.buildActivity(SeriesTeamActivity.class, intent).setup().get();
    }

    /**
     * Builds a full MatchDetailsActivity from the Intent and reads the title of its second tab
     * (index 1).
     */
    private static String liveTabTitle(Intent intent) {
        Activity match = Robolectric.buildActivity(MatchDetailsActivity.class, intent).setup().get();
        return ((TabLayout) match.findViewById(R.id.tabLayout)).getTabAt(1).getText().toString();
    }

    /**
     * Returns the first fragment of the given type among those the activity's support
     * FragmentManager lists.
     */
    private static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test with the type's name instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * getView is null until the fragment has created its view, so the fragment must be past that
     * point.
     */
    private static RecyclerView list(AppCompatActivity activity, Class<? extends Fragment> type, int id) {
        return fragment(activity, type).getView().findViewById(id);
    }

    /** Waits until the list has the expected number of rows and returns the count. */
    private static int items(RecyclerView list, int expected) throws InterruptedException {
        // The count is read again after the wait so the caller can assert on the value actually
        // reached.
        Feeds.idleUntil(() -> list.getAdapter().getItemCount() == expected);
        return list.getAdapter().getItemCount();
    }

    /**
     * Measures the whole window at exactly 1080 by 4000 pixels and lays it out. The tall height
     * lets every row of these short lists, such as the seven points rows, be bound as a child.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound row, so the list
     * must have been laid out before this.
     */
    private static Intent tap(Activity activity, RecyclerView list, int position) {
        return tap(activity, list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger's down and up on the row, then what the activity started, if anything. */
    private static Intent touch(Activity activity, RecyclerView list, int position) {
        // Lays out first so the row at this position has a bound view holder.
        layout(activity);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        long now = SystemClock.uptimeMillis();
        // Down and up at (10, 10) inside the row, 50 ms apart, well under the long-press timeout,
        // so the view treats it as a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // A View posts its click on ACTION_UP rather than running it at once, so the main looper
        // must run before anything has started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent tap(Activity activity, View view) {
        // performClick returns true only when the view has a click listener, so a row without one
        // fails here instead of giving a null Intent.
        assertTrue(view.performClick());
        return shadowOf(activity).getNextStartedActivity();
    }
}
