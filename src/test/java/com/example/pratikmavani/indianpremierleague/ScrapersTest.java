/*
 * Exercises scraper tasks and adapters directly, outside any screen. LinkLavto, ScoreLavto,
 * ScoreLavto2 and TeamLavto are AsyncTasks that take a callback and an id or path. Each test
 * stores what its callback receives in an AtomicReference and polls it through Feeds.idleUntil.
 * The parsed rows are then passed into the list adapters through bind, which does what a
 * RecyclerView does for one row, and text reads a TextView by id. Further tests check
 * DateConverter's relative times, the properties DepthPageTransformer sets on a page, and the URLs
 * Connect builds from the ipl.server system property.
 */
package com.example.pratikmavani.indianpremierleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchBowlerScorecardAdapter1;
import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchFallScorecardAdapter1;
import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchInfoAdapter;
import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchScorecardAdapter1;
import com.example.pratikmavani.indianpremierleague.Adapter.RecentMatchInfoAdapter;
import com.example.pratikmavani.indianpremierleague.Adapter.RecentMatchRecentAdapter;
import com.example.pratikmavani.indianpremierleague.Model.CombineModel;
import com.example.pratikmavani.indianpremierleague.Model.LinkModel;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchInfoModel;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchLiveModel;
import com.example.pratikmavani.indianpremierleague.Model.TeamsModel;
import com.example.pratikmavani.indianpremierleague.config.LinkLavto;
import com.example.pratikmavani.indianpremierleague.config.ScoreLavto;
import com.example.pratikmavani.indianpremierleague.config.ScoreLavto2;
import com.example.pratikmavani.indianpremierleague.config.TeamLavto;
import com.example.pratikmavani.indianpremierleague.helper.DateConverter;
import com.example.pratikmavani.indianpremierleague.helper.DepthPageTransformer;
import com.example.pratikmavani.indianpremierleague.utils.Connect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * J20/J22: the scrapers and adapters nothing in the tree starts, used as a caller would use them,
 * against the stand-in pages (match 49002 and its two innings).
 */
