/*
 * Pairs two team names as plain strings. The fields are package-private and have no getters, so
 * outside this package only toString shows them.
 */
package com.example.pratikmavani.indianpremierleague.Model;

/**
 * The batting and bowling teams of a match's first innings.
 */
public class TeamsModel {
    String battingTeam;
    String bowlingTeam;

    public TeamsModel(String battingTeam, String bowlingTeam) {
        this.battingTeam = battingTeam;
        this.bowlingTeam = bowlingTeam;
    }

    @Override
    public String toString() {
        return "TeamsModel{" +
                "battingTeam='" + battingTeam + '\'' +
                ", bowlingTeam='" + bowlingTeam + '\'' +
                '}';
    }
}
