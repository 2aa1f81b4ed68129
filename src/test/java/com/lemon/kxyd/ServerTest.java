/*
 * The base class of the UI tests. Before each test it starts a stub server from
 * stubs/server/data.json on a free port and points the app's HttpUtils.address at it, and after
 * the test it stops the server. The static helpers drive Robolectric's main looper. waitFor polls
 * for asynchronous network answers, openInfo opens a detail screen, and texts collects shown texts
 * in view order. Subclasses may stop or replace server during a test, and stopServer stops
 * whatever is then stored.
 */
package com.lemon.kxyd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lemon.kxyd.net.HttpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Runs each test against a fresh stub server, as the app's server setting points it. */
public abstract class ServerTest {
    protected HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back for the address.
        server = StubServer.start(0, "stubs/server/data.json");
        // HttpUtils.address is static, so it has to be set before any screen is built.
        HttpUtils.address = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Main-looper work that is still pending runs before the server goes away.
        idle();
        server.stop(0);
    }

    public static void idle() {
        // Runs every main-looper task that is due. Answers handled on other threads post their
        // results later, which is why waitFor loops.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the answers that the condition waits for have arrived. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 5 seconds. Each round idles and then checks the condition, so a
        // condition that is already true costs a single idle. Otherwise the loop sleeps 5 ms and
        // idles again, and it fails with "timed out" once the deadline passes.
        long end = System.currentTimeMillis() + 5000;
        for (idle(); !condition.getAsBoolean(); idle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens a detail screen on an item, as a ranking row does, and waits for its header. */
    public static <T extends Activity> T openInfo(Class<T> screen, String key, long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, id);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // All the detail screens share the book-info layout ids, so the filled name marks a loaded
        // header on each of them.
        waitFor(() -> text(activity, R.id.activity_Book_info_content_name).length() > 0);
        return activity;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** The texts that the shown views hold, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view contributes nothing, and neither do its children. Empty TextViews are
        // skipped, and children are visited in index order, depth first.
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
