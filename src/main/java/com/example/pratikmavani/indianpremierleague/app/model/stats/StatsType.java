package com.example.pratikmavani.indianpremierleague.app.model.stats;

/**
 * One stats category of a series: header is its title and type the URL segment of its table
 * ("bestbowling" gets its own table).
 */
public class StatsType {
    private String header;
    private String type;

    public String getHeader() {
        return header;
    }

    public String getType() {
        return type;
    }
}
