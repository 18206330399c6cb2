/*
 * Holds one title string for a header row and has the same shape as SingleTextView.
 */
package com.example.pratikmavani.indianpremierleague.app.model.playerprofile.recyclerview.header;

public class SingleTextHeader {
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
