package com.elleria.app.generated.callback;

import android.view.View;

/**
 * A {@link android.view.View.OnClickListener} which delegates the call to a {@link Listener}.
 * <ul>
 *     <li>
 *         Type: {@code View.OnClickListener}
 *     </li>
 * </ul>
 */
public final class OnClickListener implements android.view.View.OnClickListener {
  public final Listener listener;

  /**
   * This is fixed at construction and echoed unchanged on every click.
   */
  public final int sourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    // The sourceId goes back with every click, so one Listener can serve many views and tell which
    // one fired.
    listener._internalCallbackOnClick(sourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
  }
}
