/*
 * Supplies the intercom feature's objects to Dagger: the Retrofit API, the network service built
 * on it with token refresh and remote config, the notifier, the phone account registration and the
 * two call factories. Each provider is a static method on an object and has no scope, so every
 * injection gets a fresh instance.
 */
package com.elleria.app.intercom

import android.content.Context
import com.elleria.app.api.IntercomApi
import com.elleria.app.intercom.telecom.SLPhoneAccountRegistration
import com.elleria.app.intercom.twilio.TwilioFactory
import com.elleria.app.intercom.vonage.VonageFactory
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.http.ApiWithRefreshHandler
import com.elleria.http.IAccessTokenRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit

@Module
object IntercomAppModule {

    /**
     * Built on the client without an authenticator; the service refreshes tokens through
     * ApiWithRefreshHandler.
     */
    @Provides
    @JvmStatic
    fun provideApi(@Named("retrofit_client_without_authenticator") retrofit: Retrofit): IntercomApi =
        retrofit.create(IntercomApi::class.java)

    @Provides
    @JvmStatic
    fun providesService(
        api: IntercomApi,
        handler: ApiWithRefreshHandler,
        repository: IAccessTokenRepository,
        helper: IRemoteConfigHelper,
    ): IntercomNetworkService = IntercomNetworkService(api, handler, repository, helper)

    @Provides
    @JvmStatic
    fun intercomNotifier(context: Context, prefs: IPrefs): IntercomNotifier = IntercomNotifier(context, prefs)

    /**
     * The named flow carries the state of the read-phone-state permission into the registration.
     */
    @Provides
    @JvmStatic
    fun phoneAccountRegistration(
        context: Context,
        @Named("read_phone_state_permission_key") flow: MutableStateFlow<Boolean>,
    ): SLPhoneAccountRegistration = SLPhoneAccountRegistration(context, flow)

    /**
     * Both factories receive only the context, and this module does not choose which one a call
     * uses.
     */
    @Provides
    @JvmStatic
    fun twilioFactory(context: Context): TwilioFactory = TwilioFactory(context)

    @Provides
    @JvmStatic
    fun vonageFactory(context: Context): VonageFactory = VonageFactory(context)
}
