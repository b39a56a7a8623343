/*
 * Marks one announcement in the list view model's current data as new, then runs a completion
 * callback. It runs as an Rx Action. It reads the list held by the view model's data, keeps only
 * Item.Data entries, and flags the first entry whose announcement id equals the stored one.
 */
package app.callbacks3;

import com.elleria.app.announcement.data.model.Announcement;
import com.elleria.app.announcement.presentation.list.AnnouncementsListFragmentViewModel;
import com.elleria.configs.Item;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class AnnouncementMarkAsNewAction implements Action {
	public final Function0 onDone;
	public final Announcement announcement;
	public final AnnouncementsListFragmentViewModel viewModel;

	public AnnouncementMarkAsNewAction(AnnouncementsListFragmentViewModel announcementsListFragmentViewModel, Announcement announcement, Function0 function0) {
		this.viewModel = announcementsListFragmentViewModel;
		this.announcement = announcement;
		this.onDone = function0;
	}

	@Override
	public final void run() {
		// When the view model holds no list yet (null), the action does nothing and onDone is not
		// run.
		List value = (List) this.viewModel.getData().getValue();
		if (value != null) {
			Iterable iterable = (Iterable) value;
			ArrayList arrayList = new ArrayList();
			for (Object obj : iterable) {
				if ((Item) obj instanceof Item.Data) {
					arrayList.add(obj);
				}
			}
			Iterator it2 = arrayList.iterator();
			while (it2.hasNext()) {
				Item item = (Item) it2.next();
				Item.Data data = item instanceof Item.Data ? (Item.Data) item : null;
				// Ids are compared with ==. Only the first match is changed, and onDone runs once,
				// after the flag is set. With no match, onDone never runs.
				if (data != null && ((Announcement) data.getValue()).getId() == this.announcement.getId()) {
					((Announcement) data.getValue()).setNew(true);
					this.onDone.invoke();
					break;
				}
			}
		}
	}
}
