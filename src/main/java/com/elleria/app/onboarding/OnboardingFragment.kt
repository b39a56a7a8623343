/*
 * Shows one onboarding slide whose image, title and description come from resource ids stored in
 * its arguments. newInstance writes the three ids under fixed keys. onViewCreated reads them back
 * under the same keys, after onCreateView has inflated the binding. The key strings in both places
 * must stay identical.
 */
package com.elleria.app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.elleria.app.databinding.OnboardingFragmentBinding

class OnboardingFragment : Fragment() {

    private lateinit var binding: OnboardingFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments is null the views keep their layout contents. A missing key reads as 0
        // from getInt, and that 0 is passed to the image and text setters.
        arguments?.let {
            val onBoardingImageResourceId = it.getInt("bundleExtraOnBoardingImage")
            val onBoardingStringResourceId = it.getInt("bundleExtraOnBoardingTitle")
            val onBoardingDescription = it.getInt("bundleExtraOnBoardingDescription")
            binding.imageViewOnboardingPhoto.setImageResource(onBoardingImageResourceId)
            binding.textViewTitle.setText(onBoardingStringResourceId)
            binding.textViewDescription.setText(onBoardingDescription)
        }
    }

    companion object {
        fun newInstance(
            @DrawableRes imageResource: Int,
            @StringRes titleStringResource: Int,
            @StringRes descriptionStringResource: Int
        ): OnboardingFragment =
            OnboardingFragment().apply {
                // The bundle is filled first and then assigned as the fragment's arguments, so the
                // three ids survive the system recreating the fragment.
                Bundle().apply {
                    putInt("bundleExtraOnBoardingImage", imageResource)
                    putInt("bundleExtraOnBoardingTitle", titleStringResource)
                    putInt("bundleExtraOnBoardingDescription", descriptionStringResource)
                }.also { arguments = it }
            }
    }
}
