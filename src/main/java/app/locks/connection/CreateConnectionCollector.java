/*
 * Collects the results of a lock connection creation flow and mirrors each one into the view model
 * and analytics. A success records an analytics action with the returned connection id and type,
 * marks the status as loaded, and publishes the returned URL as a one-shot event. An error records
 * a failure action with the exception message and the id given at construction, then sets a failed
 * status carrying that message. Any other result sets the status to loading, and emit returns Unit
 * in every case without suspending.
 */
package app.locks.connection;

import androidx.lifecycle.MutableLiveData;

import com.common.extensions.lifecycle.MutableLiveDataKt;
import com.elleria.app.lanvelia.data.model.CreateConnectionModel;
import com.elleria.app.lanvelia.presentation.connections.LocksConnectionFragmentViewModel;
import com.elleria.app.analytics.AnalyticsConstant;
import com.elleria.app.analytics.AnalyticsTracker;
import com.elleria.appcomponent.interfaces.Analytic;
import com.elleria.appcomponent.interfaces.model.Result;
import com.elleria.configs.LoadingStatus;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import maps.MapBuilder;
import maps.MapUtils;

public final class CreateConnectionCollector implements FlowCollector {
    public final LocksConnectionFragmentViewModel viewModel;
    /**
     * May be null; the error branch then reports it as 0.
     */
    public final Long connectionId;

    public CreateConnectionCollector(LocksConnectionFragmentViewModel locksConnectionFragmentViewModel, Long l) {
        this.viewModel = locksConnectionFragmentViewModel;
        this.connectionId = l;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Result result = (Result) o;
        String str;
        String str2;
        String str3;
        String str4;
        String url;
        if (result instanceof Result.Success) {
            AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
            Analytic.Tag unitLockAdmin = AnalyticsConstant.INSTANCE.getUnitLockAdmin();
            Result.Success success = (Result.Success) result;
            CreateConnectionModel createConnectionModel = (CreateConnectionModel) success.getData();
            // Null data or null fields are replaced by an empty string, so the success analytics
            // map always has both the ID key and the type key.
            if (createConnectionModel != null) {
                str = createConnectionModel.getConnectionId();
            } else {
                str = null;
            }
            if (str == null) {
                str2 = "";
            } else {
                str2 = str;
            }
            Pair idPair = TuplesKt.to("ID", str2);
            CreateConnectionModel createConnectionModel2 = (CreateConnectionModel) success.getData();
            if (createConnectionModel2 != null) {
                str3 = createConnectionModel2.getType();
            } else {
                str3 = null;
            }
            if (str3 == null) {
                str4 = "";
            } else {
                str4 = str3;
            }
            companion.trackAction(unitLockAdmin, "create_connection_success", MapUtils.mapOf(idPair, TuplesKt.to("type", str4)));
            this.viewModel.status.setValue(LoadingStatus.Loaded.INSTANCE);
            MutableLiveData createConnectionUrl = this.viewModel.createConnectionUrl;
            CreateConnectionModel createConnectionModel3 = (CreateConnectionModel) success.getData();
            if (createConnectionModel3 != null) {
                url = createConnectionModel3.getUrl();
            } else {
                url = null;
            }
            // A missing URL is still posted as an empty string, so observers get an event on every
            // success.
            MutableLiveDataKt.event(createConnectionUrl, url != null ? url : "");
        } else if (result instanceof Result.Error) {
            AnalyticsTracker.Companion companion2 = AnalyticsTracker.Companion;
            Analytic.Tag unitLockAdmin2 = AnalyticsConstant.INSTANCE.getUnitLockAdmin();
            Result.Error error = (Result.Error) result;
            String message = error.getException().getMessage();
            if (message == null) {
                message = "";
            }
            // The failure event is tagged with the id passed in at construction, not one taken
            // from the result. A null id is sent as the string "0".
            Long connectionId = this.connectionId;
            companion2.trackErrorAction(unitLockAdmin2, "create_connection_failure", message,
                    MapBuilder.mapOf(TuplesKt.to("ID", String.valueOf(connectionId != null ? connectionId.longValue() : 0L))));
            MutableLiveData<LoadingStatus> status = this.viewModel.status;
            // The message is read a second time for the status. A null message becomes an empty
            // string, and the second Failed argument is null.
            String message2 = error.getException().getMessage();
            status.setValue(new LoadingStatus.Failed(message2 != null ? message2 : "", null));
        } else {
            this.viewModel.status.setValue(LoadingStatus.Loading.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
