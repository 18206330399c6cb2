/*
 * Runs as an AsyncTask. onPreExecute calls onStart on the UI thread, doInBackground downloads and
 * parses the about JSON off it, and onPostExecute passes the result to onEnd on the UI thread.
 * Only a complete parse replaces the ItemAbout held by Constant.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.os.AsyncTask;

import com.example.pratikmavani.indianpremierleague.Interface.AboutListener;
import com.example.pratikmavani.indianpremierleague.helper.Buildaa;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the app's about document and keeps it through Constant.setItemAbout. The listener hears
 * onStart before the load and onEnd(true) after it, or onEnd(false) when it failed.
 */
public class LoadAbout extends AsyncTask<String, String, Boolean> {

    private final AboutListener aboutListener;

    public LoadAbout(AboutListener aboutListener) {
        this.aboutListener = aboutListener;
    }

    @Override
    protected void onPreExecute() {
        aboutListener.onStart();
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(Buildaa.INSTANCE.getHttps() + "ipl-feed.example/ipl/ipl2019/assets/Json/about.json");
            connection = (HttpURLConnection) url.openConnection();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder buffer = new StringBuilder();
            String line;
            // readLine drops line breaks, which leaves the JSON valid since breaks between its
            // tokens are only whitespace.
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            reader.close();
            // getJSONObject and getString throw JSONException for a missing key, which ends the
            // task with false and leaves Constant as it was.
            JSONObject about = new JSONObject(buffer.toString()).getJSONObject("about");
            Constant.setItemAbout(new ItemAbout(about.getString("app_name"), about.getString("app_version"),
                    about.getString("email"), about.getString("description")));
            return true;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // HttpURLConnection's getInputStream throws an IOException for an error status, so a
            // failed HTTP answer also lands here.
            return false;
        } finally {
            // Runs on success and failure alike; connection is null only if the URL could not be
            // built or opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        aboutListener.onEnd(success);
    }
}
