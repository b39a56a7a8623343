/*
 * Entry point for building the visitors component: each builder() call returns a new, empty
 * VisitorsComponentBuilder to configure.
 */
package com.elleria.app.visitors;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DaggerVisitorsComponent {
  public static VisitorsComponent.Builder builder() {
    return new VisitorsComponentBuilder();
  }
}
