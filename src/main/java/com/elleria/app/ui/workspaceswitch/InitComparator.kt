/*
 * Puts the current workspace ahead of the others. For a current a and a non-current b,
 * compareValues(false, true) gives −1, so a comes first.
 */
package com.elleria.app.ui.workspaceswitch

import com.elleria.persistence.WorkspaceProfile

/**
 * Orders the switcher's first list: the current workspace first, the rest in the service's order
 * (the sort using it is stable).
 */
internal class InitComparator : Comparator<WorkspaceProfile> {
    override fun compare(a: WorkspaceProfile, b: WorkspaceProfile): Int =
        compareValues(b.isCurrent, a.isCurrent)
}
