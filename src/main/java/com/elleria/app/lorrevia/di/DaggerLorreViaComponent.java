/*
 * Hands out a new LorreViaComponentBuilder per call, exposed as LorreViaComponent.Builder.
 */
package com.elleria.app.lorrevia.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerLorreViaComponent {
  public static LorreViaComponent.Builder builder() {
    return new LorreViaComponentBuilder();
  }
}
