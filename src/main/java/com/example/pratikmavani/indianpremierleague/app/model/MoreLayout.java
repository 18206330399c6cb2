/*
 * Holds two title-and-data pairs of strings, each set and read through its own getter and setter,
 * with no logic linking a title to its data.
 */
package com.example.pratikmavani.indianpremierleague.app.model;

public class MoreLayout
{
    private String partnerShipTitle;
    private String partnerShipData;
    private String oversLeftTitle;
    private String oversLeftData;

    /**
     * The empty constructor leaves all four strings null, so each getter returns null until its
     * matching setter has been called.
     */
    public MoreLayout() {
    }

    public String getPartnerShipTitle() {
        return partnerShipTitle;
    }

    public void setPartnerShipTitle(String partnerShipTitle) {
        this.partnerShipTitle = partnerShipTitle;
    }

    public String getPartnerShipData() {
        return partnerShipData;
    }

    public void setPartnerShipData(String partnerShipData) {
        this.partnerShipData = partnerShipData;
    }

    public String getOversLeftTitle() {
        return oversLeftTitle;
    }

    public void setOversLeftTitle(String oversLeftTitle) {
        this.oversLeftTitle = oversLeftTitle;
    }

    public String getOversLeftData() {
        return oversLeftData;
    }

    public void setOversLeftData(String oversLeftData) {
        this.oversLeftData = oversLeftData;
    }

}
