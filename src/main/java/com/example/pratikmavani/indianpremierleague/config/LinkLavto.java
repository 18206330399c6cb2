/*
 * Scrapes a match page in the background and hands the UI thread a LinkModel holding two innings
 * links and the team header text from each innings page. doInBackground makes four blocking Jsoup
 * requests one after another: the match page, a page reached through the match page's second
 * button link, and the two innings pages named by that page's first two button links. The result
 * goes through publishProgress to onProgressUpdate, which calls the Listener on the UI thread. Any
 * IOException stops the chain, and the Listener is then never called.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.os.AsyncTask;
import android.util.Log;

import com.example.pratikmavani.indianpremierleague.Model.LinkModel;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class LinkLavto extends AsyncTask<String, LinkModel, Void> {

    private String seriesPath = null;
    private String m_id;
    private String URL1 = Constant.basic;
    /**
     * Overwritten at the start of doInBackground before any request is made, so this initial value
     * is never used for fetching.
     */
    private String FINAL_URL = URL1 + "/" + seriesPath + "/" + m_id;
    private static final String TEAM = "div[class=\"cb-list-item ui-header ui-header-small\"]";
    private static final String ALL_LINKS = "a[class=\"btn btn-default\"]";
    /**
     * Called from onProgressUpdate, so it runs on the UI thread, once per successful run.
     */
    public final Listener delegate;

    public interface Listener {
        void updateNews(LinkModel linkqueue);
    }

    public LinkLavto(final Listener delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Void doInBackground(String... strings) {
        // Only the first argument is read, and it is appended directly to Constant.basic; calling
        // execute with no arguments throws here.
        FINAL_URL = URL1 + strings[0];

        try {
            Log.d("checking jsoup_url", FINAL_URL);

            Document doc = Jsoup.connect(FINAL_URL).userAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:5.0) Gecko/20100101 Firefox/5.0").get();
            String links[] = {" ", " "};
            String teams[] = {" ", " "};

            links[0] = doc.select(ALL_LINKS).eq(1).attr("href");


            // The linked page holds the links to both innings
            Document inningsLinksDoc = Jsoup.connect(Constant.urlStart + Constant.urlDomain + links[0]).userAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:5.0) Gecko/20100101 Firefox/5.0").get();
            links[0] = inningsLinksDoc.select(ALL_LINKS).eq(0).attr("href");
            links[1] = inningsLinksDoc.select(ALL_LINKS).eq(1).attr("href");

            Document firstInningsDoc = Jsoup.connect(Constant.urlStart + Constant.urlDomain + links[0]).userAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:5.0) Gecko/20100101 Firefox/5.0").get();
            teams[0] = firstInningsDoc.select(TEAM).eq(0).text();

            Document secondInningsDoc = Jsoup.connect(Constant.urlStart + Constant.urlDomain + links[1]).userAgent("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:5.0) Gecko/20100101 Firefox/5.0").get();
            teams[1] = secondInningsDoc.select(TEAM).eq(0).text();

            // Arguments are both links first, then both team texts, each pair in innings order.
            LinkModel model = new LinkModel(links[0], links[1], teams[0], teams[1]);
            publishProgress(model);

        } catch (IOException e) {
            e.printStackTrace();

        }
        return null;
    }

    @Override
    protected void onProgressUpdate(LinkModel... values) {
        super.onProgressUpdate(values);
        for (LinkModel model : values) {
            Log.d("checking jsoup_items", model.toString());
            delegate.updateNews(model);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

    }
}
