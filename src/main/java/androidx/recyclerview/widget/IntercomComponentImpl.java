/*
 * Fills the intercom classes' injected fields from IAppDependencies and the Context. The two
 * private builders assemble the network service and the notifier, and each inject method calls
 * them and the dependency getters in turn. Every value taken from the dependencies passes
 * Preconditions.checkNotNullFromComponent, which throws if the getter returned null. If a later
 * getter fails, the fields set before it stay set.
 */
package androidx.recyclerview.widget;

import android.content.Context;

import com.elleria.app.intercom.IntercomAnswerActivityViewModel;
import com.elleria.app.intercom.IntercomAnswerActivityViewModel_MembersInjector;
import com.elleria.app.intercom.IntercomAnswerBeforeVideoActivity;
import com.elleria.app.intercom.IntercomAnswerBeforeVideoActivity_MembersInjector;
import com.elleria.app.intercom.IntercomAppModule_IntercomNotifierFactory;
import com.elleria.app.intercom.IntercomAppModule_PhoneAccountRegistrationFactory;
import com.elleria.app.intercom.IntercomAppModule_ProvideApiFactory;
import com.elleria.app.intercom.IntercomAppModule_ProvidesServiceFactory;
import com.elleria.app.intercom.IntercomAppModule_TwilioFactoryFactory;
import com.elleria.app.intercom.IntercomAppModule_VonageFactoryFactory;
import com.elleria.app.intercom.IntercomComponent;
import com.elleria.app.intercom.IntercomNetworkService;
import com.elleria.app.intercom.IntercomNotifier;
import com.elleria.app.intercom.IntercomVideoActivity;
import com.elleria.app.intercom.IntercomVideoService;
import com.elleria.app.intercom.IntercomVideoService_MembersInjector;
import com.elleria.app.intercom.factory.IntercomFactoryProvider_Factory;
import com.elleria.app.intercom.telecom.SLConnectionService;
import com.elleria.app.intercom.telecom.SLConnectionService_MembersInjector;
import com.elleria.app.intercom.telecom.TelecomHelper;
import com.elleria.app.intercom.telecom.TelecomHelper_MembersInjector;
import com.elleria.appcomponent.IAppDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * The intercom component that IntercomComponentBuilder builds. Nothing is cached: each inject call
 * reads the dependencies getters again and builds the network service, notifier and factories
 * anew, with the Context bound in the builder.
 */
@DaggerGenerated
public final class IntercomComponentImpl implements IntercomComponent {
  /**
   * This is the source of every shared service; its getters are read again on each injection
   * instead of being stored.
   */
  public final IAppDependencies appDependencies;

  /**
   * The Context bound at build time; it goes to the notifier, to both call-provider factories and
   * to the phone-account registration.
   */
  public final Context context;

  public IntercomComponentImpl(IAppDependencies appDependencies, Context context) {
    this.appDependencies = appDependencies;
    this.context = context;
  }

  /**
   * Builds in layers: the API from the Retrofit without an authenticator, then the service from
   * that API, the refresh-handling API, the access-token repository and the remote config helper.
   */
  private IntercomNetworkService intercomNetworkService() {
    return IntercomAppModule_ProvidesServiceFactory.providesService(IntercomAppModule_ProvideApiFactory.provideApi(Preconditions.checkNotNullFromComponent(appDependencies.retrofitWithoutAuthenticator())), Preconditions.checkNotNullFromComponent(appDependencies.apiWithRefreshHandler()), Preconditions.checkNotNullFromComponent(appDependencies.accessTokenRepository()), Preconditions.checkNotNullFromComponent(appDependencies.remoteConfigHelper()));
  }

  /**
   * The notifier is made from the Context and the preferences, both read anew on each call.
   */
  private IntercomNotifier intercomNotifier() {
    return IntercomAppModule_IntercomNotifierFactory.intercomNotifier(context, Preconditions.checkNotNullFromComponent(appDependencies.iPrefs()));
  }

  /**
   * The video service receives six members, and its notifier and network service are new ones from
   * the builders above. Usage repository, remote config and preferences come straight from the
   * dependencies.
   */
  @Override
  public void inject(IntercomVideoService service) {
    IntercomVideoService_MembersInjector.injectNotifier(service, intercomNotifier());
    IntercomVideoService_MembersInjector.injectNetworkService(service, intercomNetworkService());
    IntercomVideoService_MembersInjector.injectAppUsageRepository(service, Preconditions.checkNotNullFromComponent(appDependencies.appUsageRepository()));
    IntercomVideoService_MembersInjector.injectRemoteConfigHelper(service, Preconditions.checkNotNullFromComponent(appDependencies.remoteConfigHelper()));
    // Both factories stay lazy: only the provider the call names is ever built.
    IntercomVideoService_MembersInjector.injectIntercomFactoryProvider(service, IntercomFactoryProvider_Factory.newInstance(DoubleCheck.lazy(IntercomAppModule_TwilioFactoryFactory.create(InstanceFactory.create(context))), DoubleCheck.lazy(IntercomAppModule_VonageFactoryFactory.create(InstanceFactory.create(context)))));
    IntercomVideoService_MembersInjector.injectPrefs(service, Preconditions.checkNotNullFromComponent(appDependencies.iPrefs()));
  }

  /**
   * The pre-video screen needs only the network service, which is built fresh for it.
   */
  @Override
  public void inject(IntercomAnswerBeforeVideoActivity activity) {
    IntercomAnswerBeforeVideoActivity_MembersInjector.injectNetworkService(activity, intercomNetworkService());
  }

  /**
   * The call screen has no injected members.
   */
  @Override
  public void inject(IntercomVideoActivity activity) {
  }

  /**
   * The connection service gets its own newly made notifier plus the preferences from the
   * dependencies.
   */
  @Override
  public void inject(SLConnectionService service) {
    SLConnectionService_MembersInjector.injectNotifier(service, intercomNotifier());
    SLConnectionService_MembersInjector.injectPrefs(service, Preconditions.checkNotNullFromComponent(appDependencies.iPrefs()));
  }

  /**
   * The phone-account registration is built from the Context and the flow that reports whether the
   * read-phone-state permission is granted.
   */
  @Override
  public void inject(TelecomHelper helper) {
    TelecomHelper_MembersInjector.injectPhoneAccountRegistration(helper, IntercomAppModule_PhoneAccountRegistrationFactory.phoneAccountRegistration(context, Preconditions.checkNotNullFromComponent(appDependencies.readPhoneStatePermissionGrantedFlow())));
  }

  /**
   * The answer screen's view model takes the intercom manager, tracker, image loader and usage
   * repository from the dependencies; only its network service is built here.
   */
  @Override
  public void inject(IntercomAnswerActivityViewModel viewModel) {
    IntercomAnswerActivityViewModel_MembersInjector.injectIntercomManager(viewModel, Preconditions.checkNotNullFromComponent(appDependencies.intercomManager()));
    IntercomAnswerActivityViewModel_MembersInjector.injectNetworkService(viewModel, intercomNetworkService());
    IntercomAnswerActivityViewModel_MembersInjector.injectTracker(viewModel, Preconditions.checkNotNullFromComponent(appDependencies.analyticsTracker()));
    IntercomAnswerActivityViewModel_MembersInjector.injectImageLoader(viewModel, Preconditions.checkNotNullFromComponent(appDependencies.imageLoader()));
    IntercomAnswerActivityViewModel_MembersInjector.injectAppUsageRepository(viewModel, Preconditions.checkNotNullFromComponent(appDependencies.appUsageRepository()));
  }
}
