/*
 * Hosts the app's top-level navigation. onCreate passes the window to Methods.setStatusColor
 * before the content view is set, ties the drawer to the toolbar with a toggle and, on a fresh
 * start, selects the drawer's first item. onNavigationItemSelected closes the drawer and then does
 * one of two things. It either swaps a fragment into main_container, titles the screen and returns
 * true, or starts a separate activity and returns false.
 */
package com.example.pratikmavani.indianpremierleague;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.example.pratikmavani.indianpremierleague.Fragment.MatchsFragments;
import com.example.pratikmavani.indianpremierleague.Fragment.PlayerListFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.ScheduleFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.TabBatsmenFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.TabBowlerFragment;
import com.example.pratikmavani.indianpremierleague.Fragment.TeamsFragment;
import com.example.pratikmavani.indianpremierleague.app.activities.SeriesDetailActivity;
import com.example.pratikmavani.indianpremierleague.app.fragments.NewsFragment;
import com.example.pratikmavani.indianpremierleague.config.Methods;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;
import com.google.android.material.navigation.NavigationView;

/**
 * The launcher: a toolbar and a navigation drawer whose items open the top-level screens. The
 * first item opens when the screen starts. RecentMatchAdapter starts it again with no extras.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawer;
    NavigationView navigationView;
    Toolbar toolbar;
    Methods methods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        methods = new Methods(this);
        methods.setStatusColor(getWindow());
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Only on a first start: after a recreation the fragment manager restores the fragment
        // that was shown, and selecting again here would replace it. The size check keeps
        // getItem(0) off an empty menu.
        if (savedInstanceState == null && navigationView.getMenu().size() > 0) {
            MenuItem first = navigationView.getMenu().getItem(0);
            // Calling the listener directly does not mark the item, so it is checked here to
            // highlight it in the drawer.
            first.setChecked(true);
            onNavigationItemSelected(first);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Closed before dispatch, so every branch, including an unknown id, leaves the drawer
        // shut.
        drawer.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show this item as the selected one.
        if (id == R.id.nav_matches) { showFragment(new MatchsFragments(), item, null); return true; }
        if (id == R.id.nav_schedule) { showFragment(new ScheduleFragment(), item, null); return true; }
        if (id == R.id.nav_teams) { showFragment(new TeamsFragment(), item, null); return true; }
        // Returning false keeps the previously selected item highlighted, since this screen opens
        // as a separate activity.
        if (id == R.id.nav_venues) { showActivity(new Intent(this, Venues.class)); return false; }
        if (id == R.id.nav_points_table) { showActivity(new Intent(this, pointTable.class)); return false; }
        if (id == R.id.nav_batsmen) { showFragment(new TabBatsmenFragment(), item, null); return true; }
        if (id == R.id.nav_bowlers) { showFragment(new TabBowlerFragment(), item, null); return true; }
        if (id == R.id.nav_players) { showFragment(new PlayerListFragment(), item, null); return true; }
        if (id == R.id.nav_news) { showFragment(new NewsFragment(), item, null); return true; }
        // The series id and name come from Buildaa and go out as the extras "seriesId" and
        // "seriesName".
        if (id == R.id.nav_series) {
            showActivity(new Intent(this, SeriesDetailActivity.class)
                    .putExtra("seriesId", Buildaa.INSTANCE.getSid())
                    .putExtra("seriesName", Buildaa.INSTANCE.getSname()));
            return false;
        }
        // An id not listed above changes nothing except closing the drawer.
        return false;
    }

    /** Shows a top-level screen that is a fragment below the toolbar, titled with its item. */
    private void showFragment(Fragment fragment, MenuItem item, Bundle arguments) {
        // Every caller here passes null, so each top-level fragment starts with no arguments.
        fragment.setArguments(arguments);
        // replace drops whatever fragment was in main_container and adds no back-stack entry, so
        // Back leaves this activity instead of returning to the previous screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        // The toolbar is the support action bar, so this sets the title shown in it.
        setTitle(item.getTitle());
    }

    /**
     * Opens a top-level screen that is an activity of its own; its item returns false, so the drawer
     * keeps the item of the screen shown here checked.
     */
    private void showActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed does the
        // default behaviour run.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
