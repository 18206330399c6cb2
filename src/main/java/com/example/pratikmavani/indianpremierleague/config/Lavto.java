/*
 * Fetches a live commentary page in the background with jsoup, extracts score and player figures
 * by CSS selector, and hands them to the caller as one NewLiveFragModel. doInBackground builds the
 * URL, parses the page, copies the matched texts into fixed-size arrays and publishes a model.
 * onProgressUpdate then passes that model to the Listener on the main thread. If an IOException
 * occurs, nothing is published and the listener is not called.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.os.AsyncTask;
import android.util.Log;

import com.example.pratikmavani.indianpremierleague.Model.NewLiveFragModel;

import java.io.IOException;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class Lavto extends AsyncTask<String, NewLiveFragModel, Void>{
    private String URL1 = Constant.basic;

    private String pathSegment = null;
    private String matchId;
    private String FINAL_URL=URL1+"/"+pathSegment+"/"+matchId;

    // CSS selectors for the scraped live commentary page
    private static final String ALL_LINKS="a[class=\"btn btn-default\"]";

    private static final String MATCH_STATUS ="span.cbz-ui-status";
    private static final String MATCH_RR ="span.crr";
    private static final String MATCH_CRR ="span.crr";
    private static final String MATCH_BAT_SCORE = "h3>span";
    private static final String MATCH_BOWL_SCORE = "h3>span";

    private static final String MATCH_ALL_3_TD_NAME = "td[onclick]";
    private static final String MATCH_RUN_RUN_OV = "td[style=\"width:20%;\"]";
    private static final String MATCH_SR_SR_W = "td[style=\"width:18%;\"]";
    private static final String MATCH_4_6_4_6_M_R = "td[style=\"width:11%;\"]";
    private static final String P_VAL_lw_VAL_RB_VAL="div.list-content>span[style]";

    /**
     * The delegate is set once in the constructor and receives each published model on the main
     * thread.
     */
    public final Listener delegate;
    public interface Listener{
        void updateNews(NewLiveFragModel newsItems);
    }

    public Lavto(Listener delegate){
        this.delegate = delegate;
    }

    @Override
    protected Void doInBackground(String... matchMetaData) {


        // Only matchMetaData[1] is used, so execute needs at least two arguments. The URL is
        // Constant.basic followed directly by that value (for example, basic + "abc"), and it
        // replaces the field's initial value.
        FINAL_URL=URL1+matchMetaData[1];

        try {
            Log.d("checking jsoup_url",FINAL_URL);
            // get() blocks until the page is downloaded and parsed, which is why this runs in
            // doInBackground. The request sends a fixed user-agent header.
            Document document = Jsoup.connect(FINAL_URL).userAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:5.0) Gecko/20100101 Firefox/5.0").get();

            String match_status,RR,CRR,BAT_SCORE,BOWL_SCORE;

            // Slots are prefilled with a single space, so positions the page does not supply reach
            // the model as " " rather than null; cells past the last slot are not read.
            String[] ALL_VAL_3={" "," "," "};

            String[] Team_LINKS= {" "," "};
            String[] RUN_RUN_OV ={" "," "," "," "," "};
            String[] SR_SR_W ={" "," "," "," "," "};
            String[] MATCH_4_6_4_6_M_R_V={" "," "," "," "," "," "," "," "," "," "};

            String[] P_VAL_lw_VAL_RB = {" "," "," "," "," "," "};

            match_status = document.select(MATCH_STATUS).text();
            // jsoup's eq returns an empty selection when the index is past the end, so a missing
            // element yields an empty string here rather than an exception.
            RR = document.select(MATCH_RR).eq(0).text();
            CRR = document.select(MATCH_CRR).eq(1).text();
            BAT_SCORE = document.select(MATCH_BAT_SCORE).eq(1).text();
            BOWL_SCORE = document.select(MATCH_BOWL_SCORE).eq(2).text();
            Team_LINKS[0] = document.select(ALL_LINKS).eq(0).text();
            Team_LINKS[1] = document.select(ALL_LINKS).eq(1).text();
            int i =0;
            // Each loop keeps counting past its array but writes only while in range; with seven
            // matching cells, only the first three are stored.
            for (Element titleElement : document.select(MATCH_ALL_3_TD_NAME)) {
                if (i < ALL_VAL_3.length) ALL_VAL_3[i]=titleElement.text();
                i++;
            }
            int j =0;
            for (Element titleElement : document.select(MATCH_RUN_RUN_OV)) {
                if (j < RUN_RUN_OV.length) RUN_RUN_OV[j]=titleElement.text();
                j++;
            }
            int k =0;
            for (Element titleElement : document.select(MATCH_4_6_4_6_M_R)) {
                if (k < MATCH_4_6_4_6_M_R_V.length) MATCH_4_6_4_6_M_R_V[k]=titleElement.text();
                k++;
            }
            int l =0;
            for (Element titleElement : document.select(MATCH_SR_SR_W)) {
                if (l < SR_SR_W.length) SR_SR_W[l]=titleElement.text();
                l++;
            }
            int m =0;
            for (Element titleElement : document.select(P_VAL_lw_VAL_RB_VAL)) {
                if (m < P_VAL_lw_VAL_RB.length) P_VAL_lw_VAL_RB[m]=titleElement.text();
                m++;
            }

            // Not every slot is forwarded. Indexes 0 and 3 of RUN_RUN_OV and SR_SR_W, and indexes
            // 0, 1, 6 and 7 of MATCH_4_6_4_6_M_R_V, never reach the model. The constructor's
            // argument order, not the array order, decides which cell lands in which field.
            publishProgress(new NewLiveFragModel(match_status,RR,
                    CRR,
                    BAT_SCORE,
                    BOWL_SCORE,

                    ALL_VAL_3[0],
                    ALL_VAL_3[1],
                    ALL_VAL_3[2],

                    RUN_RUN_OV[1],
                    RUN_RUN_OV[2],
                    MATCH_4_6_4_6_M_R_V[2],
                    MATCH_4_6_4_6_M_R_V[4],
                    MATCH_4_6_4_6_M_R_V[3],
                    MATCH_4_6_4_6_M_R_V[5],
                    SR_SR_W[1],
                   SR_SR_W[2],
                   RUN_RUN_OV[4],

                   MATCH_4_6_4_6_M_R_V[8],
                   MATCH_4_6_4_6_M_R_V[9],
                   SR_SR_W[4],

                   P_VAL_lw_VAL_RB[0],
                    P_VAL_lw_VAL_RB[1],
                    P_VAL_lw_VAL_RB[2],
                    P_VAL_lw_VAL_RB[3],
                    P_VAL_lw_VAL_RB[4],
                    P_VAL_lw_VAL_RB[5]
                   )
            );

        } catch (IOException e) {
            // Only IOException is caught; after it, the task returns without publishing, so the
            // listener gets no update for that run.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(NewLiveFragModel... values) {
        super.onProgressUpdate(values);
        // values normally holds the single model published above; each one is logged and then
        // passed to the delegate.
        for(NewLiveFragModel nli:values){
            Log.d("checking jsoup_items",nli.toString());
            delegate.updateNews(nli);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
