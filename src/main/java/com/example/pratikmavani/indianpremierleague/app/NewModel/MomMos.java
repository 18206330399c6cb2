/*
 * Holds one player's stat line as plain strings, each behind a getter and setter with no checks or
 * conversions, so callers parse any numbers themselves. Two fields are bound to JSON keys that
 * begin with a digit, and equality goes by id when the other object has one.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

import com.google.gson.annotations.SerializedName;

public final class MomMos {
    private String b;
    private String f_name;
    /**
     * A Java field name cannot start with a digit, so Gson's annotation binds the "4s" key to this
     * field, and the "6s" key is bound to sixes the same way below.
     */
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

    public final void setId(String id) {
        this.id = id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getF_name() {
        return this.f_name;
    }

    public final void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public final String getStrike() {
        return this.strike;
    }

    public final void setStrike(String strike) {
        this.strike = strike;
    }

    public final String getR() {
        return this.r;
    }

    public final void setR(String r) {
        this.r = r;
    }

    public final String getB() {
        return this.b;
    }

    public final void setB(String b) {
        this.b = b;
    }

    public final String getFours() {
        return this.fours;
    }

    public final void setFours(String fours) {
        this.fours = fours;
    }

    public final String getSixes() {
        return this.sixes;
    }

    public final void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public final String getO() {
        return this.o;
    }

    public final void setO(String o) {
        this.o = o;
    }

    public final String getM() {
        return this.m;
    }

    public final void setM(String m) {
        this.m = m;
    }

    public final String getW() {
        return this.w;
    }

    public final void setW(String w) {
        this.w = w;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Two objects are equal when the other is a MomMos with a non-null id that matches this id, so
     * ids "7" and "7" match even when every other field differs. If the other is not a MomMos or
     * its id is null, Object's identity check decides.
     */
    @Override
    public final boolean equals(Object obj) {
        MomMos momMos = (MomMos) (obj instanceof MomMos ? obj : null);
        String str = momMos != null ? momMos.id : null;
        return str != null ? str.equals(this.id) : super.equals(obj);
    }
}
