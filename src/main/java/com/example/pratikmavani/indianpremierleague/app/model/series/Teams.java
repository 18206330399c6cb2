/*
 * Holds the teams of one series as a list of the nested Team, which keeps only string id, name and
 * captain; a missing key leaves its field null.
 */
package com.example.pratikmavani.indianpremierleague.app.model.series;

import java.util.List;

/**
 * The series teams feed: {"teams": [{"id", "name", "captain"}]}.
 */
public class Teams {
    private List<Team> teams;

    public List<Team> getTeams() {
        return teams;
    }

    public static class Team {
        private String id;
        private String name;
        private String captain;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCaptain() {
            return captain;
        }
    }
}
