/*
 * Shows the full text of one news story in a web view. onCreate parses the story extra from JSON
 * into a Story, requests its detail by id and, through counters kept on the application object,
 * shows an interstitial ad from time to time. The listener joins the returned HTML pieces, removes
 * link tags and only then shows the web view, which fetchNewsDetail hid first.
 */
package com.example.pratikmavani.indianpremierleague.app.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.model.Story;
import com.example.pratikmavani.indianpremierleague.config.MyApplication;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.example.pratikmavani.indianpremierleague.utils.admob;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailsActivity extends AppCompatActivity {

    /**
     * This starts empty and each reply piece is appended to it, so the page is the pieces joined
     * in order.
     */
    String htmlData = "";
    Story story;
    Toolbar toolbar;
    WebView wvNews;

    class NewsJsonListener implements JSONObjectRequestListener {

        @Override
        public void onResponse(JSONObject jSONObject) {
            try {
                // The story array holds HTML strings that are joined in order, so "<p>One</p>" and
                // "<p>Two</p>" become one page.
                JSONArray jSONArray = jSONObject.getJSONArray("story");
                for (int i = 0; i < jSONArray.length(); i++) {
                    NewsDetailsActivity.this.htmlData += jSONArray.getString(i);
                }
                // strip links but keep their text, also where it spans lines
                NewsDetailsActivity.this.htmlData = NewsDetailsActivity.this.htmlData.replaceAll("(?s)<a[^>]*>(.*?)</a>", "$1");
                NewsDetailsActivity.this.wvNews.getSettings().setJavaScriptEnabled(true);
                NewsDetailsActivity.this.wvNews.loadData(NewsDetailsActivity.this.htmlData, "text/html", "UTF-8");
                NewsDetailsActivity.this.wvNews.setBackgroundColor(Color.TRANSPARENT);
                NewsDetailsActivity.this.wvNews.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(ANError aNError) {
            // The story view stays hidden, so the failure is told in a toast.
            Toast.makeText(NewsDetailsActivity.this, "Something went wrong! \nPlease try after some time", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // From Lollipop on, the layout is drawn under the status bar, which is painted black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.BLACK);
        }
        setContentView(R.layout.activity_news_details);
        this.story = new Gson().fromJson(String.valueOf(getIntent().getStringExtra("story")), Story.class);
        initViews();
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        fetchNewsDetail();
        // The application object keeps an open counter and a threshold. The count read before this
        // open is raised by one, and when it equals the threshold it is reset to 0 and an
        // interstitial is requested. With a threshold of 3 and a count starting at 0, the counts
        // run 0, 1, 2, 3, so the ad comes on every fourth open.
        MyApplication myApplication = (MyApplication) getApplicationContext();
        int count = myApplication.getCount();
        int inint = myApplication.getInint();
        myApplication.setCount(count + 1);
        if (count == inint) {
            myApplication.setCount(0);
            initAd();
        }
    }

    private void initAd() {
        admob.inter_Fb(this);
    }

    private void fetchNewsDetail() {
        // The web view stays hidden until the listener has loaded the joined HTML into it, so
        // nothing shows while the request is pending or after it fails.
        this.wvNews.setVisibility(View.GONE);
        AndroidNetworking.get(Connect.getNewsDetail(getApplicationContext(), this.story.getId())).build().getAsJSONObject(new NewsJsonListener());
    }

    private void initViews() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.wvNews = (WebView) findViewById(R.id.wvNews);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
