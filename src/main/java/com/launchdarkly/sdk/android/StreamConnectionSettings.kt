package com.launchdarkly.sdk.android

import com.launchdarkly.sdk.internal.http.HttpProperties

/**
 * The stream connection's settings: c holds the HTTP headers that each stream request carries.
 */
class StreamConnectionSettings(@JvmField val c: HttpProperties)
