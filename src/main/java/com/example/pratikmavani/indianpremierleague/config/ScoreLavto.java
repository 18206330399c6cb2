/*
 * Downloads one innings scorecard page with Jsoup in the background and turns it into a
 * CombineModel holding the header team text plus batting, bowling and fall-of-wicket rows.
 * doInBackground reads the div.table-row blocks in document order, treats the first as batting,
 * the second as bowling and the third as fall of wickets, and builds one model per table row. The
 * finished CombineModel is wrapped in a one-element list and published, so onProgressUpdate hands
 * it to the Listener on the UI thread. An IOException prints its stack trace and publishes
 * nothing.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.os.AsyncTask;
import android.util.Log;

import com.example.pratikmavani.indianpremierleague.Model.Batting_Model;
import com.example.pratikmavani.indianpremierleague.Model.Bowling_Model;
import com.example.pratikmavani.indianpremierleague.Model.CombineModel;
import com.example.pratikmavani.indianpremierleague.Model.Fow_Model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ScoreLavto extends AsyncTask<String, List<CombineModel>, Void> {

    private String seriesPath = null;
    private String m_id;
    private String URL1 = Constant.basic2;
    private String FINAL_URL = URL1 + "/" + seriesPath + "/" + m_id;
    private static final String BAT_BOWL_FALLW = "div.table-row";
    private static final String EXTRA_TOTAL_DNB = "div.table-row";
    private static final String TEAM = "div[class=\"cb-list-item ui-header ui-header-small\"]";

    /**
     * Receives the list on the UI thread; it is not called when the page fetch fails.
     */
    public final Listener delegate;

    public interface Listener {
        void updateNews(List<CombineModel> linkqueue);
    }

    public ScoreLavto(final Listener delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Void doInBackground(String... m_urls) {
        // The argument is a site-relative path that gets Constant.urlStart and Constant.urlDomain
        // put in front of it below; URL1 plays no part in the request.
        FINAL_URL = m_urls[0];
        try {
            Log.d("checking jsoup_url", FINAL_URL);

            Document doc = Jsoup.connect(Constant.urlStart + Constant.urlDomain + FINAL_URL).userAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:5.0) Gecko/20100101 Firefox/5.0").get();

            // Reused for every table row: it is cleared at the start of each row and then filled
            // cell by cell, so list positions line up with the model constructor arguments.
            List<String> li = new ArrayList<String>();
            List<Batting_Model> bat = new ArrayList<>();
            List<Bowling_Model> bowlen = new ArrayList<>();
            List<Fow_Model> fow = new ArrayList<>();

            Elements row = doc.select(BAT_BOWL_FALLW);
            Log.d("check_jsoup_row", row.toString());

            String teams = doc.select(TEAM).eq(0).text();

            // Table 0 holds batting, table 1 bowling, table 2 fall of wickets
            Elements el = null;
            for (int i = 0; i < row.size(); i++) {
                int j = 0;
                if (i == 0) {
                    // Batting rows are limited to tr.active and read from index 0, so no header
                    // row is skipped in this table.
                    el = row.eq(i).select("tr[class='active']");
                }
                if (i != 0) {
                    // skip the header row
                    j = 1;
                    el = row.eq(i).select("tr");
                }
                Log.d("check_jsoup_elsize", el.toString());
                for (int l = j; l < el.size(); l++) {
                    li.clear();
                    if (i == i) {
                        Elements td = el.eq(l).select("td");
                        Log.d("check_jsoup_tdsize", td.toString());
                        for (int k = 0; k < td.size(); k++) {
                            String temp = td.eq(k).text();
                            if (temp != null) {
                                Log.d("check_td_" + k, temp);
                                // For cell text "abc (xyz)" this adds "abc " with its trailing
                                // space, then "xyz". A cell without "(" makes the [1] index throw
                                // ArrayIndexOutOfBoundsException, which the IOException handler
                                // does not catch.
                                if (k == 1 && i == 0) {
                                    // splits "text (inner)" into its two parts
                                    li.add(temp.split("\\(")[0]);
                                    String inner = td.eq(k).text();
                                    inner = inner.split("\\(")[1];
                                    inner = inner.split("\\)")[0];
                                    li.add(inner);
                                } else {
                                    li.add(temp);
                                }
                                Log.d("check_jsoup_td", temp);
                            }
                        }
                        if (i == 0) {
                            // Pairs the l-th active row with the l-th colspan=5 cell of the
                            // batting table by position, so the two must come in the same order
                            // and number.
                            li.add(row.eq(i).select("td[colspan=\"5\"]").eq(l).text());
                        }

                        if (i == 0) {
                            Log.d("check_jsoup_aaa", li.toString());
                            // Needs at least seven entries: the row's cells with cell 1 counted
                            // twice, plus the appended colspan text. A shorter row makes get throw
                            // IndexOutOfBoundsException.
                            Batting_Model batting = new Batting_Model(li.get(0), li.get(1), li.get(2), li.get(3), li.get(4), li.get(5), li.get(6));
                            Log.d("check_jsoup_bat_onj", batting.toString());
                            bat.add(batting);
                        }
                        if (i == 1) {
                            Log.d("check_jsoup_aaa", li.toString());
                            // Bowling rows need at least five cells and fall-of-wicket rows at
                            // least four; any table after the third is read into li but yields no
                            // model.
                            Bowling_Model bowling = new Bowling_Model(li.get(0), li.get(1), li.get(2), li.get(3), li.get(4));
                            Log.d("check_jsoup_bowl_onj", bowling.toString());
                            bowlen.add(bowling);
                        }
                        if (i == 2) {
                            Log.d("check_jsoup_aaa", li.toString());
                            Fow_Model fallOfWicket = new Fow_Model(li.get(0), li.get(1), li.get(2), li.get(3));
                            Log.d("check_jsoup_fow_onj", fallOfWicket.toString());
                            fow.add(fallOfWicket);
                        }
                    }
                }
            }

            Log.d("check_jsoup_bat_list", bat.toString());
            Log.d("check_jsoup_bowl_list", bowlen.toString());
            Log.d("check_jsoup_fow_list", fow.toString());

            // Argument order here is teams, bowling, batting, then fall of wickets.
            CombineModel comb = new CombineModel(teams, bowlen, bat, fow);
            List<CombineModel> combines = new ArrayList<>();
            combines.add(comb);
            publishProgress(combines);

        } catch (IOException e) {
            e.printStackTrace();

        }
        return null;
    }

    @Override
    protected void onProgressUpdate(List<CombineModel>... values) {
        super.onProgressUpdate(values);
        for (List<CombineModel> comb : values) {
            delegate.updateNews(comb);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

    }
}
