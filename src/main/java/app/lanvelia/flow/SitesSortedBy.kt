/*
 * Compares names with String.compareTo, so the order is case-sensitive and uppercase letters sort
 * before lowercase ones.
 */
package app.lanvelia.flow

import com.elleria.persistence.Site

/**
 * Orders the sites of the smart-lock site selection by name.
 */
class SitesSortedBy : Comparator<Site> {
    override fun compare(a: Site, b: Site): Int = a.name.compareTo(b.name)
}
