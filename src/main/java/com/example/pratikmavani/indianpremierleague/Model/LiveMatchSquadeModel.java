/*
 * Holds one squad entry as an id plus a list of players, each player holding id, image, name and
 * role as text. Getters exist only for the player list and a player's name.
 */
package com.example.pratikmavani.indianpremierleague.Model;

import java.util.List;

/**
 * One squad entry of the squads feed: its id and its players (both teams' players use t1player).
 */
public class LiveMatchSquadeModel {
    private String id;
    /**
     * The setter keeps the list it is given, not a copy, so later changes made by the caller show
     * here; it is null until set.
     */
    private List<t1player> t1playerList;

    public void setId(String id) {
        this.id = id;
    }

    public void setT1playerList(List<t1player> t1playerList) {
        this.t1playerList = t1playerList;
    }

    public List<t1player> getT1playerList() {
        return t1playerList;
    }

    /**
     * Static, so a player can be created without an outer instance, as new
     * LiveMatchSquadeModel.t1player().
     */
    public static class t1player {
        private String id;
        private String image;
        private String name;
        private String role;

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
