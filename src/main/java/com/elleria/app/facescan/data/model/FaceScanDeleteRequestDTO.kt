/*
 * Request body listing the face index ids to remove in one call.
 */
package com.elleria.app.facescan.data.model

data class FaceScanDeleteRequestDTO(
    val face_indexes: List<String>
)