@RunWith(RobolectricTestRunner.class)
public class ScrapersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any test.
        Feeds.start();
    }

    @Test
    public void linkLavtoFollowsTheMatchPageToBothInnings() throws Exception {
        // A lambda can only capture an effectively final local, so the AtomicReference is the
        // mutable holder; it stays null until the callback publishes, which is what the wait below
        // checks.
        AtomicReference<LinkModel> got = new AtomicReference<>();
        // The argument is the match id; the task follows that match's page to the links of both
        // innings.
        new LinkLavto(got::set).execute("49002");
        Feeds.idleUntil(() -> got.get() != null);
        // The comparison uses toString, so the model's field order and formatting are part of the
        // check.
        assertEquals("LinkModel{link1='/cricket-scorecard/49002/1', link2='/cricket-scorecard/49002/2',"
                + " team1='Coastal Kestrels Innings', team2='Highland Comets Innings'}", got.get().toString());
    }

    @Test
    public void scoreLavtoPublishesTheRowsOfAnInnings() throws Exception {
        AtomicReference<List<CombineModel>> one = new AtomicReference<>();
        AtomicReference<List<CombineModel>> two = new AtomicReference<>();
        // Both tasks run at the same time, and the wait below needs both callbacks to have fired.
        new ScoreLavto(one::set).execute("/cricket-scorecard/49002/1");
        new ScoreLavto2(two::set).execute("/cricket-scorecard/49002/2");
        Feeds.idleUntil(() -> one.get() != null && two.get() != null);

        // Each task publishes a list, and its first entry holds the whole innings: team name,
        // batsmen, bowlers and falls of wicket.
        CombineModel c = one.get().get(0);
        assertEquals("Coastal Kestrels Innings", c.getTeamname());
        // Only the "active" rows are batsmen; each takes its dismissal from the next colspan row.
        assertEquals("[Batting_Model{Name='Ravi Tandel', Run='48', Ball='31', R4s='5', R6s='2', Sr='154.84',"
                + " Rcom='c Mehra b Soren'}, Batting_Model{Name='Amit Kolhe', Run='12', Ball='9', R4s='1',"
                + " R6s='0', Sr='133.33', Rcom='not out'}]", c.getBatmen().toString());
        // Only the count and the second bowler are checked here; the first bowler is checked
        // through the adapter below.
        assertEquals(2, c.getBowlman().size());
        assertEquals("Kiran Mehra", c.getBowlman().get(1).getName());
        assertEquals("3.2", c.getBowlman().get(1).getOver());
        assertEquals("[Fow_Model{Wick='1', Runs='71', Ovs='7.2', Name='Ravi Tandel'}]", c.getAllfow().toString());

        // The *Adapter1 adapters show those rows.
        View bat = bind(new LiveMatchScorecardAdapter1(context(), c.getBatmen()), 1);
        // Position 1 binds the second batsman, so the not-out text and the strike rate have to
        // reach the row exactly as the model's strings.
        assertEquals(Arrays.asList("Amit Kolhe", "not out", "12", "9", "133.33"), Arrays.asList(
                text(bat, R.id.liScorecardBatsmanName), text(bat, R.id.liScorecardBatsmanOuterDescription),
                text(bat, R.id.liScorecardBatsmanRun), text(bat, R.id.liScorecardBatsmanBalls),
                text(bat, R.id.liScorecardBatsmanSr)));
        // Position 0 is the first bowler, which the model assertions above left unchecked.
        View bowl = bind(new LiveMatchBowlerScorecardAdapter1(context(), c.getBowlman()), 0);
        assertEquals(Arrays.asList("Dev Soren", "4", "0", "28", "1"), Arrays.asList(
                text(bowl, R.id.liScorecardBowlerName), text(bowl, R.id.liScorecardBowlerOver),
                text(bowl, R.id.liScorecardBowlerMaidern), text(bowl, R.id.liScorecardBowlerRun),
                text(bowl, R.id.liScorecardBowlerWicket)));
        // The fall row maps the model's Runs to the score view and Wick to the wicket-number view,
        // so the expected list follows view order, not model order.
        View fall = bind(new LiveMatchFallScorecardAdapter1(context(), c.getAllfow()), 0);
        assertEquals(Arrays.asList("Ravi Tandel", "71", "1", "7.2"), Arrays.asList(
                text(fall, R.id.textViewFallPlayerName), text(fall, R.id.liScorecardFallScore),
                text(fall, R.id.liScorecardFallWicketNbr), text(fall, R.id.liScorecardFallOver)));

        CombineModel c2 = two.get().get(0);
        assertEquals("Highland Comets Innings", c2.getTeamname());
        // The second innings holds one batsman, one bowler and one fall of wicket.
        assertEquals(Arrays.asList(1, 1, 1),
                Arrays.asList(c2.getBatmen().size(), c2.getBowlman().size(), c2.getAllfow().size()));
    }

    @Test
    public void teamLavtoPublishesTheTeamsOfTheMatchingEntry() throws Exception {
        // TeamLavto is given an activity, and the dialog it shows belongs to that activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicReference<TeamsModel> got = new AtomicReference<>();
        new TeamLavto(got::set, activity).execute("49002");
        // The dialog is already showing as soon as execute returns, before the feed has been read.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Feeds.idleUntil(() -> got.get() != null);
        assertEquals("TeamsModel{battingTeam='Coastal Kestrels', bowlingTeam='Highland Comets'}", got.get().toString());
        // Once the result is published, the dialog is gone.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An id with no entry still publishes, with both teams null.
        got.set(null);
        // This id has no entry in the feed.
        new TeamLavto(got::set, activity).execute("40404");
        Feeds.idleUntil(() -> got.get() != null);
        // The string 'null' in toString means both fields are null, not empty strings.
        assertEquals("TeamsModel{battingTeam='null', bowlingTeam='null'}", got.get().toString());

        // A feed that fails publishes nothing, and the dialog still goes.
        String feed = "livescore.example/ipl/ipl2019/assets/Json/liveMatchScorecard.json";
        String original = Feeds.read(feed);
        // Putting null makes the feed fail for the task below.
        Feeds.put(feed, null);
        try {
            // Kept in a local so its status can be polled, because the callback never fires and
            // got still holds its earlier value.
            TeamLavto failing = new TeamLavto(got::set, activity);
            failing.execute("49002");
            Feeds.idleUntil(() -> failing.getStatus() == AsyncTask.Status.FINISHED);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restores the feed so later tests can read it again.
            Feeds.put(feed, original);
        }
    }

    @Test
    public void infoAndRecentAdaptersBindTheirModels() {
        LiveMatchInfoModel info = new LiveMatchInfoModel("1", "7th Match", "Summer League", "Sat, 6 Apr",
                "19:30", "Kestrels won the toss", "Harbour Oval", "A. Rao, B. Nair", "C. Das", "D. Pillai",
                "Harbour Oval Stadium", "Porttown");
        // Both info adapters get the same model and must bind it to the same view ids, so one loop
        // checks both.
        for (RecyclerView.Adapter<?> adapter : Arrays.<RecyclerView.Adapter<?>>asList(
                new LiveMatchInfoAdapter(context(), Arrays.asList(info)),
                new RecentMatchInfoAdapter(context(), Arrays.asList(info)))) {
            View row = bind(adapter, 0);
            assertEquals("7th Match", text(row, R.id.liveInfoMatch));
            assertEquals("Summer League", text(row, R.id.liveInfoSeries));
            assertEquals("Sat, 6 Apr", text(row, R.id.liveInfoDate));
            assertEquals("C. Das", text(row, R.id.liveInfo3rdUmpire));
            assertEquals("Porttown", text(row, R.id.livInfoSCity));
        }

        // Only the fields read back below are set; the others stay at the model's defaults.
        LiveMatchLiveModel recent = new LiveMatchLiveModel();
        recent.setTeam_one_name("Kestrels");
        recent.setTeam_one_scoure("171/6");
        recent.setTeam_two_name("Comets");
        recent.setTeam_two_over("19.2");
        recent.setmWon("Kestrels won by 12 runs");
        View row = bind(new RecentMatchRecentAdapter(context(), Arrays.asList(recent)), 0);
        assertEquals("Kestrels", text(row, R.id.liveTeamName1));
        assertEquals("171/6", text(row, R.id.liveTeamScore1));
        assertEquals("19.2", text(row, R.id.liveTeamOver2));
        assertEquals("Kestrels won by 12 runs", text(row, R.id.liveStatus));
    }

    @Test
    public void timeAgoTakesSecondsOrMillisAndDatesOlderTimes() {
        long now = System.currentTimeMillis();
        // The time is passed in seconds (now / 1000 less 1,800 s), and getTimeAgo still reads it
        // as 30 minutes ago.
        assertEquals("30 minutes ago", DateConverter.getTimeAgo(now / 1000 - 30 * 60));
        // Thirty hours back in milliseconds is 108,000,000 ms, and getTimeAgo reports it as
        // yesterday.
        assertEquals("yesterday", DateConverter.getTimeAgo(now - 30 * 3600 * 1000L));
        // A time one hour in the future gives "0".
        assertEquals("0", DateConverter.getTimeAgo(now + 3600 * 1000L));
        long old = now - 3 * 24 * 3600 * 1000L;
        // Three days back is formatted as a date, and the expected value comes from FormatDate on
        // the same millisecond string, so the check does not depend on today's date.
        assertEquals(DateConverter.FormatDate("dd MMM", String.valueOf(old)), DateConverter.getTimeAgo(old));
    }

    @Test
    public void depthPageTransformerShrinksTheRightPageAndResetsItOnTheLeft() {
        View page = new View(context());
        DepthPageTransformer transformer = new DepthPageTransformer();
        // A page at position 0.5, to the right, gets alpha 0.5 and X scale 0.875.
        transformer.transformPage(page, 0.5f);
        assertEquals(Arrays.asList(0.5f, 0.875f), Arrays.asList(page.getAlpha(), page.getScaleX()));
        // On the same view, a left position of -0.5 resets alpha, Y scale and translation to 1, 1
        // and 0, undoing the call above.
        transformer.transformPage(page, -0.5f);
        assertEquals(Arrays.asList(1f, 1f, 0f), Arrays.asList(page.getAlpha(), page.getScaleY(), page.getTranslationX()));
    }

    @Test
    public void connectBuildsUrlsOnTheServerSetting() {
        // The server prefix comes from the ipl.server system property, so the test holds no
        // address of its own.
        String server = System.getProperty("ipl.server");
        String flag = Connect.getTeamFlag(context(), "5");
        // The built URL is the failure message, so a mismatch shows it.
        assertTrue(flag, flag.startsWith(server) && flag.endsWith("legacy/images/flags/team_5.jpg"));
        // The id is inserted as given, trailing slash included, and this still ends in
        // "/match/123/commentary.json".
        assertTrue(Connect.getMatchDetails(context(), "123/").endsWith("/match/123/commentary.json"));
        // The space in the query value is encoded as '+', as in form encoding.
        assertTrue(Connect.searchPlayer(context(), "Ravi T").endsWith("&ipstrng=Ravi+T"));
    }

    static Context context() {
        // The application context, used both for adapters and for plain views.
        return RuntimeEnvironment.getApplication();
    }

    /** What a RecyclerView does for one row: create a holder in a parent and bind it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View bind(RecyclerView.Adapter adapter, int position) {
        // The FrameLayout parent lets the adapter inflate its row with layout params, and view
        // type 0 is passed for every adapter here.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(context()), 0);
        // bindViewHolder records the position on the holder before it calls onBindViewHolder, as a
        // RecyclerView does.
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the
        // row has no such view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
