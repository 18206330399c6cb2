package com.example.pratikmavani.indianpremierleague;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;
import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** Test helper: the stand-in feed server, started once per JVM, and waiting for the app's replies. */
public final class Feeds {

    private Feeds() {
    }

    /**
     * Starts the server on a free loopback port with a copy of the data folder in ipl.data
     * (stubs/data by default) and points ipl.server at it, before the app builds its first URL.
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty("ipl.server") == null) {
            Path data = Paths.get(System.getProperty("ipl.data", "stubs/data"));
            Path copy = Files.createTempDirectory("ipl-data");
            try (Stream<Path> files = Files.walk(data)) {
                for (Path from : (Iterable<Path>) files::iterator) {
                    Path to = copy.resolve(data.relativize(from).toString());
                    if (Files.isDirectory(from)) {
                        Files.createDirectories(to);
                    } else {
                        Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            System.setProperty("ipl.served", copy.toString());
            System.setProperty("ipl.server", StubServer.start(copy, 0).baseUrl());
        }
    }

    /** Replaces the served document HOST/PATH (null removes it), so a test can change a feed between fetches. */
    public static void put(String hostPath, String body) throws IOException {
        Path file = Paths.get(System.getProperty("ipl.served")).resolve(hostPath);
        if (body == null) {
            Files.deleteIfExists(file);
        } else {
            Files.createDirectories(file.getParent());
            Files.writeString(file, body);
        }
    }

    /** The served document HOST/PATH as it is now. */
    public static String read(String hostPath) throws IOException {
        return Files.readString(Paths.get(System.getProperty("ipl.served")).resolve(hostPath));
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

    /** What a user's pull-down does: the layout calls its refresh listener. */
    public static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
