/*
 * Dagger bindings that create the Retrofit announcements API and combine it with the read-state
 * repository and prefs into the service.
 */
package com.elleria.app.announcement.di

import com.elleria.app.announcement.data.remote.AnnouncementApi
import com.elleria.app.announcement.data.service.AnnouncementService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.persistence.ReadAnnouncementRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

/**
 * An object with JvmStatic providers, so Dagger calls them without an instance; none is scoped, so
 * each injection builds new objects.
 */
@Module
internal object AnnouncementModule {

    @Provides
    @JvmStatic
    fun api(@Named("default_retrofit_client") retrofit: Retrofit): AnnouncementApi {
        return retrofit.create(AnnouncementApi::class.java)
    }

    @Provides
    @JvmStatic
    fun service(
        api: AnnouncementApi,
        repository: ReadAnnouncementRepository,
        prefs: IPrefs
    ): AnnouncementService {
        return AnnouncementService(api, repository, prefs)
    }
}
