/*
 * Runs every login path: workspace lookup, email code, phone code, and SSO via Okta, Azure or
 * Google. Each request updates a LiveData<LoadingStatus>, and its result goes to a callback object
 * that receives this view model. The init block observes remote config and the saved workspaces.
 * loginCompletable joins all paths: once it completes, the profile is refreshed and
 * LoginEventHandler 5 continues. Rx subscriptions are kept in disposables until onCleared.
 */
package com.elleria.app.login

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dispatch2.ActionDispatcher
import app.dispatch3.CallbackDispatcher
import app.login.actions.EmailLoginCallback
import app.login.actions.LiveDataPoster
import app.login.actions.LoginEventHandler
import app.login.actions.SsoUrlHandler
import app.login.actions.verifyPhoneCode
import app.ui.actions.LoginResultMapper
import com.common.extensions.lifecycle.event
import com.common.models.AlertDialogModel
import com.common.models.Event
import com.elleria.app.ApplicationComponent
import com.elleria.app.health.HealthReminder
import com.elleria.app.inappupdate.AppUpdateService
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.interfaces.IMultiWorkspaceService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IPrefsFactory
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appcomponent.interfaces.IWorkManagerService
import com.elleria.appcomponent.rx.subscribeDefault
import com.elleria.configs.LoadingStatus
import com.elleria.http.ErrorMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shared by LoginActivity and all its fragments. The screens stream drives the navigation
 * (LoginNavigationHandler); each request hands its result to the callback holders in
 * app.login.actions. Once a login completes, the profile is loaded and the app goes back to Splash.
 */
class LoginViewModel(app: Application) : AndroidViewModel(app) {

    @Inject
    lateinit var loginService: LoginService

    @Inject
    lateinit var errorMapper: ErrorMapper

    @Inject
    lateinit var prefsFactory: IPrefsFactory

    @Inject
    lateinit var prefs: IPrefs

    @Inject
    lateinit var profileService: IProfileService

    @Inject
    lateinit var healthReminder: HealthReminder

    @Inject
    lateinit var appUpdateService: AppUpdateService

    @Inject
    lateinit var workManagerService: IWorkManagerService

    @Inject
    lateinit var remoteConfigHelper: IRemoteConfigHelper

    @Inject
    lateinit var multiWorkspaceService: IMultiWorkspaceService

    /**
     * These are the destinations posted to screens as events. The data classes carry what their
     * screen needs, such as the phone number and country code for the code screen or the provider
     * url for SSO.
     */
    sealed class Screen {
        object Welcome : Screen()
        object Workspace : Screen()
        object DontKnowWorkspace : Screen()
        object Email : Screen()
        object Code : Screen()
        object Phone : Screen()
        data class PhoneCode(val phoneNo: String, val countryCode: String) : Screen()
        data class SsoWebview(val url: String, val type: ProviderType) : Screen()
        data class SsoGoogle(val clientId: String) : Screen()
        object Splash : Screen()
        object ContactSupport : Screen()
        object OpenEmailApp : Screen()
        object InAppUpdate : Screen()
    }

    /**
     * The identity provider of an SSO login; metricName is what the backend is asked for and what
     * is stored as the workspace's login type.
     */
    enum class ProviderType(val metricName: String) {
        OKTA("okta"),
        AZURE("azure"),
        GOOGLE("google"),
        UNKNOWN("unknown"),
    }

    /**
     * Holds every Rx subscription made here, so onCleared can end them together.
     */
    private val disposables = CompositeDisposable()

    val screens = MutableLiveData<Event<Screen>>()
    val dialogs = MutableLiveData<Event<AlertDialogModel>>()
    private val dialog = MutableLiveData<Event<String>>()
    private val navigation = MutableLiveData<Event<Intent>>()

    /** SSO and Google logins. */
    val loginStatus = MutableLiveData<LoadingStatus>()

