/*
 * Describes one player with ten Gson-mapped fields: an int id, an int IplDebut and eight strings
 * covering the image, the two name fields, nationality, date of birth, role and the two styles.
 * Objects come from Gson, from the ten-argument constructor, or from the no-argument constructor
 * followed by setters. Nothing is validated, and the dates and styles stay as raw strings.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamPlayers {
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("teamPlayerImage")
    @Expose
    private String teamPlayerImage;

    @SerializedName("teamPlayerName")
    @Expose
    private String teamPlayerName;

    /**
     * Maps the key teamPlayerSName, which is separate from teamPlayerName; nothing in this class
     * links the two.
     */
    @SerializedName("teamPlayerSName")
    @Expose
    private String teamPlayerSName;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    /**
     * The date is kept as text, so a caller that needs to sort by it or compute from it must parse
     * it first.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("bowlingStyle")
    @Expose
    private String bowlingStyle;

    /**
     * The key keeps the batingStyle spelling, so the JSON must use that exact spelling for Gson to
     * fill this field.
     */
    @SerializedName("batingStyle")
    @Expose
    private String batingStyle;

    /**
     * Gson maps this field through the explicit IplDebut key, and a missing key leaves 0.
     */
    @SerializedName("IplDebut")
    @Expose
    private int IplDebut;

    public TeamPlayers(){

    }

    /**
     * The arguments follow the field order exactly, with IplDebut last.
     */
    public TeamPlayers(int id, String teamPlayerImage, String teamPlayerName, String teamPlayerSName, String nationality, String dateOfBirth, String role, String bowlingStyle, String batingStyle,int IplDebut) {
        this.id = id;
        this.teamPlayerImage = teamPlayerImage;
        this.teamPlayerName = teamPlayerName;
        this.teamPlayerSName = teamPlayerSName;
        this.nationality = nationality;
        this.dateOfBirth = dateOfBirth;
        this.role = role;
        this.bowlingStyle = bowlingStyle;
        this.batingStyle = batingStyle;
        this.IplDebut = IplDebut;
    }


    public int getId() {
        return id;
    }

    public String getTeamPlayerImage() {
        return teamPlayerImage;
    }

    public String getTeamPlayerName() {
        return teamPlayerName;
    }

    public String getTeamPlayerSName() {
        return teamPlayerSName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getRole() {
        return role;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    public String getBatingStyle() {
        return batingStyle;
    }

    public int getIplDebut() {
        return IplDebut;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter name differs from the field name only in case, so the assignment reaches the
     * field without needing this.
     */
    public void setIplDebut(int iplDebut) {
        IplDebut = iplDebut;
    }

    public void setTeamPlayerImage(String teamPlayerImage) {
        this.teamPlayerImage = teamPlayerImage;
    }

    public void setTeamPlayerName(String teamPlayerName) {
        this.teamPlayerName = teamPlayerName;
    }

    public void setTeamPlayerSName(String teamPlayerSName) {
        this.teamPlayerSName = teamPlayerSName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setBowlingStyle(String bowlingStyle) {
        this.bowlingStyle = bowlingStyle;
    }

    public void setBatingStyle(String batingStyle) {
        this.batingStyle = batingStyle;
    }
}
