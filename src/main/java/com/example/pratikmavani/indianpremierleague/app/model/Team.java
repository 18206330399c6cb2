package com.example.pratikmavani.indianpremierleague.app.model;

import java.io.Serializable;

/**
 * A match's team as the match lists hand it to MatchDetailsActivity (intent extras "team1" and
 * "team2").
 */
public class Team implements Serializable {

    private String id;
    private String name;
    private String flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
