/*
 * Connects a dialog button click to the callback of an AlertDialogActionModel.
 */
package dialogs

import android.content.DialogInterface
import com.common.models.AlertDialogActionModel

/**
 * Runs the action's callback when its dialog button is clicked. which is 1 for the positive and 2
 * for the negative button of the dialog that LoginNavigationHandler builds.
 */
class AlertActionClickListener(val action: AlertDialogActionModel, val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        // The callback runs whatever button index the dialog passes in.
        action.callback()
    }
}
