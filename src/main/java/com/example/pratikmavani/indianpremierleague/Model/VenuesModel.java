/*
 * Holds one venue record mapped to and from JSON through Gson annotations: the top-level fields
 * describe the venue, and a list of the nested vDetails type carries further facts about it. Each
 * @SerializedName gives the JSON key a field is bound to. @Expose only takes effect if the Gson
 * instance is set to exclude fields without it. Both types implement Serializable, so a whole
 * venue, list included, can pass through Java serialization as one object.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VenuesModel implements Serializable{


    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("vImage")
    private String vimage;
    @Expose
    @SerializedName("vName")
    private String vName;
    /**
     * Bound to the key "location", the same key the nested type uses; they never clash because
     * they sit in different JSON objects.
     */
    @Expose
    @SerializedName("location")
    private String vLocation;
    @Expose
    @SerializedName("oName")
    private String oName;
    @Expose
    @SerializedName("ccLink")
    private String ccLink;
    @Expose
    @SerializedName("ccLabel")
    private String ccLabel;

    /**
     * Null until set or parsed, and a venue whose JSON has no "vDetails" key keeps it null, so
     * callers of getvDetails must check before iterating.
     */
    @Expose
    @SerializedName("vDetails")
    private List<vDetails> vDetails = null;

    /**
     * Strings are concatenated as they are, so a null one prints as 'null' inside its quotes: a
     * venue built with id 3 and every other argument null gives VenuesModel{id=3, vimage='null',
     * ..., vDetails=null}. The list prints through its own toString, which calls each element's.
     */
    @Override
    public String toString() {
        return "VenuesModel{" +
                "id=" + id +
                ", vimage='" + vimage + '\'' +
                ", vName='" + vName + '\'' +
                ", vLocation='" + vLocation + '\'' +
                ", oName='" + oName + '\'' +
                ", ccLink='" + ccLink + '\'' +
                ", ccLabel='" + ccLabel + '\'' +
                ", vDetails=" + vDetails +
                '}';
    }

    /**
     * Gson uses a no-argument constructor when one exists, so field initializers stay in effect
     * for parsed objects.
     */
    public VenuesModel() {
    }
    /**
     * Sets every field except vDetails, which stays null until setvDetails runs.
     */
    public VenuesModel(int id, String vimage, String vName, String vLocation, String oName, String ccLink, String ccLabel) {
        this.id = id;
        this.vimage = vimage;
        this.vName = vName;
        this.vLocation = vLocation;
        this.oName = oName;
        this.ccLink = ccLink;
        this.ccLabel = ccLabel;
    }

    /**
     * The fully qualified type names the same nested class as the field's declaration. The stored
     * list itself is returned, not a copy, so a caller's changes to it show up in this venue.
     */
    public List<com.example.pratikmavani.indianpremierleague.Model.VenuesModel.vDetails> getvDetails() {
        return vDetails;
    }

    public int getId() {
        return id;
    }

    public String getVimage() {
        return vimage;
    }

    public String getvName() {
        return vName;
    }

    public String getvLocation() {
        return vLocation;
    }

    public String getoName() {
        return oName;
    }

    public String getCcLink() {
        return ccLink;
    }

    public String getCcLabel() {
        return ccLabel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVimage(String vimage) {
        this.vimage = vimage;
    }

    public void setvName(String vName) {
        this.vName = vName;
    }

    public void setvLocation(String vLocation) {
        this.vLocation = vLocation;
    }

    public void setoName(String oName) {
        this.oName = oName;
    }

    public void setCcLink(String ccLink) {
        this.ccLink = ccLink;
    }

    public void setCcLabel(String ccLabel) {
        this.ccLabel = ccLabel;
    }

    public void setvDetails(List<com.example.pratikmavani.indianpremierleague.Model.VenuesModel.vDetails> vDetails) {
        this.vDetails = vDetails;
    }

    /**
     * Needs its own Serializable: Java serialization of a VenuesModel with a non-null list writes
     * each element, and an element that is not serializable would throw NotSerializableException.
     */
    public static class vDetails implements Serializable {


        /**
         * An int, so a record whose JSON lacks this key reads as 0 rather than null.
         */
        @Expose
        @SerializedName("opened")
        private int opened;
        @Expose
        @SerializedName("capacity")
        private String capacity;
        @Expose
        @SerializedName("ends")
        private String ends;
        @Expose
        @SerializedName("location")
        private String location;
        @Expose
        @SerializedName("timeZone")
        private String timeZone;
        @Expose
        @SerializedName("homeTo")
        private String homeTo;
        @Expose
        @SerializedName("floodlights")
        private String floodlights;
        @Expose
        @SerializedName("curator")
        private String curator;

        public vDetails() {
        }

        @Override
        public String toString() {
            return "vDetails{" +
                    "opened=" + opened +
                    ", capacity='" + capacity + '\'' +
                    ", ends='" + ends + '\'' +
                    ", location='" + location + '\'' +
                    ", timeZone='" + timeZone + '\'' +
                    ", homeTo='" + homeTo + '\'' +
                    ", floodlights='" + floodlights + '\'' +
                    ", curator='" + curator + '\'' +
                    '}';
        }

        /**
         * Leaves floodlights and curator null; neither has a setter, so only reflective parsing
         * such as Gson's fills them, while toString still prints both.
         */
        public vDetails(int opened, String capacity, String ends, String location, String timeZone, String homeTo) {
            this.opened = opened;
            this.capacity = capacity;
            this.ends = ends;
            this.location = location;
            this.timeZone = timeZone;
            this.homeTo = homeTo;
        }

        public int getOpened() {
            return opened;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getEnds() {
            return ends;
        }

        public String getLocation() {
            return location;
        }

        public String getTimeZone() {
            return timeZone;
        }

        public String getHomeTo() {
            return homeTo;
        }

        public void setOpened(int opened) {
            this.opened = opened;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public void setEnds(String ends) {
            this.ends = ends;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        public void setHomeTo(String homeTo) {
            this.homeTo = homeTo;
        }
    }
}
