/*
 * Carries one page of smart locks, where hasNext signals a further page.
 */
package com.elleria.app.lanvelia.data.model

data class SmartLockPaginatedData(
    val hasNext: Boolean,
    val items: List<SmartLockModel>
)