    /** Phone logins. */
    val loadingStatus = MutableLiveData<LoadingStatus>()
    val loginOptions = MutableLiveData<LoginOptions>()
    val helpCenterEnabled = MutableLiveData<Boolean>()
    /**
     * Completing this starts the profile refresh chained in init. A CompletableSubject completes
     * at most once, so that refresh runs at most once per view model.
     */
    val loginCompletable: CompletableSubject = CompletableSubject.create()
    val pendingItems = ArrayList<Any>()
    var phoneLoginEnabled = false

    /** The workspace whose login options were loaded last; every login goes to it. */
    var workspaceName = ""
    var workspaceForSSOSignIn = ""
    /**
     * Filled from multiWorkspaceService in init. Until the first emission it stays empty, and
     * checkIfWorkspaceExists answers false.
     */
    private var existingWorkspaces: List<String> = emptyList()

    init {
        // Injection must come first, because the subscriptions below read lateinit services that
        // would throw if still uninitialised.
        DaggerLoginActivityComponent.builder()
            .withContext(app)
            .withAppDependencies((app as IElleriaApplication).appDependencies as ApplicationComponent)
            .build()
            .inject(this)

        disposables.add(remoteConfigHelper.observeHelpCenterEnabled().doOnNext { LoginEventHandler(this, 0)(it) }.subscribeDefault())
        disposables.add(remoteConfigHelper.observeEnablePhoneLogin().doOnNext { LoginEventHandler(this, 1)(it) }.subscribeDefault())
        // The mapped value is cast to List<String>. An error of the stream goes to
        // LoginResultMapper 23 and leaves the list as it was.
        @Suppress("UNCHECKED_CAST")
        disposables.add(
            multiWorkspaceService.observeAll()
                .map { LoginResultMapper(21)(it) as List<String> }
                .doOnNext { existingWorkspaces = it }
                .doOnError { LoginResultMapper(23)(it) }
                .subscribeDefault()
        )
        // After any login: load the profile, then continue in Splash.
        disposables.add(
            loginCompletable
                .andThen(profileService.refreshCurrentUserProfile())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { LoginEventHandler(this, 5)(it) }
                .doOnError { loginStatus.value = errorMapper.mapToLoadingState(it) }
                .subscribeDefault()
        )
        // Every new view model starts the flow at the welcome screen.
        screens.event(Screen.Welcome)
    }

    fun dialog(): LiveData<Event<String>> = dialog

    fun navigation(): LiveData<Event<Intent>> = navigation

    /**
     * This is an exact, case-sensitive match, so "acme" does not match "Acme".
     */
    fun checkIfWorkspaceExists(workspace: String) = workspace in existingWorkspaces

    fun onDontKnowWorkspaceClicked() = screens.event(Screen.DontKnowWorkspace)

    fun openEmailApp() = screens.event(Screen.OpenEmailApp)

    fun onLoginWithPhoneTapped() = screens.event(Screen.Phone)

