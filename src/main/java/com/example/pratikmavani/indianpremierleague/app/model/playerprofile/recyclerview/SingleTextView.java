/*
 * Holds a single title string for one list row, read and written exactly as given.
 */
package com.example.pratikmavani.indianpremierleague.app.model.playerprofile.recyclerview;

public class SingleTextView {
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
