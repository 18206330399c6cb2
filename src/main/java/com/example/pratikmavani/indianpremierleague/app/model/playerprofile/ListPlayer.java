package com.example.pratikmavani.indianpremierleague.app.model.playerprofile;

/**
 * One player of a ListResult. Nothing reads its content.
 */
public class ListPlayer {
}
