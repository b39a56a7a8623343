/*
 * Runs a fixed view change as an RxJava Action: id 0 hides the view with GONE, and any other id
 * clears its click listener.
 */
package app.componentimpl;

import android.view.View;

import io.reactivex.functions.Action;

public final class ViewAction implements Action {
  public final int id;


  public final View view;

  public ViewAction(View view, int id) {
    this.id = id;
    this.view =  view;
  }

  @Override
  public final void run() {
    switch (id) {
      case 0:
        view.setVisibility(View.GONE);
        return;
      default:
        view.setOnClickListener(null);
        return;
    }
  }
}
