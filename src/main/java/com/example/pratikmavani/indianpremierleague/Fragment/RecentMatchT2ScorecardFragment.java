/*
 * Shows the second-innings scorecard of a recent match and refreshes it on a timer. onCreateView
 * binds the views and starts a Handler loop. On each tick the loop replaces the shared model
 * lists, sets layout managers and launches a JSONTask, then reschedules itself. The task downloads
 * one JSON file, picks the "scoreCard" entry whose "matchId" equals the "rMatchId" argument and
 * fills the shared oneIn lists from its "inning2" object. onPostExecute then binds six adapters:
 * batsmen, bowlers, extras, total, fall of wickets and power plays.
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

/**
 * Fragment whose fields are shared between the UI-thread refresh loop, which creates the lists,
 * and JSONTask, which fills them on a background thread and reads them back in onPostExecute.
 */
public class RecentMatchT2ScorecardFragment extends Fragment{

    View view;
    /** Runs the refresh loop; onDestroyView stops it. */
    Handler handler;

    RecyclerView recyclerViewSquadOne, recyclerViewSquadBOne, recyclerViewSquadEOne,
            recyclerViewSquadTOne, recyclerViewSquadFOne, recyclerViewSquadPOne;

    LiveMatchScorecardAdapter liveMatchScorecardAdapter;
    LiveMatchBowlerScorecardAdapter liveMatchBowlerScorecardAdapter;
    LiveMatchExtrasScorecardAdapter liveMatchExtrasScorecardAdapter;
    LiveMatchTotalScorecardAdapter liveMatchTotalScorecardAdapter;
    LiveMatchFallScorecardAdapter liveMatchFallScorecardAdapter;
    LiveMatchPowerScorecardAdapter liveMatchPowerScorecardAdapter;

    /**
     * Result list returned by doInBackground; it is recreated on every tick, so each download
     * starts from an empty list.
     */
    List<LiveScoreCardModel> liveScoreCardModelsList;

    /**
     * Parsed innings models; only the oneIn family of lists is filled by the parsing code below.
     */
    List<LiveScoreCardModel.oneIn> oneInList;
    List<LiveScoreCardModel.oneIn.batsmen> oneInBatsmenList;
    List<LiveScoreCardModel.oneIn.bowlers> oneInBowlersList;
    List<LiveScoreCardModel.oneIn.extras> oneInExtrasList;
    List<LiveScoreCardModel.oneIn.fow> oneInFowList;
    List<LiveScoreCardModel.oneIn.total> oneInTotalList;
    List<LiveScoreCardModel.oneIn.powerPlays> oneInPowerPlaysList;

    List<LiveScoreCardModel.twoIn> twoInList;
    List<LiveScoreCardModel.twoIn.batsmen> twoInBatsmenList;
    List<LiveScoreCardModel.twoIn.bowlers> twoInBowlersList;
    List<LiveScoreCardModel.twoIn.extras> twoInExtrasList;
    List<LiveScoreCardModel.twoIn.fow> twoInFowList;
    List<LiveScoreCardModel.twoIn.total> twoInTotalList;
    List<LiveScoreCardModel.twoIn.powerPlays> twoInPowerPlaysList;

    TextView textViewTitle, textViewliveMatchName, textViewliveMatchSrs, textViewTeamOneName,
            textViewTeamTwoName, textViewTeamOneScore,  textViewTeamOneNameScoreList,
            textViewTeamTwoScore, textViewMatchTime, textViewScorecardNextBatsman,
            mWonStatus;
    /**
     * Filled from the fragment arguments inside doInBackground and compared as a string with each
     * entry's "matchId"; while no argument has been read it stays null and no entry matches.
     */
    String matchId;
    /**
     * Holds the numeric form of the last matched match id, set during parsing.
     */
    int tracker= 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The header views are looked up once here; of them, only the next-batsman view gets text,
        // in onPostExecute.
        view = inflater.inflate(R.layout.live_match_scorecard_t1_layout, container, false);

        //Recyclerview
        recyclerViewSquadOne = view.findViewById(R.id.team_oneliveMatchBatsmenScorecard);
        recyclerViewSquadBOne = view.findViewById(R.id.team_oneliveMatchBowlerScorecard);
        recyclerViewSquadEOne = view.findViewById(R.id.team_oneliveMatchExtrasScorecard);
        recyclerViewSquadTOne = view.findViewById(R.id.team_oneliveMatchTotalScorecard);
        recyclerViewSquadFOne = view.findViewById(R.id.team_oneliveMatchFallOfWicket);
        recyclerViewSquadPOne = view.findViewById(R.id.team_oneliveMatchPowerPlay);

