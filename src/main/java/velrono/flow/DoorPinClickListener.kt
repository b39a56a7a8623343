package velrono.flow

import android.view.View
import com.elleria.persistence.VisitorAccess

class DoorPinClickListener(
    private val callback: (Any) -> Unit,
    private val access: VisitorAccess,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every action type except 2 hands the callback the whole access object.
        when (actionType) {
            0, 1, 3 -> callback.invoke(access)
            // This action takes only the access id, which must be set
            2 -> callback.invoke(access.id!!)
            else -> callback.invoke(access)
        }
    }
}
