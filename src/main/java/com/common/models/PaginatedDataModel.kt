/*
 * Holds one page of items plus a flag for whether a next page exists.
 */
package com.common.models

data class PaginatedDataModel<T>(
  val hasNext: Boolean,
  val items: List<T>
)
