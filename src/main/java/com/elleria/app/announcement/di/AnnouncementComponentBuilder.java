/*
 * Collects a Context and an ApplicationComponent through chained setters, then builds the
 * announcement component. Each setter rejects null at once. build requires both values to be set
 * before it creates AnnouncementComponentImpl from the application component.
 */
package com.elleria.app.announcement.di;

import android.content.Context;

import announcementcomponent.AnnouncementComponentImpl;

import com.elleria.app.ApplicationComponent;

import dagger.internal.Preconditions;

public final class AnnouncementComponentBuilder implements AnnouncementComponent.Builder {
    public Context context;
    public ApplicationComponent applicationComponent;

    public AnnouncementComponentBuilder() {
    }

    @Override
    public final AnnouncementComponent.Builder withContext(Context context2) {
        // checkNotNull throws NullPointerException on null, so once this field is set it never
        // holds null.
        this.context = Preconditions.checkNotNull(context2);
        return this;
    }

    @Override
    public final AnnouncementComponent.Builder withAppDependencies(ApplicationComponent applicationComponent2) {
        this.applicationComponent = Preconditions.checkNotNull(applicationComponent2);
        return this;
    }

    @Override
    public final AnnouncementComponent build() {
        // Throws IllegalStateException naming Context if withContext was never called. The next
        // line checks the same way for withAppDependencies.
        Preconditions.checkBuilderRequirement(this.context, Context.class);
        Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
        return new AnnouncementComponentImpl(this.applicationComponent);
    }
}
