package com.example.pratikmavani.indianpremierleague.config;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;

/**
 * The app's Application (the manifest names it). It keeps two counters for the process: the
 * interstitial counter that admob.showinter reads and resets, and the screen-opening count that
 * the series, points, stats and news screens advance until it reaches the interval.
 */
public class MyApplication extends Application {

    private int counter = 0;
    private int count = 0;
    private final int inint = 3;

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidNetworking.initialize(getApplicationContext());
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getInint() {
        return inint;
    }
}
