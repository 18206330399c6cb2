/*
 * Holds a single package-visible title string, which stays null until setTitle is called.
 */
package com.example.pratikmavani.indianpremierleague.app.model.header;

public class Group {
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
