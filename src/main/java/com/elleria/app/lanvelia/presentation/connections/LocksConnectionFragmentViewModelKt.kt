/*
 * Constants for the connections screen; rows compare their status against
 * CONNECTION_STATUS_AUTHENTICATED.
 */
package com.elleria.app.lanvelia.presentation.connections

const val FETCH_LOCK_CONNECTIONS = "fetch_lock_connections"

const val CONNECTION_STATUS_AUTHENTICATED = "Active"
