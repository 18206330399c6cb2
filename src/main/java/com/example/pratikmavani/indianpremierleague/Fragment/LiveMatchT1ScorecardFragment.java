/*
 * Shows the first-innings scorecard of one live match and refreshes it on a timer. A Handler on
 * the main thread runs a self-reposting Runnable that replaces the shared result lists, sets
 * layout managers and starts a new JSONTask. The task downloads one JSON document off the main
 * thread, keeps only the "scoreCard" entry whose "matchId" equals the fragment's "rMatchId"
 * argument, and rebuilds the innings model and its six sub-lists from "inning1". onPostExecute
 * then binds six RecyclerViews and several header TextViews to the first model. onDestroyView
 * removes every pending post, which ends the loop.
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

public class LiveMatchT1ScorecardFragment extends Fragment {

    /**
     * Section headers that show "-" when a section's data is null and are emptied when it has
     * data.
     */
    TextView textViewScorecardBatsmen, textViewScorecardBowler, textViewScorecardFall, textViewScorecardPower;
    LiveMatchScorecardAdapter liveMatchScorecardAdapter;
    LiveMatchBowlerScorecardAdapter liveMatchBowlerScorecardAdapter;
    LiveMatchExtrasScorecardAdapter liveMatchExtrasScorecardAdapter;
    LiveMatchTotalScorecardAdapter liveMatchTotalScorecardAdapter;
    LiveMatchFallScorecardAdapter liveMatchFallScorecardAdapter;
    LiveMatchPowerScorecardAdapter liveMatchPowerScorecardAdapter;
    /**
     * One list per scorecard section, in the same order as the adapters above: batsmen, bowlers,
     * extras, total, fall of wickets, power plays.
     */
    RecyclerView recyclerViewSquadOne,recyclerViewSquadBOne,recyclerViewSquadEOne,recyclerViewSquadTOne,recyclerViewSquadFOne,recyclerViewSquadPOne;
    TextView textViewTitle,textViewliveMatchName,textViewliveMatchSrs,textViewTeamOneName,textViewTeamOneScore,textViewTeamTwoScore,
            textViewMatchTime,textViewTeamTwoName,mWonStatus,textViewScorecardNextBatsman;
    /**
     * Written by JSONTask.doInBackground and read by onPostExecute; the refresh Runnable replaces
     * them with new lists before each fetch.
     */
    List<LiveScoreCardModel> liveScoreCardModelsList;
    List<LiveScoreCardModel.oneIn> oneInList;
    List<LiveScoreCardModel.oneIn.batsmen> oneInBatsmenList;
    List<LiveScoreCardModel.oneIn.bowlers> oneInBowlersList;
    List<LiveScoreCardModel.oneIn.extras> oneInExtrasList;
    List<LiveScoreCardModel.oneIn.fow> oneInFowList;
    List<LiveScoreCardModel.oneIn.total> oneInTotalList;
    List<LiveScoreCardModel.oneIn.powerPlays> oneInPowerPlaysList;

    View view;
    /** Runs the refresh loop; onDestroyView stops it. */
    Handler handler;
    int tracker = 0;
    /**
     * Set from the "rMatchId" argument inside each fetch; it stays null when the fragment has no
     * arguments, and then no entry matches.
     */
    String matchId;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Every view lookup below needs this inflated layout, and the Runnable and the task reach
        // their views through these fields.
        view = inflater.inflate(R.layout.live_match_scorecard_t1_layout, container, false);

        textViewScorecardBatsmen=view.findViewById(R.id.textViewScorecardBatsmen);
        textViewScorecardBowler=view.findViewById(R.id.textViewScorecardBowler);
        textViewScorecardFall=view.findViewById(R.id.textViewScorecardFall);
        textViewScorecardPower=view.findViewById(R.id.textViewScorecardPower);

        recyclerViewSquadOne=view.findViewById(R.id.team_oneliveMatchBatsmenScorecard);
        recyclerViewSquadBOne=view.findViewById(R.id.team_oneliveMatchBowlerScorecard);
        recyclerViewSquadEOne=view.findViewById(R.id.team_oneliveMatchExtrasScorecard);
        recyclerViewSquadTOne=view.findViewById(R.id.team_oneliveMatchTotalScorecard);
        recyclerViewSquadFOne=view.findViewById(R.id.team_oneliveMatchFallOfWicket);
        recyclerViewSquadPOne=view.findViewById(R.id.team_oneliveMatchPowerPlay);

        textViewTitle=view.findViewById(R.id.textViewTitle);
        textViewliveMatchName=view.findViewById(R.id.textViewliveMatchName);
        textViewliveMatchSrs=view.findViewById(R.id.textViewliveMatchSrs);
        textViewTeamOneName=view.findViewById(R.id.textViewTeamOneName);
        textViewTeamOneScore=view.findViewById(R.id.textViewTeamOneScore);
        textViewTeamTwoScore=view.findViewById(R.id.textViewTeamTwoScore);
        textViewMatchTime=view.findViewById(R.id.textViewMatchTime);
        textViewTeamTwoName=view.findViewById(R.id.textViewTeamTwoName);
        mWonStatus=view.findViewById(R.id.textViewMWin);
        textViewScorecardNextBatsman=view.findViewById(R.id.TextViewScorecardNextBatsman);

        // Created on the main thread, so the Runnable, and therefore each task's execute call,
        // runs there too.
        handler = new Handler();
        // Milliseconds before the first fetch; later fetches are spaced by Const.REFRESH_RATE.
        final int delay = 100;

        // The Runnable posts itself again at its end, so it repeats until onDestroyView clears the
        // handler's queue.
        handler.postDelayed(new Runnable() {
            public void run()
            {
                // New lists for each tick, so each fetch builds its result from empty lists and
                // does not append to entries from the previous fetch.
                liveScoreCardModelsList=new ArrayList<>();
                oneInList=new ArrayList<>();
                oneInBatsmenList=new ArrayList<>();
                oneInBowlersList=new ArrayList<>();
                oneInExtrasList = new ArrayList<>();
                oneInFowList=new ArrayList<>();
                oneInTotalList=new ArrayList<>();
                oneInPowerPlaysList=new ArrayList<>();

                // A RecyclerView lays out no rows until it has a layout manager, so each of the
                // six gets a vertical one before any adapter is attached.
                recyclerViewSquadOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadBOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadEOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadTOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadFOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadPOne.setLayoutManager(new LinearLayoutManager(getActivity()));

                // A new task for each tick, because an AsyncTask instance can be executed only
                // once.
                JSONTask jsonTask = new LiveMatchT1ScorecardFragment.JSONTask();
                // The URL is the prefix from Buildaa.INSTANCE.getHttps() followed by a fixed path,
                // so every refresh downloads the same document and filters it locally.
                jsonTask.execute(Buildaa.INSTANCE.getHttps() + "ipl-scores.example/ipl/ipl2019/assets/Json/liveMatchScorecard.json");

                // refresh the scorecard every 15 seconds
                handler.postDelayed(this, Const.REFRESH_RATE);
            }
        }, delay);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The refresh loop ends with the view it fills; a new view starts its own.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Non-static inner class, so it reads and writes the fragment's list fields and views and
     * calls getArguments directly.
     */
    public class JSONTask extends AsyncTask<String,String, List<LiveScoreCardModel>>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }


        /**
         * Returns a list holding the model for the matching entry, an empty list when no entry
         * matches, or null when the download or parsing fails.
         */
        @Override
        protected List<LiveScoreCardModel> doInBackground(String... params)
        {
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            try
            {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));
                // Lines are appended without their line breaks; between JSON tokens a line break
                // is only whitespace, so parsing is unaffected.
                StringBuffer buffer=new StringBuffer();
                String line="";
                while ((line=reader.readLine())!=null)
                {
                    buffer.append(line);
                }
                String finalJson=buffer.toString();
                // A body that is not a JSON object, or that has no "scoreCard" array, throws
                // JSONException, and the task then returns null.
                JSONObject parentObject = new JSONObject(finalJson);
                JSONArray parentArray = parentObject.getJSONArray("scoreCard");

                // Arguments are read again on each fetch, so the id used is whatever the fragment
                // holds when the task runs.
                Bundle bundle = getArguments();
                if(bundle != null)
                {
                    matchId = bundle.getString("rMatchId");
                }

                // Only one model is created per fetch; each matching entry below is attached to
                // this same object.
                LiveScoreCardModel liveScoreCardModel = new LiveScoreCardModel();
                for(int matchCounter=0;matchCounter<parentArray.length();matchCounter++)
                {
                    JSONObject finalObject = parentArray.getJSONObject(matchCounter);
                    String entryMatchId = finalObject.getString("matchId");

                    Log.d("data>>",finalObject.toString());
                    // Exact string match: with "rMatchId" set to "7" and entries whose ids are "5"
                    // and "7", only the second is parsed; an entry with id "07" would not match.
                    if(entryMatchId.equals(matchId))
                    {
                        // "inning1" is one innings, so it is read once.
                        for (int i = 0; i < 1; i++)
                        {
                            JSONObject oneInAry = finalObject.getJSONObject("inning1");

                            // Header fields of the innings are copied as strings; any missing key
                            // throws JSONException and the whole fetch returns null.
                            LiveScoreCardModel.oneIn modelOneIn = new LiveScoreCardModel.oneIn();
                            modelOneIn.setBattingteamid(oneInAry.getString("battingteamid"));
                            modelOneIn.setBattingteam(oneInAry.getString("battingteam"));
                            modelOneIn.setBowlingteamid(oneInAry.getString("bowlingteamid"));
                            modelOneIn.setRuns(oneInAry.getString("runs"));
                            modelOneIn.setWickets(oneInAry.getString("wickets"));
                            modelOneIn.setOvers(oneInAry.getString("overs"));
                            modelOneIn.setInnDesc(oneInAry.getString("innDesc"));
                            modelOneIn.setRR(oneInAry.getString("RR"));
                            modelOneIn.setNextbatsman(oneInAry.getString("nextbatsman"));

                            // Emptied before filling, so the rows of one matching entry are not
                            // appended to the rows of an earlier entry in the same response.
                            oneInBatsmenList.clear();
                            // A JSON array of N batsman objects gives N rows in the same order; an
                            // empty array leaves the list empty.
                            for (int counter = 0; counter < oneInAry.getJSONArray("batsmen").length(); counter++)
                            {
                                JSONObject parentObjectBatsmen = oneInAry.getJSONArray("batsmen").getJSONObject(counter);

                                LiveScoreCardModel.oneIn.batsmen modelOneInBatsmen = new LiveScoreCardModel.oneIn.batsmen();
                                modelOneInBatsmen.setBatsmanId(parentObjectBatsmen.getString("batsmanId"));
                                modelOneInBatsmen.setBatsmanName(parentObjectBatsmen.getString("batsmanName"));
                                modelOneInBatsmen.setOutdescription(parentObjectBatsmen.getString("outdescription"));
                                modelOneInBatsmen.setRun(parentObjectBatsmen.getString("run"));
                                modelOneInBatsmen.setBall(parentObjectBatsmen.getString("ball"));
                                modelOneInBatsmen.setFour(parentObjectBatsmen.getString("four"));
                                modelOneInBatsmen.setSix(parentObjectBatsmen.getString("six"));
                                modelOneInBatsmen.setSr(parentObjectBatsmen.getString("sr"));
                                oneInBatsmenList.add(modelOneInBatsmen);
                            }

                            oneInBowlersList.clear();
                            for (int k = 0; k < oneInAry.getJSONArray("bowlers").length(); k++)
                            {
                                JSONObject parentObjectBowlers = oneInAry.getJSONArray("bowlers").getJSONObject(k);

                                LiveScoreCardModel.oneIn.bowlers modelOneInBowlers = new LiveScoreCardModel.oneIn.bowlers();
                                modelOneInBowlers.setBowlerId(parentObjectBowlers.getString("bowlerId"));
                                modelOneInBowlers.setBowlerName(parentObjectBowlers.getString("bowlerName"));
                                modelOneInBowlers.setOver(parentObjectBowlers.getString("over"));
                                modelOneInBowlers.setMaiden(parentObjectBowlers.getString("maiden"));
                                modelOneInBowlers.setRun(parentObjectBowlers.getString("run"));
                                modelOneInBowlers.setWicket(parentObjectBowlers.getString("wicket"));
                                modelOneInBowlers.setNoball(parentObjectBowlers.getString("noball"));
                                modelOneInBowlers.setWideball(parentObjectBowlers.getString("wideball"));
                                modelOneInBowlers.setSr(parentObjectBowlers.getString("sr"));
                                oneInBowlersList.add(modelOneInBowlers);
                            }

                            oneInExtrasList.clear();
                            // Extras is optional: when the key is absent or is not an object,
                            // optJSONObject returns null and the list stays empty instead of the
                            // fetch failing.
                            if(oneInAry.optJSONObject("extras") != null)
                            {
                                // At most one extras row is added, because "extras" is a single
                                // object and not an array.
                                for (int k = 0; k < 1; k++)
                                {
                                    JSONObject parentObjectExtras = oneInAry.getJSONObject("extras");

                                    LiveScoreCardModel.oneIn.extras modelOneInExtras = new LiveScoreCardModel.oneIn.extras();
                                    modelOneInExtras.setTotal(parentObjectExtras.getString("total"));
                                    modelOneInExtras.setByes(parentObjectExtras.getString("byes"));
                                    modelOneInExtras.setLegByes(parentObjectExtras.getString("legByes"));
                                    modelOneInExtras.setWideBalls(parentObjectExtras.getString("wideBalls"));
                                    modelOneInExtras.setNoBalls(parentObjectExtras.getString("noBalls"));
                                    modelOneInExtras.setPenalty(parentObjectExtras.getString("penalty"));
                                    oneInExtrasList.add(modelOneInExtras);
                                }
                            }

                            // Unlike extras and total, "fow" and "powerPlays" are required arrays,
                            // and the absence of either makes the whole fetch fail.
                            oneInFowList.clear();
                            for (int k = 0; k < oneInAry.getJSONArray("fow").length(); k++)
                            {
                                JSONObject parentObjectFow = oneInAry.getJSONArray("fow").getJSONObject(k);

                                LiveScoreCardModel.oneIn.fow modelOneInFow = new LiveScoreCardModel.oneIn.fow();
                                modelOneInFow.setOutBatsmanId(parentObjectFow.getString("outBatsmanId"));
                                modelOneInFow.setOutBatsmanName(parentObjectFow.getString("outBatsmanName"));
                                modelOneInFow.setRun(parentObjectFow.getString("run"));
                                modelOneInFow.setOvernbr(parentObjectFow.getString("overnbr"));
                                modelOneInFow.setWicketnbr(parentObjectFow.getString("wicketnbr"));
                                oneInFowList.add(modelOneInFow);
                            }

                            oneInTotalList.clear();
                            // Total follows the same optional single-object rule as extras and
                            // yields zero or one row.
                            if(oneInAry.optJSONObject("total") != null)
                            {
                                for (int k = 0; k < 1; k++)
                                {
                                    JSONObject parentObjectTotal = oneInAry.getJSONObject("total");

                                    LiveScoreCardModel.oneIn.total modelOneInTotal = new LiveScoreCardModel.oneIn.total();
                                    modelOneInTotal.setRuns(parentObjectTotal.getString("runs"));
                                    modelOneInTotal.setWickets(parentObjectTotal.getString("wickets"));
                                    modelOneInTotal.setOvers(parentObjectTotal.getString("overs"));
                                    modelOneInTotal.setRurrate(parentObjectTotal.getString("rurrate"));
                                    oneInTotalList.add(modelOneInTotal);
                                }
                            }

                            // Each power-play object becomes one row with its type, over range and
                            // runs.
                            oneInPowerPlaysList.clear();
                            for (int k = 0; k < oneInAry.getJSONArray("powerPlays").length(); k++)
                            {
                                JSONObject parentObjectPowerPlay = oneInAry.getJSONArray("powerPlays").getJSONObject(k);

                                LiveScoreCardModel.oneIn.powerPlays modelOneInPowerPlay = new LiveScoreCardModel.oneIn.powerPlays();
                                modelOneInPowerPlay.setType(parentObjectPowerPlay.getString("type"));
                                modelOneInPowerPlay.setOverFrom(parentObjectPowerPlay.getString("OverFrom"));
                                modelOneInPowerPlay.setOverTo(parentObjectPowerPlay.getString("OverTo"));
                                modelOneInPowerPlay.setRuns(parentObjectPowerPlay.getString("Runs"));
                                oneInPowerPlaysList.add(modelOneInPowerPlay);
                            }

                            if(oneInList != null)
                            {
                                // Attaches the six filled lists to the innings before the innings
                                // joins oneInList.
                                modelOneIn.setBatsmen(oneInBatsmenList);
                                modelOneIn.setBowlers(oneInBowlersList);
                                modelOneIn.setExtras(oneInExtrasList);
                                modelOneIn.setFow(oneInFowList);
                                modelOneIn.setTotal(oneInTotalList);
                                modelOneIn.setPowerPlays(oneInPowerPlaysList);

                                oneInList.add(modelOneIn);
                            }
                        }
                        // The innings list goes onto the shared model, and the model is added to
                        // the result; two entries with the same id would add the same model object
                        // twice.
                        if(entryMatchId.equals(matchId))
                        {
                            // Stores the numeric form of the matched id; parseInt accepts only an
                            // optionally signed decimal integer string.
                            tracker = Integer.parseInt(entryMatchId);
                            liveScoreCardModel.setOneIn(oneInList);
                            liveScoreCardModelsList.add(liveScoreCardModel);
                        }
                    }
                }
                // After a successful parse this returns here; the finally block below still runs
                // before the value reaches onPostExecute.
                return liveScoreCardModelsList;
            }
            catch (MalformedURLException e)
            {
                // Each failure is only logged and then falls through to the null return after the
                // finally block.
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            finally
            {
                // Runs on the success path and on every caught failure, releasing the connection
                // and the reader whether or not parsing finished.
                if (connection != null)
                {
                    connection.disconnect();
                }
                try
                {
                    if (reader != null)
                    {
                        reader.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // Reached only after a caught exception; onPostExecute treats null as having nothing
            // to show.
            return null;
        }

        @Override
        protected void onPostExecute(List<LiveScoreCardModel> result)
        {
            super.onPostExecute(result);
            // A failed fetch (null) or a fetch without a matching entry (empty) leaves the
            // scorecard as the previous refresh left it.
            if (result != null && result.size() > 0)
            {
                if (result.get(0).getOneIn() == null)
                {
                    textViewScorecardBatsmen.setText("-");
                } else {
                    textViewScorecardBatsmen.setText("");

                    // This adapter receives the innings list from getOneIn rather than the batsmen
                    // list.
                    liveMatchScorecardAdapter = new LiveMatchScorecardAdapter(getContext(),result.get(0).getOneIn());
                    recyclerViewSquadOne.setAdapter(liveMatchScorecardAdapter);
                }
                // The next-batsman line comes from the first innings and shows "-" when that value
                // is null.
                if (result.get(0).getOneIn().get(0).getNextbatsman() == null)
                {
                    textViewScorecardNextBatsman.setText("-");
                } else {
                    textViewScorecardNextBatsman.setText(result.get(0).getOneIn().get(0).getNextbatsman());

                }

                // Extras and total are bound without a null check; when the response lacked that
                // object, the list handed over is empty.
                liveMatchExtrasScorecardAdapter = new LiveMatchExtrasScorecardAdapter(getContext(),result.get(0).getOneIn().get(0).getExtras());
                recyclerViewSquadEOne.setAdapter(liveMatchExtrasScorecardAdapter);

                liveMatchTotalScorecardAdapter = new LiveMatchTotalScorecardAdapter(getContext(),result.get(0).getOneIn().get(0).getTotal());
                recyclerViewSquadTOne.setAdapter(liveMatchTotalScorecardAdapter);

                // Bowlers, fall of wickets and power plays share one rule: null shows "-" in the
                // header, and otherwise the header is emptied and a new adapter replaces the old
                // one.
                if (result.get(0).getOneIn().get(0).getBowlers() == null)
                {
                    textViewScorecardBowler.setText("-");
                } else
                {
                    textViewScorecardBowler.setText("");
                    liveMatchBowlerScorecardAdapter = new LiveMatchBowlerScorecardAdapter(getContext(),result.get(0).getOneIn().get(0).getBowlers());
                    recyclerViewSquadBOne.setAdapter(liveMatchBowlerScorecardAdapter);
                }

                if (result.get(0).getOneIn().get(0).getFow() == null)
                {
                    textViewScorecardFall.setText("-");
                } else {
                    textViewScorecardFall.setText("");

                    liveMatchFallScorecardAdapter = new LiveMatchFallScorecardAdapter(getContext(),result.get(0).getOneIn().get(0).getFow());
                    recyclerViewSquadFOne.setAdapter(liveMatchFallScorecardAdapter);
                }
                // Power plays come last; each refresh builds new adapters for every section
                // instead of updating the existing ones.
                if (result.get(0).getOneIn().get(0).getPowerPlays() == null)
                {
                    textViewScorecardPower.setText("-");
                } else {
                    textViewScorecardPower.setText("");

                    liveMatchPowerScorecardAdapter = new LiveMatchPowerScorecardAdapter(getContext(),result.get(0).getOneIn().get(0).getPowerPlays());
                    recyclerViewSquadPOne.setAdapter(liveMatchPowerScorecardAdapter);
                }
            }
        }
    }
}
