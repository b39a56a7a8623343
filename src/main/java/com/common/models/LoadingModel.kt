/*
 * Carries an optional message for a loading state, and DEFAULT has none.
 */
package com.common.models

data class LoadingModel(val msg: String? = null) {

  companion object {
    val DEFAULT = LoadingModel()
  }
}
