/*
 * Dialog click listener that re-runs the retry callback carried by a failed loading status. Every
 * classId branch does the same thing: it fetches the callback from the stored
 * LoadingStatus.Failed.Data and invokes it if present. So classId changes no behaviour here. The
 * pressed button index i and the dialog argument are not consulted.
 */
package app.callbacks3;

import android.content.DialogInterface;

import com.elleria.app.announcement.presentation.list.AnnouncementsListFragment;
import com.elleria.configs.LoadingStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryClickListener implements DialogInterface.OnClickListener {
	// Selects which of the merged listener variants this instance represents
	public final int classId;
	public final LoadingStatus.Failed.Data data;

	/**
	 * classId is stored as given. Any value, including ones above 5, reaches the same retry path
	 * through the default branch.
	 */
	public RetryClickListener(LoadingStatus.Failed.Data data, int i) {
		this.classId = i;
		this.data = data;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		LoadingStatus.Failed.Data data = this.data;
		switch (classId) {
			case 0:
				Function0<Unit> retryCallback = data.getRetryCallback();
				// A failure that carries no retry callback turns the click into a no-op rather
				// than throwing.
				if (retryCallback != null) {
					retryCallback.invoke();
					break;
				}
				break;
			case 1:
				Function0<Unit> retryCallback2 = data.getRetryCallback();
				if (retryCallback2 != null) {
					retryCallback2.invoke();
					break;
				}
				break;
			case 2:
				Function0<Unit> retryCallback3 = data.getRetryCallback();
				if (retryCallback3 != null) {
					retryCallback3.invoke();
					break;
				}
				break;
			case 3:
				Function0<Unit> retryCallback4 = data.getRetryCallback();
				if (retryCallback4 != null) {
					retryCallback4.invoke();
					break;
				}
				break;
			case 4:
				Function0<Unit> retryCallback5 = data.getRetryCallback();
				if (retryCallback5 != null) {
					retryCallback5.invoke();
					break;
				}
				break;
			case 5:
				Function0<Unit> retryCallback6 = data.getRetryCallback();
				if (retryCallback6 != null) {
					retryCallback6.invoke();
					break;
				}
				break;
			default:
				Function0<Unit> retryCallback7 = data.getRetryCallback();
				if (retryCallback7 != null) {
					retryCallback7.invoke();
					break;
				}
				break;
		}
	}
}
