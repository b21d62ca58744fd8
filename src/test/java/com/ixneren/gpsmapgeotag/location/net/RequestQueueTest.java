/*
 * Runs AppApplication's Volley queue against a local HttpServer on a free port with three paths.
 * /hello answers 200, /locked counts its hits and answers 401, and /slow waits on a latch for up
 * to 10 s before answering. The tests check a request's tag, timeout and retry count, that the
 * shared queue has one finished-listener, and that cancelPendingRequests cancels only requests
 * with the given tag. stopServer releases the latch before stopping the queue and the server.
 */
package com.ixneren.gpsmapgeotag.location.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.ixneren.gpsmapgeotag.location.AppTestBase;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** AppApplication's Volley queue against a server on 127.0.0.1. */
public class RequestQueueTest extends AppTestBase {

    private HttpServer server;
    private String base;
    /**
     * Counts /locked hits so the retry can be counted.
     */
    private final AtomicInteger lockedHits = new AtomicInteger();
    /**
     * Holds /slow until a test or the teardown counts it down.
     */
    private final CountDownLatch releaseSlow = new CountDownLatch(1);

    @Before
    public void startServer() throws IOException {
        // Port 0 takes any free port; base is built from the port actually assigned.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hello", ex -> reply(ex, 200, "hello"));
        server.createContext("/locked", ex -> {
            lockedHits.incrementAndGet();
            reply(ex, 401, "no");
        });
        server.createContext("/slow", ex -> {
            try {
                releaseSlow.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            reply(ex, 200, "late");
        });
        // With the default executor, exchanges run on the server's single dispatcher thread, so a
        // blocked /slow would hold up /hello.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Releasing first lets a still-waiting /slow handler return before the queue and server
        // stop.
        releaseSlow.countDown();
        app().getRequestQueue().stop();
        server.stop(0);
    }

    @Test
    public void requestsRunWithTheirTagTheTimeoutAndOneRetry() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        // One reference takes both the response and the error, so await stops on either.
        StringRequest hello = new StringRequest(base + "/hello", answer::set, answer::set);
        app().addToRequestQueue(hello, "weather");
        await(answer);
        assertEquals("hello", answer.get());
        assertEquals("weather", hello.getTag());
        assertEquals(100000, hello.getTimeoutMs());

        // No tag: TAG. A 401 is retried once, then the error is delivered.
        AtomicReference<Object> failure = new AtomicReference<>();
        StringRequest locked = new StringRequest(base + "/locked", failure::set, failure::set);
        app().addToRequestQueue(locked, null);
        await(failure);
        assertTrue(failure.get() instanceof AuthFailureError);
        // Two hits: the first attempt plus one retry before AuthFailureError is delivered.
        assertEquals(2, lockedHits.get());
        assertEquals(app().getTAG(), locked.getTag());

        // One cache-clearing listener on the shared queue, however many requests were added.
        java.lang.reflect.Field listeners = RequestQueue.class.getDeclaredField("mFinishedListeners");
        listeners.setAccessible(true);
        assertEquals(1, ((List<?>) listeners.get(app().getRequestQueue())).size());
    }

    @Test
    public void cancelPendingRequestsCancelsByTag() throws Exception {
        List<Request<?>> finished = new CopyOnWriteArrayList<>();
        // The test adds its own listener to record every request the queue finishes, including
        // cancelled ones.
        app().getRequestQueue().addRequestFinishedListener(finished::add);
        AtomicReference<Object> slowAnswer = new AtomicReference<>();
        AtomicReference<Object> otherAnswer = new AtomicReference<>();
        StringRequest slow = new StringRequest(base + "/slow", slowAnswer::set, slowAnswer::set);
        StringRequest other = new StringRequest(base + "/hello", otherAnswer::set, otherAnswer::set);
        app().addToRequestQueue(slow, "slow");
        app().addToRequestQueue(other, "other");

        // The cancel comes before the latch is released, so /slow is still in flight when it is
        // cancelled.
        app().cancelPendingRequests("slow");
        releaseSlow.countDown();
        await(otherAnswer);
        // Polls for up to 250 × 20 ms = 5 s until the cancelled request is reported finished.
        for (int i = 0; i < 250 && !finished.contains(slow); i++) {
            Thread.sleep(20);
        }
        idle();

        assertTrue(slow.isCanceled());
        assertTrue(finished.contains(slow));
        // A cancelled request delivers neither a response nor an error, so slowAnswer stays null.
        assertNull(slowAnswer.get());
        assertFalse(other.isCanceled());
        assertEquals("hello", otherAnswer.get());
    }

    /**
     * Polls up to 500 times, 20 ms apart, about 10 s in all. Each pass runs main-looper work,
     * because Volley delivers results on the main thread. On timeout it returns quietly, and the
     * caller's assertions then fail.
     */
    private static void await(AtomicReference<Object> answer) throws InterruptedException {
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length sent is the UTF-8 byte count, not the character count; the exchange is closed
        // after the write.
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