    /**
     * Each call returns a fresh LiveData that starts as Loading. CallbackDispatcher receives the
     * getLoginOptions result together with the workspace and that LiveData, so the caller sees
     * only the outcome of its own request.
     */
    fun postWorkspace(workspace: String): LiveData<LoadingStatus> {
        val status = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)
        disposables.add(loginService.getLoginOptions(workspace).subscribe { result -> CallbackDispatcher(this, workspace, 1, status)(result) })
        return status
    }

    /**
     * Only reports status: LiveDataPoster 0 writes the result into the returned LiveData.
     */
    fun sendWorkspaceListInEmail(email: String): LiveData<LoadingStatus> {
        val status = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)
        disposables.add(loginService.sendWorkspaceListInEmail(email).subscribe { result -> LiveDataPoster(status, 0)(result) })
        return status
    }

    /**
     * The code is sent for the current workspaceName, so a workspace must be chosen first. This
     * differs from resendCode only in the address source and in passing false rather than true to
     * EmailLoginCallback.
     */
    fun postEmailToGetCode(email: String): LiveData<LoadingStatus> {
        val status = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)
        disposables.add(loginService.sendEmail(email, workspaceName).subscribe { result -> EmailLoginCallback(this, email, false, status)(result) })
        return status
    }

    /**
     * Resends to the address held in prefs, such as the one onHaveEmailCodeTapped stored.
     */
    fun resendCode(): LiveData<LoadingStatus> {
        val status = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)
        val email = prefs.emailAddress
        disposables.add(loginService.sendEmail(email, workspaceName).subscribe { result -> EmailLoginCallback(this, email, true, status)(result) })
        return status
    }

    /**
     * The address is stored before the code screen opens, so resendCode has an address to send to.
     */
    fun onHaveEmailCodeTapped(email: String) {
        prefs.storeEmailAddress(email)
        screens.event(Screen.Code)
    }

    /**
     * Logs in with the emailed code for workspaceName. ActionDispatcher 10 handles the result and
     * updates the returned LiveData.
     */
    fun postCode(code: String): LiveData<LoadingStatus> {
        val status = MutableLiveData<LoadingStatus>(LoadingStatus.Loading)
        disposables.add(loginService.login(code, workspaceName).subscribe { result -> ActionDispatcher(10, this, status)(result) })
        return status
    }

    /**
     * Only a failure is reset, so a login that is still loading is not shown as finished.
     */
    fun clearError() {
        if (loginStatus.value is LoadingStatus.Failed) loginStatus.value = LoadingStatus.Loaded
    }

    fun onOktaLoginTapped() = requestIdentityUrl(ProviderType.OKTA)

    fun onGoogleLoginTapped() = requestIdentityUrl(ProviderType.GOOGLE)

    fun onAzureLoginTapped() = requestIdentityUrl(ProviderType.AZURE)

    /**
     * Sets loginStatus to Loading at once and returns that shared LiveData rather than a new one,
     * so all SSO buttons report through one status. SsoUrlHandler receives the provider along with
     * the url result.
     */
    private fun requestIdentityUrl(providerType: ProviderType): LiveData<LoadingStatus> {
        loginStatus.value = LoadingStatus.Loading
        disposables.add(loginService.getIdentityUrl(workspaceName, providerType.metricName).subscribe { result -> SsoUrlHandler(providerType, this)(result) })
        return loginStatus
    }

    /**
     * Exchanges the code and state returned by the provider for a login, and reports on the same
     * loginStatus as the url request.
     */
    fun onSsoLogin(providerType: ProviderType, code: String, state: String) {
        loginStatus.value = LoadingStatus.Loading
        disposables.add(loginService.ssoLogin(code, state).subscribe { result -> SsoUrlHandler(this, providerType)(result) })
    }

    /**
     * postValue lets this be called from any thread. LoginEventHandler 2 handles the Google login
     * result.
     */
    fun onGoogleLogin(idToken: String) {
        loginStatus.postValue(LoadingStatus.Loading)
        disposables.add(loginService.googleLogin(workspaceName, idToken).subscribe { result -> LoginEventHandler(this, 2)(result) })
    }

    /** Also called off the main thread, by the Google sign-in coroutine. */
    fun onSsoLoginCancelled() = loginStatus.postValue(LoadingStatus.Loaded)

    /** The first code request: on success the code screen opens. */
    fun sendPhoneVerificationCode(phoneNumber: String, countryCode: String) {
        // Each call starts a new coroutine. SendPhoneCodeTask gets false here and true from
        // sendVerificationCode, which is the only difference between the two.
        viewModelScope.launch { SendPhoneCodeTask(this@LoginViewModel, countryCode, phoneNumber, false).run() }
    }

    /** Resending from the code screen, which stays open. */
    fun sendVerificationCode(phoneNumber: String, countryCode: String) {
        viewModelScope.launch { SendPhoneCodeTask(this@LoginViewModel, countryCode, phoneNumber, true).run() }
    }

    fun loginWithPhone(code: String, phoneNumber: String, countryCode: String) {
        // The arguments go in a different order from this method's parameters: country code, phone
        // number, then code.
        viewModelScope.launch { verifyPhoneCode(countryCode, phoneNumber, code) }
    }

    /**
     * Clearing ends every Rx subscription, including the streams from init and any requests still
     * in flight, whose results are then dropped. Coroutines in viewModelScope are cancelled by the
     * framework.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
