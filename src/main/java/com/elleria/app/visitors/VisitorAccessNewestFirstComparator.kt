/*
 * Sorts by updateAt in descending order: accesses updated at 200 and at 100 come out in that
 * order, and equal times compare as 0.
 */
package com.elleria.app.visitors

import com.elleria.persistence.VisitorAccess
import java.util.Comparator

/**
 * Orders VisitorAccess by updateAt, newest first. Any other element type throws
 * ClassCastException.
 */
class VisitorAccessNewestFirstComparator<T> : Comparator<Any?> {
        override fun compare(a: Any?, b: Any?) = compareValues((b as VisitorAccess).updateAt, (a as VisitorAccess).updateAt)
    }
