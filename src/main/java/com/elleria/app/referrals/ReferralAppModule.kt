/*
 * Dagger module that builds application-scoped referral dependencies: the Retrofit client named
 * default_retrofit_client creates the IReferralApi implementation, and Dagger passes it with
 * remote config, prefs and error mapping into one ReferralService per application scope.
 */
package com.elleria.app.referrals

import com.elleria.app.api.IReferralApi
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IRemoteConfigHelper
import com.elleria.appscopes.ApplicationScope
import com.elleria.http.ErrorMapper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
object ReferralAppModule {
    @JvmStatic
    @ApplicationScope
    @Provides
    fun provideReferralApi(@Named("default_retrofit_client") retrofit: Retrofit): IReferralApi {
        return retrofit.create(IReferralApi::class.java)
    }

    @JvmStatic
    @ApplicationScope
    @Provides
    fun provideReferralService(
        referralApi: IReferralApi,
        remoteConfigHelper: IRemoteConfigHelper,
        prefs: IPrefs,
        errorMapper: ErrorMapper
    ): ReferralService {
        return ReferralService(referralApi, remoteConfigHelper, prefs, errorMapper)
    }
}
