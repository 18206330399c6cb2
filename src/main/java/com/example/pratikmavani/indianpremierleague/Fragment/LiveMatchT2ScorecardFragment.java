/*
 * Shows the "inning2" part of a live match's scorecard and keeps it current by polling a JSON
 * feed. The feed entry used is the one whose matchId equals the "rMatchId" argument. onCreateView
 * binds the views and starts a Handler loop on the main thread; each tick resets the list fields
 * and starts a JSONTask. The task downloads and parses the feed into LiveScoreCardModel objects
 * kept in the fragment's list fields, then onPostExecute hands those lists to six RecyclerView
 * adapters and one TextView. The loop runs until onDestroyView removes its callbacks.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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

/**
 * Parse results live in fields shared by the main-thread refresh loop and the background task.
 * Each tick assigns new lists before starting a task, and the task fills whichever lists the
 * fields hold while it runs.
 */
public class LiveMatchT2ScorecardFragment extends Fragment {
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View view;
    /** Runs the refresh loop; onDestroyView stops it. */
    Handler handler;
    /**
     * In field order these show batsmen, bowlers, extras, total, fall of wickets and power plays,
     * matching the ids bound in onCreateView.
     */
    RecyclerView recyclerViewSquadOne,recyclerViewSquadBOne,recyclerViewSquadEOne,recyclerViewSquadTOne,recyclerViewSquadFOne,recyclerViewSquadPOne;
    /**
     * Gets one oneIn per matching feed entry. onPostExecute passes this whole list to the batsmen
     * adapter but reads only its first element for every other section.
     */
    List<LiveScoreCardModel.oneIn> oneInList;
    /**
     * Per-section lists for the matched innings. They are cleared and refilled for each matching
     * entry, then attached to that entry's oneIn.
     */
    List<LiveScoreCardModel.oneIn.batsmen> oneInBatsmenList;
    List<LiveScoreCardModel.oneIn.bowlers> oneInBowlersList;
    List<LiveScoreCardModel.oneIn.fow> oneInFowList;
    List<LiveScoreCardModel.oneIn.powerPlays> oneInPowerPlaysList;
    List<LiveScoreCardModel.oneIn.extras> oneInExtrasList;
    List<LiveScoreCardModel.oneIn.total> oneInTotalList;

    List<LiveScoreCardModel.twoIn> twoInList;
    List<LiveScoreCardModel.twoIn.batsmen> twoInBatsmenList;
    List<LiveScoreCardModel.twoIn.bowlers> twoInBowlersList;
    List<LiveScoreCardModel.twoIn.fow> twoInFowList;
    List<LiveScoreCardModel.twoIn.powerPlays> twoInPowerPlaysList;
    List<LiveScoreCardModel.twoIn.extras> twoInExtrasList;
    List<LiveScoreCardModel.twoIn.total> twoInTotalList;

    /**
     * Result of a task: one element per matching feed entry, all of them the same
     * LiveScoreCardModel instance created in doInBackground.
     */
    List<LiveScoreCardModel> liveScoreCardModelsList;
    /**
     * Adapters are rebuilt on each refresh that returns data, replacing the previous ones on the
     * RecyclerViews.
     */
    LiveMatchScorecardAdapter liveMatchScorecardAdapter;
    LiveMatchBowlerScorecardAdapter liveMatchBowlerScorecardAdapter;
    LiveMatchExtrasScorecardAdapter liveMatchExtrasScorecardAdapter;
    LiveMatchFallScorecardAdapter liveMatchFallScorecardAdapter;
    LiveMatchPowerScorecardAdapter liveMatchPowerScorecardAdapter;
    LiveMatchTotalScorecardAdapter liveMatchTotalScorecardAdapter;

