/*
 * Injection scope annotation, kept at runtime; BleAppModule uses it to keep single instances.
 */
package com.elleria.appscopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
