/*
 * Static entry point that hands out a new onboarding component builder on each call.
 */
package com.elleria.app.onboarding;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerOnboardingActivityComponent {

    public static OnboardingActivityComponent.Builder builder() {
        return new OnboardingActivityComponentBuilder();
    }

}
