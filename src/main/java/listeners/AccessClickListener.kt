/*
 * Each click builds a new VisitorAccessDetailsAction with kind 1, the fragment and the access, and
 * runs it; the listener holds the fragment and the access for as long as it lives.
 */
package listeners

import android.view.View
import app.callbacks6.VisitorAccessDetailsAction
import com.elleria.app.visitors.create.VisitorAccessDetailsFragment
import com.elleria.persistence.VisitorAccess

/**
 * The duplicate button of the visitor access details: opens the create screen filled from the
 * access with [accessId].
 */
class AccessClickListener(
    private val accessId: Long,
    private val fragment: VisitorAccessDetailsFragment,
    private val access: VisitorAccess
) : View.OnClickListener {
    override fun onClick(view: View) {
        VisitorAccessDetailsAction(1, fragment, access).invoke()
    }
}
