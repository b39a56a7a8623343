/*
 * Shows one visitor access, chosen by the id stored in its arguments, using the view model scoped
 * to the host activity. When the view is created, it sets the labels, starts loading the item, and
 * watches both the item and the loading status for as long as the view lives. Item updates go to
 * DoorActionHandler. Status updates go to CallbackDispatcher together with a LoadingStateHandler
 * over the loading view. Build instances through create so that the id argument is present.
 */
package com.elleria.app.visitors.create

import app.callbacks5.DoorActionHandler
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.setOnSingleClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.callbacks6.CallbackDispatcher
import app.callbacks6.ShareVisitorAccessClickListener
import com.elleria.app.R
import com.elleria.app.databinding.FragmentVisitorAccessDetailsBinding

class VisitorAccessDetailsFragment : Fragment() {

    internal lateinit var binding: FragmentVisitorAccessDetailsBinding
    /**
     * Scoped to the host activity, so every fragment there that asks for this type gets the same
     * instance and its state.
     */
    val viewModel: VisitorAccessCreateViewModel by activityViewModels()

    internal var revokeRequested: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentVisitorAccessDetailsBinding.inflate(inflater, container, false)
        .apply { binding = this }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no arguments were set, and a bundle without the key gives 0.
        val id = requireArguments().getLong("id")

        binding.titleLayout.title.setText(R.string.visitor_details_title)
        binding.itemLayout.more.visibility = View.GONE
        binding.buttonLayout.button.setText(R.string.share)
        binding.buttonDuplicate.button.setText(R.string.visitor_item_duplicate)

        with(binding.btnRevoke.button) {
            setText(R.string.visitor_item_revoke)
            backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_3))
        }
        val loadingStateHandler =
            LoadingStateHandler(requireContext(), viewModel.loadingStatus, binding.loadingView)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated.
        viewModel.loadCreatedItem(id)
            .observe(viewLifecycleOwner) { DoorActionHandler(this, id, 4)(it) }
        viewModel.loadingStatus.observe(viewLifecycleOwner) { CallbackDispatcher(2, this, loadingStateHandler)(it) }

        binding.buttonLayout.button.setOnSingleClickListener(
            ShareVisitorAccessClickListener(this, id)
        )
        // The share, duplicate and revoke buttons are labelled above, but all three start hidden.
        binding.buttonLayout.button.visibility = View.GONE
        binding.buttonDuplicate.button.visibility = View.GONE
        binding.btnRevoke.button.visibility = View.GONE
    }

    /**
     * A revoked access closes the details (DispatchingFunction 19).
     */
    internal fun handleSuccessOperation() {
        // When the fragment is no longer attached, activity is null and nothing is finished.
        activity?.finish()
    }

    companion object {
        fun create(id: Long) = VisitorAccessDetailsFragment().apply {
            arguments = Bundle().apply {
                putLong("id", id)
            }
        }
    }
}
