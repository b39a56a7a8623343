/*
 * Turns a Screen into an action on the host activity: list screens replace the current fragment,
 * Create and Edit start the create activity for a result, and LorreVia starts its activity without
 * one.
 */
package com.elleria.app.visitors.list

import android.content.Intent
import com.common.mvvm.BaseFragmentActivity
import com.elleria.app.lorrevia.presentation.LorreViaActivity
import com.elleria.app.visitors.create.VisitorAccessCreateActivity

object VisitorNavigator {
  sealed class Screen {
    object ActiveList : Screen()
    object ArchivedList : Screen()
    class Edit(val id: Long) : Screen()
    class Create(val parentId: Long? = null) : Screen() {
      companion object {
        /**
         * Used for both Create and Edit launches, so a result alone cannot tell them apart.
         */
        val REQ_CODE: Int = 1
      }
    }

    object LorreVia : Screen()
  }

  fun navigate(
    activity: BaseFragmentActivity,
    screen: Screen
  ) {
    // Objects match by equality and classes with is; the else branch throws for any other Screen.
    when (screen) {
      Screen.ActiveList -> activity.replaceToFragment(VisitorAccessActiveListFragment())
      Screen.ArchivedList -> activity.replaceToFragment(VisitorAccessArchivedListFragment())
      is Screen.Create -> activity.startActivityForResult(
        VisitorAccessCreateActivity.create(activity, screen.parentId),
        Screen.Create.REQ_CODE
      )
      is Screen.Edit -> activity.startActivityForResult(
        VisitorAccessCreateActivity.edit(activity, screen.id),
        Screen.Create.REQ_CODE
      )
      Screen.LorreVia -> activity.startActivity(Intent(activity, LorreViaActivity::class.java))
      else -> throw Exception("Unsupported screen: $screen")
    }
  }
}
