/*
 * Boots the app under Robolectric much as a device does. Before Robolectric's own setup, the
 * runner switches on content-provider installation and installs a keystore class; it then hooks
 * application creation through installAsAndroidDoes and clears process-wide library singletons
 * after each test. Its injector makes the application lazy and adds ShadowStackStarts to every
 * test's shadows. The top-level helpers read the running App, run the main looper until a
 * condition holds and take the top started screen. FirstRun and FirstRunRule seed a backend with a
 * workspace, a user and three privacy policies around each test.
 */
package com.elleria.app

import android.content.Intent
import android.os.Looper
import com.elleria.app.splash.SplashActivity
import com.elleria.appcomponent.IAppDependencies
import com.elleria.backend.BackendServer
import com.elleria.backend.User
import com.elleria.backend.Workspace
import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Instrumentation
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import java.lang.reflect.Method
import com.elleria.http.startBackend
import org.junit.rules.ExternalResource
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.pluginapi.config.ConfigurationStrategy
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Runs a test with App started as Android starts it: the manifest's content providers
 * (FirebaseInitProvider, androidx.startup, ...) are created before Application.onCreate
 * (Robolectric can do that, but only through this switch of its test environment), and the phone's
 * keystore (the AndroidKeyStore stand-in, fresh and empty) is there before App's prefs open, and
 * the manifest's install-time permissions (INTERNET, ...) are granted, as Android grants them.
 * Screens started as a back stack (TaskStackBuilder) are recorded like single starts.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass, lazyApplication) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // The environment belongs to the sandbox's class loader, so the switch is called by name
        // through reflection; if it is missing, getMethod throws NoSuchMethodException.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // Loaded by the sandbox, like the android classes that the stand-in's keys deal with.
        val loader = bootstrappedMethod.declaringClass.classLoader
        // install is static, hence the null receiver, and it runs before super.beforeTest so the
        // keystore exists before any application setup that follows.
        loader.loadClass("com.elleria.devices.AndroidKeyStoreStandIn").getMethod("install").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // The application is created lazily, on first use: installAsAndroidDoes acts before its onCreate.
        loader.loadClass("com.elleria.app.AppTestRunnerKt").getMethod("installAsAndroidDoes").invoke(null)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // Robolectric's cleanup runs first. forgetTheApp is then loaded through the test's class
        // loader, so it clears the sandbox's copies of those static fields, not the runner's.
        super.afterTest(method, bootstrappedMethod)
        bootstrappedMethod.declaringClass.classLoader.loadClass("com.elleria.app.AppTestRunnerKt").getMethod("forgetTheApp").invoke(null)
    }

    private companion object {
        /**
         * Robolectric's configuration with the application created on first use, not before the
         * test, and with ShadowStackStarts.
         */
        val lazyApplication = defaultInjector().bind(ConfigurationStrategy::class.java, object : ConfigurationStrategy {
            // The strategy of an unchanged injector, which gives the usual merged @Config for the
            // wrapper to edit.
            val default = defaultInjector().build().getInstance(ConfigurationStrategy::class.java)
            override fun getConfig(testClass: Class<*>, method: Method): Configuration {
                val given = default.getConfig(testClass, method).map()
                val config = given[Config::class.java] as Config
                // Map + copies the stock entries and lets later pairs replace the same keys, so
                // LazyLoad is added and Config is swapped while everything else stays.
                // ShadowStackStarts is appended after any shadows that @Config already lists.
                val values = given + (LazyLoad::class.java to LazyLoad.ON) +
                    (Config::class.java to Config.Builder(config).setShadows(*config.shadows.map { it.java }.toTypedArray(), ShadowStackStarts::class.java).build())
                return object : Configuration {
                    // Class.cast throws ClassCastException for a value of the wrong type and
                    // returns null for a key with no entry.
                    override fun <T> get(key: Class<T>): T = key.cast(values[key])
                    override fun keySet(): Collection<Class<*>> = values.keys
                    override fun map(): Map<Class<*>, Any> = values
                }
            }
        }).build()
    }
}

/**
 * Robolectric records activities started one by one, but not a stack started through a context
 * (TaskStackBuilder.startActivities, as SplashActivity routes): those are recorded the same way.
 */
@Implements(Instrumentation::class)
class ShadowStackStarts : ShadowInstrumentation() {
    @Implementation
    protected fun execStartActivitiesAsUser(
        who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?,
        intents: Array<android.content.Intent>, options: Bundle?, userId: Int
    ): Int {
        // Hands the intents to the inherited execStartActivities and returns START_SUCCESS
        // whatever happens there.
        execStartActivities(who, contextThread, token, target, intents, options)
        return ActivityManager.START_SUCCESS
    }
}

/**
 * Before App.onCreate: the normal (install-time) permissions of the manifest are granted
 * (Robolectric grants none by itself), and services that the manifest does not declare can't be
 * bound, as on Android (Robolectric binds any service, to a null binder).
 */
