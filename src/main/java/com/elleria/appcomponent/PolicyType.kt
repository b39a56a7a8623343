/*
 * Names the consent policy types and turns the API's strings back into them.
 */
package com.elleria.appcomponent

/**
 * Kinds of policy the user consents to. value is the plain string the API uses for the type, in
 * the policy_type query and in JSON (PolicyTypeAdapter).
 */
enum class PolicyType(val value: String) {
    APP_USAGE("APP_USAGE"),
    BIOMETRIC("BIOMETRIC"),
    TERMS_OF_USE("TERMS_OF_USE");

    companion object {
        /**
         * Built once in declaration order. from() matches exactly, so "app_usage" gives null.
         */
        val all: List<PolicyType> = values().toList()

        /**
         * Null for a value that names no policy type.
         */
        fun from(value: String): PolicyType? = values().firstOrNull { it.value == value }
    }
}
