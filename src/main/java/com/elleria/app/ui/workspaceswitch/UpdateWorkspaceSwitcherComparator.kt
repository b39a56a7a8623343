/*
 * Uses the same rule as InitComparator. Two profiles that are both current, or both not, compare
 * as 0, and a stable sort keeps their order.
 */
package com.elleria.app.ui.workspaceswitch

import com.elleria.persistence.WorkspaceProfile

/**
 * Orders a refreshed or searched list like [InitComparator]: the current workspace first, the rest
 * in the service's order.
 */
internal class UpdateWorkspaceSwitcherComparator : Comparator<WorkspaceProfile> {
    override fun compare(a: WorkspaceProfile, b: WorkspaceProfile): Int =
        compareValues(b.isCurrent, a.isCurrent)
}
