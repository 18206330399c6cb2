package com.example.pratikmavani.indianpremierleague.Model;

/**
 * The two innings links of a match and the team name read from each innings page.
 */
public class LinkModel {
    String link1;
    String link2;
    String team1;
    String team2;

    public LinkModel(String link1, String link2, String team1, String team2) {
        this.link1 = link1;
        this.link2 = link2;
        this.team1 = team1;
        this.team2 = team2;
    }

    @Override
    public String toString() {
        return "LinkModel{" +
                "link1='" + link1 + '\'' +
                ", link2='" + link2 + '\'' +
                ", team1='" + team1 + '\'' +
                ", team2='" + team2 + '\'' +
                '}';
    }
}
