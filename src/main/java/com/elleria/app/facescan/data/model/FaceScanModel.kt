/*
 * UI-side face scan, filled from FaceScanItemDTO's id and image URL by FaceScanService.
 */
package com.elleria.app.facescan.data.model

data class FaceScanModel(
    val id: String,
    val url: String
)
