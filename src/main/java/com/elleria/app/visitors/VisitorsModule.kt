/*
 * Builds the visitor feature's activity-scoped graph: the activity as Context, a VisitorsApi made
 * from the Retrofit client named default_retrofit_client, and one VisitorsService over that api,
 * prefs and profile service, next to the time zone, floors and doors modules.
 */
package com.elleria.app.visitors

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.elleria.app.DoorsModule
import com.elleria.app.FloorsModule
import com.elleria.app.TimeZoneModule
import com.elleria.app.api.VisitorsApi
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService
import com.elleria.appscopes.ActivityScope
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module(
	includes = [
		TimeZoneModule::class,
		FloorsModule::class,
		DoorsModule::class
	]
)
abstract class VisitorsModule {
	/**
	 * Any Context request in this graph resolves to the AppCompatActivity, so the component must
	 * be given one.
	 */
	@Binds
	abstract fun provideContext(activity: AppCompatActivity): Context
	
	@Module
	companion object {
		@JvmStatic
		@Provides
		@ActivityScope
		fun api(@Named("default_retrofit_client") retrofit: Retrofit): VisitorsApi =
			retrofit.create(VisitorsApi::class.java)
		
		@JvmStatic
		@Provides
		@ActivityScope
		fun service(
			api: VisitorsApi,
			prefs: IPrefs,
			profileService: IProfileService
		): VisitorsService =
			VisitorsService(api, prefs, profileService)
	}
}
