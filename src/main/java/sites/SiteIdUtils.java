/*
 * Adds one site's id to a caller-owned collection; whether duplicates are kept depends on that
 * collection.
 */
package sites;

import com.elleria.persistence.Site;

import java.util.Collection;

/**
 * Collects the ids of sites for analytics.
 */
public final class SiteIdUtils {
    private SiteIdUtils() {
    }

    public static void addSiteId(Site site, Collection<Object> ids) {
        ids.add(site.getId());
    }
}
