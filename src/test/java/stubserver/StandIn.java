package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

/**
 * The tests' one stand-in server, started on the address that the pom gives the app in the system
 * property livehomeshopping.server, and the wait for the app's answers on the main looper.
 */
public final class StandIn {
    private static StubServer server;

    private StandIn() {
    }

    /**
     * Synchronized and kept in a static field, so all tests in the run share one server on the
     * port from the system property.
     */
    public static synchronized StubServer start() {
        if (server == null) {
            try {
                server = StubServer.start(URI.create(System.getProperty("livehomeshopping.server")).getPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Sets a value of the first row of a data table, e.g. ("app_info", "maintenance", "true"). */
    public static void set(String table, String key, String value) {
        // Changes the shared table, so the new value stays for every later request in the run.
        start().catalog.table(table).get(0).put(key, value);
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive from the network. */
    public static void await(BooleanSupplier condition) {
        // Gives up after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Delivers the answers that network threads have posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the network threads time between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
