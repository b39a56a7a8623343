/*
 * An empty Dagger module: the component lists it, but it adds no bindings.
 */
package com.elleria.app.ui.ml.dordavel

import dagger.Module

@Module
internal object MLKitDordaVelActivityModule
