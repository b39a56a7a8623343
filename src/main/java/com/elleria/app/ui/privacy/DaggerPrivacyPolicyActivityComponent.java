/*
 * Entry point that hands out a new PrivacyPolicyActivityComponentBuilder on every builder() call,
 * so separate builds share no state.
 */
package com.elleria.app.ui.privacy;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerPrivacyPolicyActivityComponent {
    public static PrivacyPolicyActivityComponent.Builder builder() {
        return new com.elleria.app.ui.privacy.PrivacyPolicyActivityComponentBuilder()
        ;
    }
}
