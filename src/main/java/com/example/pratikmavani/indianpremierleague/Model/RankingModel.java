/*
 * Carries one ranking entry: an id, a rank, a player image, a player name and points. Gson
 * annotations map each field to a JSON key, and every field can also be set after construction.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RankingModel {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("rank")
    @Expose
    private int rank;

    @SerializedName("pImage")
    @Expose
    private String pImage;

    @SerializedName("playerName")
    @Expose
    private String playerName;

    /**
     * rank and points are ints, so a value missing from the JSON leaves 0.
     */
    @SerializedName("points")
    @Expose
    private int points;

    public RankingModel() {

    }

    /**
     * Writes a debug line under the tag Check through android.util.Log on each call, before the
     * fields are assigned; instances built through the no-argument constructor do not log.
     */
    public RankingModel(int id, int rank, String pImage, String playerName, int points) {
        Log.d("Check","YEs @11 of Rmodel");
        this.id = id;
        this.rank = rank;
        this.pImage = pImage;
        this.playerName = playerName;
        this.points = points;
    }

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public String getpImage() {
        return pImage;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getPoints() {
        return points;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setpImage(String pImage) {
        this.pImage = pImage;
    }
}
