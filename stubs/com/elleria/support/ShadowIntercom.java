// Stand-in for the Intercom support-chat SDK's entry point (io.intercom.android.sdk.Intercom), as a
// Robolectric shadow: Intercom's servers can't be had here, and the served SDK refuses the app's
// placeholder keys and keeps no client. Not rebuilt: initialize keeps a plain client whatever the keys
// (none is made or checked), client() hands it out (or throws, as the SDK does, before initialize),
// the user's hash and login are taken as given (the login always succeeds), and present() records the
// space that the SDK would open (its help center or the support messenger). No server is called.
// Applied by a test's @Config(shadows = [ShadowIntercom::class, ShadowIntercom.ShadowCompanion::class]).
package com.elleria.support;

import android.app.Application;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomSpace;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.identity.Registration;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import sun.reflect.ReflectionFactory;

@Implements(value = Intercom.class, isInAndroidSdk = false)
public class ShadowIntercom {
    private static Intercom client;
    private static String userHash;
    private static Registration user;
    private static final List<IntercomSpace> presented = new ArrayList<>();

    @Implementation
    protected void setUserHash(String hash) {
        userHash = hash;
    }

    @Implementation
    protected void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        user = registration;
        // Calls back on the calling thread, before this method returns, and always with onSuccess;
        // the SDK's login reaches its servers and can answer with onFailure.
        if (callback != null) callback.onSuccess();
    }

    @Implementation
    protected void present(IntercomSpace space) {
        presented.add(space);
    }

    /** The spaces the app opened, in order. */
    public static List<IntercomSpace> presented() {
        return new ArrayList<>(presented);
    }

    /** The e-mail of the user logged in, with the hash the app set, or null. */
    public static String loggedInEmail() {
        return user == null || userHash == null ? null : user.getEmail();
    }

    /** Intercom.initialize and Intercom.client, which Kotlin callers reach through Intercom.Companion. */
    @Implements(value = Intercom.Companion.class, isInAndroidSdk = false)
    public static class ShadowCompanion {
        /** A new app run: a new client, nobody logged in, nothing opened. */
        @Implementation
        protected void initialize(Application application, String apiKey, String appId) {
            try {
                // A client with none of the SDK's parts (its API, store, push, ...): Intercom's
                // constructor is not run, so the shadow is attached here as Robolectric's
                // instrumented constructor would attach it.
                client = (Intercom) ReflectionFactory.getReflectionFactory()
                    .newConstructorForSerialization(Intercom.class, Object.class.getDeclaredConstructor()).newInstance();
                Method attachShadow = Intercom.class.getDeclaredMethod("$$robo$init");
                attachShadow.setAccessible(true);
                attachShadow.invoke(client);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            userHash = null;
            user = null;
            presented.clear();
        }

        @Implementation
        protected Intercom client() {
            if (client == null) throw new IllegalStateException("Intercom has been initialized incorrectly");
            return client;
        }
    }
}
