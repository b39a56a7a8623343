/*
 * Entry point for the announcement component. Each call to builder returns a new, empty
 * AnnouncementComponentBuilder.
 */
package com.elleria.app.announcement.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAnnouncementComponent {
  public static AnnouncementComponent.Builder builder() {
    return new AnnouncementComponentBuilder();
  }
}
