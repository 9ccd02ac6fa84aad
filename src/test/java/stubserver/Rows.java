package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** More rows in a stand-in table, copies of its first row, so that a list has later pages. */
public final class Rows {
    private Rows() {
    }

    /** Adds n copies of the first row with their own id and title; returns them for {@link #remove}. */
    public static List<Map<String, String>> add(String table, int n) {
        List<Map<String, String>> rows = StandIn.start().catalog.table(table);
        List<Map<String, String>> added = new java.util.ArrayList<>();
        for (int i = 0; i < n; i++) {
            // A copy, so the first row stays as it is.
            Map<String, String> r = new LinkedHashMap<>(rows.get(0));
            // Ids extra0 to extra(n-1), titles like "T 0".
            r.put("id", "extra" + i);
            r.put("title", r.get("title") + " " + i);
            added.add(r);
        }
        // Added to the live table, so every later answer holds them until remove is called.
        rows.addAll(added);
        return added;
    }

    public static void remove(String table, List<Map<String, String>> added) {
        StandIn.start().catalog.table(table).removeAll(added);
    }
}
