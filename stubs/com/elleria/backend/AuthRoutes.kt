// Stand-in for the maker's REST backend, which can't be had: sign-in (workspace options, e-mail and
// SMS codes, password grant, token refresh, logout, several workspaces, OpenID and Google sign-in),
// privacy consent, device public keys and push registrations.
package com.elleria.backend

import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

internal fun BackendState.tokenJson(pair: TokenPair): Map<String, Any?> {
    val user = user(pair.userId)!!
    val workspace = workspace(user.workspaceId)
    return mapOf(
        "access_token" to pair.access, "token_type" to "Bearer", "expires_in" to tokenLifetime.seconds.toString(),
        "refresh_token" to pair.refresh, "workspace_id" to workspace.id, "workspace_name" to workspace.name,
        "name" to user.fullName, "common_user_id" to user.commonUserId,
    )
}

private fun Call.namedWorkspace(name: String?): Workspace =
    state.workspaceNamed(name) ?: throw ApiError(404, "There is no workspace named \"${name.orEmpty()}\"")

private fun BackendState.userByEmail(workspace: Workspace, email: String): User? =
    users.firstOrNull { it.workspaceId == workspace.id && it.email.equals(email.trim(), ignoreCase = true) }

private fun BackendState.userByPhone(workspace: Workspace, address: String): User? =
    users.firstOrNull { it.workspaceId == workspace.id && it.phoneNumber != null && phoneAddress(it.countryCode.orEmpty(), it.phoneNumber!!) == address }

private fun Workspace.allows(provider: String): Boolean = when (provider.lowercase()) {
    "okta" -> oktaLogin
    "azure", "azure_ad", "azuread", "microsoft" -> azureAdLogin
    "google", "gsuite" -> gsuiteLogin
    else -> false
}

private val POLICY_TYPES = listOf("APP_USAGE", "BIOMETRIC", "TERMS_OF_USE")

private fun BackendState.currentPolicy(type: String): Policy? = policies.filter { it.type == type }.maxByOrNull { it.version }

private fun BackendState.consentGiven(user: User, type: String): Boolean {
    val policy = currentPolicy(type) ?: return true
    val last = consents.lastOrNull { it.userId == user.id && it.type == type } ?: return false
    return last.accepted && last.version == policy.version
}

