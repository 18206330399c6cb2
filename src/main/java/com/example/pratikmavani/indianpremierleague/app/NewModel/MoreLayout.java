package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class MoreLayout {

    private String oversLeftTitle;
    private String oversLeftData;
    private String partnerShipTitle;
    private String partnerShipData;

    public final String getPartnerShipTitle() {
        return this.partnerShipTitle;
    }

    public final void setPartnerShipTitle(String str) {
        this.partnerShipTitle = str;
    }

    public final String getPartnerShipData() {
        return this.partnerShipData;
    }

    public final void setPartnerShipData(String str) {
        this.partnerShipData = str;
    }

    public final String getOversLeftTitle() {
        return this.oversLeftTitle;
    }

    public final void setOversLeftTitle(String str) {
        this.oversLeftTitle = str;
    }

    public final String getOversLeftData() {
        return this.oversLeftData;
    }

    public final void setOversLeftData(String str) {
        this.oversLeftData = str;
    }
}
