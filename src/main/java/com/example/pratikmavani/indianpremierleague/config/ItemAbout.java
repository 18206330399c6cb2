package com.example.pratikmavani.indianpremierleague.config;

import java.io.Serializable;

/** The app's about document, as config/LoadAbout reads it; Constant keeps the current one. */
public class ItemAbout implements Serializable {
}
