/*
 * Holds no state or logic for the pager screen.
 */
package com.elleria.app.health

import com.common.mvvm.BaseMvvmFragmentViewModel

class HealthViewPagerFragmentViewModel : BaseMvvmFragmentViewModel() {
}
