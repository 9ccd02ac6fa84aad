package stubserver;

import java.util.List;
import java.util.stream.Collectors;

/** What the stand-in answers, for the tests to compare the screens with. */
public final class StandInData {
    private StandInData() {
    }

    /** The titles of the products on air now, in the order of the main screen's on-air block. */
    public static List<String> onAirTitles() {
        return StandIn.start().catalog.rows(StandIn.start().catalog.onAir()).stream()
                .map(r -> r.get("title")).collect(Collectors.toList());
    }
}
