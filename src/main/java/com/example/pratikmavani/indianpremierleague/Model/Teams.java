/*
 * Pairs a team id with its name and image string, which Gson annotations map to the keys id,
 * teamName and teamImage. Values come from the three-argument constructor, or from the setters
 * after the no-argument one.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Teams{
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("teamName")
    @Expose
    private String teamName;

    @SerializedName("teamImage")
    @Expose
    private String teamImage;

    /**
     * Leaves id at 0 and both strings null until they are set.
     */
    public Teams(){

    }

    public Teams(int id,String teamName,String teamImage) {
        this.id = id;
        this.teamName = teamName;
        this.teamImage = teamImage;
    }

    public String getTeamImage() {
        return teamImage;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamImage(String teamImage) {
        this.teamImage = teamImage;
    }
}
