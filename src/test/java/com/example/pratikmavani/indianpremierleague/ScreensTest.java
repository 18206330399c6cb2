package com.example.pratikmavani.indianpremierleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Issue 5's screens, each opened from MainActivity's drawer, and the taps that leave them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Feeds.start();
    }

    @Before
    public void installPicasso() {
        // Robolectric installs no manifest providers; Picasso.get() takes its context from this one.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens the drawer item on a fresh MainActivity. */
    static MainActivity open(int itemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Starts the activity the given one asked for, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the list to fill, lays it out and returns row {@code pos}. */
    static View row(Activity activity, int listId, int pos) throws InterruptedException {
        return row(activity.findViewById(listId), pos);
    }

    static View row(View view, int pos) throws InterruptedException {
        RecyclerView list = (RecyclerView) view;
        Feeds.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void teamsOpenPlayersThenAProfile() throws Exception {
        MainActivity main = open(R.id.nav_teams);
        View team = row(main, R.id.recyclerViewTeams, 0);
        assertEquals("Harbour Hawks", text(team, R.id.textViewTeamName));
        team.findViewById(R.id.cardViewsTeamListLayout).performClick();

        TeamPlayersList players = next(main, TeamPlayersList.class);
        assertEquals("Harbour Hawks", players.getSupportActionBar().getTitle());
        View player = row(players, R.id.recyclerViewTeamsPlayersList, 1);
        assertEquals(2, ((RecyclerView) players.findViewById(R.id.recyclerViewTeamsPlayersList)).getAdapter().getItemCount());
        player.findViewById(R.id.cardViewsTeamPlayersList).performClick();

        PlayerProfile profile = next(players, PlayerProfile.class);
        assertEquals("Tom Brisk", text(profile.getWindow().getDecorView(), R.id.textViewPlayerName));
        assertTrue(text(profile.getWindow().getDecorView(), R.id.textViewPlayerDetails).contains("Left-arm fast"));
    }

    @Test
    public void scheduleOtherRowOpensBothSquads() throws Exception {
        MainActivity main = open(R.id.nav_schedule);
        View match = row(main, R.id.recyclerViewSchedule, 1);
        assertEquals("Valley Tigers", text(match, R.id.textViewTeamOneName));
        match.findViewById(R.id.cardViews).performClick();
        assertEquals("Data Not available.", ShadowToast.getTextOfLatestToast());

        tabsSquadsInScheduleDetails squads = next(main, tabsSquadsInScheduleDetails.class);
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = squads.findViewById(R.id.tabs);
        assertEquals("Valley Tigers", tabs.getTabAt(0).getText());
        assertEquals("Harbour Hawks", tabs.getTabAt(1).getText());
        List<Fragment> pages = squads.getSupportFragmentManager().getFragments();
        assertEquals(2, pages.size());
        assertEquals("Kiran Solse", text(row(pages.get(0).getView(), 0), R.id.textViewTeamPlayerName));
        assertEquals("Tom Brisk", text(row(pages.get(1).getView(), 1), R.id.textViewTeamPlayerName));
    }

    @Test
    public void scheduleLiveRowOpensTheLiveMatch() throws Exception {
        MainActivity main = open(R.id.nav_schedule);
        row(main, R.id.recyclerViewSchedule, 0).findViewById(R.id.cardViews).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveMatchDetailsLayout.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("matchId"));
        assertEquals("11", intent.getStringExtra("team1Id"));
        assertEquals("12", intent.getStringExtra("team2Id"));
        assertEquals("Harbour Hawks", intent.getStringExtra("team1Name"));
        assertEquals("Valley Tigers", intent.getStringExtra("team2Name"));
    }
}
