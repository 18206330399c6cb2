package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

import java.util.List;

/**
 * The "info" part of a player profile: who the player is, the cover image's name, personal details
 * and the teams played for. A missing key stays null.
 */
public class PlayerInfo {
    private String id;
    private String name;
    private String nationality;
    private String coverImageName;
    private String DoB;
    private String birth_place;
    private String role;
    private Style style;
    private List<String> teams;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getCoverImageName() {
        return coverImageName;
    }

    public String getDoB() {
        return DoB;
    }

    public String getBirth_place() {
        return birth_place;
    }

    public String getRole() {
        return role;
    }

    public Style getStyle() {
        return style;
    }

    public List<String> getTeams() {
        return teams;
    }

    /**
     * Batting and bowling style.
     */
    public static class Style {
        private String bat;
        private String bowl;

        public String getBat() {
            return bat;
        }

        public String getBowl() {
            return bowl;
        }
    }
}
