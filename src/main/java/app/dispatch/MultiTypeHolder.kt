/*
 * Keeps an integer role tag and three untyped slots, and reuses them for many unrelated jobs:
 * injecting view models from an application component, turning app update and client start results
 * into callbacks, skipping repeated window layouts, sizing an extended floating button, sift steps
 * for a min-max heap, point coordinate arithmetic, type variable equality and camera callback
 * cleanup. Each constructor picks a role by filling first, second and third with that role's
 * objects. Every method then casts the slots back to the types it needs. A method therefore works
 * only on a holder built by the matching constructor, and otherwise fails at a cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.dispatch

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.Choreographer
import android.view.ViewGroup

import androidx.appcompat.app.TwilightState
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.window.layout.ExtensionInterfaceCompat
import androidx.window.layout.WindowLayoutInfo

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.ExtendedButtonSize
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.tryOffer
import com.google.common.collect.ImmutableList
import com.google.common.collect.MinMaxPriorityQueue
import com.google.common.collect.Ordering
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.ClientStartFuture
import com.launchdarkly.sdk.android.subsystems.Callback
import com.elleria.app.ApplicationComponent
import com.elleria.app.DoorService
import com.elleria.app.DoorsModule_ProvideDoorServiceFactory
import com.elleria.app.DoorsModule_ProvideDoorsApiFactory
import com.elleria.app.DoorsModule_ProvideIUnitLocksApiFactory
import com.elleria.app.DoorsModule_ProvideRemoteUnlockApiFactory
import com.elleria.app.DoorsModule_ProvideRemoteUnlockServiceFactory
import com.elleria.app.DoorsModule_ProvideUnitLockServiceFactory
import com.elleria.app.UnitLockService
import com.elleria.app.lanvelia.data.service.SmartLocksService
import com.elleria.app.lanvelia.di.SmartLockModule_Companion_ProvidesSmartLockServiceFactory
import com.elleria.app.lanvelia.di.SmartLockModule_Companion_ProvidesSmartLocksApiFactory
import com.elleria.app.lanvelia.di.SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory
import com.elleria.app.pin.di.LockPinListActivityComponent
import com.elleria.app.pin.di.LockPinListActivityModule_ProvideApiFactory
import com.elleria.app.pin.di.LockPinListActivityModule_ProvideServiceFactory
import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel
import com.elleria.app.pin.presentation.velrono.VelroNoListViewModel_MembersInjector
import com.elleria.app.pin.presentation.valdavo.PinListViewModel
import com.elleria.app.pin.presentation.valdavo.PinListViewModel_MembersInjector
import com.elleria.app.pin.presentation.lockrecords.LockRecordsViewModel
import com.elleria.app.pin.presentation.lockrecords.LockRecordsViewModel_MembersInjector
import com.elleria.app.remoteunlock.RemoteUnlockService
import com.elleria.app.visitors.VisitorsModule_ApiFactory
import com.elleria.app.visitors.VisitorsModule_ServiceFactory
import com.elleria.app.visitors.VisitorsService
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appcomponent.interfaces.IProfileService

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function

import overview.IndexedComponentProvider

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.channels.ProducerScope

import retrofit2.Retrofit

import te.FieldOps
import te.Point

/**
 * Every interface of every role is implemented at once; which overrides make sense depends on the
 * constructor that built the instance.
 */
