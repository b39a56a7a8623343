/*
 * When a list item is clicked, stores its text as the view model's description and then hides the
 * keyboard.
 */
package app.callbacks6

import android.view.View
import android.widget.AdapterView
import com.elleria.app.visitors.create.VisitorAccessCreateFragment
import com.elleria.utils.uiutils.UIUtils

class VisitorAccessItemClickListener(
    val fragment: VisitorAccessCreateFragment,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val fragment = fragment
        // The item's toString supplies the text, so the adapter's item type decides what is
        // stored.
        fragment.viewModel.description.value = parent.adapter.getItem(position).toString()
        val requireContext = fragment.requireContext()
        UIUtils.hideKeyboard(requireContext)
    }
}
