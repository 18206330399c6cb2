/*
 * Gson target holding only a venue name, which is null if the key is absent.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class Venue {
    private String name;

    public final String getName() {
        return this.name;
    }
}
