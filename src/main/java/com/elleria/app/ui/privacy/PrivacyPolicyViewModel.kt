/*
 * Backs the single pager page that asks the user to accept the privacy and terms policies.
 * bindInternal wires the layout in several parts. Both switches feed stateRelay, and its
 * subscriber enables Accept only while both switches are on. Two acceptance texts get clickable
 * spans that open a policy in a full-screen WebView dialog. loadPrivacyData fetches the policies
 * and hides the content text until the request ends. The activity listens to the relays exposed by
 * getFinishSelf, onBackButtonTapped and onShowNextScreen. Subscriptions made while bound go into
 * disposables, and unbindInternal clears them.
 */
package com.elleria.app.ui.privacy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.TextView
import app.flow.ClickDispatcher
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.elleria.app.R
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.app.api.PrivacyPolicyResponseDTO
import com.elleria.app.databinding.PrivacyPolicyLayoutBinding
import com.elleria.app.logout.LogoutService
import com.elleria.app.privacy.PrivacyPolicyService
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.recyclerview.ItemViewModelAbs
import com.elleria.utils.uiutils.UIUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import privacypolicy.PrivacyLoadAction

class PrivacyPolicyViewModel constructor(
        internal val privacyPolicyService: PrivacyPolicyService,
        internal val logoutService: LogoutService
) : ItemViewModelAbs<PrivacyPolicyLayoutBinding>(R.layout.privacy_policy_layout) {

    internal val disposables = CompositeDisposable()
    internal val showNextScreenRelay: PublishRelay<Unit> = PublishRelay.create()
    internal val backButtonRelay: PublishRelay<Unit> = PublishRelay.create()
    internal val contentRelay: PublishRelay<Unit> = PublishRelay.create()
    internal val finishSelfRelay: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Seeded with false so a new subscriber gets a value at once. The value itself is never read,
     * because the subscriber in bindInternal re-reads both switches.
     */
    internal val stateRelay:BehaviorRelay<Boolean> = BehaviorRelay.create<Boolean>().apply {
        accept(false)
    }

    /**
     * The link spans read these when tapped, so they must hold a value by then; reading a lateinit
     * property before it is set throws.
     */
    lateinit var biometricData: PrivacyPolicyResponseDTO.PrivacyDTO
    lateinit var privacyData: PrivacyPolicyResponseDTO.PrivacyDTO
    lateinit var termsData: PrivacyPolicyResponseDTO.PrivacyDTO

    private var policyDto: PrivacyPolicyResponseDTO.PrivacyDTO? = null

    override fun bindInternal(binding: PrivacyPolicyLayoutBinding) {
        // Each content signal asks the page root for a new layout, so it is measured again once
        // the policy text arrives.
        disposables.add(contentRelay.doOnEach { binding.root.requestLayout() }.subscribe())
        // Direction 1 means downward. The scroll button is visible while more content lies below
        // and hidden once the bottom is reached.
        binding.privacyPolicyContentText.setOnScrollChangeListener(View.OnScrollChangeListener { view, _, _, _, _ ->
            binding.scrollButton.visibility = if (view.canScrollVertically(1)) View.VISIBLE else View.GONE
        })
        // A switch change only signals that something changed. The subscriber below ignores the
        // pushed value and checks both switches.
        binding.switchPrivacy.setOnCheckedChangeListener { _, isChecked -> stateRelay.accept(isChecked) }
        binding.switchTerms.setOnCheckedChangeListener { _, isChecked -> stateRelay.accept(isChecked) }
        binding.buttonAccept.setOnClickListener {
            // Checked again here, so accept fires only with both switches on.
            // ClickDispatcher 13 posts the three consents; their success shows the next screen.
            if (binding.switchPrivacy.isChecked && binding.switchTerms.isChecked) {
                ClickDispatcher(13, this, binding).onClick(it)
            }
        }
        binding.backButton.setOnClickListener { backButtonRelay.accept(Unit) }
        val policyType = "APP_USAGE"
        val string = SpannableString(binding.root.context
                .resources.getString(R.string.privacy_acceptance_text))
        // policyType is fixed to APP_USAGE, so this span always takes the first branch and opens
        // privacyData.
        val click1 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                when (policyType) {
                    "APP_USAGE" -> {
                        launchWebView(privacyData, "APP_USAGE", binding)
                        AnalyticsTracker.trackAction(AnalyticsConstant.policy, "clicked_privacy_link")
                    }
                    "TERMS_OF_USE" -> {
                        launchWebView(termsData, "TERMS_OF_USE", binding)
                        AnalyticsTracker.trackAction(AnalyticsConstant.policy, "clicked_terms_link")

                    }
                }
            }

            // Keeps the link colour that the default span style applies but turns off the
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The span covers the link part of the acceptance text
        val start = 39
        // The span runs from index 39 up to, but not including, 63, which is 24 characters. The
        // string resource must be at least 63 characters long, or setSpan throws.
        val end = 63
        string.setSpan(click1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.privacyText.text = string
        // Without LinkMovementMethod, taps never reach the ClickableSpan. The transparent
        // highlight hides the tap highlight.
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyText.highlightColor =
                Color.TRANSPARENT

        val termsPolicyType = "TERMS_OF_USE"
        val string1 = SpannableString(binding.root.context
                .resources.getString(R.string.terms_policy_acceptance_text))
        // Works like click1, but termsPolicyType is fixed to TERMS_OF_USE, so this span opens
        // termsData.
        val click2 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                when (termsPolicyType) {
                    "APP_USAGE" -> {
                        launchWebView(privacyData, "APP_USAGE", binding)
                        AnalyticsTracker.trackAction(AnalyticsConstant.policy, "clicked_privacy_link")
                    }
                    "TERMS_OF_USE" -> {
                        launchWebView(termsData, "TERMS_OF_USE", binding)
                        AnalyticsTracker.trackAction(AnalyticsConstant.policy, "clicked_terms_link")

                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val start1 = 39
        // Covers index 39 up to 61, which is 22 characters; the terms text must be at least 61
        // characters long.
        val end1 = 61
        string1.setSpan(click2, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.termsAcceptanceText.text = string1
        binding.termsAcceptanceText.movementMethod = LinkMovementMethod.getInstance()
        binding.termsAcceptanceText.highlightColor =
                Color.TRANSPARENT

        // Starts a new request on every bind.
        loadPrivacyData(binding)
        binding.scrollButton.setOnClickListener {
            // Scrolls down by one visible height of the content view, one page per tap.
            binding.privacyPolicyContentText.scrollBy(0, binding.privacyPolicyContentText.height)
        }
        // Runs once at once with the seeded false, so Accept starts enabled only if both switches
        // are already on. After that it runs again on each switch change.
        stateRelay.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.buttonAccept.isEnabled = binding.switchPrivacy.isChecked && binding.switchTerms.isChecked
                }.also { disposables.add(it) }
    }

    /**
     * Results arrive on the main thread. The content text stays INVISIBLE from subscription until
     * success, error or dispose, and then doFinally shows it again. The subscription is kept in
     * disposables, so unbinding cancels a pending load.
     */
    internal fun loadPrivacyData(binding: PrivacyPolicyLayoutBinding) {
        privacyPolicyService.getAllPrivacyData()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.privacyPolicyContentText.visibility = View.INVISIBLE }
                .doOnSuccess { policies ->
                    // Keeps the three policies and shows the biometric policy's text.
                    PrivacyLoadAction(this, binding, 0).invoke(policies)
                    // Triggers the contentRelay subscriber from bindInternal, so the page is laid
                    // out again with the new text.
                    contentRelay.accept(Unit)
                }
                // No connection offers a retry; any other failure offers logout or cancel.
                .doOnError { error -> PrivacyLoadAction(this, binding, 1).invoke(error) }
                .doFinally { binding.privacyPolicyContentText.visibility = View.VISIBLE }
                .subscribeDefault()
                .also { disposables.add(it) }
    }

    override fun unbindInternal(binding: PrivacyPolicyLayoutBinding) {
        disposables.clear()
    }

    /**
     * Returns the relay itself rather than a hidden Observable, unlike the two getters below.
     */
    fun getFinishSelf(): PublishRelay<Unit> = finishSelfRelay

    fun onBackButtonTapped(): Observable<Unit>{
        return backButtonRelay.hide()
    }

    fun onShowNextScreen(): Observable<Unit>{
        return showNextScreenRelay.hide()
    }


    /**
     * Shows an untitled, full-screen dialog whose WebView renders dto.privacy_content as HTML.
     * policyType only chooses the title and the analytics event; any other value leaves the title
     * from the layout. Touching outside does not close the dialog, but its back view dismisses it.
     */
    private fun launchWebView(dto: PrivacyPolicyResponseDTO.PrivacyDTO,
                              policyType: String, binding: PrivacyPolicyLayoutBinding){
        val dialog = Dialog(binding.root.context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.privacy_policy_webview_layout)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        val privacyWebView = dialog.findViewById<WebView>(R.id.webViewPolicy)!!
        val title = dialog.findViewById<TextView>(R.id.title)!!
        val bckButton = dialog.findViewById<TextView>(R.id.back)!!
        privacyWebView.loadData(dto.privacy_content, "text/html", "UTF-8")
        if (policyType == "TERMS_OF_USE") {
            title.text = binding.root.context.resources.getString(R.string.terms_use_title)
            AnalyticsTracker.trackAction(AnalyticsConstant.policy, "loaded_terms")
        }
        else if (policyType == "APP_USAGE") {
            title.text = binding.root.context.resources
                    .getString(R.string.login_welcome_page_privacy_policy)
            AnalyticsTracker.trackAction(AnalyticsConstant.policy, "loaded_privacy")
        }
        bckButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Retry loads the policies again into the same binding. Cancel pushes finishSelfRelay, which
     * the activity turns into finish().
     */
    internal fun showNoInternetAlert(binding: PrivacyPolicyLayoutBinding) {
        val context:Context = binding.root.context
        val titleId = R.string.dialog_warting_title
        val messageId = R.string.no_internet_connection_error
        val firstButtonTextId = R.string.retry_button_text
        val secondButtonTextId = R.string.cancel_button_text
        UIUtils.showAlertWithTwoButtons(context, titleId, messageId, firstButtonTextId,
                {
                    loadPrivacyData(binding)
                },
                secondButtonTextId,
                {
                    finishSelfRelay.accept(Unit)
                })
    }
}
