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

    /** The titles of the broadcasts that start on the day, counted from today, of the site ("" for all sites). */
    public static List<String> titlesOn(int days, String siteId) {
        Catalog c = StandIn.start().catalog;
        // From the start of that day up to, but not including, the start of the next; days count
        // from the catalog's today.
        long from = c.dayStart(c.today() + days), to = c.dayStart(c.today() + days + 1);
        return c.rows(c.airs(a -> a.start >= from && a.start < to && (siteId.isEmpty() || siteId.equals(a.site.get("site_id")))))
                .stream().map(r -> r.get("title")).collect(Collectors.toList());
    }

    /** The titles of all broadcasts of the sites other than the site. */
    public static List<String> titlesNotOf(String siteId) {
        Catalog c = StandIn.start().catalog;
        // Airs whose site has no site_id count as other sites.
        return c.rows(c.airs(a -> !siteId.equals(a.site.get("site_id")))).stream()
                .map(r -> r.get("title")).collect(Collectors.toList());
    }
}
