package com.example.pratikmavani.indianpremierleague.app.NewModel;

// placeholder: the series helper owns this class; its version replaces this one at merge.
public final class Team {
}