fun installAsAndroidDoes() {
    // Android's last-resort handler logs a background thread's crash and ends the process; here it
    // is logged and the test JVM goes on (Crashlytics' handler would call System.exit without one).
    if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { thread, e ->
        System.err.println("FATAL EXCEPTION: ${thread.name}")
        e.printStackTrace()
    }
    // Acts only at PRE_ON_CREATE, when the Application exists but onCreate hasn't run, so the
    // grants and the unbindable service are in place before onCreate.
    ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback { application, stage ->
        if (stage != ApplicationStage.PRE_ON_CREATE) return@addLifecycleCallback
        // Only this component is made unbindable; any other service still binds the way
        // Robolectric binds it.
        shadowOf(application).declareComponentUnbindable(
            ComponentName(application, "com.google.firebase.sessions.SessionLifecycleService")
        )
        shadowOf(application).grantPermissions(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.MANAGE_OWN_CALLS, Manifest.permission.USE_FULL_SCREEN_INTENT,
            Manifest.permission.VIBRATE, Manifest.permission.WAKE_LOCK, Manifest.permission.NFC,
            Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.FOREGROUND_SERVICE_PHONE_CALL,
            Manifest.permission.FOREGROUND_SERVICE_CONNECTED_DEVICE
        )
    }
}

/**
 * After a test: the libraries' process-wide singletons that hold the test's App go, as they go
 * with the process on Android (the next test's App builds its own): Segment's clients (their tags
 * and the default client) and lifecycle's AndroidViewModelFactory, which would hand the old App to
 * every AndroidViewModel of the next test.
 */
fun forgetTheApp() {
    // The class is looked up by name and its fields are reached by reflection: the instance list
    // is emptied in place and the default singleton is set to null.
    val analytics = Class.forName("com.segment.analytics.Analytics")
    (analytics.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    analytics.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    // With _instance null, the factory's getInstance builds a new one around the next App.
    androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
        .apply { isAccessible = true }.set(null, null)
    // ML Kit's context, which MlKitInitProvider creates once per process (its one static of its own type)
    val mlKit = Class.forName("com.google.mlkit.common.sdkinternal.MlKitContext")
    // single picks the field by its type, not its name, and throws if no field or more than one
    // field has that type.
    mlKit.declaredFields.single { it.type == mlKit }.apply { isAccessible = true }.set(null, null)
}

/**
 * The cast throws ClassCastException if the environment created some other Application class.
 */
val app: App get() = RuntimeEnvironment.getApplication() as App

val appDependencies: IAppDependencies get() = app.appDependencies

/** Runs the main looper until [done] holds; the Rx and coroutine workers run meanwhile. */
fun awaitMain(timeoutMillis: Long = 15_000, done: () -> Boolean) {
    // With the default 15_000, a condition that is never met fails after roughly 15 seconds of
    // rounds with IllegalStateException("timed out").
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // done is tested before the deadline, so a condition met in the last round still returns.
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/**
 * Waits until the app starts activities and returns the last one, the screen on top (a back stack
 * comes as several intents at once).
 */
fun awaitNextScreen(): Intent {
    val started = shadowOf(app)
    awaitMain { started.peekNextStartedActivity() != null }
    // Robolectric hands the most recent start out first: the top of the stack; the rest goes.
    val top = started.nextStartedActivity
    // Drains the rest of that start's intents so the next call waits for a new start.
    while (started.nextStartedActivity != null) Unit
    return top
}

/** The backend's first-run data: one workspace with e-mail sign-in, one user and the three policies. */
class FirstRun(val backend: BackendServer) {
    /**
     * Property initializers run in order before init, so the workspace exists when the user is
     * added, and both exist before the policies are added.
     */
    val workspace: Workspace = backend.state.addWorkspace("acme", "Acme")
    val user: User = backend.state.addUser(workspace, "ann@acme.test", "Ann", "Lee")

    init {
        listOf("APP_USAGE", "BIOMETRIC", "TERMS_OF_USE").forEach {
            backend.state.addPrivacyPolicy(it, 1, "<html><body><h1>$it</h1><p>Version 1</p></body></html>")
        }
    }

    /** Signs in through the e-mail link, as a user does, with the intro slides behind them; the screen Splash starts next. */
    fun signIn(): Intent {
        appDependencies.iPrefs().registerOnboardingCompleted()
        // setup() takes Splash through create, start and resume with the sign-in intent, and the
        // screen it routes to is awaited afterwards.
        Robolectric.buildActivity(SplashActivity::class.java, signInLink()).setup()
        return awaitNextScreen()
    }

    /** The sign-in link of the e-mail that the backend sends for this user. */
    fun signInLink(): Intent {
        // Asks the backend state for an e-mail code (sms = false) and builds a view intent
        // carrying the user's e-mail and that code.
        val code = backend.state.sendLoginCode(workspace, user.email, sms = false)
        return Intent(Intent.ACTION_VIEW, android.net.Uri.parse("elleria://login?email=${user.email}&code=$code"))
    }
}

/** Starts the stand-in backend with the [FirstRun] data before each test and stops it after. */
class FirstRunRule : ExternalResource() {
    lateinit var firstRun: FirstRun
    /**
     * Reading backend before before() has run throws, since firstRun is a lateinit that is still
     * unset.
     */
    val backend: BackendServer get() = firstRun.backend

    override fun before() {
        firstRun = FirstRun(startBackend())
    }

    /**
     * ExternalResource calls after even when the test fails, so the server is stopped either way.
     */
    override fun after() = backend.stop()
}
