/*
 * Starts loading one page through a PaginationLoader and hands the resulting subscription to the
 * owning view model, so it is disposed along with that model. classId picks the view model type
 * that the stored ViewModel is cast to: 0 is the announcements list, 1 health access, 2 health
 * activity feed, and any other value health contacts. Each branch subscribes the same way; they
 * differ only in how the Disposable is registered.
 */
package app.callbacks3;

import androidx.lifecycle.ViewModel;

import com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel;
import com.elleria.app.health.HealthAccessFragmentViewModel;
import com.elleria.app.health.HealthActivityFeedFragmentViewModel;
import com.elleria.app.health.HealthContactsFragmentViewModel;
import com.elleria.app.utils.PaginationLoader;
import com.elleria.appcomponent.rx.SubscribersKt;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageLoadFunction implements Function0 {
	// Selects which view model / loader pair this instance works on
	public final int classId;
	public final ViewModel model;
	public final PaginationLoader loader;
	public final int page;
	public final int pageSize;

	/**
	 * Arguments come in the order page, page size, classId, model, loader. The model must be of
	 * the type that classId selects, or the cast in invoke throws ClassCastException.
	 */
	public PageLoadFunction(int i, int i2, int i3, ViewModel viewModel, PaginationLoader paginationLoader) {
		this.classId = i3;
		this.loader = paginationLoader;
		this.page = i;
		this.pageSize = i2;
		this.model = viewModel;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (classId) {
			case 0:
				// The load is subscribed before the cast, so the request is already started by the
				// time the model's type is checked.
				Disposable d = SubscribersKt.subscribeDefault(this.loader.loadPageInternal(this.page, this.pageSize));
				((AnnouncementsListFragmentViewModel) this.model).getDisposables().add(d);
				break;
			case 1:
				Disposable d2 = SubscribersKt.subscribeDefault(this.loader.loadPageInternal(this.page, this.pageSize));
				((HealthAccessFragmentViewModel) this.model).addDisposable(d2);
				break;
			case 2:
				Disposable d3 = SubscribersKt.subscribeDefault(this.loader.loadPageInternal(this.page, this.pageSize));
				((HealthActivityFeedFragmentViewModel) this.model).addDisposable(d3);
				break;
			default:
				Disposable d4 = SubscribersKt.subscribeDefault(this.loader.loadPageInternal(this.page, this.pageSize));
				((HealthContactsFragmentViewModel) this.model).addDisposable(d4);
				break;
		}
		// Function0 must return a value, so each branch ends by returning Unit.
		return unit;
	}
}
