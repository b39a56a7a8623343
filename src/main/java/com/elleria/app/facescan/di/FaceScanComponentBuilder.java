/*
 * Collects a Context and the ApplicationComponent, then builds the face-scan component; build
 * requires both to be set, in either order, and rejects a missing one.
 */
package com.elleria.app.facescan.di;

import android.content.Context;

import com.elleria.app.ApplicationComponent;

import components.AnnouncementComponentImpl;

import dagger.internal.Preconditions;

public final class FaceScanComponentBuilder implements FaceScanComponent.Builder {
    public ApplicationComponent applicationComponent;
    public Context context;

    @Override // com.elleria.app.facescan.di.FaceScanComponent.Builder
    public FaceScanComponent.Builder withContext(Context context) {
        // A null is rejected here at once rather than at build time.
        this.context = Preconditions.checkNotNull(context);
        return this;
    }

    @Override // com.elleria.app.facescan.di.FaceScanComponent.Builder
    public FaceScanComponent.Builder withApplicationDependencies(ApplicationComponent applicationComponent) {
        this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
        return this;
    }

    @Override // com.elleria.app.facescan.di.FaceScanComponent.Builder
    public FaceScanComponent build() {
        Preconditions.checkBuilderRequirement(this.context, Context.class);
        Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
        // Returns an AnnouncementComponentImpl as the FaceScanComponent, created from the
        // application component.
        return new AnnouncementComponentImpl(this.applicationComponent);
    }
}