        //TextView Header
        textViewTitle= view.findViewById(R.id.textViewTitle);
        textViewliveMatchName= view.findViewById(R.id.textViewliveMatchName);
        textViewliveMatchSrs= view.findViewById(R.id.textViewliveMatchSrs);
        textViewTeamOneName= view.findViewById(R.id.textViewTeamOneName);
        textViewTeamOneScore= view.findViewById(R.id.textViewTeamOneScore);
        textViewTeamTwoScore= view.findViewById(R.id.textViewTeamTwoScore);
        textViewMatchTime= view.findViewById(R.id.textViewMatchTime);
        textViewTeamTwoName= view.findViewById(R.id.textViewTeamTwoName);
        mWonStatus= view.findViewById(R.id.textViewMWin);
        textViewScorecardNextBatsman = view.findViewById(R.id.TextViewScorecardNextBatsman);


        // Reload the scorecard every 15 seconds
        handler = new Handler();
        // The first run comes 100 ms after the view is created; each run then posts itself again,
        // so the loop continues until onDestroyView removes the callbacks.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // New lists are made before the task starts, so the task appends into empty lists
                // rather than into the rows of the previous refresh.
                liveScoreCardModelsList = new ArrayList<LiveScoreCardModel>();

                oneInList = new ArrayList<LiveScoreCardModel.oneIn>();
                oneInBatsmenList = new ArrayList<LiveScoreCardModel.oneIn.batsmen>();
                oneInBowlersList = new ArrayList<LiveScoreCardModel.oneIn.bowlers>();
                oneInExtrasList = new ArrayList<LiveScoreCardModel.oneIn.extras>();
                oneInFowList = new ArrayList<LiveScoreCardModel.oneIn.fow>();
                oneInTotalList = new ArrayList<LiveScoreCardModel.oneIn.total>();
                oneInPowerPlaysList = new ArrayList<LiveScoreCardModel.oneIn.powerPlays>();

                twoInList = new ArrayList<LiveScoreCardModel.twoIn>();
                twoInBatsmenList = new ArrayList<LiveScoreCardModel.twoIn.batsmen>();
                twoInBowlersList = new ArrayList<LiveScoreCardModel.twoIn.bowlers>();
                twoInExtrasList = new ArrayList<LiveScoreCardModel.twoIn.extras>();
                twoInFowList = new ArrayList<LiveScoreCardModel.twoIn.fow>();
                twoInTotalList = new ArrayList<LiveScoreCardModel.twoIn.total>();
                twoInPowerPlaysList = new ArrayList<LiveScoreCardModel.twoIn.powerPlays>();

                // Layout managers are set again on every tick, before the adapters from
                // onPostExecute are attached.
                recyclerViewSquadOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadBOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadEOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadTOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadFOne.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerViewSquadPOne.setLayoutManager(new LinearLayoutManager(getActivity()));

