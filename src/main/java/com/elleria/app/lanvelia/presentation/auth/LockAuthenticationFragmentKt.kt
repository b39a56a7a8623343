/*
 * Bundle keys and the decline path segment shared by the authentication flow.
 */
@file:JvmName("LockAuthenticationFragmentKt")

package com.elleria.app.lanvelia.presentation.auth

const val LOCK_AUTH_URL = "extraLockAuthUrl"
const val CONNECTION_STATE = "extraState"
const val CONNECTION_CODE = "extraCode"
const val DECLINE_URL = "decline"
