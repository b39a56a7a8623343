package io.sentry.android.core

/**
 * The Sentry component that a kind 9 app.dispatch.MultiTypeHolder holds (alone or with a byte
 * payload); the holder reads none of its members.
 */
class q_2
