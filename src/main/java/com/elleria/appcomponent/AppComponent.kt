/*
 * Holds the string qualifiers used with @Named to tell apart bindings of the same type; each value
 * must match exactly on the providing and consuming sides.
 */
package com.elleria.appcomponent

object AppComponent {

    const val ANALYTICS_KEY = "analytics_key"
    const val METRICS_SUPPLIER = "metrics_supplier"
    const val REMOTE_CONFIG_KEY = "remote_config_key"
    const val USER_IDENTITY_KEY = "user_identity_key"
    const val WORKSPACE_ID_KEY = "workspace_id"
    const val UUID_SERVICE = "uuid_service"
    const val READ_PHONE_STATE_PERMISSION_KEY = "read_phone_state_permission_key"
}
