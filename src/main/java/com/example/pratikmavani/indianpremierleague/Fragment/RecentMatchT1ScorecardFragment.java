/*
 * Shows the first-innings scorecard of one recent match and refreshes it on a timer. onCreateView
 * inflates the layout, looks up its views and posts a Runnable that reposts itself on a
 * main-thread Handler; each tick swaps in fresh list fields, sets layout managers and starts a
 * JSONTask. The task downloads a JSON feed off the main thread, keeps the "scoreCard" entries
 * whose matchId equals the "rMatchId" argument, and builds LiveScoreCardModel objects from each
 * entry's "inning1" object. onPostExecute then binds the first model to six RecyclerViews through
 * new adapters, and onDestroyView removes the pending post so ticks stop with the view.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchBowlerScorecardAdapter;
import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchExtrasScorecardAdapter;
import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchFallScorecardAdapter;
import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchPowerScorecardAdapter;
import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchScorecardAdapter;
import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchTotalScorecardAdapter;
import com.example.pratikmavani.indianpremierleague.Model.Const;
import com.example.pratikmavani.indianpremierleague.Model.LiveScoreCardModel;
import com.example.pratikmavani.indianpremierleague.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

public class RecentMatchT1ScorecardFragment extends Fragment {
    /**
     * Root of the inflated layout; every findViewById in onCreateView searches it.
     */
    View view;
    /** Runs the refresh loop; onDestroyView stops it. */
    Handler handler;

    /**
     * Match to show, read from the "rMatchId" argument inside doInBackground. It stays null when
     * the fragment has no arguments, and then no entry can match, because String.equals(null) is
     * false.
     */
    String matchId;

    /**
     * One list per scorecard section, in the order their ids are looked up: batsmen, bowlers,
     * extras, total, fall of wickets and powerplays. Each gets a new adapter on every tick that
     * yields a non-empty result.
     */
    RecyclerView recyclerViewSquadOne ,
            recyclerViewSquadBOne ,
            recyclerViewSquadEOne ,
            recyclerViewSquadTOne ,
            recyclerViewSquadFOne ,
            recyclerViewSquadPOne;

    /**
     * Rebuilt on every successful tick, so each adapter holds only the latest result.
     */
    LiveMatchScorecardAdapter liveMatchScorecardAdapter;
    LiveMatchBowlerScorecardAdapter liveMatchBowlerScorecardAdapter;
    LiveMatchExtrasScorecardAdapter liveMatchExtrasScorecardAdapter;
    LiveMatchTotalScorecardAdapter liveMatchTotalScorecardAdapter;
    LiveMatchFallScorecardAdapter liveMatchFallScorecardAdapter;
    LiveMatchPowerScorecardAdapter liveMatchPowerScorecardAdapter;

    /**
     * Result lists. The tick Runnable replaces all eight with new empty ArrayLists before it
     * starts each JSONTask, and the task appends into whatever instances the fields hold while it
     * runs.
     */
    List<LiveScoreCardModel> liveScoreCardModelsList;
    List<LiveScoreCardModel.oneIn> oneInList ;
    List<LiveScoreCardModel.oneIn.batsmen> oneInBatsmenList;
    List<LiveScoreCardModel.oneIn.bowlers> oneInBowlersList;
    List<LiveScoreCardModel.oneIn.extras> oneInExtrasList;
    List<LiveScoreCardModel.oneIn.fow> oneInFowList;
    List<LiveScoreCardModel.oneIn.total> oneInTotalList ;
    List<LiveScoreCardModel.oneIn.powerPlays> oneInPowerPlaysList;

    /**
     * The section headers among these get "" when their data is present and "-" when the model
     * returns null for it.
     */
    TextView textViewScorecardBatsmen , textViewScorecardBowler , textViewScorecardFall , textViewScorecardPower ,
            textViewTitle , textViewliveMatchName , textViewliveMatchSrs , textViewTeamOneName, textViewTeamTwoName,
            textViewTeamOneScore, textViewTeamTwoScore,textViewTeamOneNameScoreList,textViewMatchTime ,
            mWonStatus,  textViewScorecardNextBatsman ;


    /**
     * Numeric form of the last matched matchId, set in doInBackground; for matchId "12" it becomes
     * 12.
     */
    int tracker = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.live_match_scorecard_t1_layout, container, false);

        textViewScorecardBatsmen = (TextView) view.findViewById(R.id.textViewScorecardBatsmen);
        textViewScorecardBowler = (TextView) view.findViewById(R.id.textViewScorecardBowler);
        textViewScorecardFall = (TextView) view.findViewById(R.id.textViewScorecardFall);
        textViewScorecardPower = (TextView) view.findViewById(R.id.textViewScorecardPower);

        recyclerViewSquadOne = (RecyclerView) view.findViewById(R.id.team_oneliveMatchBatsmenScorecard);
        recyclerViewSquadBOne = (RecyclerView) view.findViewById(R.id.team_oneliveMatchBowlerScorecard);
        recyclerViewSquadEOne = (RecyclerView) view.findViewById(R.id.team_oneliveMatchExtrasScorecard);
        recyclerViewSquadTOne = (RecyclerView) view.findViewById(R.id.team_oneliveMatchTotalScorecard);
        recyclerViewSquadFOne = (RecyclerView) view.findViewById(R.id.team_oneliveMatchFallOfWicket);
        recyclerViewSquadPOne = (RecyclerView) view.findViewById(R.id.team_oneliveMatchPowerPlay);

        textViewTitle = (TextView) view.findViewById(R.id.textViewTitle);
        textViewliveMatchName = (TextView) view.findViewById(R.id.textViewliveMatchName);
        textViewliveMatchSrs = (TextView) view.findViewById(R.id.textViewliveMatchSrs);
        textViewTeamOneName = (TextView) view.findViewById(R.id.textViewTeamOneName);
        textViewTeamOneScore = (TextView) view.findViewById(R.id.textViewTeamOneScore);
        textViewTeamTwoScore = (TextView) view.findViewById(R.id.textViewTeamTwoScore);
        textViewMatchTime = (TextView) view.findViewById(R.id.textViewMatchTime);
        textViewTeamTwoName = (TextView) view.findViewById(R.id.textViewTeamTwoName);
        mWonStatus = (TextView) view.findViewById(R.id.textViewMWin);
        textViewScorecardNextBatsman = (TextView) view.findViewById(R.id.TextViewScorecardNextBatsman);

        // Reload the scorecard every 15 seconds
        handler = new Handler();
        // Handler() binds to the looper of the calling thread, here the main thread, so run() and
        // the view calls in it happen on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A new liveScoreCardModelsList per tick keeps a result already handed to
                // onPostExecute from growing when the next task appends its match.
                liveScoreCardModelsList = new ArrayList<>();
                oneInList = new ArrayList<>();
                oneInBatsmenList = new ArrayList<>();
                oneInBowlersList = new ArrayList<>();
                oneInExtrasList = new ArrayList<>();
                oneInFowList = new ArrayList<>();
                oneInTotalList = new ArrayList<>();
                oneInPowerPlaysList = new ArrayList<>();
                // Layout managers are set again on each tick; a RecyclerView needs one before it
                // can lay out its adapter's rows.
                recyclerViewSquadOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadBOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadEOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadTOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadFOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadPOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The address is the prefix from Buildaa joined with a fixed path; the task
                // downloads it on AsyncTask's background thread and reports back through
                // onPostExecute.
                new JSONTask().execute(Buildaa.INSTANCE.getHttps() + "scores.example/ipl/ipl2019/assets/Json/recentMatchScorecard.json");
                // Reposting this same Runnable keeps the loop going at Const.REFRESH_RATE
                // milliseconds per tick until onDestroyView removes the pending post.
                handler.postDelayed(this, Const.REFRESH_RATE);
            }
        }, 100);
        return view;
    }

    @Override
    public void onDestroyView() {
        // removeCallbacksAndMessages(null) drops every pending post on this handler, including the
        // next tick; a JSONTask that is already running is not cancelled here and still finishes.
        super.onDestroyView();
        // The refresh loop ends with the view it fills; a new view starts its own.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Takes the feed URL as its one parameter and returns the matched models, or null after any
     * caught exception; it never publishes progress, even though its progress type is String.
     */
    public class JSONTask extends AsyncTask<String, String, List<LiveScoreCardModel>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<LiveScoreCardModel> doInBackground(String... params) {

            // Only the first parameter is read; the tick calls execute with exactly one URL.
            String jsonUrl = params[0];
            StringBuffer buffer;
            InputStream stream;
            URL url;
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            JSONArray jsonArray;
            JSONObject jsonObject;

            try {
                url = new URL(jsonUrl);
                connection = (HttpURLConnection) url.openConnection();
                // connect() and getInputStream() throw IOException on a network failure, and
                // getInputStream also throws for an HTTP error status; either way the task returns
                // null and the screen keeps its previous data.
                connection.connect();

                stream = connection.getInputStream();

                // Without a charset argument the reader uses the platform default, which is UTF-8
                // on Android.
                reader = new BufferedReader(new InputStreamReader(stream));

                buffer = new StringBuffer();
                String line;

                // readLine drops line terminators, so lines are joined with nothing between them;
                // JSON still parses, because a line break outside a string is only whitespace.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                String finalJson = buffer.toString();

                // Every org.json getter below (getJSONObject, getJSONArray, getString) throws
                // JSONException on a missing key or a wrong type. The catch then falls through to
                // return null, so a single absent field discards the whole result for this tick;
                // an absent "extras" or "total" object only leaves its section empty.
                jsonObject = new JSONObject(finalJson);
                // The root must be an object whose "scoreCard" key holds an array of per-match
                // entries.
                jsonArray = jsonObject.getJSONArray("scoreCard");

                // Arguments are read on the background thread each run, so matchId follows the
                // fragment's current arguments; with no bundle the previous matchId is kept.
                Bundle bundle = getArguments();
                if (bundle != null) {
                    matchId = bundle.getString("rMatchId");
                }

                // One model is created per task run and added once for each matching entry, while
                // all matching innings go into the shared oneInList that it carries.
                LiveScoreCardModel liveScoreCardModel = new LiveScoreCardModel();
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject singleJson = jsonArray.getJSONObject(i);

                    // Entries with another matchId are skipped whole, so a feed without the wanted
                    // id yields an empty list and onPostExecute changes nothing on screen.
                    if (singleJson.getString("matchId").equals(matchId)){

                        // "inning1" is one innings, so it is read once.
                        for (int j = 0 ; j < 1 ; j++) {
                            JSONObject oneInJson = singleJson.getJSONObject("inning1");
                            LiveScoreCardModel.oneIn oneIn = new LiveScoreCardModel.oneIn();

                            oneIn.setBattingteamid(oneInJson.getString("battingteamid"));
                            oneIn.setBattingteam(oneInJson.getString("battingteam"));
                            oneIn.setBowlingteamid(oneInJson.getString("bowlingteamid"));
                            oneIn.setRuns(oneInJson.getString("runs"));
                            oneIn.setWickets(oneInJson.getString("wickets"));
                            oneIn.setOvers(oneInJson.getString("overs"));
                            oneIn.setInnDesc(oneInJson.getString("innDesc"));
                            oneIn.setRR(oneInJson.getString("RR"));

                            oneIn.setNextbatsman(oneInJson.getString("nextbatsman"));

                            // Each section list is cleared before it is refilled, so its rows come
                            // from this entry only.
                            oneInBatsmenList.clear();
                            // getJSONArray is called again on every loop test and every row; it
                            // returns the same array each time, and an empty "batsmen" array
                            // leaves the list empty.
                            for (int k = 0 ; k < oneInJson.getJSONArray("batsmen").length() ; k++) {
                                JSONObject oneInBatJson = oneInJson.getJSONArray("batsmen").getJSONObject(k);
                                LiveScoreCardModel.oneIn.batsmen batsmen = new LiveScoreCardModel.oneIn.batsmen();

                                batsmen.setBatsmanId(oneInBatJson.getString("batsmanId"));
                                batsmen.setBatsmanName(oneInBatJson.getString("batsmanName"));
                                batsmen.setOutdescription(oneInBatJson.getString("outdescription"));
                                batsmen.setRun(oneInBatJson.getString("run"));
                                batsmen.setBall(oneInBatJson.getString("ball"));
                                batsmen.setFour(oneInBatJson.getString("four"));
                                batsmen.setSix(oneInBatJson.getString("six"));
                                batsmen.setSr(oneInBatJson.getString("sr"));

                                oneInBatsmenList.add(batsmen);
                            }

                            oneInBowlersList.clear();
                            for (int k = 0 ; k < oneInJson.getJSONArray("bowlers").length() ; k++) {
                                JSONObject oneInBowJson = oneInJson.getJSONArray("bowlers").getJSONObject(k);
                                LiveScoreCardModel.oneIn.bowlers bowlers = new LiveScoreCardModel.oneIn.bowlers();

                                bowlers.setBowlerId(oneInBowJson.getString("bowlerId"));
                                bowlers.setBowlerName(oneInBowJson.getString("bowlerName"));
                                bowlers.setOver(oneInBowJson.getString("over"));
                                bowlers.setMaiden(oneInBowJson.getString("maiden"));
                                bowlers.setRun(oneInBowJson.getString("run"));
                                bowlers.setWicket(oneInBowJson.getString("wicket"));
                                bowlers.setNoball(oneInBowJson.getString("noball"));
                                bowlers.setWideball(oneInBowJson.getString("wideball"));
                                bowlers.setSr(oneInBowJson.getString("sr"));

                                oneInBowlersList.add(bowlers);
                            }

                            oneInExtrasList.clear();
                            if (oneInJson.optJSONObject("extras") != null) {
                                // The loop runs exactly once, because "extras" is a single object,
                                // not an array.
                                for (int k = 0; k < 1; k++) {
                                    JSONObject oneInExtJson = oneInJson.getJSONObject("extras");
                                    LiveScoreCardModel.oneIn.extras extras = new LiveScoreCardModel.oneIn.extras();

                                    extras.setTotal(oneInExtJson.getString("total"));
                                    extras.setByes(oneInExtJson.getString("byes"));
                                    extras.setLegByes(oneInExtJson.getString("legByes"));
                                    extras.setWideBalls(oneInExtJson.getString("wideBalls"));
                                    extras.setNoBalls(oneInExtJson.getString("noBalls"));
                                    extras.setPenalty(oneInExtJson.getString("penalty"));

                                    oneInExtrasList.add(extras);
                                }
                            }

                            oneInFowList.clear();
                            // Wickets are kept in feed order; nothing here sorts them by wicketnbr
                            // or overnbr.
                            for (int k = 0; k < oneInJson.getJSONArray("fow").length(); k++) {
                                JSONObject oneInFowJson = oneInJson.getJSONArray("fow").getJSONObject(k);
                                LiveScoreCardModel.oneIn.fow fow = new LiveScoreCardModel.oneIn.fow();

                                fow.setOutBatsmanId(oneInFowJson.getString("outBatsmanId"));
                                fow.setOutBatsmanName(oneInFowJson.getString("outBatsmanName"));
                                fow.setRun(oneInFowJson.getString("run"));
                                fow.setOvernbr(oneInFowJson.getString("overnbr"));
                                fow.setWicketnbr(oneInFowJson.getString("wicketnbr"));

                                oneInFowList.add(fow);
                            }

                            oneInTotalList.clear();
                            if (oneInJson.optJSONObject("total") != null) {
                                for (int k = 0; k < 1; k++) {
                                    JSONObject oneInTotJson = oneInJson.getJSONObject("total");
                                    LiveScoreCardModel.oneIn.total total = new LiveScoreCardModel.oneIn.total();

                                    total.setRuns(oneInTotJson.getString("runs"));
                                    total.setWickets(oneInTotJson.getString("wickets"));
                                    total.setOvers(oneInTotJson.getString("overs"));
                                    total.setRurrate(oneInTotJson.getString("rurrate"));

                                    oneInTotalList.add(total);
                                }
                            }

                            oneInPowerPlaysList.clear();
                            // The powerplay keys "OverFrom", "OverTo" and "Runs" are capitalised
                            // while "type" is not; the lookups are case-sensitive, so the feed
                            // must match them exactly.
                            for (int k = 0; k < oneInJson.getJSONArray("powerPlays").length(); k++) {
                                JSONObject oneInPowJson = oneInJson.getJSONArray("powerPlays").getJSONObject(k);
                                LiveScoreCardModel.oneIn.powerPlays powerPlays = new LiveScoreCardModel.oneIn.powerPlays();

                                powerPlays.setType(oneInPowJson.getString("type"));
                                powerPlays.setOverFrom(oneInPowJson.getString("OverFrom"));
                                powerPlays.setOverTo(oneInPowJson.getString("OverTo"));
                                powerPlays.setRuns(oneInPowJson.getString("Runs"));

                                oneInPowerPlaysList.add(powerPlays);
                            }

                            if (oneInList != null) {
                                // The oneIn receives the section lists built above and is then
                                // appended to the innings list the model carries.
                                oneIn.setBatsmen(oneInBatsmenList);
                                oneIn.setBowlers(oneInBowlersList);
                                oneIn.setExtras(oneInExtrasList);
                                oneIn.setFow(oneInFowList);
                                oneIn.setTotal(oneInTotalList);
                                oneIn.setPowerPlays(oneInPowerPlaysList);
                                oneInList.add(oneIn);

                            }
                        }


                        if (singleJson.getString("matchId").equals(matchId)) {

                            tracker = Integer.parseInt(singleJson.getString("matchId"));
                            liveScoreCardModel.setOneIn(oneInList);

                            // With two entries that both match, this list holds the same model
                            // twice and its oneInList holds two innings; onPostExecute shows only
                            // the first.
                            liveScoreCardModelsList.add(liveScoreCardModel);

                        }
                    }
                }

                // Empty when no entry matched and non-empty otherwise; a null return comes from
                // the catch paths alone.
                return liveScoreCardModelsList;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached only after a caught exception; onPostExecute treats null as a sign to leave
            // the display as it is.
            return null;
        }

        @Override
        protected void onPostExecute(List<LiveScoreCardModel> result) {
            super.onPostExecute(result);

            if (result != null && !result.isEmpty()) {
                if (result.get(0).getOneIn() == null) {
                    textViewScorecardBatsmen.setText("-");
                } else {
                    textViewScorecardBatsmen.setText("");
                    // The batsmen adapter is given getOneIn(), the innings list itself, and not
                    // one of the section lists that the other adapters receive.
                    liveMatchScorecardAdapter = new LiveMatchScorecardAdapter(getContext(), result.get(0).getOneIn());
                    recyclerViewSquadOne.setAdapter(liveMatchScorecardAdapter);
                }

                // This reads result, not the liveScoreCardModelsList field, which the next tick
                // replaces.
                if (result.get(0).getOneIn().get(0).getNextbatsman() == null) {
                    textViewScorecardNextBatsman.setText("-");
                }else{
                    textViewScorecardNextBatsman.setText(result.get(0).getOneIn().get(0).getNextbatsman());
                }

                // Extras and total get adapters with no null check; the task always sets these
                // lists, and they are empty when the feed lacked the object, so the adapter gets
                // zero rows.
                liveMatchExtrasScorecardAdapter = new LiveMatchExtrasScorecardAdapter(getContext(), result.get(0).getOneIn().get(0).getExtras());
                recyclerViewSquadEOne.setAdapter(liveMatchExtrasScorecardAdapter);

                liveMatchTotalScorecardAdapter = new LiveMatchTotalScorecardAdapter(getContext(), result.get(0).getOneIn().get(0).getTotal());
                recyclerViewSquadTOne.setAdapter(liveMatchTotalScorecardAdapter);

                // Bowlers, fall of wickets and powerplays follow the batsmen pattern: a null list
                // shows "-", while any other list, even an empty one, clears the header and gets a
                // new adapter.
                if (result.get(0).getOneIn().get(0).getBowlers() == null) {
                    textViewScorecardBowler.setText("-");
                } else {
                    textViewScorecardBowler.setText("");
                    liveMatchBowlerScorecardAdapter = new LiveMatchBowlerScorecardAdapter(getContext(), result.get(0).getOneIn().get(0).getBowlers());
                    recyclerViewSquadBOne.setAdapter(liveMatchBowlerScorecardAdapter);
                }

                if (result.get(0).getOneIn().get(0).getFow() == null) {
                        textViewScorecardFall.setText("-");
                } else {
                    textViewScorecardFall.setText("");
                    liveMatchFallScorecardAdapter = new LiveMatchFallScorecardAdapter(getContext(), result.get(0).getOneIn().get(0).getFow());
                    recyclerViewSquadFOne.setAdapter(liveMatchFallScorecardAdapter);
                }

                // Powerplays are the last section; after this the views hold this tick's data
                // until the next result arrives.
                if (result.get(0).getOneIn().get(0).getPowerPlays() == null) {
                    textViewScorecardPower.setText("-");
                } else {
                    textViewScorecardPower.setText("");
                    liveMatchPowerScorecardAdapter = new LiveMatchPowerScorecardAdapter(getContext(), result.get(0).getOneIn().get(0).getPowerPlays());
                    recyclerViewSquadPOne.setAdapter(liveMatchPowerScorecardAdapter);
                }
            }
        }
    }
}
