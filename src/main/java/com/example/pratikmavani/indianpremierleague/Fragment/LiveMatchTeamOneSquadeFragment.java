/*
 * Lists the team-one squad in a two-column grid. When the view is created, the team id is read
 * from the arguments and a JSONTask is started. The task downloads the squads feed and keeps the
 * entries whose "teamOneId" equals that id. It collects each kept entry's "t1Player" players into
 * a model. On the main thread the resulting list goes to a new LiveMatchSquadeAdapter. The task
 * appends to the fragment's list field, and onCreateView resets that field before starting the
 * task, so a rebuilt view does not repeat players from an earlier load.
 */
package com.example.pratikmavani.indianpremierleague.Fragment;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Adapter.LiveMatchSquadeAdapter;
import com.example.pratikmavani.indianpremierleague.Model.LiveMatchSquadeModel;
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

public class LiveMatchTeamOneSquadeFragment extends Fragment {

    LiveMatchSquadeAdapter liveMatchSquadeAdapter;
    private RecyclerView recyclerViewSquad;
    View view;

    /**
     * Shared between the fragment and its task: the task appends to it and returns it.
     */
    private List<LiveMatchSquadeModel> liveMatchSquadeModelsList = new ArrayList<>();

    ProgressBar progressBar;




    String tId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.live_team_one_squade, container, false);

        // Arguments are required; without them bundle1 is null and getString throws
        // NullPointerException.
        Bundle bundle1 = this.getArguments();
        tId= bundle1.getString("team1Id");

        // Cleared before each load so results from an earlier view are not kept.
        liveMatchSquadeModelsList = new ArrayList<>();

        recyclerViewSquad= view.findViewById(R.id.recyclerViewLiveTeamOneSquade);
        // Two columns per row.
        recyclerViewSquad.setLayoutManager(new GridLayoutManager(getActivity(), 2));


        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            new LiveMatchTeamOneSquadeFragment.JSONTask().execute(Buildaa.INSTANCE.getHttps() + "scores.example/ipl/ipl2019/assets/Json/liveMatchSquads.json");

        } else {
            new LiveMatchTeamOneSquadeFragment.JSONTask().execute(Buildaa.INSTANCE.getHttps() + "scores.example/ipl/ipl2019/assets/Json/liveMatchSquads.json");
        }

        return view;
    }

    /**
     * One-shot fetch of the squads feed: download and parse on a background thread, then bind the
     * result to the grid on the main thread.
     */
    public class JSONTask extends AsyncTask<String, String, List<LiveMatchSquadeModel>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
        @Override
        protected List<LiveMatchSquadeModel> doInBackground(String... strings) {
            HttpURLConnection connection=null;
            BufferedReader reader=null;
            try{
                URL url= new URL(strings[0]);
                connection =(HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream stream =connection.getInputStream();
                reader= new BufferedReader(new InputStreamReader(stream));
                StringBuffer buffer=new StringBuffer();
                String line="";
                while ((line=reader.readLine())!= null){
                    buffer.append(line);
                }

                String finalJson = buffer.toString();
                JSONObject parentObject = new JSONObject(finalJson);
                // A missing "LMSquade" key throws JSONException, which is caught below, so the
                // task returns null.
                JSONArray parentArray = parentObject.getJSONArray("LMSquade");

                LiveMatchSquadeModel liveMatchSquadeModel;

                for (int i=0; i<parentArray.length(); i++){

                    JSONObject finalObject =parentArray.getJSONObject(i);

                    // A fresh model per entry, so each matched entry keeps its own id and player
                    // list.
                    liveMatchSquadeModel = new LiveMatchSquadeModel();

                    // team id
                    if (finalObject.getString("teamOneId").equals(tId)) {

                        liveMatchSquadeModel.setId(finalObject.getString("id"));
                        //t1 player wise player List, one of its own for each matching entry
                        List<LiveMatchSquadeModel.t1player> t1playersList = new ArrayList<>();
                        // A missing "t1Player" array throws JSONException, which abandons the
                        // whole fetch rather than only this entry.
                        for (int j=0; j<finalObject.getJSONArray("t1Player").length(); j++){

                            JSONObject finalObjectT1 =finalObject.getJSONArray("t1Player").getJSONObject(j);

                            // Each player needs "id", "image", "name" and "role"; any missing key
                            // throws JSONException.
                            LiveMatchSquadeModel.t1player t1player = new LiveMatchSquadeModel.t1player();

                            t1player.setId(finalObjectT1.getString("id"));
                            t1player.setImage(finalObjectT1.getString("image"));
                            t1player.setName(finalObjectT1.getString("name"));
                            t1player.setRole(finalObjectT1.getString("role"));

                            t1playersList.add(t1player);


                        }

                        // The player list is attached only after every player in the entry has
                        // parsed.
                        liveMatchSquadeModel.setT1playerList(t1playersList);

                        if (liveMatchSquadeModel.toString() !=null){

                            liveMatchSquadeModelsList.add(liveMatchSquadeModel);

                        }

                    }

                }
                // Holds one model per matching entry; for example, two entries with teamOneId
                // equal to tId give two models, each with its own player list.
                return liveMatchSquadeModelsList;


            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (connection !=null){
                    connection.disconnect();
                }
                try {
                    if (reader !=null){
                        reader.close();

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Reached only after one of the caught exceptions.
            return null;

        }

        @Override
        protected void onPostExecute(List<LiveMatchSquadeModel> result) {
            super.onPostExecute(result);

            // A new adapter is built from whatever came back, including null after a failure or an
            // empty list, and it replaces any adapter already on the grid.
            liveMatchSquadeAdapter = new LiveMatchSquadeAdapter( getContext(), result);
            recyclerViewSquad.setAdapter(liveMatchSquadeAdapter);

        }

    }

}
