/*
 * Plays the app's backend for Robolectric tests with one loopback MockWebServer that lives for the
 * whole run. Its dispatcher strips the query from each request path, records the path and the
 * request body, and replies with the JSON a test registered for that path through answer, or with
 * 404 if there is none. reset must run before the app is started in each test. It starts the
 * server on the first call, publishes its base URL in a system property, clears every earlier
 * answer and record, and routes RxJava's io scheduler to the trampoline. items and data build
 * response envelopes, and idle drains the main looper.
 */
package com.nordador.kaminshenghuo;

import android.os.Looper;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the app's backend on 127.0.0.1 (one server for the whole run, since the app keeps its
 * Retrofit instances): each test says what JSON a path answers; unknown paths answer 404.
 */
public final class TestBackend {

    /**
     * Null until the first reset, and static so that later tests reuse the same server and port.
     */
    private static MockWebServer server;
    /**
     * Kept in a static field because java.util.logging holds loggers only weakly, so the level set
     * in reset would otherwise be lost when the logger is collected.
     */
    private static final Logger okhttpLog = Logger.getLogger("okhttp3");
    /**
     * Keyed by path without query; concurrent because the dispatcher runs on the server's own
     * thread while tests write from theirs.
     */
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    /**
     * Every request path in arrival order with duplicates kept, so tests can count how often one
     * path was asked.
     */
    public static final List<String> paths = new CopyOnWriteArrayList<>();
    private static final Map<String, List<String>> bodies = new ConcurrentHashMap<>();

    private TestBackend() {
    }

    /** Starts the backend (once), forgets earlier answers, runs network calls in place. */
    public static synchronized void reset() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // "/a?page=2" is recorded and answered as "/a", so every page of one path gets
                    // the same registered answer.
                    String path = request.getPath().split("\\?")[0];
                    // A request without a body adds an empty string, so the list stays aligned
                    // with the entries of paths for that path.
                    bodies.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>()).add(request.getBody().readUtf8());
                    paths.add(path);
                    String body = answers.get(path);
                    return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
                }
            });
            okhttpLog.setLevel(Level.WARNING);
            // Port 0 lets the system pick a free port, which server.url then reports.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        }
        // each Robolectric sandbox (one per graphics mode) has its own server: point the app at this one
        String url = server.url("/").toString();
        // The base URL ends in "/", and substring drops exactly that last character.
        System.setProperty("kmsh.backend", url.substring(0, url.length() - 1));
        // Clearing runs after the server exists, so an answer or record left by the previous test
        // never reaches this one.
        answers.clear();
        paths.clear();
        bodies.clear();
        // The trampoline runs work scheduled on io at once on the subscribing thread, so a test's
        // network call completes inside the step that triggered it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    public static void answer(String path, String json) {
        answers.put(path, json);
    }

    /** The bodies of the requests the backend received on a path (as in paths) since reset(), oldest first. */
    public static List<String> bodies(String path) {
        // Paths that received no request give an empty immutable list, never null.
        return bodies.getOrDefault(path, Collections.emptyList());
    }

    /** BaseResp with a list in items. */
    public static String items(String... jsonObjects) {
        // With no arguments this gives "items":[], an empty page.
        return "{\"code\":200,\"msg\":\"ok\",\"items\":[" + String.join(",", jsonObjects) + "]}";
    }

    /** BaseResp with one object in data. */
    public static String data(String jsonObject) {
        return "{\"code\":200,\"msg\":\"ok\",\"data\":" + jsonObject + "}";
    }

    /** Lets the main thread deliver what the backend answered. */
    public static void idle() {
        // Runs every task already posted to the main looper whose time has come; the clock does
        // not advance.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
