/*
 * Shows one onboarding step. The view is inflated from a layout id stored in the fragment
 * arguments, and a title, image and description are set only when their resource ids were passed.
 * create builds those arguments and stores only the ids that are not null. onViewCreated checks
 * each key before reading it, and because the values live in the arguments Bundle, a recreated
 * fragment rebuilds the same step.
 */
package com.elleria.app.stid.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elleria.app.R

class StidOnboardingStepFragment : Fragment() {

    private val viewModel: StidOnboardingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // requireArguments throws if the fragment was built without create; attachToRoot is false
        // because the fragment's container attaches the view itself.
        return inflater.inflate(requireArguments().getInt(LAYOUT_ID), container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // getInt returns 0 for a missing key, so the key is checked first; when a key is present,
        // the layout must contain the matching id or the !! throws.
        if (requireArguments().containsKey(TITLE_RES_ID)) {
            view.findViewById<TextView>(R.id.title)!!.setText(requireArguments().getInt(TITLE_RES_ID))
        }
        if (requireArguments().containsKey(IMAGE_RES_ID)) {
            view.findViewById<ImageView>(R.id.image)!!.setImageResource(requireArguments().getInt(IMAGE_RES_ID))
        }
        if (requireArguments().containsKey(DESCRIPTION_RES_ID)) {
            view.findViewById<TextView>(R.id.description)!!.setText(requireArguments().getInt(DESCRIPTION_RES_ID))
        }
    }

    companion object {
        private const val LAYOUT_ID = "layout_id"
        private const val TITLE_RES_ID = "title_res_id"
        private const val IMAGE_RES_ID = "image_res_id"
        private const val DESCRIPTION_RES_ID = "description_res_id"

        /**
         * A null id adds no key, so that part of the layout stays as inflated; create(layout) on
         * its own, as pages uses it, stores only layout_id.
         */
        fun create(
            @LayoutRes layoutId: Int,
            @StringRes titleResId: Int? = null,
            @DrawableRes imageResId: Int? = null,
            @StringRes descriptionResId: Int? = null,
        ): StidOnboardingStepFragment {
            val fragment = StidOnboardingStepFragment()
            val bundle = Bundle().apply {
                putInt(LAYOUT_ID, layoutId)
                if (titleResId != null) {
                    putInt(TITLE_RES_ID, titleResId)
                }
                if (imageResId != null) {
                    putInt(IMAGE_RES_ID, imageResId)
                }
                if (descriptionResId != null) {
                    putInt(DESCRIPTION_RES_ID, descriptionResId)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
