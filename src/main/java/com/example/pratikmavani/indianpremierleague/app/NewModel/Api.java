/*
 * Holds eleven independent string values, each read and written through its own getter and setter
 * with no checks, defaults or derived values. Match carries one instance in its apis field. The
 * underscore names such as over_commentary and mini_highlights are repeated as they are in the
 * accessor names.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class Api {


    /**
     * Every field is null until its setter runs, unlike the empty-string defaults in Commentary
     * and Match, so callers must expect null from any getter.
     */
    private String commentary;
    private String scorecard;
    private String mini;
    private String over_commentary;
    private String highlights;
    private String mini_highlights;
    private String graphs;
    private String leanback;
    private String matchfacts;
    private String country;
    private String expert;

    /**
     * The final on each method adds nothing beyond the final class, which already rules out any
     * subclass that could override it.
     */
    public final String getCommentary() {
        return commentary;
    }

    public final void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public final String getScorecard() {
        return scorecard;
    }

    public final void setScorecard(String scorecard) {
        this.scorecard = scorecard;
    }

    public final String getMini() {
        return mini;
    }

    public final void setMini(String mini) {
        this.mini = mini;
    }

    public final String getOver_commentary() {
        return over_commentary;
    }

    public final void setOver_commentary(String over_commentary) {
        this.over_commentary = over_commentary;
    }

    public final String getHighlights() {
        return highlights;
    }

    public final void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    public final String getMini_highlights() {
        return mini_highlights;
    }

    public final void setMini_highlights(String mini_highlights) {
        this.mini_highlights = mini_highlights;
    }

    public final String getGraphs() {
        return graphs;
    }

    public final void setGraphs(String graphs) {
        this.graphs = graphs;
    }

    public final String getLeanback() {
        return leanback;
    }

    public final void setLeanback(String leanback) {
        this.leanback = leanback;
    }

    public final String getMatchfacts() {
        return matchfacts;
    }

    public final void setMatchfacts(String matchfacts) {
        this.matchfacts = matchfacts;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getExpert() {
        return expert;
    }

    public final void setExpert(String expert) {
        this.expert = expert;
    }
}
