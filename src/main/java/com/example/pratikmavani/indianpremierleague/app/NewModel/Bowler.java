/*
 * Holds one bowler's figures as strings, with a getter and setter for each and no parsing or
 * checks. Only id takes part in equality: ids are compared when the other bowler has one, and
 * otherwise reference identity decides, with hashCode following the same rule.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class Bowler {

    /**
     * The only field equality reads; setting it while the object is in a HashSet or is a HashMap
     * key changes its hash, so the collection loses track of it.
     */
    private String id;
    private String name;
    private String f_name;
    private String strike;
    private String r;
    private String o;
    private String m;
    private String w;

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

    // Bowlers are equal when they share an id; without one, identity decides.
    @Override
    public final boolean equals(Object other) {
        Bowler bowler = other instanceof Bowler ? (Bowler) other : null;
        if (bowler != null) {
            // With id "7" on both sides the result is true whatever the figures; a null id on the
            // other side sends the check to super.equals.
            String id = bowler.id;
            if (id != null) {
                return id.equals(this.id);
            }
        }
        return super.equals(other);
    }

    // Equal bowlers share an id, so the id gives their hash; without one, identity does.
    @Override
    public final int hashCode() {
        return this.id != null ? this.id.hashCode() : super.hashCode();
    }

}
