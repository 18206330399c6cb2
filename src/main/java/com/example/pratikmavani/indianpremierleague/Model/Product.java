/*
 * Models one match entry with integer ids and textual names, rating, images, scores, wickets,
 * time, winner and flag. Gson annotations map each of these fields to a JSON key of the same name.
 * Instances are filled either through the seventeen-argument constructor or through setters after
 * the no-argument constructor. Each instance also holds an arrays list of Products, which starts
 * empty and which setArrays replaces. toString prints every field except arrays.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Product {

    /**
     * Has neither SerializedName nor Expose, so Gson would use the field name arrays, and skips
     * the field entirely when limited to exposed fields.
     */
    ArrayList<Product> arrays = new ArrayList<>();

    /**
     * The ids are ints, so an id missing from the JSON, or an instance built by the no-argument
     * constructor, leaves the value at 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("teamOneId")
    @Expose
    private int teamOneId;

    @SerializedName("teamTwoId")
    @Expose
    private int teamTwoId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("team_one_name")
    @Expose
    private String team_one_name;

    @SerializedName("team_two_name")
    @Expose
    private String team_two_name;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("image1")
    @Expose
    private String image1;

    /**
     * Scores and wickets are separate strings for each team and are stored exactly as given.
     */
    @SerializedName("team_one_score")
    @Expose
    private String team_one_score;

    @SerializedName("team_two_score")
    @Expose
    private String team_two_score;

    @SerializedName("team_one_wicket")
    @Expose
    private String team_one_wicket;

    @SerializedName("sDivider")
    @Expose
    private String sDivider;

    @SerializedName("team_two_wicket")
    @Expose
    private String team_two_wicket;

    @SerializedName("match_time")
    @Expose
    private String match_time;

    @SerializedName("mWin")
    @Expose
    private String mWin;

    @SerializedName("flag")
    @Expose
    private String flag;

    public Product() {

    }

    /**
     * The parameter order differs from the field order: both wicket values come before match_time
     * and then sDivider. Passing values in field order would put sDivider's value into
     * team_two_wicket, team_two_wicket's value into match_time, and match_time's value into
     * sDivider.
     */
    public Product(int id, int teamOneId, int teamTwoId, String title, String team_one_name,
                   String team_two_name, String rating, String image, String image1, String team_one_score,
                   String team_two_score, String team_one_wicket, String team_two_wicket,
                   String match_time, String sDivider,String mWin,String flag) {
        this.id = id;
        this.teamOneId = teamOneId;
        this.teamTwoId = teamTwoId;
        this.title = title;
        this.team_one_name = team_one_name;
        this.team_two_name = team_two_name;
        this.rating = rating;
        this.image = image;
        this.image1 = image1;
        this.team_one_score = team_one_score;
        this.team_two_score = team_two_score;
        this.team_one_wicket = team_one_wicket;
        // The assignments follow field order, not parameter order, so this line takes the
        // fifteenth argument.
        this.sDivider = sDivider;
        this.team_two_wicket = team_two_wicket;
        this.match_time = match_time;
        this.mWin = mWin;
        this.flag = flag;
    }

    @Override
    public String toString() {
        // Ints print bare and Strings in single quotes, so an id of 3 and a null title appear as
        // id=3 and title='null'.
        return "Product{" +
                ", id=" + id +
                ", teamOneId=" + teamOneId +
                ", teamTwoId=" + teamTwoId +
                ", title='" + title + '\'' +
                ", team_one_name='" + team_one_name + '\'' +
                ", team_two_name='" + team_two_name + '\'' +
                ", rating='" + rating + '\'' +
                ", team_one_score='" + team_one_score + '\'' +
                ", team_two_score='" + team_two_score + '\'' +
                ", team_one_wicket='" + team_one_wicket + '\'' +
                ", team_two_wicket='" + team_two_wicket + '\'' +
                ", match_time='" + match_time + '\'' +
                ", mWin='" + mWin + '\'' +
                ", image='" + image + '\'' +
                ", image1='" + image1 + '\'' +
                ", sDivider='" + sDivider + '\'' +
                ", flag='" + flag + '\'' +
                '}';
    }

    public int getTeamOneId() {
        return teamOneId;
    }

    public int getTeamTwoId() {
        return teamTwoId;
    }

    public String getTeam_one_score() {
        return team_one_score;
    }

    public String getTeam_two_score() {
        return team_two_score;
    }

    public String getTeam_one_wicket() {
        return team_one_wicket;
    }

    public String getTeam_two_wicket() {
        return team_two_wicket;
    }

    public String getMatch_time() {
        return match_time;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTeam_one_name() {
        return team_one_name;
    }

    public String getTeam_two_name() {
        return team_two_name;
    }

    public String getRating() {
        return rating;
    }

    public String getImage() {
        return image;
    }

    public String getImage1() {
        return image1;
    }

    /**
     * The accessors keep the lowercase prefix of their fields, giving getsDivider and setsDivider,
     * and getmWin and setmWin.
     */
    public String getsDivider() {
        return sDivider;
    }

    public String getmWin() {
        return mWin;
    }

    /**
     * Swaps in the caller's list reference, so later changes the caller makes through that
     * reference show up in this instance.
     */
    public void setArrays(ArrayList<Product> arrays) {
        this.arrays = arrays;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTeamOneId(int teamOneId) {
        this.teamOneId = teamOneId;
    }

    public void setTeamTwoId(int teamTwoId) {
        this.teamTwoId = teamTwoId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTeam_one_name(String team_one_name) {
        this.team_one_name = team_one_name;
    }

    public void setTeam_two_name(String team_two_name) {
        this.team_two_name = team_two_name;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTeam_one_score(String team_one_score) {
        this.team_one_score = team_one_score;
    }

    public void setTeam_two_score(String team_two_score) {
        this.team_two_score = team_two_score;
    }

    public void setTeam_one_wicket(String team_one_wicket) {
        this.team_one_wicket = team_one_wicket;
    }

    public void setTeam_two_wicket(String team_two_wicket) {
        this.team_two_wicket = team_two_wicket;
    }

    public void setMatch_time(String match_time) {
        this.match_time = match_time;
    }

    public void setmWin(String mWin) {
        this.mWin = mWin;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }
    public void setsDivider(String sDivider) {
        this.sDivider = sDivider;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
