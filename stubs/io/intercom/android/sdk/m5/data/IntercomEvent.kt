// Stand-in for Intercom's IntercomEvent (the served intercom-sdk-base 14.0.0 has no m5.data
// package); the code only casts to it.
package io.intercom.android.sdk.m5.data

class IntercomEvent
