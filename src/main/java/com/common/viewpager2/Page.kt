/*
 * Pairs a tab title resource with a factory that builds that page's fragment.
 */
package com.common.viewpager2

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

class Page(
  @StringRes val titleResId: Int,
  val createFragment: () -> Fragment
)
