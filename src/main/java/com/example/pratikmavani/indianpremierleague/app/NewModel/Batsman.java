/*
 * Holds one batsman's figures as strings. The keys "4s" and "6s" begin with digits, so
 * @SerializedName binds them to the fields fours and sixes. Equality in sets and maps comes from
 * id alone, and both equals and hashCode fall back to object identity when id is null.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

import com.google.gson.annotations.SerializedName;

public final class Batsman {


    /**
     * The only field equals and hashCode read; changing it while the object is in a HashSet or is
     * a HashMap key changes its hash, so the collection no longer finds it.
     */
    private String id;
    private String name;
    private String f_name;
    private String strike;
    private String r;
    private String b;
    /**
     * The other fields carry no annotation and take their keys from Gson's naming policy, which is
     * the field name itself by default.
     */
    @SerializedName("4s")
    private String fours;
    @SerializedName("6s")
    private String sixes;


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

    // Batsmen are equal when they share an id; without one, identity decides.
    @Override
    public final boolean equals(Object other) {
        // Only the other object's id is checked for null: with "12" on both sides the result is
        // true even when names or runs differ.
        Batsman batsman = other instanceof Batsman ? (Batsman) other : null;
        if (batsman != null) {
            String id = batsman.id;
            if (id != null) {
                return id.equals(this.id);
            }
        }
        return super.equals(other);
    }

    // Equal batsmen share an id, so the id gives their hash; without one, identity does.
    @Override
    public final int hashCode() {
        return this.id != null ? this.id.hashCode() : super.hashCode();
    }

}
