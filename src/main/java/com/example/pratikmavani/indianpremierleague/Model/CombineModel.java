/*
 * Groups a team name with three lists of Bowling_Model, Batting_Model and Fow_Model rows, so one
 * object carries all of a team's tables. Lists are stored and returned by reference, so a change
 * made through a getter's result also shows up in this object.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import java.util.List;

public class CombineModel {
    String teamname;
    List<Bowling_Model> bowlman;
    List<Batting_Model> batmen;
    List<Fow_Model> allfow;

    /**
     * No list is copied or null-checked; passing null leaves the matching getter returning null.
     */
    public CombineModel(String teamname, List<Bowling_Model> bowlman, List<Batting_Model> batmen, List<Fow_Model> allfow) {
        this.teamname = teamname;
        this.bowlman = bowlman;
        this.batmen = batmen;
        this.allfow = allfow;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public List<Bowling_Model> getBowlman() {
        return bowlman;
    }

    public void setBowlman(List<Bowling_Model> bowlman) {
        this.bowlman = bowlman;
    }

    public List<Batting_Model> getBatmen() {
        return batmen;
    }

    public void setBatmen(List<Batting_Model> batmen) {
        this.batmen = batmen;
    }

    public List<Fow_Model> getAllfow() {
        return allfow;
    }

    public void setAllfow(List<Fow_Model> allfow) {
        this.allfow = allfow;
    }

    @Override
    public String toString() {
        // Each list is rendered by its own toString, which for standard lists prints every
        // element's toString, e.g. batmen=[Batting_Model{...}, ...]; a null list prints as null.
        return "CombineModel{" +
                "teamname='" + teamname + '\'' +
                ", bowlman=" + bowlman +
                ", batmen=" + batmen +
                ", allfow=" + allfow +
                '}';
    }
}
