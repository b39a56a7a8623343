/*
 * Groups an optional phone number, a subject, a message and the attached FileModel files.
 */
package com.elleria.app.helpcenter

data class HelpCenter(
        val phoneNumber: String?,
        val subject: String,
        val message: String,
        val files: List<FileModel>
)
