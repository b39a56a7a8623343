// Part of the Google sign-in stand-in (see StandInGoogleCredentialProvider): the service entry of
// the manifest whose meta-data names the Credential Manager provider, as Google's provider library
// brings one. It is never bound.
package com.elleria.googlesignin

import android.app.Service
import android.content.Intent
import android.os.IBinder

class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent): IBinder? = null
}
