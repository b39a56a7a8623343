/*
 * Exposes the dependency set so code holding the application object can reach shared bindings.
 */
package com.elleria.appcomponent

interface IElleriaApplication {

    val appDependencies: IAppDependencies
}
