package com.example.pratikmavani.indianpremierleague.app.model.ranking;

/** One player's entry in a rank type's current ranks (Type.playerCurrentRanks). Nothing reads its fields. */
public class PlayerRank {
}