internal fun BackendServer.authRoutes() {

    // The admin dashboard loads root_url in a web view.
    get("", signedIn = false) { htmlPage("<html><body><h1>Admin dashboard</h1><p>Workspaces: ${state.workspaces.size}</p></body></html>") }

    get("api/v1/workspace/auth_options", signedIn = false) {
        val workspace = namedWorkspace(query("workspace_name"))
        mapOf("data" to mapOf(
            "app_login_with_email_code" to workspace.emailCodeLogin, "login_with_okta" to workspace.oktaLogin,
            "login_with_azure_ad" to workspace.azureAdLogin, "login_with_gsuite" to workspace.gsuiteLogin,
            "login_with_phone_code" to workspace.phoneCodeLogin,
        ))
    }

    post("api/v1/email_login_code", signedIn = false) {
        val body = json()
        val email = body.str("email").trim()
        val workspace = namedWorkspace(body.strOrNull("workspace_name"))
        if (!email.isEmail()) throw ApiError(400, "Enter a valid e-mail address")
        if (!workspace.emailCodeLogin) throw ApiError(403, "${workspace.displayName} does not allow signing in with an e-mail code")
        val user = state.userByEmail(workspace, email) ?: throw ApiError(404, "There is no user with the e-mail $email in ${workspace.displayName}")
        state.sendLoginCode(workspace, user.email, sms = false)
        envelope("We sent a login code to ${user.email}")
    }

    post("api/v1/sms_login_code", signedIn = false) {
        val body = json()
        val workspace = namedWorkspace(body.strOrNull("workspace_name"))
        if (body.str("phone_number").count { it.isDigit() } < 4) throw ApiError(400, "Enter a valid phone number")
        if (!workspace.phoneCodeLogin) throw ApiError(403, "${workspace.displayName} does not allow signing in with a phone code")
        val address = state.phoneAddress(body.str("country_code"), body.str("phone_number"))
        state.userByPhone(workspace, address) ?: throw ApiError(404, "There is no user with the phone number $address in ${workspace.displayName}")
        state.sendLoginCode(workspace, address, sms = true)
        mapOf("data" to mapOf("msg" to "We sent a login code to $address"))
    }

    post("api/v1/login", signedIn = false) {
        val form = form()
        if (form["grant_type"] != "password") throw LoginError(400, "unsupported_grant_type", "grant_type must be password")
        val workspace = state.workspaceNamed(form["WORKSPACE"])
            ?: form["WORKSPACE"].takeIf { it.isNullOrEmpty() }?.let { state.workspaceOfCode(form["username"].orEmpty(), form["password"].orEmpty()) }
            ?: throw LoginError(400, "invalid_request", "There is no workspace named \"${form["WORKSPACE"].orEmpty()}\"")
        val code = form["password"].orEmpty()
        val user = when (header("CREDENTIAL_TYPE")) {
            "email_code" -> {
                if (!workspace.emailCodeLogin) throw LoginError(400, "unauthorized_client", "${workspace.displayName} does not allow e-mail codes")
                state.userByEmail(workspace, form["username"].orEmpty())?.takeIf { state.takeLoginCode(workspace, it.email, code) }
            }
            "phone_code" -> {
                if (!workspace.phoneCodeLogin) throw LoginError(400, "unauthorized_client", "${workspace.displayName} does not allow phone codes")
                val address = state.phoneAddress(form["country_code"].orEmpty(), form["username"].orEmpty())
                state.userByPhone(workspace, address)?.takeIf { state.takeLoginCode(workspace, address, code) }
            }
            else -> throw LoginError(400, "invalid_request", "Unknown credential type")
        } ?: throw LoginError(400, "invalid_grant", "The code is wrong or has expired")
        if (!user.active) throw LoginError(400, "invalid_grant", "The account is deactivated")
        state.tokenJson(state.issueTokens(user))
    }

    post("api/v1/get_access_token", signedIn = false) {
        val form = form()
        if (form["grant_type"] != "refresh_token") throw LoginError(400, "unsupported_grant_type", "grant_type must be refresh_token")
        state.tokenJson(state.refresh(form["refresh_token"]))
    }

    post("api/v1/logout") {
        session.tokens.revoked = true
        state.fcmRegistrations.removeAll { it.userId == user.id && it.deviceType == query("platform") }
        envelope("Logged out")
    }

    post("api/v1/workspace/send_email", signedIn = false) {
        val email = json().str("email").trim()
        if (!email.isEmail()) throw ApiError(400, "Enter a valid e-mail address")
        val names = state.users.filter { it.email.equals(email, ignoreCase = true) && it.active }.map { state.workspace(it.workspaceId).name }
        state.outbox += SentMessage(email, "Your workspaces",
            if (names.isEmpty()) "No workspace has a user with this e-mail address." else "You belong to: " + names.joinToString(", "))
        mapOf("data" to mapOf("msg" to "We sent the list of your workspaces to $email"))
    }

    // OpenID sign-in: the app opens redirect_uri (a sign-in page of the identity provider, which
    // this server also stands in for under another host name) and catches the return with code and state.
    post("api/v1/oidc/auth", signedIn = false) {
        val body = json()
        val workspace = namedWorkspace(body.strOrNull("workspace_name"))
        val provider = body.str("identity_provider").ifEmpty { "okta" }
        if (!workspace.allows(provider)) throw ApiError(400, "${workspace.displayName} does not sign in with $provider")
        val key = state.randomHex(12)
        state.ssoRequests[key] = BackendState.SsoRequest(workspace.id, provider)
        // The client ID is built here from the workspace id. Google issues real OAuth client IDs
        // when a client is registered and does not derive them from any other value, so only the
        // ending of this ID follows Google's form.
        val clientId = if (provider.lowercase() in listOf("google", "gsuite")) "${workspace.id}.apps.googleusercontent.com" else "ws-${workspace.id}"
        mapOf("redirect_uri" to "${state.providerBaseUrl}oidc/idp/authorize?client_id=$clientId&state=$key&platform=${query("platform").orEmpty()}")
    }

    // The identity provider's page: with an e-mail it signs that person in and sends them back.
    get("oidc/idp/authorize", signedIn = false) {
        val request = state.ssoRequests[query("state")] ?: throw ApiError(400, "Unknown sign-in request")
        val email = query("email")
        if (email.isNullOrBlank()) {
            htmlPage("<html><body><form method=\"get\"><input type=\"hidden\" name=\"state\" value=\"${query("state")}\"/>" +
                "<input name=\"email\" placeholder=\"E-mail\"/><button type=\"submit\">Sign in</button></form></body></html>")
        } else {
            // Any e-mail typed into this form counts as signed in, with no password or other
            // check. A real identity provider such as Okta, Azure AD or Google first authenticates
            // the person and only then issues a code.
            request.email = email.trim()
            request.code = state.randomHex(12)
            redirect("${state.providerBaseUrl}oidc/idp/callback?code=${request.code}&state=${query("state")}")
        }
    }

    get("oidc/idp/callback", signedIn = false) { htmlPage("<html><body>Signed in. You can return to the app.</body></html>") }

    get("api/v1/oidc/auth", signedIn = false) {
        val request = state.ssoRequests[query("state")]
        if (request?.code == null || request.code != query("code")) throw ApiError(400, "The sign-in code is wrong or was already used")
        state.ssoRequests.remove(query("state"))
        val user = state.userByEmail(state.workspace(request.workspaceId), request.email!!)
            ?: throw ApiError(404, "${request.email} has no account in ${state.workspace(request.workspaceId).displayName}")
        mapOf("data" to state.tokenJson(state.issueTokens(user)))
    }

    // The ID token is read, not verified: the Google sign-in service is not rebuilt here.
    post("api/v1/oidc/google_sign_in", signedIn = false) {
        val body = json()
        val workspace = namedWorkspace(body.strOrNull("workspace_name"))
        if (!workspace.gsuiteLogin) throw ApiError(400, "${workspace.displayName} does not sign in with Google")
        val claims = body.str("id_token").split('.').getOrNull(1)
            ?.let { runCatching { com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(it))).asJsonObject }.getOrNull() }
            ?: throw ApiError(400, "The ID token is not a JWT")
        val email = claims.str("email")
        val user = state.userByEmail(workspace, email) ?: throw ApiError(404, "$email has no account in ${workspace.displayName}")
        mapOf("data" to state.tokenJson(state.issueTokens(user)))
    }

    // Every workspace of the signed-in person, each with its own new token pair.
    get("api/v1/multi-account/auto-login") {
        state.users.filter { it.commonUserId == user.commonUserId }.map { account ->
            val workspace = state.workspace(account.workspaceId)
            val tokens = if (account.active && !workspace.forceSingleSignOn) state.issueTokens(account) else null
            mapOf(
                "access_token" to tokens?.access, "force_single_sign_on" to workspace.forceSingleSignOn, "refresh_token" to tokens?.refresh,
                "workspace_display_name" to workspace.displayName, "workspace_id" to workspace.id, "workspace_name" to workspace.name,
                "user_id" to account.id, "common_user_id" to account.commonUserId,
                "account_error" to if (account.active) null else "The account is deactivated",
            )
        }
    }

    get("api/v1/privacy") {
        val type = query("policy_type").orEmpty()
        val policy = state.currentPolicy(type) ?: throw ApiError(404, "There is no policy of type $type")
        mapOf("data" to mapOf("privacy" to mapOf(
            "privacy_content" to policy.content, "policy_type" to policy.type, "version" to policy.version,
            "created_at" to BackendState.gmt(policy.createdAt), "effective_at" to BackendState.gmt(policy.effectiveAt),
        )))
    }

    get("api/v1/privacy_consent") {
        val type = query("policy_type").orEmpty()
        val consent = state.consents.lastOrNull { it.userId == user.id && it.type == type }
            ?: throw ApiError(404, "No consent to $type was given yet")
        mapOf("data" to mapOf("user_consent" to mapOf(
            "created_at" to BackendState.gmt(consent.at), "id" to consent.id, "id_str" to consent.id.toString(), "policy_type" to consent.type,
            "privacy_version" to consent.version, "user_consent" to consent.accepted, "user_id" to user.id, "user_id_str" to user.id.toString(),
        )))
    }

    get("api/v1/privacy_consent_summary") {
        val given = POLICY_TYPES.associateWith { state.consentGiven(user, it) }
        mapOf("data" to mapOf("user_consent" to given + ("consent_summary" to given.values.all { it })))
    }

    post("api/v1/privacy_consent") {
        val body = json()
        val type = body.str("policy_type")
        val policy = state.currentPolicy(type) ?: throw ApiError(400, "There is no policy of type \"$type\"")
        val version = body.longOrNull("privacy_version")?.toInt()
        if (version != policy.version) throw ApiError(400, "Version $version of $type is not the current one (${policy.version})")
        state.consents += Consent(state.nextId(), user.id, type, policy.version, body.bool("user_consent"), state.now())
        envelope("Consent saved")
    }

    // Public keys with which door readers check this device's BLE handshake.
    post("api/v1/device-keys") {
        val pems = json().strings("device_keys")
        if (pems.isEmpty()) throw ApiError(400, "device_keys must hold at least one public key")
        for (pem in pems) {
            val der = runCatching {
                Base64.getMimeDecoder().decode(pem.replace(Regex("-----(BEGIN|END) PUBLIC KEY-----"), "").trim())
            }.getOrNull()
            val key = der?.let { runCatching { KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(it)) }.getOrNull() }
            if (key !is RSAPublicKey) throw ApiError(400, "A device key is not an RSA public key in PEM form")
        }
        val keys = state.deviceKeys.getOrPut(user.id) { ArrayList() }
        pems.filter { it !in keys }.forEach { keys += it }
        envelope("Device keys saved")
    }

    post("api/v1/register/user_device") {
        val body = json()
        if (body.str("token").isBlank()) throw ApiError(400, "token is required")
        state.fcmRegistrations.removeAll { it.userId == user.id && it.token == body.str("token") }
        state.fcmRegistrations += FcmRegistration(user.id, body.str("token"), body.str("device_type"), body.str("app_type"), body.bool("is_chime_supported"))
        envelope("Device registered")
    }
}
