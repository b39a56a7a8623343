/*
 * Injects the health screens' view models. The check view model gets only prefs; the others share
 * one HealthService plus values read from the application component on each call. The API and
 * service come from DoubleCheck providers: created on the first get, then reused. As a result,
 * every view model injected by the same component instance sees the same service.
 */
package app.health.check;

import com.elleria.app.ApplicationComponent;
import com.elleria.app.api.HealthApi;
import com.elleria.app.health.HealthAccessFragmentViewModel;
import com.elleria.app.health.HealthAccessFragmentViewModel_MembersInjector;
import com.elleria.app.health.HealthActivityFeedFragmentViewModel;
import com.elleria.app.health.HealthActivityFeedFragmentViewModel_MembersInjector;
import com.elleria.app.health.HealthCheckViewModel;
import com.elleria.app.health.HealthCheckViewModel_MembersInjector;
import com.elleria.app.health.HealthComponent;
import com.elleria.app.health.HealthContactsFragmentViewModel;
import com.elleria.app.health.HealthContactsFragmentViewModel_MembersInjector;
import com.elleria.app.health.HealthModule_ApiFactory;
import com.elleria.app.health.HealthModule_ServiceFactory;
import com.elleria.app.health.HealthQuestionsFragmentViewModel;
import com.elleria.app.health.HealthQuestionsFragmentViewModel_MembersInjector;
import com.elleria.app.health.HealthService;
import com.elleria.app.health.HealthTemperatureCheckFragmentViewModel;
import com.elleria.app.health.HealthTemperatureCheckFragmentViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import overview.IndexedComponentProvider;

/**
 * The HealthComponent built by HealthComponentBuilder. HealthApi and HealthService are
 * ActivityScope: one of each per component, shared by the view models it injects.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthComponentImpl implements HealthComponent {
  // Prefs, error mapper and remote config are read from here outside the providers, so they are
  // fetched anew on each inject.
  public final ApplicationComponent appComponent;

  // Memoised by DoubleCheck: HealthApi is created on the first get and also feeds serviceProvider.
  public final Provider<HealthApi> apiProvider;

  // Memoised the same way, so one HealthService serves every view model of this component.
  public final Provider<HealthService> serviceProvider;

  public HealthComponentImpl(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
    // apiProvider must be assigned before serviceProvider is built, because the service factory
    // captures it; in the other order the factory would receive null.
    this.apiProvider = DoubleCheck.provider(HealthModule_ApiFactory.create(new IndexedComponentProvider(appComponent, 16)));
    // Nothing is created here, since DoubleCheck defers the factory call until the first get.
    this.serviceProvider = DoubleCheck.provider(HealthModule_ServiceFactory.create(this.apiProvider, new IndexedComponentProvider(appComponent, 18), new IndexedComponentProvider(appComponent, 20), new IndexedComponentProvider(appComponent, 17), new IndexedComponentProvider(appComponent, 19)));
  }

  @Override
  public void inject(HealthCheckViewModel viewModel) {
    // HealthCheckViewModel receives no service, so injecting it never creates the API or service.
    HealthCheckViewModel_MembersInjector.injectPrefs(viewModel, Preconditions.checkNotNullFromComponent(appComponent.iPrefs()));
  }

  @Override
  public void inject(HealthQuestionsFragmentViewModel viewModel) {
    // The first get in a component builds the API and service; later inject calls, for this or any
    // other view model, reuse them.
    HealthQuestionsFragmentViewModel_MembersInjector.injectService(viewModel, serviceProvider.get());
    HealthQuestionsFragmentViewModel_MembersInjector.injectErrorMapper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.errorMapper()));
  }

  @Override
  public void inject(HealthContactsFragmentViewModel viewModel) {
    HealthContactsFragmentViewModel_MembersInjector.injectService(viewModel, serviceProvider.get());
    HealthContactsFragmentViewModel_MembersInjector.injectErrorMapper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.errorMapper()));
  }

  @Override
  public void inject(HealthActivityFeedFragmentViewModel viewModel) {
    HealthActivityFeedFragmentViewModel_MembersInjector.injectService(viewModel, serviceProvider.get());
    HealthActivityFeedFragmentViewModel_MembersInjector.injectErrorMapper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.errorMapper()));
  }

  @Override
  public void inject(HealthAccessFragmentViewModel viewModel) {
    HealthAccessFragmentViewModel_MembersInjector.injectService(viewModel, serviceProvider.get());
    HealthAccessFragmentViewModel_MembersInjector.injectErrorMapper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.errorMapper()));
  }

  @Override
  public void inject(HealthTemperatureCheckFragmentViewModel viewModel) {
    HealthTemperatureCheckFragmentViewModel_MembersInjector.injectService(viewModel, serviceProvider.get());
    HealthTemperatureCheckFragmentViewModel_MembersInjector.injectErrorMapper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.errorMapper()));
    // Only the temperature check screen also takes prefs and remote config.
    HealthTemperatureCheckFragmentViewModel_MembersInjector.injectPrefs(viewModel, Preconditions.checkNotNullFromComponent(appComponent.iPrefs()));
    HealthTemperatureCheckFragmentViewModel_MembersInjector.injectRemoteConfigHelper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.remoteConfigHelper()));
  }
}
