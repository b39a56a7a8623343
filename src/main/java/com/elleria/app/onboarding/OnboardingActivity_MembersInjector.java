/*
 * Fills the prefs field of an OnboardingActivity: injectMembers asks the stored provider for an
 * IPrefs and writes it through injectPrefs. Other code can also call injectPrefs directly with an
 * instance it already has.
 */
package com.elleria.app.onboarding;

import com.elleria.appcomponent.interfaces.IPrefs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
    public final Provider<IPrefs> prefsProvider;

    public OnboardingActivity_MembersInjector(Provider<IPrefs> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<OnboardingActivity> create(Provider<IPrefs> prefsProvider) {
        return new OnboardingActivity_MembersInjector(prefsProvider);
    }

    // Overload for javax.inject providers; it wraps the provider so that the same constructor is
    // used.
    public static MembersInjector<OnboardingActivity> create(javax.inject.Provider<IPrefs> prefsProvider) {
        return new OnboardingActivity_MembersInjector(Providers.asDaggerProvider(prefsProvider));
    }

    @Override
    public void injectMembers(OnboardingActivity instance) {
        // Makes a new get() call on every injection, so whether two activities share one IPrefs
        // depends on the provider.
        injectPrefs(instance, prefsProvider.get());
    }

    @InjectedFieldSignature("com.elleria.app.onboarding.OnboardingActivity.prefs")
    public static void injectPrefs(OnboardingActivity instance, IPrefs prefs) {
        instance.prefs = prefs;
    }
}
