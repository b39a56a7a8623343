/*
 * Hands out a new SwitchWorkspaceComponent builder on each call, so callers can set its inputs and
 * then build the component.
 */
package com.elleria.app.ui.workspaceswitch;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSwitchWorkspaceComponent {
  public static SwitchWorkspaceComponent.Builder builder() {
    return new SwitchWorkspaceComponentBuilder();
  }
}
