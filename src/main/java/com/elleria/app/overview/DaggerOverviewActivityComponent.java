/*
 * Static entry point returning a fresh overview component builder on every call.
 */
package com.elleria.app.overview;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerOverviewActivityComponent {

    public static OverviewActivityComponent.Builder builder() {
        return new ActivityComponentBuilder();
    }

}
