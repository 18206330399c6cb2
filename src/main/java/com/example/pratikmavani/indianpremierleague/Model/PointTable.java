/*
 * Represents one row of a points table and can build a list of such rows from a JSON object. Gson
 * annotations map each field to a JSON key, and fronmJsonArray reads those same keys by hand
 * through org.json. For each element of the array it creates a new PointTable, fills it and
 * appends it to the arrays list of the instance doing the parsing. The rows it creates keep their
 * own arrays lists empty, so the parsing instance serves as the container for the results.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointTable {

    @SerializedName("id")
    @Expose
    private int teamId;

    @SerializedName("teams")
    @Expose
    private String teamName;

    @SerializedName("pld")
    @Expose
    private int pld;

    @SerializedName("won")
    @Expose
    private int won;

    @SerializedName("lost")
    @Expose
    private int lost;

    @SerializedName("tied")
    @Expose
    private int tied;

    /**
     * The JSON key contains a slash, and only this SerializedName connects it to n_r; the hand
     * parser uses the same literal key.
     */
    @SerializedName("n/r")
    @Expose
    private int n_r;

    @SerializedName("pts")
    @Expose
    private int teamPoint;

    @SerializedName("ntr")
    @Expose
    private String teamNtr;


    /**
     * Has no Expose annotation, so a Gson instance that keeps only exposed fields skips it; each
     * instance starts with its own empty list.
     */
    ArrayList<PointTable>  arrays = new ArrayList<>();

    public PointTable(){

    }

    public PointTable(int teamId, String teamName, int pld, int won, int lost,
                      int tied, int n_r, int teamPoint, String teamNtr) {
        this.teamId = teamId;
        this.teamName = teamName;
        this.pld = pld;
        this.won = won;
        this.lost = lost;
        this.tied = tied;
        this.n_r = n_r;
        this.teamPoint = teamPoint;
        this.teamNtr = teamNtr;
    }


    /**
     * Expects a top-level point_table array. getJSONArray, getInt and getString throw
     * JSONException when a key is missing or a value cannot be coerced, and the exception
     * propagates, but rows parsed before the failure are already in arrays. Results accumulate
     * across calls: calling twice on one instance with a two-row array returns a list of four
     * rows. An empty array returns the current list unchanged.
     */
    public ArrayList<PointTable> fronmJsonArray(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.getJSONArray("point_table");
        for(int i=0; i<jsonArray.length(); i++){
            PointTable pointTable = new PointTable();
            // Each field fetches the element again with getJSONObject(i), so all nine keys must be
            // present on every element.
            pointTable.teamId = jsonArray.getJSONObject(i).getInt("id");
            pointTable.teamName =  jsonArray.getJSONObject(i).getString("teams");
            pointTable.pld = jsonArray.getJSONObject(i).getInt("pld");
            pointTable.won = jsonArray.getJSONObject(i).getInt("won");
            pointTable.lost = jsonArray.getJSONObject(i).getInt("lost");
            pointTable.tied = jsonArray.getJSONObject(i).getInt("tied");
            pointTable.n_r = jsonArray.getJSONObject(i).getInt("n/r");
            pointTable.teamPoint = jsonArray.getJSONObject(i).getInt("pts");
            pointTable.teamNtr = jsonArray.getJSONObject(i).getString("ntr");

            arrays.add(pointTable);
        }

        return arrays;
    }


    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getPld() {
        return pld;
    }

    public int getWon() {
        return won;
    }

    public int getLost() {
        return lost;
    }

    public int getTied() {
        return tied;
    }

    public int getN_r() {
        return n_r;
    }

    public int getTeamPoint() {
        return teamPoint;
    }

    public String getTeamNtr() {
        return teamNtr;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public void setPld(int pld) {
        this.pld = pld;
    }

    public void setWon(int won) {
        this.won = won;
    }

    public void setLost(int lost) {
        this.lost = lost;
    }

    public void setTied(int tied) {
        this.tied = tied;
    }

    public void setN_r(int n_r) {
        this.n_r = n_r;
    }

    public void setTeamPoint(int teamPoint) {
        this.teamPoint = teamPoint;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamNtr(String teamNtr) {
        this.teamNtr = teamNtr;
    }
}
