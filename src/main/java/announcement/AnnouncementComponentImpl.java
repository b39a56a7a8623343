/*
 * Holds the application component and, on inject, passes three of its services into the view model
 * through the members injector. Each service is checked for null first.
 */
package announcement;

import com.elleria.app.ApplicationComponent;
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityComponent;
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel;
import com.elleria.app.ui.ml.dordavel.MLKitDordaVelActivityViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The MLKitDordaVelActivityComponent that DaggerMLKitDordaVelActivityComponent builds: the face
 * registration's view model takes its services from the application component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementComponentImpl implements MLKitDordaVelActivityComponent {
  // This is the only source of dependencies; it is final, so it cannot be replaced after
  // construction.
  public final ApplicationComponent applicationComponent;

  public AnnouncementComponentImpl(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  // Nothing is stored here, so each call reads the three getters again. A null from any getter
  // makes checkNotNullFromComponent throw, and the fields injected before it stay set.
  @Override
  public void inject(MLKitDordaVelActivityViewModel viewModel) {
    MLKitDordaVelActivityViewModel_MembersInjector.injectRemoteConfigHelper(viewModel, Preconditions.checkNotNullFromComponent(applicationComponent.remoteConfigHelper()));
    MLKitDordaVelActivityViewModel_MembersInjector.injectProfileService(viewModel, Preconditions.checkNotNullFromComponent(applicationComponent.profileService()));
    MLKitDordaVelActivityViewModel_MembersInjector.injectPrefsFactory(viewModel, Preconditions.checkNotNullFromComponent(applicationComponent.prefsFactory()));
  }
}