    TextView textViewTitle,textViewliveMatchName,textViewliveMatchSrs,textViewTeamOneName,textViewTeamOneScore,textViewTeamTwoScore,textViewMatchTime,textViewTeamTwoName,textViewTeamOneNameScoreList,mWonStatus,textViewScorecardNextBatsman;
    /**
     * Read from the arguments inside doInBackground on every run. It stays null when there are no
     * arguments, so no feed entry matches and nothing is shown.
     */
    String matchId;
    /**
     * Holds the matched entry's id after Integer.parseInt, so a matching matchId has to be a
     * decimal integer string such as "9".
     */
    int tracker=0;
    /**
     * A public no-argument constructor lets the framework re-create the fragment itself. The match
     * id therefore comes through the arguments bundle, not through a constructor.
     */
    public LiveMatchT2ScorecardFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.live_match_scorecard_t1_layout, container, false);
        recyclerViewSquadOne = view.findViewById(R.id.team_oneliveMatchBatsmenScorecard);
        recyclerViewSquadBOne = view.findViewById(R.id.team_oneliveMatchBowlerScorecard);
        recyclerViewSquadEOne = view.findViewById(R.id.team_oneliveMatchExtrasScorecard);
        recyclerViewSquadTOne = view.findViewById(R.id.team_oneliveMatchTotalScorecard);
        recyclerViewSquadFOne = view.findViewById(R.id.team_oneliveMatchFallOfWicket);
        recyclerViewSquadPOne = view.findViewById(R.id.team_oneliveMatchPowerPlay);
        textViewTitle = view.findViewById(R.id.textViewTitle);
        textViewliveMatchName = view.findViewById(R.id.textViewliveMatchName);
        textViewliveMatchSrs = view.findViewById(R.id.textViewliveMatchSrs);
        textViewTeamOneName = view.findViewById(R.id.textViewTeamOneName);
        textViewTeamOneScore = view.findViewById(R.id.textViewTeamOneScore);
        textViewTeamTwoScore = view.findViewById(R.id.textViewTeamTwoScore);
        textViewMatchTime = view.findViewById(R.id.textViewMatchTime);
        textViewTeamTwoName = view.findViewById(R.id.textViewTeamTwoName);
        mWonStatus = view.findViewById(R.id.textViewMWin);
        textViewScorecardNextBatsman = view.findViewById(R.id.TextViewScorecardNextBatsman);
        // Created on the main thread here, so the Handler posts to the main looper; run() can
        // touch views and start the AsyncTask from there.
        handler = new Handler();
        // Reload the scorecard now and then every 15 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A new result list each tick stops liveScoreCardModelsList from growing across
                // refreshes, because the task only ever appends to it.
                liveScoreCardModelsList = new ArrayList<>();

                oneInList = new ArrayList<>();
                oneInBatsmenList = new ArrayList<>();
                oneInBowlersList = new ArrayList<>();
                oneInExtrasList = new ArrayList<>();
                oneInFowList = new ArrayList<>();
                oneInTotalList = new ArrayList<>();
                oneInPowerPlaysList = new ArrayList<>();

                twoInList = new ArrayList<>();
                twoInBatsmenList = new ArrayList<>();
                twoInBowlersList = new ArrayList<>();
                twoInExtrasList = new ArrayList<>();
                twoInFowList = new ArrayList<>();
                twoInTotalList = new ArrayList<>();
                twoInPowerPlaysList = new ArrayList<>();
                // Layout managers are replaced on every tick, not only the first, because they are
                // set inside the repeating Runnable.
                recyclerViewSquadOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadBOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadEOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadTOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadFOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadPOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                // An AsyncTask instance can run only once, so each tick builds a new one.
                // execute() is called here on the main thread, as AsyncTask requires.
                LiveMatchT2ScorecardFragment.JSONTask jsonTask = new LiveMatchT2ScorecardFragment.JSONTask();
                // The whole feed is fetched on each tick; choosing the match happens only after
                // parsing, by comparing matchId.
                String url = Buildaa.INSTANCE.getHttps() + "scores.example/ipl/ipl2019/assets/Json/liveMatchScorecard.json";
                jsonTask.execute(url);
                // Re-posting this same Runnable keeps the loop going. The delay counts from when
                // this tick ran, not from when the download finishes.
                handler.postDelayed(this, Const.REFRESH_RATE);
            }
        }, 100);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refresh loop ends with the view it fills; a new view starts its own.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Takes the feed URL as its only parameter. It returns the parsed list, empty when no entry
     * matched, or null when a download or parse error was caught.
     */
    public class JSONTask extends AsyncTask<String, String, List<LiveScoreCardModel>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<LiveScoreCardModel> doInBackground(String... strings) {
            // Kept outside the try block so the finally block can release both, whichever step
            // failed.
            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                URL url = new URL(strings[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // HttpURLConnection throws an IOException here for error status codes such as 404,
                // which leads to the null result.
                InputStream stream = connection.getInputStream();

                reader = new BufferedReader(new InputStreamReader(stream));

                // Lines are appended with no separator between them; JSON parsing doesn't depend
                // on line breaks between tokens.
                StringBuffer buffer = new StringBuffer();
                String line = "";

                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                String finalJson = buffer.toString();

                JSONObject parentObject = new JSONObject(finalJson);
                // The root must be an object with a "scoreCard" array. Otherwise a JSONException
                // is thrown and the task returns null.
                JSONArray parentArray = parentObject.getJSONArray("scoreCard");
                // getArguments is read on the worker thread on every run, so matchId reflects the
                // current arguments at the time of each refresh.
                Bundle bundle = getArguments();
                if(bundle != null){
                    matchId = bundle.getString("rMatchId");
                }
                // One model for the whole loop: if two entries match, liveScoreCardModelsList
                // holds this same instance twice, and its oneIn list holds both innings objects.
                LiveScoreCardModel liveScoreCardModel = new LiveScoreCardModel();
                // Example: with entries whose matchId is "7" and "9" and an argument of "9", only
                // the second entry is parsed, and the result has one element.
                for(int i=0; i<parentArray.length(); i++){
                    JSONObject finalObject = parentArray.getJSONObject(i);
                    // getString throws if an entry lacks "matchId". That aborts the whole parse,
                    // not just this entry, and the task returns null.
                    String entryMatchId = finalObject.getString("matchId");
                    Log.d("data>>",finalObject.toString());
                    JSONObject inning2 = null;
                    if(entryMatchId.equals(matchId)) {
                        // "inning2" is one innings, so it is read once and adds one oneIn.
                        for (int q = 0; q < 1; q++) {
                            // Every key read here with getString, getJSONObject or getJSONArray is
                            // required. A missing one throws JSONException and discards the whole
                            // refresh; extras is the only optional part.
                            inning2 = finalObject.getJSONObject("inning2");
                            LiveScoreCardModel.oneIn oneIn = new LiveScoreCardModel.oneIn();
                            oneIn.setBattingteamid(inning2.getString("battingteamid"));
                            oneIn.setBattingteam(inning2.getString("battingteam"));
                            oneIn.setBowlingteamid(inning2.getString("bowlingteamid"));
                            oneIn.setRuns(inning2.getString("runs"));
                            oneIn.setWickets(inning2.getString("wickets"));
                            oneIn.setOvers(inning2.getString("overs"));
                            oneIn.setInnDesc(inning2.getString("innDesc"));
                            oneIn.setRR(inning2.getString("RR"));
                            oneIn.setNextbatsman(inning2.getString("nextbatsman"));
                            // The batsmen, bowlers, extras, fow, total and powerPlays lists are
                            // the fragment's fields, cleared and refilled here.
                            oneInBatsmenList.clear();
                            for (int j = 0; j < inning2.getJSONArray("batsmen").length(); j++) {
                                JSONObject batsmanObject = inning2.getJSONArray("batsmen").getJSONObject(j);
                                LiveScoreCardModel.oneIn.batsmen batsmen = new LiveScoreCardModel.oneIn.batsmen();
                                // getString also returns numbers as text, so a JSON run count of
                                // 45 is stored as "45".
                                batsmen.setBatsmanId(batsmanObject.getString("batsmanId"));
                                batsmen.setBatsmanName(batsmanObject.getString("batsmanName"));
                                batsmen.setOutdescription(batsmanObject.getString("outdescription"));
                                batsmen.setRun(batsmanObject.getString("run"));
                                batsmen.setBall(batsmanObject.getString("ball"));
                                batsmen.setFour(batsmanObject.getString("four"));
                                batsmen.setSix(batsmanObject.getString("six"));
                                batsmen.setSr(batsmanObject.getString("sr"));
                                oneInBatsmenList.add(batsmen);
                            }
                            oneInBowlersList.clear();
                            for (int j = 0; j < inning2.getJSONArray("bowlers").length(); j++) {
                                JSONObject bowlerObject = inning2.getJSONArray("bowlers").getJSONObject(j);
                                LiveScoreCardModel.oneIn.bowlers bowlers = new LiveScoreCardModel.oneIn.bowlers();
                                bowlers.setBowlerId(bowlerObject.getString("bowlerId"));
                                bowlers.setBowlerName(bowlerObject.getString("bowlerName"));
                                bowlers.setOver(bowlerObject.getString("over"));
                                bowlers.setMaiden(bowlerObject.getString("maiden"));
                                bowlers.setRun(bowlerObject.getString("run"));
                                bowlers.setWicket(bowlerObject.getString("wicket"));
                                bowlers.setNoball(bowlerObject.getString("noball"));
                                bowlers.setWideball(bowlerObject.getString("wideball"));
                                bowlers.setSr(bowlerObject.getString("sr"));
                                oneInBowlersList.add(bowlers);
                            }
                            oneInExtrasList.clear();
                            // optJSONObject returns null when "extras" is missing or isn't an
                            // object. In that case the extras list stays empty and its adapter
                            // gets an empty list.
                            if(inning2.optJSONObject("extras") != null) {
                                for (int j = 0; j < 1; j++) {
                                    JSONObject extrasObject = inning2.getJSONObject("extras");
                                    LiveScoreCardModel.oneIn.extras extras = new LiveScoreCardModel.oneIn.extras();
                                    extras.setTotal(extrasObject.getString("total"));
                                    extras.setByes(extrasObject.getString("byes"));
                                    extras.setLegByes(extrasObject.getString("legByes"));
                                    extras.setWideBalls(extrasObject.getString("wideBalls"));
                                    extras.setNoBalls(extrasObject.getString("noBalls"));
                                    extras.setPenalty(extrasObject.getString("penalty"));
                                    oneInExtrasList.add(extras);
                                }
                            }
                            // An empty "fow" array, for example before any wicket has fallen,
                            // leaves the list empty rather than failing.
                            oneInFowList.clear();
                            for (int j = 0; j < inning2.getJSONArray("fow").length(); j++) {
                                JSONObject fowObject = inning2.getJSONArray("fow").getJSONObject(j);
                                LiveScoreCardModel.oneIn.fow fow = new LiveScoreCardModel.oneIn.fow();
                                fow.setOutBatsmanId(fowObject.getString("outBatsmanId"));
                                fow.setOutBatsmanName(fowObject.getString("outBatsmanName"));
                                fow.setRun(fowObject.getString("run"));
                                fow.setOvernbr(fowObject.getString("overnbr"));
                                fow.setWicketnbr(fowObject.getString("wicketnbr"));
                                oneInFowList.add(fow);
                            }
                            oneInTotalList.clear();
                            // Runs once: "total" is a single required object, so the list always
                            // has exactly one element here.
                            for (int j = 0; j < 1; j++) {
                                JSONObject totalObject = inning2.getJSONObject("total");
                                LiveScoreCardModel.oneIn.total total = new LiveScoreCardModel.oneIn.total();
                                total.setRuns(totalObject.getString("runs"));
                                total.setWickets(totalObject.getString("wickets"));
                                total.setOvers(totalObject.getString("overs"));
                                total.setRurrate(totalObject.getString("rurrate"));
                                oneInTotalList.add(total);
                            }

                            oneInPowerPlaysList.clear();
                            // Power play keys are read with capitalised names ("OverFrom",
                            // "OverTo", "Runs"), unlike the other sections, and must match the
                            // feed's spelling.
                            for (int j = 0; j < inning2.getJSONArray("powerPlays").length(); j++) {
                                JSONObject powerPlayObject = inning2.getJSONArray("powerPlays").getJSONObject(j);
                                LiveScoreCardModel.oneIn.powerPlays powerPlays = new LiveScoreCardModel.oneIn.powerPlays();
                                powerPlays.setType(powerPlayObject.getString("type"));
                                powerPlays.setOverFrom(powerPlayObject.getString("OverFrom"));
                                powerPlays.setOverTo(powerPlayObject.getString("OverTo"));
                                powerPlays.setRuns(powerPlayObject.getString("Runs"));
                                oneInPowerPlaysList.add(powerPlays);
                            }
                            // run() assigns oneInList before starting each task, so this branch is
                            // taken, and the section lists are attached to the new oneIn.
                            if(oneInList != null) {
                                oneIn.setBatsmen(oneInBatsmenList);
                                oneIn.setBowlers(oneInBowlersList);
                                oneIn.setExtras(oneInExtrasList);
                                oneIn.setFow(oneInFowList);
                                oneIn.setTotal(oneInTotalList);
                                oneIn.setPowerPlays(oneInPowerPlaysList);
                                oneInList.add(oneIn);
                            }
                        }
                    }
                    // Records the entry only after its innings has been parsed. A JSONException
                    // above means this line is never reached for that entry.
                    if(entryMatchId.equals(matchId)) {
                        tracker = Integer.parseInt(entryMatchId);
                        liveScoreCardModel.setOneIn(oneInList);
                        liveScoreCardModelsList.add(liveScoreCardModel);
                    }
                }
                // Empty rather than null when nothing matched, for example when there are no
                // arguments. onPostExecute then leaves the screen unchanged.
                return liveScoreCardModelsList;
            }  catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }catch (JSONException e) {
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
            // Reached only after one of the caught exceptions has been printed.
            return null;
        }

        @Override
        protected void onPostExecute(List<LiveScoreCardModel> liveScoreCardModels) {
            super.onPostExecute(liveScoreCardModels);
            if(liveScoreCardModels != null && !liveScoreCardModels.isEmpty()) {
                // The batsmen RecyclerView gets the whole oneIn list, while the sections below
                // read their own lists from the first oneIn only.
                liveMatchScorecardAdapter = new LiveMatchScorecardAdapter(getContext(), liveScoreCardModels.get(0).getOneIn());
                recyclerViewSquadOne.setAdapter(liveMatchScorecardAdapter);
                // Shows "-" when the model's getter returns null; any other value, including an
                // empty string, is shown as given.
                if(liveScoreCardModels.get(0).getOneIn().get(0).getNextbatsman() == null){
                    textViewScorecardNextBatsman.setText("-");
                }else{
                    textViewScorecardNextBatsman.setText(liveScoreCardModels.get(0).getOneIn().get(0).getNextbatsman());
                }

                // This list may be empty when the feed had no extras object for the innings.
                liveMatchExtrasScorecardAdapter = new LiveMatchExtrasScorecardAdapter(getContext(), liveScoreCardModels.get(0).getOneIn().get(0).getExtras());
                recyclerViewSquadEOne.setAdapter(liveMatchExtrasScorecardAdapter);

                liveMatchTotalScorecardAdapter = new LiveMatchTotalScorecardAdapter(getContext(), liveScoreCardModels.get(0).getOneIn().get(0).getTotal());
                recyclerViewSquadTOne.setAdapter(liveMatchTotalScorecardAdapter);

                liveMatchBowlerScorecardAdapter = new LiveMatchBowlerScorecardAdapter(getContext(), liveScoreCardModels.get(0).getOneIn().get(0).getBowlers());
                recyclerViewSquadBOne.setAdapter(liveMatchBowlerScorecardAdapter);

                // Fall-of-wicket rows come in feed order, since the parse loop appends them by
                // array index.
                liveMatchFallScorecardAdapter = new LiveMatchFallScorecardAdapter(getContext(), liveScoreCardModels.get(0).getOneIn().get(0).getFow());
                recyclerViewSquadFOne.setAdapter(liveMatchFallScorecardAdapter);

                liveMatchPowerScorecardAdapter = new LiveMatchPowerScorecardAdapter(getContext(), liveScoreCardModels.get(0).getOneIn().get(0).getPowerPlays());
                recyclerViewSquadPOne.setAdapter(liveMatchPowerScorecardAdapter);

            }
        }
    }
}
