/*
 * Describes one match with twelve text values that Gson can fill from JSON. Each field's
 * @SerializedName fixes its JSON key, so renaming the Java field does not change the key it reads.
 * Objects come either from the empty constructor, with fields filled by setters or by reflection,
 * or from the twelve-argument constructor. toString dumps every field.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveMatchInfoModel {


    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Here the key and the field name are the same, and the annotation keeps that key bound even
     * if the field is renamed.
     */
    @SerializedName("mNum")
    @Expose
    private String mNum;
    @SerializedName("matchName")
    @Expose
    private String matchName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("tw")
    @Expose
    private String tw;
    @SerializedName("venue")
    @Expose
    private String venue;
    @SerializedName("umpires")
    @Expose
    private String umpires;
    @SerializedName("umpires3")
    @Expose
    private String umpires3;
    @SerializedName("referee")
    @Expose
    private String referee;
    @SerializedName("stadium")
    @Expose
    private String stadium;
    @SerializedName("sCity")
    @Expose
    private String sCity;

    /**
     * Leaves every field null. Gson can use a no-argument constructor to create the object before
     * filling it, and any key missing from the JSON leaves its field null.
     */
    public LiveMatchInfoModel() {
    }

    @Override
    public String toString() {
        // Example: with id 5 and nothing else set, the output starts LiveMatchInfoModel{id='5',
        // mNum='null', ...
        return "LiveMatchInfoModel{" +
                "id='" + id + '\'' +
                ", mNum='" + mNum + '\'' +
                ", matchName='" + matchName + '\'' +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", tw='" + tw + '\'' +
                ", venue='" + venue + '\'' +
                ", umpires='" + umpires + '\'' +
                ", umpires3='" + umpires3 + '\'' +
                ", referee='" + referee + '\'' +
                ", stadium='" + stadium + '\'' +
                ", sCity='" + sCity + '\'' +
                '}';
    }

    /**
     * Arguments are positional in field order, from id through sCity. All are Strings, so a swap
     * compiles silently and lands in the wrong field.
     */
    public LiveMatchInfoModel(String id, String mNum, String matchName, String title, String time, String tw, String venue, String umpires, String umpires3, String referee, String stadium, String sCity) {
        this.id = id;
        this.mNum = mNum;
        this.matchName = matchName;
        this.title = title;
        this.time = time;
        this.tw = tw;
        this.venue = venue;
        this.umpires = umpires;
        this.umpires3 = umpires3;
        this.referee = referee;
        this.stadium = stadium;
        this.sCity = sCity;
    }

    /**
     * @return The id
     */
    public String getId() {
        // Returns the stored reference unchanged, which is null until a constructor, setter or
        // JSON value supplies one.
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        // No validation: any string, including empty or null, replaces the current value.
        this.id = id;
    }

    /**
     * @return The mNum
     */
    public String getmNum() {
        // Accessor names keep the field's case after get, so callers must write getmNum and
        // getsCity exactly.
        return mNum;
    }

    /**
     * @param mNum The mNum
     */
    public void setmNum(String mNum) {
        this.mNum = mNum;
    }

    /**
     * @return The matchName
     */
    public String getMatchName() {
        return matchName;
    }

    /**
     * @param matchName The matchName
     */
    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The time
     */
    public String getTime() {
        // The time is kept as raw text; nothing here parses or checks its format.
        return time;
    }

    /**
     * @param time The time
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * @return The tw
     */
    public String getTw() {
        return tw;
    }

    /**
     * @param tw The tw
     */
    public void setTw(String tw) {
        this.tw = tw;
    }

    /**
     * @return The venue
     */
    public String getVenue() {
        return venue;
    }

    /**
     * @param venue The venue
     */
    public void setVenue(String venue) {
        this.venue = venue;
    }

    /**
     * @return The umpires
     */
    public String getUmpires() {
        return umpires;
    }

    /**
     * @param umpires The umpires
     */
    public void setUmpires(String umpires) {
        this.umpires = umpires;
    }

    /**
     * @return The umpires3
     */
    public String getUmpires3() {
        // Stored apart from umpires, and neither setter affects the other.
        return umpires3;
    }

    /**
     * @param umpires3 The umpires3
     */
    public void setUmpires3(String umpires3) {
        this.umpires3 = umpires3;
    }

    /**
     * @return The referee
     */
    public String getReferee() {
        return referee;
    }

    /**
     * @param referee The referee
     */
    public void setReferee(String referee) {
        this.referee = referee;
    }

    /**
     * @return The stadium
     */
    public String getStadium() {
        return stadium;
    }

    /**
     * @param stadium The stadium
     */
    public void setStadium(String stadium) {
        this.stadium = stadium;
    }

    /**
     * @return The sCity
     */
    public String getsCity() {
        // Like the other getters, it returns the value as stored, with no trimming or default.
        return sCity;
    }

    /**
     * @param sCity The sCity
     */
    public void setsCity(String sCity) {
        // Setting null here makes toString show sCity='null'.
        this.sCity = sCity;
    }

}
