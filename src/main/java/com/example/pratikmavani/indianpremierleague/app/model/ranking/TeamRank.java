package com.example.pratikmavani.indianpremierleague.app.model.ranking;

/** One team's entry in a format's current ranks (Format.teamCurrentRanks). Nothing reads its fields. */
public class TeamRank {
}
