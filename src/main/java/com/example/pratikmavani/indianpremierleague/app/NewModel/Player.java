/*
 * Describes one player as a set of string fields covering batting and bowling stats, six generic
 * columns and profile details such as role, group and style. Values come in through the id
 * constructor and the setters and go out unchanged. Gson annotations bind the two JSON keys that
 * begin with a digit, and equality rests on id alone.
 */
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
    /**
     * The JSON key "4s" is not a legal Java name, so this annotation ties it to fours, and "6s" is
     * tied to sixes the same way.
     */
    @SerializedName("4s")
    private String fours;
    /**
     * group, style and role start as empty strings while every other field except id starts null,
     * so callers meet two different kinds of missing value.
     */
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

    /**
     * The only constructor takes the id, so every Player built in code has its identity set from
     * the start, although that id is null if null is passed and setId can change it later.
     */
    public Player(String id) {
        this.id = id;

    }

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

    public final String getSr() {
        return this.sr;
    }

    public final void setSr(String sr) {
        this.sr = sr;
    }

    public final String getInstanceOf() {
        return this.instanceOf;
    }

    public final void setInstanceOf(String instanceOf) {
        this.instanceOf = instanceOf;
    }

    public final String getEr() {
        return this.er;
    }

    public final void setEr(String er) {
        this.er = er;
    }

    public final String getCol1() {
        return this.col1;
    }

    public final void setCol1(String col1) {
        this.col1 = col1;
    }

    public final String getCol2() {
        return this.col2;
    }

    public final void setCol2(String col2) {
        this.col2 = col2;
    }

    public final String getCol3() {
        return this.col3;
    }

    public final void setCol3(String col3) {
        this.col3 = col3;
    }

    public final String getCol4() {
        return this.col4;
    }

    public final void setCol4(String col4) {
        this.col4 = col4;
    }

    public final String getCol5() {
        return this.col5;
    }

    public final void setCol5(String col5) {
        this.col5 = col5;
    }

    public final String getCol6() {
        return this.col6;
    }

    public final void setCol6(String col6) {
        this.col6 = col6;
    }

    public final String getSpeciality() {
        return this.speciality;
    }

    public final void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public final String getRole() {
        return this.role;
    }

    public final void setRole(String role) {
        this.role = role;
    }

    public final String getGroup() {
        return this.group;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final String getStyle() {
        return this.style;
    }

    public final void setStyle(String style) {
        this.style = style;
    }

    /**
     * When the other object is a Player with a non-null id, only the ids are compared, so two
     * records for id "12" with different stats count as equal. If the other id is null or the
     * object is not a Player, Object's identity check decides, so a Player with a null id equals
     * only itself.
     */
    @Override
    public final boolean equals(Object obj) {
        Player player = (Player) (obj instanceof Player ? obj : null);
        String id = player != null ? player.id : null;
        return id != null ? id.equals(this.id) : super.equals(obj);
    }
}
