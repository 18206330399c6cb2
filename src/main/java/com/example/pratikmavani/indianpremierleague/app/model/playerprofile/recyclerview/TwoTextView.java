package com.example.pratikmavani.indianpremierleague.app.model.playerprofile.recyclerview;

/**
 * Row model with a title and a subtitle. The fields are package-visible and null until set.
 */
public class TwoTextView {
    String title;
    String subTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
