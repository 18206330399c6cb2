/*
 * Gives screens two helpers over one Context: painting the status bar with the app's
 * colorPrimaryDark and reporting whether an active network is connected.
 */
package com.example.pratikmavani.indianpremierleague.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.example.pratikmavani.indianpremierleague.R;

/** Small helpers the screens share: the status bar colour and the network check. */
public class Methods {

    private final Context context;

    public Methods(Context context) {
        this.context = context;
    }

    public void setStatusColor(Window window) {
        // The window only paints a status bar colour while this flag is set, so the flag is added
        // before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both end as false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