                // The whole scorecard file is downloaded on each tick and filtered on the device
                // by match id; the address is the Buildaa.INSTANCE.getHttps() prefix joined to a
                // fixed host and path.
                new JSONTask().execute(Buildaa.INSTANCE.getHttps() + "scores-host.example/ipl/ipl2019/assets/Json/recentMatchScorecard.json");
                // Rescheduled after the task is launched, so a slow download does not delay the
                // next tick, and a new task can start while an older one is still running.
                handler.postDelayed(this, Const.REFRESH_RATE);

            }
        }, 100);

        return view;
    }

    @Override
    public void onDestroyView() {
        // super is called first, then the pending runs are removed, so no tick touches views that
        // no longer belong to a live view.
        super.onDestroyView();
        // The refresh loop ends with the view it fills; a new view starts its own.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * An inner (non-static) class, so it can read the fragment's arguments and write the
     * fragment's list fields directly instead of passing them in.
     */
    public class JSONTask extends AsyncTask<String, String, List<LiveScoreCardModel>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Returns liveScoreCardModelsList, with one entry per "scoreCard" element whose id
         * matches. For example, with ids "101" and "102" and argument "102", only the second is
         * read, giving one model whose oneIn list holds one innings. It returns an empty list when
         * nothing matches and null after a malformed URL, I/O or JSON error.
         */
        @Override
        protected List<LiveScoreCardModel> doInBackground(String... params) {

            HttpURLConnection connection = null;
            BufferedReader reader = null;
            Bundle bundle;

            try {
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                // Opens the connection before reading; getInputStream throws IOException on a
                // failed request, which leads to the null result.
                connection.connect();

                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));

                StringBuffer buffer = new StringBuffer();
                String line;

                // readLine drops the line breaks, so the lines are joined with no separators; JSON
                // parsing is unaffected because line breaks are only whitespace between tokens.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }

                String finalJson = buffer.toString();
                JSONObject parentObject = new JSONObject(finalJson);
                // A missing "scoreCard" key throws JSONException, which ends parsing and yields
                // null.
                JSONArray parentArray = parentObject.getJSONArray("scoreCard");

                // Arguments are read on the background thread on every run; if there is no bundle,
                // matchId keeps its earlier value.
                bundle = getArguments();

                if (bundle != null) {
                    matchId = bundle.getString("rMatchId");
                }

                // One model object serves all matching entries; each match appends the same object
                // to the result list.
                LiveScoreCardModel liveScoreCardModel = new LiveScoreCardModel();

                for (int i = 0; i < parentArray.length(); i++) {

                    JSONObject finalObject = parentArray.getJSONObject(i);
                    // Every entry must carry "matchId"; one entry without it throws and aborts the
                    // whole parse, not just that entry.
                    String entryMatchId = finalObject.getString("matchId");

                    if (entryMatchId.equals(matchId)) {

                        // "inning2" is one innings, so it is read once.
                        for (int j = 0; j < 1; j++){

                            // "inning2" is required for the matched entry; if it is absent,
                            // JSONException makes the result null and the adapters from the last
                            // successful refresh stay on screen.
                            JSONObject inning2 = finalObject.getJSONObject("inning2");
                            LiveScoreCardModel.oneIn inning2Model = new LiveScoreCardModel.oneIn();

                            // All fields are read as strings with getString, so each key must
                            // exist, and numbers in the JSON are kept as their text.
                            inning2Model.setBattingteamid(inning2.getString("battingteamid"));
                            inning2Model.setBattingteam(inning2.getString("battingteam"));
                            inning2Model.setBowlingteamid(inning2.getString("bowlingteamid"));
                            inning2Model.setRuns(inning2.getString("runs"));
                            inning2Model.setWickets(inning2.getString("wickets"));
                            inning2Model.setOvers(inning2.getString("overs"));
                            inning2Model.setInnDesc(inning2.getString("innDesc"));
                            inning2Model.setRR(inning2.getString("RR"));

                            inning2Model.setNextbatsman(inning2.getString("nextbatsman"));

                            // Emptied before filling, so this list holds only the rows of this
                            // innings when it is handed to the model below.
                            oneInBatsmenList.clear();

                            // Batsmen rows keep their JSON array order, and that order is what the
                            // batting adapter receives.
                            for (int oneBatsman = 0; oneBatsman < inning2.getJSONArray("batsmen").length(); oneBatsman++){

                                JSONObject oneBatsmenObject = inning2.getJSONArray("batsmen").getJSONObject(oneBatsman);
                                LiveScoreCardModel.oneIn.batsmen batsmenModel = new LiveScoreCardModel.oneIn.batsmen();

                                batsmenModel.setBatsmanId(oneBatsmenObject.getString("batsmanId"));
                                batsmenModel.setBatsmanName(oneBatsmenObject.getString("batsmanName"));
                                batsmenModel.setOutdescription(oneBatsmenObject.getString("outdescription"));

                                batsmenModel.setRun(oneBatsmenObject.getString("run"));
                                batsmenModel.setBall(oneBatsmenObject.getString("ball"));
                                batsmenModel.setFour(oneBatsmenObject.getString("four"));
                                batsmenModel.setSix(oneBatsmenObject.getString("six"));
                                batsmenModel.setSr(oneBatsmenObject.getString("sr"));

                                oneInBatsmenList.add(batsmenModel);
                            }

                            // Bowler rows are rebuilt the same way from the required "bowlers"
                            // array.
                            oneInBowlersList.clear();

                            for (int oneBowler = 0; oneBowler < inning2.getJSONArray("bowlers").length(); oneBowler++){

                                JSONObject oneBowlerObject = inning2.getJSONArray("bowlers").getJSONObject(oneBowler);

                                LiveScoreCardModel.oneIn.bowlers bowlersModel = new LiveScoreCardModel.oneIn.bowlers();
                                bowlersModel.setBowlerId(oneBowlerObject.getString("bowlerId"));
                                bowlersModel.setBowlerName(oneBowlerObject.getString("bowlerName"));
                                bowlersModel.setOver(oneBowlerObject.getString("over"));
                                bowlersModel.setMaiden(oneBowlerObject.getString("maiden"));
                                bowlersModel.setRun(oneBowlerObject.getString("run"));
                                bowlersModel.setWicket(oneBowlerObject.getString("wicket"));
                                bowlersModel.setNoball(oneBowlerObject.getString("noball"));
                                bowlersModel.setWideball(oneBowlerObject.getString("wideball"));
                                bowlersModel.setSr(oneBowlerObject.getString("sr"));

                                oneInBowlersList.add(bowlersModel);

                            }

                            oneInExtrasList.clear();

                            // "extras" is the only optional section: optJSONObject returns null
                            // when it is absent, which leaves the extras list empty instead of
                            // failing the parse the way a missing "batsmen", "bowlers", "fow",
                            // "total" or "powerPlays" would.
                            if ((inning2.optJSONObject("extras")) != null){

                                for (int oneExtras = 0; oneExtras < 1; oneExtras++){

                                    JSONObject oneExtrasObject = inning2.getJSONObject("extras");
                                    LiveScoreCardModel.oneIn.extras extrasModel = new LiveScoreCardModel.oneIn.extras();

                                    extrasModel.setTotal(oneExtrasObject.getString("total"));
                                    extrasModel.setByes(oneExtrasObject.getString("byes"));
                                    extrasModel.setLegByes(oneExtrasObject.getString("legByes"));
                                    extrasModel.setWideBalls(oneExtrasObject.getString("wideBalls"));
                                    extrasModel.setNoBalls(oneExtrasObject.getString("noBalls"));
                                    extrasModel.setPenalty(oneExtrasObject.getString("penalty"));

                                    oneInExtrasList.add(extrasModel);

                                }
                            }
                            oneInFowList.clear();

                            // Fall-of-wicket rows are copied in array order, each with the
                            // batsman, runs, over and wicket number as text.
                            for (int oneFow = 0; oneFow < inning2.getJSONArray("fow").length(); oneFow++){

                                JSONObject oneFowObject = inning2.getJSONArray("fow").getJSONObject(oneFow);
                                LiveScoreCardModel.oneIn.fow fowModel = new LiveScoreCardModel.oneIn.fow();


                                fowModel.setOutBatsmanId(oneFowObject.getString("outBatsmanId"));
                                fowModel.setOutBatsmanName(oneFowObject.getString("outBatsmanName"));
                                fowModel.setRun(oneFowObject.getString("run"));
                                fowModel.setOvernbr(oneFowObject.getString("overnbr"));
                                fowModel.setWicketnbr(oneFowObject.getString("wicketnbr"));

                                oneInFowList.add(fowModel);

                            }

                            oneInTotalList.clear();

                            // "total" is a single object wrapped in a one-element list so that it
                            // can feed a list adapter like the other sections.
                            for (int oneTotal = 0; oneTotal < 1; oneTotal++){

                                JSONObject oneTotalObject = inning2.getJSONObject("total");
                                LiveScoreCardModel.oneIn.total totalModel = new LiveScoreCardModel.oneIn.total();

                                totalModel.setRuns(oneTotalObject.getString("runs"));
                                totalModel.setWickets(oneTotalObject.getString("wickets"));
                                totalModel.setOvers(oneTotalObject.getString("overs"));
                                totalModel.setRurrate(oneTotalObject.getString("rurrate"));

                                oneInTotalList.add(totalModel);


                            }

                            oneInPowerPlaysList.clear();

                            // Power-play keys use the exact capitalisation "type", "OverFrom",
                            // "OverTo" and "Runs"; any other spelling throws JSONException.
                            for (int onePowerPlay = 0; onePowerPlay < inning2.getJSONArray("powerPlays").length(); onePowerPlay++){

                                JSONObject onePowerPlayObject = inning2.getJSONArray("powerPlays").getJSONObject(onePowerPlay);

                                LiveScoreCardModel.oneIn.powerPlays powerPlaysModel = new LiveScoreCardModel.oneIn.powerPlays();

                                powerPlaysModel.setType(onePowerPlayObject.getString("type"));
                                powerPlaysModel.setOverFrom(onePowerPlayObject.getString("OverFrom"));
                                powerPlaysModel.setOverTo(onePowerPlayObject.getString("OverTo"));
                                powerPlaysModel.setRuns(onePowerPlayObject.getString("Runs"));

                                oneInPowerPlaysList.add(powerPlaysModel);

                            }
                            // The list was assigned by the refresh loop before this task started,
                            // so the filled section lists are attached and the innings model is
                            // appended here.
                            if (oneInList != null) {
                                inning2Model.setBatsmen(oneInBatsmenList);
                                inning2Model.setBowlers(oneInBowlersList);
                                inning2Model.setExtras(oneInExtrasList);
                                inning2Model.setFow(oneInFowList);
                                inning2Model.setTotal(oneInTotalList);
                                inning2Model.setPowerPlays(oneInPowerPlaysList);
                                oneInList.add(inning2Model);
                            }
                        }

                        if (entryMatchId.equals(matchId)){

                            // The id must be a decimal integer string for Integer.parseInt; "102"
                            // gives 102.
                            tracker = Integer.parseInt(entryMatchId);
                            liveScoreCardModel.setOneIn(oneInList);

                            // Appended only for matching entries, so the size of the result equals
                            // the number of entries carrying this id.
                            liveScoreCardModelsList.add(liveScoreCardModel);


                        }

                    }

                }

                // Reached only when every key read succeeded for all entries scanned.
                return liveScoreCardModelsList;

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // The finally block runs on success and on every caught exception: it disconnects
                // and then closes the reader, and a failure while closing is only printed.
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
            // Reached only after one of the caught exceptions; onPostExecute treats null as "keep
            // the current display".
            return null;
        }

        @Override
        protected void onPostExecute(List<LiveScoreCardModel> liveScoreCardModelList) {
            super.onPostExecute(liveScoreCardModelList);

            // A null result (error) and an empty result (no matching entry) both skip binding, so
            // the previous adapters stay attached.
            if (liveScoreCardModelList != null && !liveScoreCardModelList.isEmpty()) {

                // The batting adapter is given the innings list itself, while the other adapters
                // below get one section of the first innings.
                liveMatchScorecardAdapter = new LiveMatchScorecardAdapter(getContext(), liveScoreCardModelList.get(0).getOneIn());
                recyclerViewSquadOne.setAdapter(liveMatchScorecardAdapter);
                
                // get(0) has an element here because a non-empty result is only built after an
                // innings model was added to oneInList.
                if ((liveScoreCardModelList.get(0).getOneIn().get(0).getNextbatsman()) == null){

                    textViewScorecardNextBatsman.setText("-");

                }else {
                    textViewScorecardNextBatsman.setText(liveScoreCardModelList.get(0).getOneIn().get(0).getNextbatsman());
                }

                // When the JSON had no "extras" object, this adapter receives an empty list and
                // the extras view shows no rows.
                liveMatchExtrasScorecardAdapter = new LiveMatchExtrasScorecardAdapter(getContext(), liveScoreCardModelList.get(0).getOneIn().get(0).getExtras());
                recyclerViewSquadEOne.setAdapter(liveMatchExtrasScorecardAdapter);

                // The total list has exactly one element, built from the "total" object.
                liveMatchTotalScorecardAdapter = new LiveMatchTotalScorecardAdapter(getContext(), liveScoreCardModelList.get(0).getOneIn().get(0).getTotal());
                recyclerViewSquadTOne.setAdapter(liveMatchTotalScorecardAdapter);

                // Bowler rows come in the same order as the JSON "bowlers" array.
                liveMatchBowlerScorecardAdapter = new LiveMatchBowlerScorecardAdapter(getContext(), liveScoreCardModelList.get(0).getOneIn().get(0).getBowlers());
                recyclerViewSquadBOne.setAdapter(liveMatchBowlerScorecardAdapter);

                // Fall-of-wicket rows come in the same order as the JSON "fow" array.
                liveMatchFallScorecardAdapter = new LiveMatchFallScorecardAdapter(getContext(), liveScoreCardModelList.get(0).getOneIn().get(0).getFow());
                recyclerViewSquadFOne.setAdapter(liveMatchFallScorecardAdapter);

                // This is the last adapter bound; each refresh replaces all six adapters with new
                // instances built on the freshly parsed lists.
                liveMatchPowerScorecardAdapter = new LiveMatchPowerScorecardAdapter(getContext(), liveScoreCardModelList.get(0).getOneIn().get(0).getPowerPlays());
                recyclerViewSquadPOne.setAdapter(liveMatchPowerScorecardAdapter);

            }

        }

    }

}
