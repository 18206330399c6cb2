package com.example.pratikmavani.indianpremierleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        RecyclerView list = activity.findViewById(listId);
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
}
