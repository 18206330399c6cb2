package com.example.pratikmavani.indianpremierleague.app.NewModel;

import com.google.gson.annotations.SerializedName;

public final class Player {

    private String b;
    private String col1;
    private String col2;
    private String col3;
    private String col4;
    private String col5;
    private String col6;
    private String er;
    private String f_name;
    @SerializedName("4s")
    private String fours;
    private String group = "";
    private String id;
    private String instanceOf;
    private String m;
    private String name;
    private String o;
    @SerializedName("6s")
    private String sixes;
    private String speciality;
    private String sr;
    private String strike;
    private String style = "";
    private String role = "";
    private String w;
    private String r;

    public Player(String str) {
        this.id = str;

    }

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

    public final String getSr() {
        return this.sr;
    }

    public final void setSr(String str) {
        this.sr = str;
    }

    public final String getInstanceOf() {
        return this.instanceOf;
    }

    public final void setInstanceOf(String str) {
        this.instanceOf = str;
    }

    public final String getEr() {
        return this.er;
    }

    public final void setEr(String str) {
        this.er = str;
    }

    public final String getCol1() {
        return this.col1;
    }

    public final void setCol1(String str) {
        this.col1 = str;
    }

    public final String getCol2() {
        return this.col2;
    }

    public final void setCol2(String str) {
        this.col2 = str;
    }

    public final String getCol3() {
        return this.col3;
    }

    public final void setCol3(String str) {
        this.col3 = str;
    }

    public final String getCol4() {
        return this.col4;
    }

    public final void setCol4(String str) {
        this.col4 = str;
    }

    public final String getCol5() {
        return this.col5;
    }

    public final void setCol5(String str) {
        this.col5 = str;
    }

    public final String getCol6() {
        return this.col6;
    }

    public final void setCol6(String str) {
        this.col6 = str;
    }

    public final String getSpeciality() {
        return this.speciality;
    }

    public final void setSpeciality(String str) {
        this.speciality = str;
    }

    public final String getRole() {
        return this.role;
    }

    public final void setRole(String str) {
        this.role = str;
    }

    public final String getGroup() {
        return this.group;
    }

    public final void setGroup(String str) {
        this.group = str;
    }

    public final String getStyle() {
        return this.style;
    }

    public final void setStyle(String str) {
        this.style = str;
    }

    @Override
    public final boolean equals(Object obj) {
        Player player = (Player) (obj instanceof Player ? obj : null);
        String id = player != null ? player.id : null;
        return id != null ? id.equals(this.id) : super.equals(obj);
    }
}
