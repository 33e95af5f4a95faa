package vn.lorvatro.dinhga.soccerhighlights;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import highlightsapi.ApiServer;
import vn.lorvatro.dinhga.soccerhighlights.core.common.Constant;

/**
 * Runs the highlights API stand-in on stubs/clips.tsv where the build points the app, and
 * waits for the answers that Volley hands to the main looper.
 */
public abstract class WithApiServer {
    protected ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = new ApiServer(Paths.get("stubs/clips.tsv"), URI.create(Constant.SERVER_URL).getPort()).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
