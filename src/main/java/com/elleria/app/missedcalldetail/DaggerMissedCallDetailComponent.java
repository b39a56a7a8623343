/*
 * Hands out a new MissedCallDetailComponentBuilder for each builder() call.
 */
package com.elleria.app.missedcalldetail;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerMissedCallDetailComponent {
  public static MissedCallDetailComponent.Builder builder() {
    return new MissedCallDetailComponentBuilder();
  }
}
