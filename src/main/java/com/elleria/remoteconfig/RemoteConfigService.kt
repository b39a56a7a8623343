/*
 * Keeps the LaunchDarkly flag values for the current user and publishes each snapshot through both
 * an Rx relay and a StateFlow. startObserveChanges subscribes to the identity stream on the io
 * scheduler. The first present user creates the client with the mobile key and registers the
 * change listener, and later users are re-identified on that client. An empty identity, or
 * disposal through stopObserveChanges, unregisters the listener, drops the client and publishes an
 * empty map. ldClient and values are shared by that subscription and by the flag listener, which
 * reloads every flag on any change.
 */
package com.elleria.remoteconfig

import android.app.Application
import com.jakewharton.rxrelay2.BehaviorRelay
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.elleria.appcomponent.interfaces.IRemoteConfigService
import com.elleria.persistence.backward_compatibility.Optional
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class RemoteConfigService(
    val userIdEmitter: Observable<Optional<Pair<Long, Long>>>,
    val application: Application,
    val key: String
) : IRemoteConfigService {

    /**
     * Null until the first present user arrives, and null again after an empty identity or
     * disposal. Every use goes through ?., so calls are skipped while it is null.
     */
    var ldClient: LDClient? = null
    val values: HashMap<String, Any> = hashMapOf()
    /**
     * A BehaviorRelay replays the last published map to new subscribers but holds nothing until
     * the first publish, whereas configFlow starts out with an empty map.
     */
    val configRelay = BehaviorRelay.create<Map<String, Any>>()
    val configFlow = MutableStateFlow<Map<String, Any>>(emptyMap())
    val disposables = CompositeDisposable()

    // Create Listener:
    val changeListener = LDAllFlagsListener { reloadValues() }

    override fun observeRemoteConfig(): Observable<Map<String, Any>> {
        return configRelay
    }

    override fun asFlow(): Flow<Map<String, Any>> {
        return configFlow
    }

    override fun startObserveChanges() {
        // distinctUntilChanged drops an identity equal to the previous one, so the same user does
        // not trigger another reload or identify.
        val disposable = userIdEmitter.distinctUntilChanged().map {
            it.mapOptional { (userId, companyId) ->
                LDUser.Builder(userId.toString()).also {
                    it.custom("company_id", LDValue.of(companyId))
                }.build()
            }
        }.doOnNext {
            if (it.isPresent()) {
                val user = it.get()
                if (ldClient == null) {
                    val ldConfig = LDConfig.Builder().mobileKey(key).build()
                    // The last argument is the SDK's start wait in seconds, so this first init can
                    // hold the io thread up to that long.
                    ldClient = LDClient.init(application, ldConfig, user, 10)
                    ldClient?.registerAllFlagsListener(changeListener)
                    reloadValues()
                } else {
                    reloadValues()
                    ldClient?.identify(user)
                }
            } else {
                // An empty identity tears everything down and publishes an empty map, exactly as
                // doOnDispose does below.
                ldClient?.unregisterAllFlagsListener(changeListener)
                values.clear()
                ldClient = null
                configRelay.accept(HashMap<String, Any>(values))
                configFlow.value = HashMap<String, Any>(values)
            }
        }.doOnDispose {
            ldClient?.unregisterAllFlagsListener(changeListener)
            values.clear()
            ldClient = null
            configRelay.accept(HashMap<String, Any>(values))
            configFlow.value = HashMap<String, Any>(values)
        }.subscribeOn(Schedulers.io()).subscribe()
        disposables.add(disposable)
    }

    override fun stopObserveChanges() {
        // clear disposes the subscription, which runs doOnDispose, but leaves the container
        // usable, so startObserveChanges can be called again later.
        disposables.clear()
    }

    // Copies the boolean, number and string flags of the current client and publishes them
    private fun reloadValues() {
        values.clear()
        // Flags holding JSON arrays, objects or null are skipped. Every number becomes a Double, so
        // whole numbers up to 2^53 (phone numbers too) keep every digit; RemoteConfigHelper reads
        // numbers as Number.
        ldClient?.allFlags()?.forEach { (flagKey, value) ->
            when (value.type) {
                LDValueType.BOOLEAN -> values.put(flagKey, value.booleanValue())
                LDValueType.NUMBER -> values.put(flagKey, value.doubleValue())
                LDValueType.STRING -> values.put(flagKey, value.stringValue())
                else -> Unit
            }
        }
        // Copies, so the StateFlow sees a new value on each load and earlier maps don't change.
        configRelay.accept(HashMap<String, Any>(values))
        configFlow.value = HashMap<String, Any>(values)
    }
}
