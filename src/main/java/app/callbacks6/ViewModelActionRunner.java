/*
 * No-argument Kotlin function that runs one of the view model's loaders into the given
 * MutableLiveData, chosen by kind: 0 sites, 1 access points, 2 floors, 3 units, anything else time
 * zones. It returns Unit.INSTANCE after the call.
 */
package app.callbacks6;

import androidx.lifecycle.MutableLiveData;

import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionRunner implements Function0 {
    public final int kind;
    public final VisitorAccessCreateViewModel model;
    /**
     * Target handed to the loader; the runner itself neither reads nor writes it.
     */
    public final MutableLiveData data;

    public ViewModelActionRunner(VisitorAccessCreateViewModel model, MutableLiveData data, int kind) {
        this.kind = kind;
        this.model = model;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: model.loadSites(data); return Unit.INSTANCE;
            case 1: model.loadAccessPoints(data); return Unit.INSTANCE;
            case 2: model.loadFloors(data); return Unit.INSTANCE;
            case 3: model.loadUnits(data); return Unit.INSTANCE;
            default: model.loadTimeZones(data); return Unit.INSTANCE;
        }
    }
}
