/*
 * Holds one Announcement and marks it as read through AnnouncementService each time it is set. The
 * service is injected in the init block by a Dagger component built from the application's
 * dependencies, so it is ready before setItem runs. Each markAsRead subscription goes into a
 * CompositeDisposable that onCleared clears.
 */
package com.elleria.app.announcement.presentation.details

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.elleria.app.ApplicationComponent
import com.elleria.app.announcement.data.model.Announcement
import com.elleria.app.announcement.data.service.AnnouncementService
import com.elleria.app.announcement.di.DaggerAnnouncementComponent
import com.elleria.appcomponent.IElleriaApplication
import com.elleria.appcomponent.rx.subscribeDefault

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class AnnouncementFragmentViewModel(application: Application) : AndroidViewModel(application) {
    private val announcementLiveData = MutableLiveData<Announcement>()
    private val disposables by lazy { CompositeDisposable() }
    @Inject
    lateinit var service: AnnouncementService

    init {
        // Dependencies come from the application context, which must implement
        // IElleriaApplication with an ApplicationComponent; otherwise the casts throw here.
        DaggerAnnouncementComponent
            .builder()
            .withAppDependencies(
                (application.applicationContext as IElleriaApplication).appDependencies as ApplicationComponent
            )
            .withContext(application)
            .build()
            .inject(this)
    }

    /**
     * Exposes the same instance as announcementLiveData, so callers can write to it as well.
     */
    val announcement: MutableLiveData<Announcement> = announcementLiveData

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun setItem(item: Announcement) {
        // The item is published before marking starts, so observers get it whatever that call's
        // outcome.
        announcementLiveData.value = item
        service.markAsRead(item)
            .subscribeDefault()
            .let { disposables.add(it) }
    }
}
