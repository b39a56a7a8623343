/*
 * Supplies the privacy policy API and service. The API is created from the Retrofit instance named
 * default_retrofit_client, and the service is built from that API plus an IPrefsFactory. The
 * abstract @Binds exposes an Activity as Context. The companion holds the @Provides methods and
 * marks them @JvmStatic, so Dagger can call them without a module instance.
 */
package com.elleria.app.ui.privacy

import android.app.Activity
import android.content.Context
import com.elleria.app.api.IPrivacyPolicyApi
import com.elleria.app.privacy.PrivacyPolicyService
import com.elleria.appcomponent.interfaces.IPrefsFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
abstract class PrivacyPolicyActivityModule {

    @Binds
    abstract fun provideContext(activity: Activity): Context

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun providePrivacyPolicyApi(@Named("default_retrofit_client") retrofit: Retrofit): IPrivacyPolicyApi {
            return retrofit.create(IPrivacyPolicyApi::class.java)
        }

        @Provides
        @JvmStatic
        fun providePrivacyPolicyService(
                privacyPolicyApi: IPrivacyPolicyApi,
                prefsFactory: IPrefsFactory
        ): PrivacyPolicyService {
            return PrivacyPolicyService(privacyPolicyApi, prefsFactory)
        }
    }

}
