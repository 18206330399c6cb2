/*
 * Wraps a single match string in a getter and setter and holds it as given.
 */
package com.example.pratikmavani.indianpremierleague.app.NewModel;

public final class Url {

    private String match;

    public final String getMatch() {
        return this.match;
    }

    public final void setMatch(String match) {
        this.match = match;
    }
}
