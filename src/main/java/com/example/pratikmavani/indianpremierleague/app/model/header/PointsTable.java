package com.example.pratikmavani.indianpremierleague.app.model.header;

/**
 * Marks the column header row of a points table list; it holds no data.
 */
public class PointsTable {
}
