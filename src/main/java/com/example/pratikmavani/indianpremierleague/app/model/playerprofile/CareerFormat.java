/*
 * Carries four text values for one Career slot (teams, against, at and match_id), each stored
 * exactly as given.
 */
package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

public class CareerFormat {
    private String teams;
    private String against;
    private String at;
    /**
     * match_id is kept as a String, not a number, so nothing is parsed here and any text,
     * including null, is accepted.
     */
    private String match_id;

    public String getTeams() {
        return teams;
    }

    public void setTeams(String teams) {
        this.teams = teams;
    }

    public String getAgainst() {
        return against;
    }

    public void setAgainst(String against) {
        this.against = against;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }
}
