/*
 * Immutable value built by LoadAbout and stored through Constant.setItemAbout; DBHelper writes its
 * four values as the about table's one row.
 */
package com.example.pratikmavani.indianpremierleague.config;

import java.io.Serializable;

/** The app's about document, as config/LoadAbout reads it; Constant keeps the current one. */
public class ItemAbout implements Serializable {

    /**
     * Final and set once, so a changed about document means a new instance, never an edited one.
     */
    private final String appName, appVersion, email, description;

    public ItemAbout(String appName, String appVersion, String email, String description) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.email = email;
        this.description = description;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }
}
