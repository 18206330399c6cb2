package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class Inning {
    /**
     * Fields start as "" rather than null. Two Innings whose JSON lacks an id therefore compare
     * equal through equals below, since "".equals("") is true.
     */
    private String id = "";
    private String score = "";
    private String wkts = "";
    private String overs = "";

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getScore() {
        return this.score;
    }

    public final void setScore(String score) {
        this.score = score;
    }

    public final String getWkts() {
        return this.wkts;
    }

    public final void setWkts(String wkts) {
        this.wkts = wkts;
    }

    public final String getOvers() {
        return this.overs;
    }

    public final void setOvers(String overs) {
        this.overs = overs;
    }

    // Innings are equal when they share an id; without one, identity decides.
    @Override
    public final boolean equals(Object other) {
        // The identity fallback applies only when the other id is null, which needs an explicit
        // null from the JSON or setId(null).
        Inning inning = other instanceof Inning ? (Inning) other : null;
        if (inning != null) {
            String id = inning.id;
            if (id != null) {
                return id.equals(this.id);
            }
        }
        return super.equals(other);
    }

    // Equal innings share an id, so the id gives their hash; without one, identity does.
    @Override
    public final int hashCode() {
        return this.id != null ? this.id.hashCode() : super.hashCode();
    }

}
