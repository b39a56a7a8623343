/*
 * Holds the help center screen's state and turns user actions into navigation events and a form
 * submission. init must run first. It injects the services, opens the HelpCenter screen and loads
 * the user's e-mail from the profile. Alongside this, it fetches a token to log the user in to
 * Intercom, and the login callback sets intercomAvailable. Attachments live in viewItemsState as
 * an immutable list that is replaced on each change. On submit they are mapped to FileModels and
 * posted with the form through HelpCenterService, while loadingStatus reports progress.
 */
package com.elleria.app.helpcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.addDisposable
import androidx.lifecycle.viewModelScope
import com.common.extensions.lifecycle.event
import com.common.models.Event
import com.elleria.app.analytics.AnalyticsConstant
import com.elleria.app.analytics.AnalyticsTracker
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.appcomponent.interfaces.model.Result
import com.elleria.configs.LoadingStatus
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.helpcenter.coroutines.setEmailFieldEnabled

class HelpCenterViewModel : ViewModel() {

    /**
     * These fields are injected and stay unset until init calls inject, so any use before init
     * throws.
     */
    @Inject
    lateinit var profileService: IProfileService

    @Inject
    lateinit var remoteConfigHelper: IRemoteConfigHelper

    @Inject
    lateinit var helpCenterService: HelpCenterService

    private val navigation = MutableLiveData<Event<HelpCenterNavigator.Screen>>()

    /**
     * replay = 1 with DROP_OLDEST keeps only the newest request. A collector that subscribes later
     * still receives it, and tryEmit never fails.
     */
    private val addFileEvents =
        MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val addFileDialog: SharedFlow<Boolean> = addFileEvents

    internal val shouldDisableContactAdminState = MutableStateFlow(false)
    val shouldDisableContactAdmin: StateFlow<Boolean> = shouldDisableContactAdminState

    /**
     * null means no attachment has been added yet. Deleting from null leaves null, while adding
     * treats null as an empty list.
     */
    internal val viewItemsState = MutableStateFlow<List<FileViewItem>?>(null)
    val viewItems: StateFlow<List<FileViewItem>?> = viewItemsState

    internal val loadingStatusState = MutableStateFlow<LoadingStatus>(LoadingStatus.Loaded)
    val loadingStatus: StateFlow<LoadingStatus> = loadingStatusState

    val email = MutableStateFlow<String?>(null)
    val shouldEnableEmailField = MutableStateFlow(true)

    /**
     * Set to true only by LoadDataIntercomCallback.onSuccess. It is read on each support tap to
     * choose between chat and e-mail.
     */
    internal var intercomAvailable: Boolean = false

    fun init(injector: HelpCenterComponent) {
        injector.inject(this)
        navigation.event(HelpCenterNavigator.Screen.HelpCenter)
        // Without a user profile (signed out) contact admin is hidden and the e-mail field open.
        viewModelScope.launch(Dispatchers.IO) {
            setEmailFieldEnabled()
        }

        addDisposable(
            profileService.getCurrentUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { profile ->
                    email.value = profile.email
                    // A profile with a null or empty e-mail gives true, so the field stays
                    // editable.
                    shouldEnableEmailField.value = profile.email.isNullOrEmpty()
                }.subscribeDefault()
        )

        viewModelScope.launch {
            // Log the user in to Intercom; on success support chat replaces e-mail contact
            // If the token request fails, Intercom stays unavailable and e-mail contact is used.
            val intercomUserJwt = try {
                helpCenterService.getIntercomSupportJwt()
            } catch (e: Exception) {
                return@launch
            }
            Intercom.client().setUserHash(intercomUserJwt)
            // first() suspends until email holds a non-null value, so the login waits for the
            // profile request if that has not finished.
            Intercom.client().loginIdentifiedUser(
                Registration.create().withEmail(email.filterNotNull().first()),
                LoadDataIntercomCallback(this@HelpCenterViewModel)
            )
        }

    }

    fun onFileClicked(file: FileViewItem) {
        // Do nothing
    }

    fun onFileDeleteClicked(file: FileViewItem) {
        viewModelScope.launch {
            // minus returns a new list without the first element equal to file, so the StateFlow
            // sees a changed value.
            viewItemsState.value = viewItemsState.value?.minus(file)
        }
    }

    fun addAttachmentFile(file: File, mimeType: String, isImage: Boolean) {
        viewModelScope.launch {
            // Each call appends one item, so adding the same file twice gives two entries; for
            // example, one item becomes two.
            viewItemsState.value = viewItemsState.value.orEmpty() + FileViewItem(file.name, file.extension, mimeType, file, null)
        }
    }

    fun onHelpCenterItemClick(item: HelpCenterItemEnum) = when (item) {
        HelpCenterItemEnum.ELLERIA_FAQ -> onElleriaFaQClicked()
        HelpCenterItemEnum.ELLERIA_SUPPORT -> onElleriaSupportClicked()
        HelpCenterItemEnum.CONTACT_ADMIN -> onContactAdminClicked()
    }

    fun onElleriaFaQClicked() {
        navigation.event(HelpCenterNavigator.Screen.SupportFaQ)
    }

    /**
     * The choice is made when the user taps, so a tap before the Intercom login succeeds falls
     * back to e-mail.
     */
    fun onElleriaSupportClicked() {
        if (intercomAvailable) {
            navigation.event(HelpCenterNavigator.Screen.ContactSupport)
        } else {
            navigation.event(HelpCenterNavigator.Screen.ContactViaEmail)
        }
    }

    fun onContactAdminClicked() {
        navigation.event(HelpCenterNavigator.Screen.ContactAdmin)
    }

    fun onFormSubmitClicked(
        phoneNumber: String,
        subject: String,
        message: String,
    ) {
        viewModelScope.launch {
            loadingStatusState.value = LoadingStatus.Loading
            val files = viewItems.value.orEmpty().map { FileModel(it.name, it.ext, it.mimeType, it.file) }
            // Any result other than Result.Error counts as success. An error without a localized
            // message shows "N/A".
            loadingStatusState.value = when (val result = helpCenterService.postHelpCenterMessage(HelpCenter(phoneNumber, subject, message, files))) {
                is Result.Error -> LoadingStatus.Failed(result.exception.localizedMessage ?: "N/A")
                else -> LoadingStatus.LoadedData(Unit)
            }
        }
    }

    fun observeNavigation(): LiveData<Event<HelpCenterNavigator.Screen>> = navigation

    fun onAddFileTapped() {
        AnalyticsTracker.trackAction(AnalyticsConstant.helpCenter, "help_center_add_file")
        addFileEvents.tryEmit(true)
    }

    fun loadView() {
        viewModelScope.launch(Dispatchers.IO) { loadingStatusState.value = LoadingStatus.Loaded }
    }

}
