/*
 * Lists the billing plans a profile can hold, each with the lowercase text persisted for it.
 */
package com.elleria.persistence

/**
 * The user's billing plan. text is the value of the user_profile.subscriptionPlan column; rows
 * from before that column existed hold 'none' (RoomMigrations).
 */
enum class SubscriptionPlan(val text: String) {
    NONE("none"),
    BASE("base"),
    TRIAL("trial"),
    PREMIUM("premium")
}