open class MultiTypeHolder : ExtensionInterfaceCompat.ExtensionCallbackInterface,
    ExtendedButtonSize,
    Callback<Any?>, OnSuccessListener<Any?>,
    FutureCallback<Any?>,
    LockPinListActivityComponent, TopAppBarScrollBehavior, BiConsumer<Any, Any> {
    /**
     * Role tag. Only equals, hashCode, toString, onSuccess and countDown branch on it; all other
     * methods ignore it. Fixed constructors set 0 (type variable), 2 (twilight), 3 (window
     * layout), 9, 10, 15 (heap), 16 (camera), 17 (component), 18 (coordinates) and 20 (pinned app
     * bar).
     */
    @JvmField
    var kind: Int = 0

    /**
     * The three slots carry role data with no static type, so a wrong role is caught only by the
     * cast inside the method that reads it.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * Sets only the tag; all three slots stay null until assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Needs the component constructor (kind 17). Each call builds a new lock pin service from the
     * component's Retrofit and error mapper. The visitors service comes from the memoized provider
     * in third, so it is shared across calls. The unit lock, smart locks and door services are
     * rebuilt on every call, and each builds its own remote unlock service.
     */
    override fun inject(model: PinListViewModel) {
        val c = first as ApplicationComponent
        // checkNotNullFromComponent throws if the component returns null, so a missing binding
        // fails here and not later inside the view model.
        PinListViewModel_MembersInjector.injectLockPinService(
            model,
            LockPinListActivityModule_ProvideServiceFactory.provideService(
                LockPinListActivityModule_ProvideApiFactory.provideApi(
                    Preconditions.checkNotNullFromComponent(
                        c.retrofit()
                    )
                ), Preconditions.checkNotNullFromComponent(
                    c.errorMapper()
                )
            )
        )
        PinListViewModel_MembersInjector.injectPrefs(
            model,
            Preconditions.checkNotNullFromComponent((first as ApplicationComponent).iPrefs())
        )
        PinListViewModel_MembersInjector.injectUnitLockService(model, createUnitLockService())
        PinListViewModel_MembersInjector.injectProfileService(
            model,
            Preconditions.checkNotNullFromComponent((first as ApplicationComponent).profileService())
        )
        // third must be the DoubleCheck provider set up by the component constructor; its get()
        // returns the same VisitorsService on every call.
        PinListViewModel_MembersInjector.injectService(model, (third as Provider<*>).get() as VisitorsService)
        PinListViewModel_MembersInjector.injectSmartLocksService(model, createSmartLocksService())
        PinListViewModel_MembersInjector.injectDoorService(model, createDoorService())
    }

    /**
     * Stores the three slots exactly as passed, with no cast or copy; the methods called later
     * decide whether they fit.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }


    /**
     * The parameter order differs from the five-argument constructor, and here kind is the third
     * argument.
     */
    constructor(
        third: Any?,
        first: Any?,
        kind: Int,
        second: Any?
    ) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Twilight role (kind 2): keeps the context and location manager and starts with a new
     * TwilightState in third.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 2

        this.first = context
        this.second = locationManager

        third = TwilightState()
    }

    /**
     * Coordinate role (kind 18): three zeroed ten-element arrays, which is the layout that combine
     * and encodeBytes read.
     */
    constructor() : this(18, LongArray(10), LongArray(10), LongArray(10), false)

    /**
     * Uses the same component and provider as inject(PinListViewModel) but injects only four
     * members. The unit lock and door services are built new, each with its own remote unlock
     * service.
     */
    override fun inject(viewModel: VelroNoListViewModel) {
        VelroNoListViewModel_MembersInjector.injectVisitorsService(
            viewModel,
            (third as Provider<*>).get() as VisitorsService
        )
        VelroNoListViewModel_MembersInjector.injectPrefs(
            viewModel,
            Preconditions.checkNotNullFromComponent((first as ApplicationComponent).iPrefs())
        )
        VelroNoListViewModel_MembersInjector.injectUnitLockService(viewModel, createUnitLockService())
        VelroNoListViewModel_MembersInjector.injectDoorService(viewModel, createDoorService())
    }

    /**
     * Deep-copies the three coordinate arrays, so changing the new holder leaves src untouched.
     * src must hold LongArrays or the casts throw. copyOf(10) pads shorter arrays with zeros and
     * cuts longer ones to ten.
     */
    constructor(src: MultiTypeHolder) {
        this.kind = 18
        this.first = (src.first as LongArray).copyOf(10)
        this.second = (src.second as LongArray).copyOf(10)
        this.third = (src.third as LongArray).copyOf(10)
    }

    /**
     * A new smart locks service is built on each call; none is cached.
     */
    override fun inject(viewModel: LockRecordsViewModel) {
        LockRecordsViewModel_MembersInjector.injectSmartLocksService(viewModel, createSmartLocksService())
    }

    /**
     * Starts from three zeroed arrays, and combine then overwrites all of them with products taken
     * from point.
     */
    constructor(point: Point) : this() {
        combine(this, point)
    }

    /**
     * Sets up the visitors dependencies once. DoubleCheck.provider memoizes, so the API and the
     * service are created on the first get() and reused after that.
     */
    constructor(component: ApplicationComponent) {
        this.first = component

        // p is built first because the service provider below takes it as its API input.
        var p = DoubleCheck.provider(
            VisitorsModule_ApiFactory.create(
                IndexedComponentProvider(
                    component,
                    16
                ) as Provider<Retrofit>
            )
        )
        this.second = p
        this.third = DoubleCheck.provider(
            VisitorsModule_ServiceFactory.create(
                p,
                IndexedComponentProvider(
                    component,
                    14
                ) as Provider<IPrefs>,
                IndexedComponentProvider(
                    component,
                    15
                ) as Provider<IProfileService>
            )
        )
        // kind is set last, and no step above reads it.
        kind = 17
    }

    /**
     * Frame role (kind 10). Choreographer.getInstance returns the instance for the calling thread
     * and throws if that thread has no Looper.
     */
    constructor(h: com.google.firebase.messaging.e_2) {
        this.kind = 10
        this.first = h
        this.second = Choreographer.getInstance()
        // Created last, after first and second are set, and given this holder.
        this.third = j5.ChoreographerCallback(this)
    }

    /**
     * Window layout role (kind 3): the delegate to notify, a lock, and the last layout seen for
     * each activity.
     */
    constructor(callbackInterface: ExtensionInterfaceCompat.ExtensionCallbackInterface) {
        kind = 3
        this.first = callbackInterface
        this.second = ReentrantLock()
        // Weak keys let an Activity be collected without an explicit remove, and its cached layout
        // goes with it.
        this.third = WeakHashMap<Activity, WindowLayoutInfo>()
    }

    /**
     * Kind 9 with no byte payload; second and third are cleared.
     */
    constructor(sentryComponent: io.sentry.android.core.q_2) {
        kind = 9
        this.first = sentryComponent
        this.second = null
        this.third = null
    }

    /**
     * Bounds are checked first, so a bad bound throws before any slot is set. Guava checkNotNull
     * throws NullPointerException on a null declaration or name. ImmutableList.copyOf copies the
     * array, so later writes to bounds do not reach this holder.
     */
    @Suppress("UnstableApiUsage")
    constructor(
        declaration: GenericDeclaration,
        name: String,
        bounds: kotlin.Array<Type>
    ) {
        this.kind = 0
        TypeChecks.checkTypes(bounds, "bound for type variable")
        this.first = com.google.common.base.Preconditions.checkNotNull(declaration)
        this.second = com.google.common.base.Preconditions.checkNotNull(name)
        this.third =
            ImmutableList.copyOf(bounds)
    }

    /**
     * Kind 9 carrying an optional byte array in second.
     */
    constructor(h: io.sentry.android.core.q_2, g: ByteArray?) {
        this.kind = 9
        this.first = h
        this.second = g
        this.third = null
    }

    /**
     * Heap role (kind 15). second stays unset; siftUp, siftDown and findMinChildIndex read only
     * the ordering in first and the queue in third.
     */
    constructor(queue: MinMaxPriorityQueue<*>, ordering: Ordering<*>) {
        this.kind = 15
        this.first = ordering
        this.third = queue
    }


    /**
     * Camera role (kind 16). A delayed task on the camera's scheduler is set to run 2000 ms later,
     * and the handle it returns is kept in first. second starts as false.
     */
    constructor(request: ie.CameraRequest) {
        this.kind = 16
        third = request

        this.second = AtomicBoolean(false)
        this.first = (request.camera as androidx.camera.camera2.internal.SchedulingCamera).i.schedule(
            o.DelayedTask(
                this, 0
            ), 2000L,
            TimeUnit.MILLISECONDS
        )
    }


    /**
     * Pinned app bar role (kind 20): the bar state, a function, and a nested scroll connection
     * built around this holder.
     */
    constructor(h: TopAppBarState, g: Function0<*>) {
        this.kind = 20
        this.first = h
        this.second = g
        this.third = `PinnedScrollBehavior$nestedScrollConnection$1`(this)
    }

    /**
     * Reports pinned on every call. The fling and snap specs below are null, so no settle
     * animation is supplied.
     */
    override val isPinned: Boolean get() { return true }

    /**
     * Returns the connection made in the constructor, the same object on each call.
     */
    override val nestedScrollConnection: NestedScrollConnection get() {
        return third as NestedScrollConnection
    }
    override val flingAnimationSpec: DecayAnimationSpec<Float>? get() {
        return null
    }
    override val snapAnimationSpec: AnimationSpec<Float>? get() {
        return null
    }

    override val state: TopAppBarState get() {
        return first as TopAppBarState
    }

    /**
     * Passes the error to the start future in second without checking kind.
     */
    override fun onError(error: Throwable) {
        (second as ClientStartFuture).b(error)
    }

    /**
     * Kind 7 fires ClientStartFuture.a only on the call that brings the count exactly to zero. Later calls push
     * it below zero and never fire again.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            7 -> {
                if ((first as AtomicInteger).decrementAndGet() == 0) {
                    (second as ClientStartFuture).a(third as LDClient)
                }
            }
            // Maps one AppUpdateInfo onto the result channel in first, using the update manager in
            // second and the state listener in third.
            11 -> {
                val info = result as AppUpdateInfo
                val availability = info.updateAvailability()
                val update = first as ProducerScope<AppUpdateResult>
                when (availability) {
                    // Both availability states take the same path, and only the install status
                    // splits them.
                    UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        if (info.installStatus() == InstallStatus.DOWNLOADED) {
                            // Update is available and already downloaded
                            update.tryOffer(AppUpdateResult.Downloaded(second as AppUpdateManager))
                            // Closed after the single Downloaded result, because no further state
                            // is expected.
                            update.close()
                        } else {
                            // Register for state changes
                            (second as AppUpdateManager).registerListener(third as jd.UpdateStateListener)
                            // The channel stays open here so the listener registered just above
                            // can report later progress. Availability values not named in this
                            // when leave it open as well.
                            update.tryOffer(AppUpdateResult.Available(second as AppUpdateManager, info))
                        }
                    }
                    UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                        // No update is available
                        update.tryOffer(AppUpdateResult.NotAvailable)
                        update.close()
                    }
                    UpdateAvailability.UNKNOWN -> {
                        // Closing with a cause makes collectors see the InstallException instead
                        // of a normal end.
                        update.close(InstallException(InstallErrorCode.ERROR_UNKNOWN))
                    }
                }
            }
            else -> {
                (third as androidx.camera.view.PreviewStreamFlowHolder).e = null
            }
        }
    }

    /**
     * Resolves the stored width. MATCH_PARENT defers to the size in first, 0 or WRAP_CONTENT use
     * the wrap size in second, and any other value is a fixed pixel width returned as it is, so
     * 240 returns 240.
     */
    override fun getWidth(): Int {
        val layoutParams =
            third as ExtendedFloatingActionButton
        val width = layoutParams.originalWidth
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            return (first as ExtendedButtonSize).width
        }
        return if (width == 0 || width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            (second as com.google.android.material.floatingactionbutton.WrapContentSize).width
        } else width
    }

    /**
     * Same rules as getWidth. In the wrap case the value is the measured height of the view in the
     * wrap size's g.
     */
    override fun getHeight(): Int {
        val layoutParams =
            third as ExtendedFloatingActionButton
        val height = layoutParams.originalHeight
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            return (first as ExtendedButtonSize).height
        }
        return if (height == 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            (second as com.google.android.material.floatingactionbutton.WrapContentSize).g.measuredHeight
        } else height
    }

    /**
     * Start padding for the extended state, read live from the button in third.
     */
    override fun c(): Int {
        return (third as ExtendedFloatingActionButton).extendedPaddingStart
    }

    override fun a(): Int {
        return (third as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    /**
     * A stored size of 0 becomes WRAP_CONTENT and every other value is kept. So (0, 56) gives
     * (WRAP_CONTENT, 56), and MATCH_PARENT passes through unchanged.
     */
    override fun b(): ViewGroup.LayoutParams {
        val width =
            (third as ExtendedFloatingActionButton).originalWidth
        val layoutWidth = if (width != 0) width else ViewGroup.LayoutParams.WRAP_CONTENT
        val height =
            (third as ExtendedFloatingActionButton).originalHeight
        val layoutHeight = if (height != 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
        return ViewGroup.LayoutParams(layoutWidth, layoutHeight)
    }

    /**
     * First clears the pending reference in third. Then it detaches every capture callback
     * collected in first from the camera info in second, and empties the list so a later call does
     * not remove them again. A null entry throws at !!.
     */
    override fun onFailure(t: Throwable) {
        (third as androidx.camera.view.PreviewStreamFlowHolder).e = null
        val list = first as ArrayList<CameraCaptureCallback?>
        if (!list.isEmpty()) {
            for (captureCallback in list) {
                (second as CameraInfoInternal)
                    .removeSessionCaptureCallback(captureCallback!!)
            }
            list.clear()
        }
    }


    /**
     * Only kind 0 has custom equality. If compareProxies is set, only a proxy whose handler is a
     * TypeVariableHandler can match, and then name, declaration and bounds must all match.
     * Otherwise any TypeVariable with the same name and declaration matches, and bounds are
     * ignored. Every other kind uses identity.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                val declaration = first as GenericDeclaration
                val name: String = second as String
                var equal: Boolean = true
                if (TypeVariableEquality.compareProxies) {
                    if (other != null && Proxy.isProxyClass(other.javaClass) &&
                        Proxy.getInvocationHandler(other) is TypeVariableHandler) {
                        val holder: MultiTypeHolder = (Proxy.getInvocationHandler(other) as TypeVariableHandler).variable
                        equal = name == holder.second as String?
                            && declaration == holder.first as GenericDeclaration?
                            && (third as ImmutableList<*>) == holder.third as ImmutableList<*>?
                    } else {
                        equal = false
                    }
                } else if (other is TypeVariable<*>) {
                    equal = name == other.name
                        && declaration == other.genericDeclaration
                } else {
                    equal = false
                }
                equal
            }
            else -> super.equals(other)
        }
    }

    /**
     * Kind 0 prints only the variable name, for example T.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> (second as String)
            else -> super.toString()
        }
    }

    /**
     * Calls the reflected method in second on the target in first, with arguments (throwable,
     * index). The result must be a StackTraceElement or the cast throws.
     */
    fun getStackTraceElement(index: Int, throwable: Throwable): StackTraceElement {
        try {
            return (second as Method).invoke(first, throwable, index) as StackTraceElement
        } catch (e: InvocationTargetException) {
            // Unchecked causes are rethrown unchanged, so callers see the original exception type;
            // checked causes are wrapped in RuntimeException.
            if (e.cause is RuntimeException) {
                throw e.cause as RuntimeException
            }
            if (e.cause is Error) {
                throw e.cause as Error
            }
            throw RuntimeException(e.cause)
        } catch (e: IllegalAccessException) {
            // An access failure is turned into AssertionError rather than a recoverable exception.
            throw AssertionError(e)
        }
    }

    /**
     * Builds a complete door service graph on every call from the component in first, including a
     * fresh remote unlock service.
     */
    fun createDoorService(): DoorService {
        val component = first as ApplicationComponent
        return DoorsModule_ProvideDoorServiceFactory.provideDoorService(
            DoorsModule_ProvideDoorsApiFactory.provideDoorsApi(
                Preconditions.checkNotNullFromComponent(
                    component.retrofit()
                )
            ),
            createRemoteUnlockService(),
            Preconditions.checkNotNullFromComponent(
                component.bleDoorService()
            ),
            Preconditions.checkNotNullFromComponent(
                component.doorDataRepository()
            ),
            Preconditions.checkNotNullFromComponent(
                component.errorMapper()
            ),
            Preconditions.checkNotNullFromComponent(
                component.stidService()
            )
        )
    }

    /**
     * The repository is built from the smart locks API and the error mapper; the service then adds
     * a fresh remote unlock service, the site repository and the prefs factory.
     */
    fun createSmartLocksService(): SmartLocksService {
        val component = first as ApplicationComponent
        return SmartLockModule_Companion_ProvidesSmartLockServiceFactory.providesSmartLockService(
            SmartLockModule_Companion_ProvidesSmartLocksRepositoryFactory.providesSmartLocksRepository(
                SmartLockModule_Companion_ProvidesSmartLocksApiFactory.providesSmartLocksApi(
                    Preconditions.checkNotNullFromComponent(
                        component.retrofit()
                    )
                ),
                Preconditions.checkNotNullFromComponent(
                    component.errorMapper()
                )
            ),
            createRemoteUnlockService(),
            Preconditions.checkNotNullFromComponent(
                component.siteRepository()
            ),
            Preconditions.checkNotNullFromComponent(
                component.prefsFactory()
            )
        )
    }

    /**
     * Uses the medium-timeout Retrofit, not the default one that the other builders use.
     */
    fun createRemoteUnlockService(): RemoteUnlockService {
        val component = first as ApplicationComponent
        return DoorsModule_ProvideRemoteUnlockServiceFactory.provideRemoteUnlockService(
            DoorsModule_ProvideRemoteUnlockApiFactory.provideRemoteUnlockApi(
                Preconditions.checkNotNullFromComponent(
                    component.mediumTimeoutRetrofit()
                )
            ),
            Preconditions.checkNotNullFromComponent(
                component.errorMapper()
            )
        )
    }


    /**
     * Like the other builders, this returns a new instance on every call, so callers that need one
     * shared unit lock service must hold on to it.
     */
    fun createUnitLockService(): UnitLockService {
        val component = first as ApplicationComponent
        return DoorsModule_ProvideUnitLockServiceFactory.provideUnitLockService(
            DoorsModule_ProvideIUnitLocksApiFactory.provideIUnitLocksApi(
                Preconditions.checkNotNullFromComponent(
                    component.retrofit()
                )
            ),
            createRemoteUnlockService(),
            Preconditions.checkNotNullFromComponent(
                component.unitLockRepository()
            ),
            Preconditions.checkNotNullFromComponent(
                component.errorMapper()
            ),
            Preconditions.checkNotNullFromComponent(
                component.remoteConfigHelper()
            )
        )
    }

    /**
     * Kind 0 hashes only the declaration and the name, XORed together. Holders that differ only in
     * their bounds therefore share a hash.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> (first as GenericDeclaration).hashCode() xor (second as String).hashCode()
            else -> super.hashCode()
        }
    }

    // Encodes the coordinates held in first/second/third as 32 bytes, with the sign bit in the last byte.
    fun encodeBytes(): ByteArray {
        // Scratch outputs: r receives the inverse of third, and x and y receive the scaled
        // coordinates.
        val r = LongArray(10)
        val x = LongArray(10)
        val y = LongArray(10)
        // third (Z) is inverted, and both coordinates are multiplied by that result (X/Z, Y/Z).
        FieldOps.invert(r, third as LongArray)
        FieldOps.mul(x, first as LongArray, r)
        FieldOps.mul(y, second as LongArray, r)

        val bytes = FieldOps.toBytes(y)
        // Byte 31 keeps y's value but gets x's lowest bit (bit 0 of byte 0) XORed into bit 7. An x
        // whose byte 0 is 0x03 flips bit 7, while an even x leaves byte 31 unchanged.
        bytes[31] = (((FieldOps.toBytes(x)[0].toInt() and 1) shl 7) xor bytes[31].toInt()).toByte()
        return bytes
    }


    /**
     * Drops a layout equal to the one last cached for the same activity and forwards only changes.
     * The delegate is called after the lock is released, so it never runs while holding it.
     */
    override fun onWindowLayoutChanged(
        activity: Activity,
        newLayout: WindowLayoutInfo
    ) {
        val lock = second as ReentrantLock
        lock.lock()
        try {
            val layouts = third as WeakHashMap<Activity, WindowLayoutInfo>
            val lastInfo: WindowLayoutInfo? = layouts[activity]
            if (newLayout == lastInfo)
                // Returning inside try still runs the finally block, so the lock is released on
                // this early exit.
                return
            layouts[activity] = newLayout
        } finally {
            lock.unlock()
        }

        (first as ExtensionInterfaceCompat.ExtensionCallbackInterface).onWindowLayoutChanged(
            activity,
            newLayout)
    }

    companion object {
        @JvmField
        var instance: MultiTypeHolder? = null


        /**
         * Writes three products into holder's arrays: first = X·T, second = Y·Z and third = Z·T.
         * X, Y and Z come from point.coordinates and T from point.t. holder's arrays are outputs
         * and must already exist.
         */
        @JvmStatic
        fun combine(holder: MultiTypeHolder, point: Point) {
            FieldOps.mul(holder.first as LongArray?, point.coordinates.first as LongArray?, point.t)
            FieldOps.mul(holder.second as LongArray?, point.coordinates.second as LongArray?, point.coordinates.third as LongArray?)
            FieldOps.mul(holder.third as LongArray?, point.coordinates.third as LongArray?, point.t)
        }


        /**
         * Returns the index of the parent of the node whose index is [index].
         */
        @JvmStatic
        fun parentIndex(index: Int): Int {
            // Integer division truncates toward zero: 5 and 6 both give 2, and 0 gives 0, so the
            // root is its own parent.
            return (index - 1) / 2
        }
    }


    /**
     * Decrements the latch held in first; any other slot type throws at the cast.
     */
    fun countDown() {
        when (kind) {
            12 -> (first as CountDownLatch).countDown()
            else -> (first as CountDownLatch).countDown()
        }
    }


    /**
     * Groups values by tag into the map t. third derives the tag from u, first creates the
     * collection the first time a tag is seen, and second derives the value to add. For example,
     * two events tagged A end up as two values in one collection under A.
     */
    override fun accept(t: Any, u: Any) {
        val resultsByTag: MutableMap<Any?, MutableCollection<Any?>?> =
            t as MutableMap<Any?, MutableCollection<Any?>?>
        val eventTags = (third as Function<Any?, Any?>).apply(u)
        var collection: MutableCollection<Any?>? = resultsByTag[eventTags]
        if (collection == null) {
            // A null tag throws at !! only when no collection is stored under null yet.
            collection = (first as Function<Any?, Any?>).apply(eventTags!!) as MutableCollection<Any?>
            resultsByTag.put(eventTags, collection)
        }
        collection.add(
            (second as Function<Any?, Any?>).apply(u))
    }


    /**
     * Moves x up in steps of two levels, to the grandparent each time, and shifts each grandparent
     * that orders after x down into the hole. It returns where x lands. Indices 0 to 2 have no
     * grandparent, which is why the loop needs k > 2. For example, at k = 7 the grandparent is
     * parentIndex(3) = 1.
     */
    fun siftUp(k: Int, x: Any?): Int {
        var k = k
        while (k > 2) {
            val grandparentIndex = parentIndex(parentIndex(k))
            val e: Any? = (third as MinMaxPriorityQueue<*>).elementData(grandparentIndex)
            // A tie stops the climb, so x never moves past an equal element.
            if ((first as Ordering<Any?>).compare(e, x) <= 0) {
                break
            }
            (third as MinMaxPriorityQueue<*>).queue[k] = e
            k = grandparentIndex
        }
        (third as MinMaxPriorityQueue<*>).queue[k] = x
        return k
    }


    /**
     * Places x at or above k and returns where it lands. At k == 0 it goes straight in. Otherwise
     * the candidate is the parent, or the uncle when the uncle has no children (its left child
     * index is at or past the size) and orders before the parent. If the candidate orders before
     * x, the two swap.
     */
    fun siftDown(k: Int, x: Any?): Int {
        val queue = third as MinMaxPriorityQueue<*>
        if (k == 0) {
            queue.queue[0] = x
            return 0
        }
        var parentIndex = parentIndex(k)
        var parent: Any? = queue.elementData(parentIndex)
        if (parentIndex != 0) {
            val grandparentIndex: Int = MultiTypeHolder.parentIndex(parentIndex)
            // For example, at k = 3 the parent is 1, the grandparent 0 and the uncle 2, and the
            // uncle is used only when its left child index 5 is at or past the size. At k = 5 the
            // parent is 2, which equals the uncle index, so the check is skipped.
            val uncleIndex = grandparentIndex * 2 + 2
            if (uncleIndex != parentIndex) {
                val leftChildIndex: Int = uncleIndex * 2 + 1
                if (leftChildIndex >= queue.size) {
                    val uncle: Any? = queue.elementData(uncleIndex)
                    if ((first as Ordering<Any?>).compare(uncle, parent) < 0) {
                        parentIndex = uncleIndex
                        parent = uncle
                    }
                }
            }
        }
        if ((first as Ordering<Any?>).compare(parent, x) < 0) {
            queue.queue[k] = parent
            queue.queue[parentIndex] = x
            return parentIndex
        }
        queue.queue[k] = x
        return k
    }

    /**
     * Compares up to back entries starting at k, stopping at the end of the heap, and returns the
     * index of the smallest by first's ordering; it returns -1 when k is past the end. With size
     * 10, k = 3 and back = 2, limit = min(3, 8) + 2 = 5, so indices 3 and 4 are compared. With
     * size 4, limit = min(3, 2) + 2 = 4 and only index 3 is checked.
     */
    fun findMinChildIndex(k: Int, back: Int): Int {
        var k = k
        val queue = third as MinMaxPriorityQueue<*>
        val heapSize = queue.size
        if (k >= heapSize) {
            return -1
        }

        // Runs only after the end-of-heap test, so an empty heap returns -1, while k of 0 or less
        // on a non-empty heap throws IllegalStateException.
        com.google.common.base.Preconditions.checkState(k > 0)
        var minChildIndex = k
        val limit = Math.min(k, heapSize - back) + back
        k++
        while (k < limit) {
            if ((first as Ordering<Any?>).compare(queue.elementData(k), queue.elementData(minChildIndex)) < 0) {
                minChildIndex = k
            }
            k++
        }
        return minChildIndex
    }
}
