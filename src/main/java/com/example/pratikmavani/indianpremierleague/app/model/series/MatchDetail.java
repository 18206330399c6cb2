package com.example.pratikmavani.indianpremierleague.app.model.series;

import com.example.pratikmavani.indianpremierleague.app.NewModel.Header;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Team;
import com.example.pratikmavani.indianpremierleague.app.NewModel.Venue;

/**
 * One match of a series list. It has NewModel.Match's shape and shares its Header, Team and
 * Venue; unlike Match, bat_team and bow_team stay null when the feed has none (the lists check).
 */
public class MatchDetail {
    private String match_id;
    private String series_id;
    private String series_name;
    private String data_path;
    private Header header;
    private Team team1;
    private Team team2;
    private Team bat_team;
    private Team bow_team;
    private Venue venue;

    public String getMatch_id() {
        return match_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public String getData_path() {
        return data_path;
    }

    public Header getHeader() {
        return header;
    }

    public Team getTeam1() {
        return team1;
    }

    public Team getTeam2() {
        return team2;
    }

    public Team getBat_team() {
        return bat_team;
    }

    public Team getBow_team() {
        return bow_team;
    }

    public Venue getVenue() {
        return venue;
    }
}
