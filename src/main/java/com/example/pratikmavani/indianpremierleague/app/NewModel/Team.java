package com.example.pratikmavani.indianpremierleague.app.NewModel;

import java.util.List;

/**
 * A team as the match feeds send it (team1, team2, bat_team, bow_team). score and innings come
 * only with a batting or bowling team.
 */
public final class Team {
    private String id;
    private String name;
    private String s_name;
    private String flag;
    private List<String> score;
    private List<Inning> innings;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getS_name() {
        return this.s_name;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final List<String> getScore() {
        return this.score;
    }

    public final List<Inning> getInnings() {
        return this.innings;
    }
}
