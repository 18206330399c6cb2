package com.example.pratikmavani.indianpremierleague.Model;

/** Placeholder until the matches work brings the real model (TeamLavto only needs the no-arg constructor). */
public class LiveScoreCardModel {
    public LiveScoreCardModel() {
    }
}
