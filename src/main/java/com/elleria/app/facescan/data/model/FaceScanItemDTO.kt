/*
 * One face index entry from the server: its id and image URL.
 */
package com.elleria.app.facescan.data.model

data class FaceScanItemDTO(
    val face_id: String,
    val face_image_url: String
)
