package com.example.pratikmavani.indianpremierleague.app.model;

/**
 * The points table row of Activity/PointsTableFragment; same keys as NewPointTeams.
 */
public class PointsTableTeam extends NewPointTeams {
}
