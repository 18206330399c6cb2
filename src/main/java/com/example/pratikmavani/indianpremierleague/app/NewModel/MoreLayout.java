/*
 * Carries two title-and-value text pairs, one for overs left and one for partnership, as a simple
 * holder that computes nothing.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class MoreLayout {

    /**
     * Each title sits beside its data so a view can show label and value together, and all four
     * stay null until they are set.
     */
    private String oversLeftTitle;
    private String oversLeftData;
    private String partnerShipTitle;
    private String partnerShipData;

    public final String getPartnerShipTitle() {
        return this.partnerShipTitle;
    }

    public final void setPartnerShipTitle(String partnerShipTitle) {
        this.partnerShipTitle = partnerShipTitle;
    }

    public final String getPartnerShipData() {
        return this.partnerShipData;
    }

    public final void setPartnerShipData(String partnerShipData) {
        this.partnerShipData = partnerShipData;
    }

    public final String getOversLeftTitle() {
        return this.oversLeftTitle;
    }

    public final void setOversLeftTitle(String oversLeftTitle) {
        this.oversLeftTitle = oversLeftTitle;
    }

    public final String getOversLeftData() {
        return this.oversLeftData;
    }

    public final void setOversLeftData(String oversLeftData) {
        this.oversLeftData = oversLeftData;
    }
}
