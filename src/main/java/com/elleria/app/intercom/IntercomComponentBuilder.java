/*
 * Collects the two inputs an IntercomComponent needs, a Context and an IAppDependencies, and
 * builds the component from them. The with setters reject null at once and return the builder for
 * chaining; build() throws an IllegalStateException naming the missing type if either setter was
 * never called.
 */
package com.elleria.app.intercom;

import android.content.Context;

import androidx.recyclerview.widget.IntercomComponentImpl;

import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.Preconditions;

public final class IntercomComponentBuilder implements IntercomComponent.Builder {

    public Context context;
    public IAppDependencies appDependencies;

    @Override
    public final IntercomComponent build() {
        Preconditions.checkBuilderRequirement(context, Context.class);
        Preconditions.checkBuilderRequirement(appDependencies, IAppDependencies.class);
        // IntercomComponentImpl takes the dependencies first and the context second, the reverse
        // of the check order above.
        return new IntercomComponentImpl(appDependencies, context);
    }

    @Override
    public final IntercomComponent.Builder withAppDependencies(
            IAppDependencies appDependencies) {
        this.appDependencies = Preconditions.checkNotNull(appDependencies);
        return this;
    }

    @Override
    public final IntercomComponent.Builder withContext(Context context) {
        this.context = Preconditions.checkNotNull(context);
        return this;
    }
}
