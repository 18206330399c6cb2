package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

/**
 * One format's slot in Stats. Nothing reads its content.
 */
public class StatsFormat {
}
