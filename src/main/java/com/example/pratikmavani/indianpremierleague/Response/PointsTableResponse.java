/*
 * Binds the JSON key "point_table" to a list of PointTable rows; when the key is absent the list
 * keeps its null initial value and getPointTable returns null.
 */
package com.example.pratikmavani.indianpremierleague.Response;

import com.example.pratikmavani.indianpremierleague.Model.PointTable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsTableResponse {

    @Expose
    @SerializedName("point_table")
    private List<PointTable> pointTable = null;

    public List<PointTable> getPointTable() {
        return pointTable;
    }

    public void setPointTable(List<PointTable> pointTable) {
        this.pointTable = pointTable;
    }




}
