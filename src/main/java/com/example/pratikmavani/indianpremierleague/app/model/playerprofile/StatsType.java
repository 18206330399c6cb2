package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

/**
 * A profile's batting or bowling part. Nothing reads its content.
 */
public class StatsType {
}
