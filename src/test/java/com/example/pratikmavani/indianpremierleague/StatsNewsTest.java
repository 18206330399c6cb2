/*
 * Tests the series stats flow (category table, then player profile) and the news flow (list, then
 * story), including their failure and empty branches. stats builds StatsActivity from the same
 * extras SeriesStatsFragment uses. texts collects the trimmed text of every visible TextView under
 * a view, and most waits and assertions check on-screen text with it. The h1600dp qualifier gives
 * a tall screen so more rows are laid out as children. Tests that change a feed put it back in a
 * finally block.
 */
package com.example.pratikmavani.indianpremierleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.example.pratikmavani.indianpremierleague.Fragment.SeriesStatsFragment;
import com.example.pratikmavani.indianpremierleague.app.activities.NewsDetailsActivity;
import com.example.pratikmavani.indianpremierleague.app.activities.PlayerProfileActivity;
import com.example.pratikmavani.indianpremierleague.app.activities.StatsActivity;
import com.example.pratikmavani.indianpremierleague.app.fragments.BestBowlingStatsFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.NewsFragment;
import com.example.pratikmavani.indianpremierleague.app.fragments.PlayerStatsFragment;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;
import com.google.android.material.navigation.NavigationView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Series stats -> player profile (J17) and news -> story (J19), with the branches they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StatsNewsTest {

    /**
     * Runs once for the class, before any screen reads a feed.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Feeds.start();
    }

    /** Robolectric installs no manifest provider; Picasso.get() needs its own (the AAR's). */
    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The intent Fragment/SeriesStatsFragment builds for a tapped category. */
    private static StatsActivity stats(String header, String type) throws Exception {
        // statsType is a JSON string. Its header becomes the screen title, and its type decides
        // which fragment and which format tabs StatsActivity shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatsActivity.class)
                .putExtra("seriesId", Buildaa.INSTANCE.getSid())
                .putExtra("seriesName", Buildaa.INSTANCE.getSname())
                .putExtra("statsType", "{\"header\":\"" + header + "\",\"type\":\"" + type + "\"}");
        return Robolectric.buildActivity(StatsActivity.class, intent).setup().get();
    }

    /**
     * Returns visible text in depth-first order, parents before children.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view's whole subtree is skipped, so text in GONE or INVISIBLE parts never
        // counts as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A team's news list (NewsFragment with teamId), shown in MainActivity. */
    private static NewsFragment teamNews(MainActivity main, String teamId) {
        // A NewsFragment with a teamId argument lists that team's stories.
        NewsFragment news = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("teamId", teamId);
        news.setArguments(args);
        // commitNow attaches the fragment at once, so the caller can read its views right away.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, news).commitNow();
        return news;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Depends on getFragments listing pager pages in pager order; position 0 is the first page.
     */
    private static Fragment page(AppCompatActivity activity, int position) {
        return activity.getSupportFragmentManager().getFragments().get(position);
    }

    @Test
    public void statsCategoryShowsTableAndPlayerRowOpensProfile() throws Exception {
        StatsActivity activity = stats("Most Runs", "mostruns");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Waits until a player name is on screen, which means the category table has loaded.
        Feeds.idleUntil(() -> texts(root(activity)).contains("Arun Pathak"));
        assertEquals("Most Runs", activity.getTitle().toString());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("T20", pager.getAdapter().getPageTitle(0));
        assertEquals("ODI", pager.getAdapter().getPageTitle(1));
        assertTrue(page(activity, 0) instanceof PlayerStatsFragment);
        List<String> shown = texts(page(activity, 0).getView());
        // The shown text includes the column headers as well as row values.
        assertTrue(shown.containsAll(List.of("Player", "Runs", "412", "Dev Malhotra", "131.46")));

        RecyclerView table = page(activity, 0).getView().findViewById(R.id.recyclerView);
        // Clicking the second laid-out child of the table opens Arun Pathak's profile.
        table.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Arun Pathak", next.getStringExtra("title"));

        PlayerProfileActivity profile = Robolectric.buildActivity(PlayerProfileActivity.class, next).setup().get();
        // The team list is among the last details to appear, so waiting for it means the profile
        // has loaded.
        Feeds.idleUntil(() -> texts(root(profile)).contains("Coastal Kings,West Zone"));
        List<String> info = texts(root(profile));
        assertTrue(info.containsAll(List.of("Arun Pathak", "India", "PERSONAL INFORMATION", "Born", "Mar 4, 1994",
                "Right-arm offbreak", "ICC RANKING", "14", "--", "TEAMS", "PROFILE",
                "A top-order batter known for quick starts.")));
    }

    /** "bestbowling" gets BestBowlingStatsFragment (one format: no tab strip); rows without "Id" are left out. */
    @Test
    public void statsTypePicksFragmentTabsAndRows() throws Exception {
        // The "bestbowling" type offers a single format, so its only page is
        // BestBowlingStatsFragment and the tab strip is hidden.
        StatsActivity bowling = stats("Best Bowling", "bestbowling");
        Feeds.idleUntil(() -> texts(root(bowling)).contains("Dev Malhotra"));
        assertTrue(page(bowling, 0) instanceof BestBowlingStatsFragment);
        assertEquals(View.GONE, bowling.findViewById(R.id.tabLayout).getVisibility());
        List<String> shown = texts(page(bowling, 0).getView());
        assertTrue(shown.containsAll(List.of("Wkts", "5", "17", "Hill Riders", "Arun Pathak")));
        RecyclerView table = page(bowling, 0).getView().findViewById(R.id.recyclerView);
        table.getChildAt(1).performClick();
        // The clicked row's player id travels to the profile screen as "playerId".
        assertEquals("102", shadowOf(bowling).getNextStartedActivity().getStringExtra("playerId"));

        StatsActivity runs = stats("Most Runs", "mostruns");
        // The second page's view and rows come after the first page's, so the wait checks for two
        // fragments, a created view and at least one child row.
        Feeds.idleUntil(() -> runs.getSupportFragmentManager().getFragments().size() == 2
                && page(runs, 1).getView() != null
                && ((RecyclerView) page(runs, 1).getView().findViewById(R.id.recyclerView)).getChildCount() > 0);
        assertTrue(page(runs, 1) instanceof PlayerStatsFragment);
        assertEquals(View.VISIBLE, runs.findViewById(R.id.tabLayout).getVisibility());
        RecyclerView odi = page(runs, 1).getView().findViewById(R.id.recyclerView);
        // The ODI page of Most Runs lists two players.
        assertEquals(2, odi.getAdapter().getItemCount());
    }

    /** A category with no format lists: setupTabs' message stays on screen. */
    @Test
    public void emptyCategoryShowsNoDataFound() throws Exception {
        StatsActivity activity = stats("Most Hundreds", "mosthundreds");
        // Only the spinner is hidden once the load ends; the loading block stays up to carry the
        // message.
        Feeds.idleUntil(() -> activity.findViewById(R.id.pbLoading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLoading).getVisibility());
        assertEquals("No data found.", ((TextView) activity.findViewById(R.id.tvMessage)).getText().toString());
    }

    /** A feed that fails (404): the stats screen, the news list and the profile show their message. */
    @Test
    public void failedFeedsShowMessage() throws Exception {
        // The "mostsixes" category has no feed, so the fetch fails.
        StatsActivity activity = stats("Most Sixes", "mostsixes");
        TextView message = activity.findViewById(R.id.tvMessage);
        Feeds.idleUntil(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.pbLoading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.viewpager).getVisibility());
        assertEquals("Something went wrong! \nPlease try after some time", message.getText().toString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewsFragment news = teamNews(main, "999");
        TextView newsMessage = news.getView().findViewById(R.id.tvMessage);
        SwipeRefreshLayout swNews = news.getView().findViewById(R.id.swNews);
        // Also waits for the refresh indicator to stop, so the failed request has finished.
        Feeds.idleUntil(() -> newsMessage.getVisibility() == View.VISIBLE && !swNews.isRefreshing());
        assertEquals("Something went wrong!. \nPlease try after some time", newsMessage.getText().toString());

        // Removes the stats category list so SeriesStatsFragment gets no categories.
        String categories = "mapps.cricbuzz.com/cbzios/series-stats";
        String original = Feeds.read(categories);
        Feeds.put(categories, null);
        try {
            SeriesStatsFragment stats = new SeriesStatsFragment();
            Bundle series = new Bundle();
            series.putString("seriesId", "3130");
            stats.setArguments(series);
            main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, stats).commitNow();
            TextView statsMessage = stats.getView().findViewById(R.id.tvMessage);
            Feeds.idleUntil(() -> statsMessage.getVisibility() == View.VISIBLE);
            assertEquals("No Data Found", statsMessage.getText().toString());
        } finally {
            // Restores the category list for any test that opens the stats tab later.
            Feeds.put(categories, original);
        }

        // Story id 999 has no feed; NewsDetailsActivity reports the failure in a toast, not in a
        // view.
        Intent story = new Intent(main, NewsDetailsActivity.class).putExtra("story", "{\"id\":\"999\"}");
        Robolectric.buildActivity(NewsDetailsActivity.class, story).setup();
        Feeds.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong! \nPlease try after some time", ShadowToast.getTextOfLatestToast());

        // Player id 999 has no profile feed, so the profile falls back to its empty message.
        Intent intent = new Intent(main, PlayerProfileActivity.class).putExtra("title", "X").putExtra("playerId", "999");
        PlayerProfileActivity profile = Robolectric.buildActivity(PlayerProfileActivity.class, intent).setup().get();
        Feeds.idleUntil(() -> texts(root(profile)).contains("No data to display"));
    }

    /** A pull after a failed fetch shows the stories and hides the message; a pull that finds none leaves no rows. */
    @Test
    public void newsPullShowsTheStoriesThenNone() throws Exception {
        // Team 14 has no news feed at first, so the first fetch fails.
        String feed = "mapps.cricbuzz.com/cricbuzz-android/news/index/team/14";
        NewsFragment news = teamNews(Robolectric.buildActivity(MainActivity.class).setup().get(), "14");
        TextView message = news.getView().findViewById(R.id.tvMessage);
        SwipeRefreshLayout swNews = news.getView().findViewById(R.id.swNews);
        RecyclerView list = news.getView().findViewById(R.id.rvNews);
        Feeds.idleUntil(() -> message.getVisibility() == View.VISIBLE && !swNews.isRefreshing());
        // Serves team 11's single story under team 14 so the pull succeeds.
        Feeds.put(feed, Feeds.read("mapps.cricbuzz.com/cricbuzz-android/news/index/team/11"));
        try {
            Feeds.pull(swNews);
            Feeds.idleUntil(() -> list.getAdapter().getItemCount() == 1 && !swNews.isRefreshing());
            assertEquals(View.GONE, message.getVisibility());
            // Advances the main looper by 100 ms so posted layout work runs before the children
            // are counted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1, list.getChildCount());

            // Same feed with an empty news_list: the fetch succeeds but has nothing to list.
            JSONObject none = new JSONObject(Feeds.read(feed)).put("news_list", new JSONArray());
            Feeds.put(feed, none.toString());
            Feeds.pull(swNews);
            Feeds.idleUntil(() -> message.getVisibility() == View.VISIBLE && !swNews.isRefreshing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // No child rows remain, so the earlier story is not left on screen.
            assertEquals(0, list.getChildCount());
        } finally {
            Feeds.put(feed, null);
        }
    }

    @Test
    public void newsItemOpensStoryText() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Runs the drawer's News item through its menu, the same action a user's selection takes.
        nav.getMenu().performIdentifierAction(R.id.nav_news, 0);
        Feeds.idleUntil(() -> texts(root(main)).contains("Kings edge Riders in a last-ball finish"));
        RecyclerView list = main.findViewById(R.id.rvNews);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());

        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, next).setup().get();
        WebView web = details.findViewById(R.id.wvNews);
        // Waits until the story's HTML has been handed to the WebView via loadData.
        Feeds.idleUntil(() -> shadowOf(web).getLastLoadData() != null);
        String html = shadowOf(web).getLastLoadData().data;
        assertTrue(html.contains("Coastal Kings beat Hill Riders off the last ball."));
        assertTrue(html.contains("read his profile.</p>"));
        // The link's text stays in the story while no anchor tag is left in the HTML.
        assertFalse(html.contains("<a "));
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
