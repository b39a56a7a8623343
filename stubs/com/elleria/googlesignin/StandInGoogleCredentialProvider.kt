// Stand-in for Google sign-in (the Credential Manager provider that Google Play services brings),
// which is not rebuilt here. It signs in the first Google account on the device (AccountManager,
// type "com.google") and hands back a GoogleIdTokenCredential whose ID token is an unsigned JWT
// carrying that account's e-mail, issued for the server client id that the app asks for; the
// stand-in backend reads the e-mail from it. Without a Google account it answers
// NoCredentialException, as the real provider does. It is found like the real one: through the
// "androidx.credentials.CREDENTIAL_PROVIDER_KEY" meta-data of a service of the app.
package com.elleria.googlesignin

import android.accounts.AccountManager
import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.json.JSONObject

/**
 * Signs in the first Google account at once, with no account chooser, and reports itself available
 * on every device, unlike Google's provider, which depends on Google Play services and lets the
 * user pick an account. Its ID token is unsigned ("alg": "none") and its "sub" is a hash of the
 * lowercased e-mail, whereas Google issues signed tokens whose "sub" is the account's Google ID;
 * cancellation signals are ignored.
 */
class StandInGoogleCredentialProvider(private val context: Context) : CredentialProvider {

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val option = request.credentialOptions
            .firstOrNull { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
            ?.let { GetGoogleIdOption.createFrom(it.requestData) }
        val account = AccountManager.get(context).getAccountsByType(GOOGLE_ACCOUNT_TYPE).firstOrNull()
        executor.execute {
            if (option == null || account == null) {
                callback.onError(NoCredentialException("No Google account on this device"))
            } else {
                val credential = GoogleIdTokenCredential.Builder()
                    .setId(account.name)
                    .setIdToken(idToken(account.name, option.serverClientId, option.nonce))
                    .build()
                callback.onResult(GetCredentialResponse(credential))
            }
        }
    }

    /** header.payload. with no signature ("alg": "none"). */
    private fun idToken(email: String, audience: String, nonce: String?): String {
        val now = System.currentTimeMillis() / 1000
        val header = JSONObject().put("alg", "none").put("typ", "JWT")
        val payload = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", audience)
            .put("sub", email.lowercase().hashCode().toUInt().toString())
            .put("email", email)
            .put("email_verified", true)
            .put("iat", now)
            .put("exp", now + 3600)
        if (nonce != null) payload.put("nonce", nonce)
        return encode(header) + "." + encode(payload) + "."
    }

    private fun encode(json: JSONObject): String =
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Google sign-in creates no credentials")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    companion object {
        const val GOOGLE_ACCOUNT_TYPE = "com.google"
    }
}
