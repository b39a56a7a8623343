/*
 * Sorts accesses by updateAt descending; swapped arguments put null timestamps last.
 */
package com.elleria.app.pin.presentation.velrono

import com.elleria.persistence.VisitorAccess

class VisitorAccessUpdatedAtComparator : Comparator<VisitorAccess> {
    override fun compare(o1: VisitorAccess, o2: VisitorAccess): Int {
        return compareValues(o2.updateAt, o1.updateAt)
    }
}
