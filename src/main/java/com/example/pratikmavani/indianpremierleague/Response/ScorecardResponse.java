/*
 * Binds the key "scoreCard" to a list of LiveScoreCardResponse objects, each holding its own
 * "matchs" list, so reaching a match takes two levels of lists, either of which may be null.
 */
package com.example.pratikmavani.indianpremierleague.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScorecardResponse {



        @Expose
        @SerializedName("scoreCard")
        private List<LiveScoreCardResponse> scoreCard = null;

        public List<LiveScoreCardResponse> getScoreCard() {
            return scoreCard;
        }

        public void setScoreCard(List<LiveScoreCardResponse> scoreCard) {
            this.scoreCard = scoreCard;
        }

    }
