/*
 * Wraps the JSON key "matchs" as a list of LiveScoreCardModel entries; the list stays null when
 * the key is absent, so callers must check it before use.
 */
package com.example.pratikmavani.indianpremierleague.Response;

import com.example.pratikmavani.indianpremierleague.Model.LiveScoreCardModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveScoreCardResponse {

    @SerializedName("matchs")
    @Expose
    private List<LiveScoreCardModel> matchs = null;

    public List<LiveScoreCardModel> getMatchs() {
        return matchs;
    }

    public void setMatchs(List<LiveScoreCardModel> matchs) {
        this.matchs = matchs;
    }

}
