/*
 * Shows one match's live score in a list and reloads it on a timer while the view exists.
 * onCreateView inflates the layout and posts a repeating runnable to a Handler. Each tick swaps in
 * a fresh empty list and adapter, then starts a JSONTask. The task downloads the innings feed on a
 * worker thread and keeps only the entries whose "id" equals the "rMatchId" argument. Its
 * onPostExecute then hides the progress bar and installs a new adapter over that result.
 * onDestroyView clears the Handler so no later tick runs, though a task already started still
 * completes.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchLiveAdapter;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchLiveModel;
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
 * Its fields are shared between the refresh tick and onPostExecute on the main thread and
 * doInBackground on a worker thread, which writes matchId.
 */
public class LiveMatchLiveFragment extends Fragment {

    /**
     * The root view is kept so each later tick can look up the RecyclerView after onCreateView has
     * returned.
     */
    View view;
    /** Runs the refresh loop; onDestroyView stops it. */
    Handler handler;

    /**
     * Replaced by a new empty list at the start of every tick; the adapter built in that tick
     * shows it until onPostExecute installs an adapter over the task's own list.
     */
    private List<LiveMatchLiveModel> liveMatchLiveModelsList = new ArrayList<>();
    private RecyclerView recyclerView_live_match_live;
    ProgressBar progressBar;
    LiveMatchLiveAdapter liveMatchLiveAdapter;
    /**
     * Set from the arguments inside doInBackground, not here or in onCreateView; it stays null
     * while the fragment has no arguments, and then no entry matches and the list comes back
     * empty.
     */
    String matchId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view=inflater.inflate(R.layout.live_live_frag,container,false);
        // The progress bar is only ever hidden, in onPostExecute, so it covers just the first load
        // and stays gone on later refreshes.
        progressBar=view.findViewById(R.id.livematchInfoFragment);

