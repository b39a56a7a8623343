/*
 * Injects the help-center view model with the profile service and remote config helper, read from
 * the application component on each call. It also gets one help-center service, shared for the
 * life of this component. DoubleCheck makes the API and service lazy: nothing is created until the
 * first view model injection asks for the service.
 */
package app.helpcenter.coroutines;

import com.elleria.app.ApplicationComponent;
import com.elleria.app.api.HelpCenterApi;
import com.elleria.app.helpcenter.HelpCenterComponent;
import com.elleria.app.helpcenter.HelpCenterContactAdminFragment;
import com.elleria.app.helpcenter.HelpCenterModule_ApiFactory;
import com.elleria.app.helpcenter.HelpCenterModule_GetHelpCenterServiceFactory;
import com.elleria.app.helpcenter.HelpCenterService;
import com.elleria.app.helpcenter.HelpCenterViewModel;
import com.elleria.app.helpcenter.HelpCenterViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import overview.IndexedComponentProvider;

/**
 * The HelpCenterComponent built by HelpCenterComponentBuilder. The help-center API and service are
 * ActivityScope: one of each per component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCenterComponentImpl implements HelpCenterComponent {
  public final ApplicationComponent appComponent;

  public final Provider<HelpCenterApi> apiProvider;

  public final Provider<HelpCenterService> helpCenterServiceProvider;

  public HelpCenterComponentImpl(ApplicationComponent appComponent) {
    this.appComponent = appComponent;
    this.apiProvider = DoubleCheck.provider(HelpCenterModule_ApiFactory.create(new IndexedComponentProvider(appComponent, 12)));
    // apiProvider is assigned first because the service factory captures it here; nothing is built
    // until the first get.
    this.helpCenterServiceProvider = DoubleCheck.provider(HelpCenterModule_GetHelpCenterServiceFactory.create(this.apiProvider, new IndexedComponentProvider(appComponent, 6)));
  }

  // Injecting the fragment sets no members, so the call does nothing.
  @Override
  public void inject(HelpCenterContactAdminFragment instanceFragment) {
  }

  @Override
  public void inject(HelpCenterViewModel viewModel) {
    HelpCenterViewModel_MembersInjector.injectProfileService(viewModel, Preconditions.checkNotNullFromComponent(appComponent.profileService()));
    HelpCenterViewModel_MembersInjector.injectRemoteConfigHelper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.remoteConfigHelper()));
    // Every HelpCenterViewModel injected by this component gets the same service instance.
    HelpCenterViewModel_MembersInjector.injectHelpCenterService(viewModel, helpCenterServiceProvider.get());
  }
}
