/*
 * Reads the capitalised JSON key "Venues" into a list of VenuesModel; the key must match that case
 * exactly, and a missing key leaves the list null.
 */
package com.example.pratikmavani.indianpremierleague.Response;

import com.example.pratikmavani.indianpremierleague.Model.VenuesModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VenueResponse {


    @SerializedName("Venues")
    @Expose
    private List<VenuesModel> venues = null;

    public List<VenuesModel> getVenues() {
        return venues;
    }

    public void setVenues(List<VenuesModel> venues) {
        this.venues = venues;
    }

}
