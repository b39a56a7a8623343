/*
 * Declares the fields every intercom record must supply; subclasses fill them in, and the
 * constructor tags each instance with a provider type.
 */
package com.elleria.appcomponent.interfaces.model

abstract class IntercomData(val type: ProviderType) {
    abstract val workspaceId: Long
    abstract val siteId: String
    abstract val siteName: String
    abstract val status: String
    abstract val accessPointId: String
    abstract val accessPointName: String
    abstract val token: String
    abstract val visitorPhotoUrl: String
    abstract val id: String
    abstract val name: String

    /**
     * Empty and abstract, so each provider kind has to be its own subclass.
     */
    abstract class ProviderType
}
