/*
 * Holds the result of an automatic workspace login: optional tokens, the workspace and user
 * identity, a forced single-sign-on flag and an optional account error.
 */
package com.elleria.app.api

/**
 * Only the two tokens and account_error may be null; every other field is non-null and must be
 * given.
 */
data class AutoLoginWorkspacesResponseDTO(val access_token: String?,
                                          val force_single_sign_on: Boolean,
                                          val refresh_token: String?,
                                          val workspace_display_name: String,
                                          val workspace_id: Long,
                                          val workspace_name: String,
                                          val user_id: Long,
                                          val common_user_id: String,
                                          val account_error: String?
) {

}
