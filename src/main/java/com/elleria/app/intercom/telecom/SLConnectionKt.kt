/*
 * Defines the package-level log tag under which SLConnection34 writes its log lines.
 */
package com.elleria.app.intercom.telecom

internal const val TAG = "IntercomTelecomConn"
