package com.example.pratikmavani.indianpremierleague.app.NewModel;

import com.google.gson.annotations.SerializedName;

public final class MomMos {
    private String b;
    private String f_name;
    @SerializedName("4s")
    private String fours;
    private String id;
    private String m;
    private String name;
    private String o;
    @SerializedName("6s")
    private String sixes;
    private String strike;
    private String title;
    private String w;
    private String r;


    public final String getId() {
        return this.id;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final String getF_name() {
        return this.f_name;
    }

    public final void setF_name(String str) {
        this.f_name = str;
    }

    public final String getStrike() {
        return this.strike;
    }

    public final void setStrike(String str) {
        this.strike = str;
    }

    public final String getR() {
        return this.r;
    }

    public final void setR(String str) {
        this.r = str;
    }

    public final String getB() {
        return this.b;
    }

    public final void setB(String str) {
        this.b = str;
    }

    public final String getFours() {
        return this.fours;
    }

    public final void setFours(String str) {
        this.fours = str;
    }

    public final String getSixes() {
        return this.sixes;
    }

    public final void setSixes(String str) {
        this.sixes = str;
    }

    public final String getO() {
        return this.o;
    }

    public final void setO(String str) {
        this.o = str;
    }

    public final String getM() {
        return this.m;
    }

    public final void setM(String str) {
        this.m = str;
    }

    public final String getW() {
        return this.w;
    }

    public final void setW(String str) {
        this.w = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    @Override
    public final boolean equals(Object obj) {
        MomMos momMos = (MomMos) (obj instanceof MomMos ? obj : null);
        String str = momMos != null ? momMos.id : null;
        return str != null ? str.equals(this.id) : super.equals(obj);
    }
}
