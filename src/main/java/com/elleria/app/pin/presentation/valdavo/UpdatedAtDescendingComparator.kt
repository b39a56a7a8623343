/*
 * Orders pins with the latest updatedAt first by comparing b against a.
 */
package com.elleria.app.pin.presentation.valdavo

import com.elleria.persistence.LockPinModel

class UpdatedAtDescendingComparator<T> : Comparator<LockPinModel> {
    override fun compare(a: LockPinModel, b: LockPinModel): Int = compareValues(b.updatedAt, a.updatedAt)
}
