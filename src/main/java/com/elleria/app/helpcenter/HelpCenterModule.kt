/*
 * Supplies the help center's activity-scoped Dagger bindings: the activity serves as its Context,
 * the HelpCenterApi is built from the named default Retrofit client, and HelpCenterService is
 * built from that API and the ErrorMapper.
 */
package com.elleria.app.helpcenter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.api.HelpCenterApi
import com.elleria.appscopes.ActivityScope
import com.elleria.http.ErrorMapper
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.create

@Module
abstract class HelpCenterModule {

   @Binds
   abstract fun provideContext(activity: AppCompatActivity): Context

   @Module
   companion object {

      /**
       * ActivityScope means each activity component creates one API and one service, and every
       * class it injects shares them.
       */
      @JvmStatic
      @Provides
      @ActivityScope
      fun api(@Named("default_retrofit_client")retrofit: Retrofit) = retrofit.create<HelpCenterApi>()

      @JvmStatic
      @Provides
      @ActivityScope
      fun getHelpCenterService(api: HelpCenterApi, errorMapper: ErrorMapper) =
         HelpCenterService(api, errorMapper)
   }
}