        // Created in onCreateView on the main thread, so its runnables run there and may touch
        // views; keeping it in a field lets onDestroyView clear them.
        handler = new Handler();
        // Reload the live score shortly after start and then every 40 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                liveMatchLiveModelsList = new ArrayList<>();
                // The RecyclerView is looked up and given a new LinearLayoutManager on every tick,
                // since this runnable is the only place it is set up.
                recyclerView_live_match_live=view.findViewById(R.id.recyclerView_live_match_live);
                recyclerView_live_match_live.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The URL is the prefix returned by Buildaa.INSTANCE.getHttps() followed by the
                // feed path.
                if(Build.VERSION.SDK_INT <= 24){
                    new JSONTask().execute(Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/liveMatchInnings.json");
                }else{
                    new JSONTask().execute(Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/liveMatchInnings.json");
                }
                // This adapter over the new, still empty list is what shows between here and
                // onPostExecute, which replaces it with an adapter over the downloaded rows.
                liveMatchLiveAdapter=new LiveMatchLiveAdapter(getContext(),liveMatchLiveModelsList);
                recyclerView_live_match_live.setAdapter(liveMatchLiveAdapter);
                // Reposting from inside run schedules the next tick 40000 ms after this one ran,
                // not after its download ends, so each tick starts its own task whether or not the
                // previous one has finished.
                handler.postDelayed(this,40000);
            }
        },100);
        return view;

    }

    @Override
    public void onDestroyView() {
        // A null token in removeCallbacksAndMessages below matches every runnable posted to this
        // Handler, so the pending tick is dropped whatever delay remains.
        super.onDestroyView();
        // The refresh loop ends with the view it fills; a new view starts its own.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * An inner class, so it reads the fragment's arguments and writes matchId, and onPostExecute
     * sets progressBar and the adapter field of the enclosing fragment.
     */
    public class JSONTask extends AsyncTask<String,String, List<LiveMatchLiveModel>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected List<LiveMatchLiveModel> doInBackground(String... params) {
            // Declared outside the try so finally can disconnect and close whatever was opened,
            // even after an exception.
            HttpURLConnection connection=null;
            BufferedReader reader=null;
            try {
                URL url=new URL(params[0]);
                connection=(HttpURLConnection) url.openConnection();
                connection.connect();
                // getInputStream throws IOException when the connection fails or the server
                // answers with an error status, which falls to the catch below and ends with null.
                InputStream stream=connection.getInputStream();
                reader=new BufferedReader(new InputStreamReader(stream));
                // readLine drops line breaks, so the lines are joined into one string; JSON
                // parsing tolerates the missing whitespace between tokens.
                StringBuffer buffer=new StringBuffer();
                String line="";
                while ((line=reader.readLine())!= null){
                    buffer.append(line);
                }
                // The arguments are read on the worker thread on every run; the id comes from the
                // "rMatchId" key.
                Bundle bundle = getArguments();
                if(bundle != null) {
                    matchId = bundle.getString("rMatchId");
                }
                String finalJson=buffer.toString();
                JSONObject parentObject=new JSONObject(finalJson);
                // getJSONArray throws JSONException if "Live" is missing or not an array, and the
                // task then returns null.
                JSONArray parentArray=parentObject.getJSONArray("Live");
                // A list of this task's own, so the list the tick's adapter shows is never changed
                // off the main thread. The rows parsed below fill it, and it is returned.
                List<LiveMatchLiveModel> liveMatchLiveModelsList = new ArrayList<>();
                int i;
                // Every entry is scanned, so several entries with the matching id would each
                // become a row, in feed order.
                for (i=0; i<parentArray.length(); i++) {
                    JSONObject finalObject=parentArray.getJSONObject(i);
                    LiveMatchLiveModel liveMatchLiveModel=new LiveMatchLiveModel();
                    // A missing "id" throws JSONException and abandons every row. equals is called
                    // on the entry's id, so a null matchId matches nothing instead of throwing.
                    String entryMatchId=finalObject.getString("id");
                    if (entryMatchId.equals(matchId)){

                        // Each getString below throws on a missing key, so a matching entry must
                        // carry all of these fields or the task returns null rather than a partial
                        // list.
                        liveMatchLiveModel.setId(finalObject.getString("id"));
                        liveMatchLiveModel.setType(finalObject.getString("type"));
                        liveMatchLiveModel.setmNum(finalObject.getString("mNum"));
                        liveMatchLiveModel.setMchDesc(finalObject.getString("mchDesc"));
                        liveMatchLiveModel.setMchState(finalObject.getString("mchState"));
                        liveMatchLiveModel.setTeamOneId(finalObject.getString("teamOneId"));
                        liveMatchLiveModel.setTeamTwoId(finalObject.getString("teamTwoId"));
                        liveMatchLiveModel.setMatchName((finalObject.getString("matchName")));
                        liveMatchLiveModel.setTitle(finalObject.getString("title"));
                        liveMatchLiveModel.setmWon(finalObject.getString("mWon"));

                        //live score 1
                        liveMatchLiveModel.setTeam_one_name(finalObject.getString("team_one_name"));
                        liveMatchLiveModel.setTeam_one_scoure(finalObject.getString("team_one_scoure"));
                        liveMatchLiveModel.setTeam_one_over(finalObject.getString("team_one_over"));
                        liveMatchLiveModel.setS1Status(finalObject.getString("s1Status"));

                        //live score 2
                        liveMatchLiveModel.setTeam_two_name(finalObject.getString("team_two_name"));
                        liveMatchLiveModel.setTeam_two_scoure(finalObject.getString("team_two_scoure"));
                        liveMatchLiveModel.setTeam_two_over(finalObject.getString("team_two_over"));
                        liveMatchLiveModel.setS2Status(finalObject.getString("s2Status"));

                        //live score 3
                        liveMatchLiveModel.setRrr(finalObject.getString("rrr"));
                        liveMatchLiveModel.setCrr(finalObject.getString("crr"));
                        liveMatchLiveModel.setCprtshp(finalObject.getString("cprtshp"));
                        liveMatchLiveModel.setPrevOvers(finalObject.getString("prevOvers"));
                        liveMatchLiveModel.setlWkt(finalObject.getString("lWkt"));
                        liveMatchLiveModel.setOversleft(finalObject.getString("oversleft"));

                        //live score 4
                        liveMatchLiveModel.setStrFname(finalObject.getString("strFname"));
                        liveMatchLiveModel.setStrRuns(finalObject.getString("strRuns"));
                        liveMatchLiveModel.setStrBalls(finalObject.getString("strBalls"));
                        liveMatchLiveModel.setStrFours(finalObject.getString("strFours"));
                        liveMatchLiveModel.setStrSixes(finalObject.getString("strSixes"));
                        liveMatchLiveModel.setStrSr(finalObject.getString("strSr"));

                        //live score 5
                        liveMatchLiveModel.setNstrFname(finalObject.getString("nstrFname"));
                        liveMatchLiveModel.setNstrRuns(finalObject.getString("nstrRuns"));
                        liveMatchLiveModel.setNstrBalls(finalObject.getString("nstrBalls"));
                        liveMatchLiveModel.setNstrFours(finalObject.getString("nstrFours"));
                        liveMatchLiveModel.setNstrSixes(finalObject.getString("nstrSixes"));
                        liveMatchLiveModel.setNstrSr(finalObject.getString("nstrSr"));

                        //live score 6
                        liveMatchLiveModel.setBowlerFname(finalObject.getString("bowlerFname"));
                        liveMatchLiveModel.setBowlerOvr(finalObject.getString("bowlerOvr"));
                        liveMatchLiveModel.setBowlerMai(finalObject.getString("bowlerMai"));
                        liveMatchLiveModel.setBowlerRn(finalObject.getString("bowlerRn"));
                        liveMatchLiveModel.setBowlerWc(finalObject.getString("bowlerWc"));
                        liveMatchLiveModel.setBowlerEr(finalObject.getString("bowlerEr"));

                        //live score 7
                        liveMatchLiveModel.setNbowlerFname(finalObject.getString("nbowlerFname"));
                        liveMatchLiveModel.setNbowlerOvr(finalObject.getString("nbowlerOvr"));
                        liveMatchLiveModel.setNbowlerMai(finalObject.getString("nbowlerMai"));
                        liveMatchLiveModel.setNbowlerRn(finalObject.getString("nbowlerRn"));
                        liveMatchLiveModel.setNbowlerWc(finalObject.getString("nbowlerWc"));

                        liveMatchLiveModel.setFlag(finalObject.getString("flag"));

                            if (liveMatchLiveModel.toString() != null){
                                liveMatchLiveModelsList.add(liveMatchLiveModel);
                            }

                    }
                }
                // Reached only when download and parse both succeed; the list may still be empty
                // when no entry matched.
                return liveMatchLiveModelsList;
            }catch (MalformedURLException e){
                e.printStackTrace();
            }catch (IOException e){
                e.printStackTrace();
            }catch (JSONException e){
                e.printStackTrace();
            }finally {
                if (connection != null){
                    connection.disconnect();
                }
                try {
                    if (reader != null){
                        reader.close();
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
            // Any caught exception ends here, so onPostExecute receives null rather than an empty
            // list.
            return null;
        }

        @Override
        protected void onPostExecute(List<LiveMatchLiveModel> result) {
            super.onPostExecute(result);
            // Runs on the main thread after every fetch, successful or not, so the spinner goes as
            // soon as the first result arrives.
            progressBar.setVisibility(View.GONE);
            // A new adapter is built over the result, which is null after a failed fetch,
            // replacing the one installed by the tick.
            liveMatchLiveAdapter=new LiveMatchLiveAdapter(getContext(),result);
            recyclerView_live_match_live.setAdapter(liveMatchLiveAdapter);
            liveMatchLiveAdapter.notifyDataSetChanged();
        }
    }
}
