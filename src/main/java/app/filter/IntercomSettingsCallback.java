/*
 * Callback for a Kotlin one-argument function that refreshes the intercom settings whenever the
 * routing type or the phone number changes. Both branches call
 * IntercomSettingsViewModel.updateSettings with the stored mediator LiveData and view model, then
 * return Unit. The kind field only decides which argument type the incoming value is cast to, and
 * the value itself is not passed to the update.
 */
package app.filter;

import androidx.lifecycle.MediatorLiveData;

import com.elleria.app.intercomsettings.IntercomSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntercomSettingsCallback implements Function1 {
  // 0: routing type changed; otherwise: phone number changed.
  public final int kind;
  public final MediatorLiveData data;
  public final IntercomSettingsViewModel model;

  public IntercomSettingsCallback(
      MediatorLiveData mediatorLiveData, IntercomSettingsViewModel intercomSettingsViewModel, int kind) {
    this.kind = kind;
    this.data = mediatorLiveData;
    this.model = intercomSettingsViewModel;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    MediatorLiveData mediatorLiveData = this.data;
    IntercomSettingsViewModel intercomSettingsViewModel = this.model;
    switch (this.kind) {
      case 0:
        // If a value of another type reaches this branch, the cast throws ClassCastException
        // before any update runs.
        IntercomSettingsViewModel.RoutingType routingType = (IntercomSettingsViewModel.RoutingType) obj;
        IntercomSettingsViewModel.updateSettings(mediatorLiveData, intercomSettingsViewModel);
        return Unit.INSTANCE;
      default:
        IntercomSettingsViewModel.PhoneNumber phoneNumber = (IntercomSettingsViewModel.PhoneNumber) obj;
        IntercomSettingsViewModel.updateSettings(mediatorLiveData, intercomSettingsViewModel);
        return Unit.INSTANCE;
    }
  }
}
