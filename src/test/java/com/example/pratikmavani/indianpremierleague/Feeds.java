package com.example.pratikmavani.indianpremierleague;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** Test helper: the stand-in feed server, started once per JVM, and waiting for the app's replies. */
public final class Feeds {

    private Feeds() {
    }

    /**
     * Starts the server on a free loopback port with the data folder in ipl.data (stubs/data by
     * default) and points ipl.server at it, before the app builds its first URL.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty("ipl.server") == null) {
            Path data = Paths.get(System.getProperty("ipl.data", "stubs/data"));
            System.setProperty("ipl.server", StubServer.start(data, 0).baseUrl());
        }
    }

    /** Runs the main looper until the condition holds (background fetches post their results there). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }
}
