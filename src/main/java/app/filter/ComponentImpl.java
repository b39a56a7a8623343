/*
 * Fills a LoginViewModel's injected members from the application component and the Application.
 * Every getter result passes Dagger's checkNotNullFromComponent, so a component returning null
 * fails at inject time. The login service is assembled in one nested call: the login API from
 * Retrofit first, then the service from that API, the token repository, prefs, error mapper and
 * multi-workspace service.
 */
package app.filter;

import android.app.Application;

import com.elleria.app.ApplicationComponent;
import com.elleria.app.login.LoginActivityComponent;
import com.elleria.app.login.LoginModule_ProfileInAppUpdateServiceFactory;
import com.elleria.app.login.LoginModule_ProvideLoginApiFactory;
import com.elleria.app.login.LoginModule_ProvideLoginServiceFactory;
import com.elleria.app.login.LoginViewModel;
import com.elleria.app.login.LoginViewModel_MembersInjector;

import dagger.internal.Preconditions;

/**
 * The LoginActivityComponent built by LoginActivityComponentBuilder. Nothing is cached: each
 * inject call reads the app component's getters again and builds the login API and service anew.
 */
public final class ComponentImpl implements LoginActivityComponent {
  /**
   * The source of all other dependencies, read again on every inject call.
   */
  public final ApplicationComponent appComponent;

  /**
   * Used only to build the app-update service.
   */
  public final Application application;

  public final boolean flag;

  public final int kind;

  public ComponentImpl(ApplicationComponent appComponent, Application application, boolean flag,
      int kind) {
    this.appComponent = appComponent;
    this.application = application;
    this.flag = flag;
    this.kind = kind;
  }

  @Override
  public void inject(LoginViewModel viewModel) {
    // errorMapper and multiWorkspaceService are fetched here for the service and again below for
    // the view model. Whether both calls give the same object depends on how the application
    // component scopes them.
    LoginViewModel_MembersInjector.injectLoginService(viewModel, LoginModule_ProvideLoginServiceFactory.provideLoginService(LoginModule_ProvideLoginApiFactory.provideLoginApi(Preconditions.checkNotNullFromComponent(appComponent.retrofit())), Preconditions.checkNotNullFromComponent(appComponent.accessTokenRepository()), Preconditions.checkNotNullFromComponent(appComponent.iPrefs()), Preconditions.checkNotNullFromComponent(appComponent.errorMapper()), Preconditions.checkNotNullFromComponent(appComponent.multiWorkspaceService())));
    LoginViewModel_MembersInjector.injectErrorMapper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.errorMapper()));
    LoginViewModel_MembersInjector.injectPrefsFactory(viewModel, Preconditions.checkNotNullFromComponent(appComponent.prefsFactory()));
    LoginViewModel_MembersInjector.injectPrefs(viewModel, Preconditions.checkNotNullFromComponent(appComponent.iPrefs()));
    LoginViewModel_MembersInjector.injectProfileService(viewModel, Preconditions.checkNotNullFromComponent(appComponent.profileService()));
    LoginViewModel_MembersInjector.injectHealthReminder(viewModel, Preconditions.checkNotNullFromComponent(appComponent.healthReminder()));
    // LoginModule binds the Application as the Context of the update service.
    LoginViewModel_MembersInjector.injectAppUpdateService(viewModel, LoginModule_ProfileInAppUpdateServiceFactory.profileInAppUpdateService(application));
    // All members are set before inject returns, so the view model must be injected before it uses
    // any of them.
    LoginViewModel_MembersInjector.injectWorkManagerService(viewModel, Preconditions.checkNotNullFromComponent(appComponent.workManagerService()));
    LoginViewModel_MembersInjector.injectRemoteConfigHelper(viewModel, Preconditions.checkNotNullFromComponent(appComponent.remoteConfigHelper()));
    LoginViewModel_MembersInjector.injectMultiWorkspaceService(viewModel, Preconditions.checkNotNullFromComponent(appComponent.multiWorkspaceService()));
  }
}
