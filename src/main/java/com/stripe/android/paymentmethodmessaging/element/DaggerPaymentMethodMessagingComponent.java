/*
 * Wires up the dependency graph for payment method messaging from a single Application and hands
 * out PaymentMethodMessagingElement instances. The Factory checks that the application is non-null
 * and builds the component with new module objects. At construction, initialize links four
 * providers in a chain (application, app context, API configuration, request options), each one
 * reading the one before it. The other methods construct new objects on every call, so each
 * getElement call yields a new coordinator, repository, reporters, executors and loggers rather
 * than shared ones.
 */
package com.stripe.android.paymentmethodmessaging.element;

import android.app.Application;
import android.content.Context;

import com.stripe.android.core.ApiConfiguration;
import com.stripe.android.core.Logger;
import com.stripe.android.core.injection.CoreCommonModule;
import com.stripe.android.core.injection.CoreCommonModule_ProvideLoggerFactory;
import com.stripe.android.core.injection.CoroutineContextModule;
import com.stripe.android.core.injection.CoroutineContextModule_ProvideWorkContextFactory;
import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule;
import com.stripe.android.networking.PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentmethodmessaging.element.analytics.DefaultPaymentMethodMessagingEventReporter;
import com.stripe.android.payments.core.analytics.RealErrorReporter;
import com.stripe.android.payments.core.injection.ApiConfigurationFromPaymentConfigurationModule;
import com.stripe.android.payments.core.injection.ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule;
import com.stripe.android.payments.core.injection.ApiRequestOptionsModule_ProvideApiRequestOptionsFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the static entry point; the private constructor keeps it from being instantiated.
 */
public final class DaggerPaymentMethodMessagingComponent {
  private DaggerPaymentMethodMessagingComponent() {
  }

  /**
   * Returns a new Factory on each call; the factory holds no state, so any instance builds an
   * equivalent component.
   */
  public static PaymentMethodMessagingComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentMethodMessagingComponent.Factory {
    @Override
    public PaymentMethodMessagingComponent create(Application application) {
      // Rejects a null Application with a NullPointerException before any module or provider is
      // built.
      Preconditions.checkNotNull(application);
      // Each create call makes new module objects, so components built by separate calls share no
      // module state.
      return new PaymentMethodMessagingComponentImpl(new CoroutineContextModule(), new ApiConfigurationFromPaymentConfigurationModule(), new ApiRequestOptionsModule(), new PaymentElementRequestSurfaceModule(), new CoreCommonModule(), application);
    }
  }

  private static final class PaymentMethodMessagingComponentImpl implements PaymentMethodMessagingComponent {
    private final PaymentMethodMessagingComponentImpl paymentMethodMessagingComponentImpl = this;

    private final CoroutineContextModule coroutineContextModule;

    private final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModule;

    private final Application application;

    private final CoreCommonModule coreCommonModule;

    /**
     * These four provider fields stay null until initialize fills them from the constructor.
     */
    Provider<Application> applicationProvider;

    Provider<Context> providesAppContextProvider;

    /**
     * Shared by the repository and the analytics request factory, and it also feeds the
     * request-options provider.
     */
    Provider<ApiConfiguration.State> provideApiConfigurationProvider;

    Provider<ApiRequest.Options> provideApiRequestOptionsProvider;

    PaymentMethodMessagingComponentImpl(CoroutineContextModule coroutineContextModuleParam,
        ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
        ApiRequestOptionsModule apiRequestOptionsModuleParam,
        PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        CoreCommonModule coreCommonModuleParam, Application applicationParam) {
      // The module and application fields serve the per-call methods below, while initialize
      // builds the providers from the same arguments.
      this.application = applicationParam;
      this.paymentElementRequestSurfaceModule = paymentElementRequestSurfaceModuleParam;
      this.coroutineContextModule = coroutineContextModuleParam;
      this.coreCommonModule = coreCommonModuleParam;
      initialize(coroutineContextModuleParam, apiConfigurationFromPaymentConfigurationModuleParam, apiRequestOptionsModuleParam, paymentElementRequestSurfaceModuleParam, coreCommonModuleParam, applicationParam);
    }

    /**
     * Derives the context from the stored application on every call instead of going through
     * providesAppContextProvider.
     */
    Context context() {
      return PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory.providesAppContext(application);
    }

    PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory() {
      // Passes the provider itself rather than a resolved State, so the configuration is read only
      // when the factory asks for it.
      return new PaymentAnalyticsRequestFactory(context(), PaymentMethodMessagingModule_Companion_ProvidesProductUsageFactory.providesProductUsage(), provideApiConfigurationProvider);
    }

    Logger logger() {
      // Logging is switched by a module-level flag, not by any input given to the component.
      return CoreCommonModule_ProvideLoggerFactory.provideLogger(coreCommonModule, PaymentMethodMessagingModule.Companion.providesEnableLogging());
    }

    DefaultAnalyticsRequestExecutor defaultAnalyticsRequestExecutor() {
      // Each call builds a new executor with its own new logger and work context.
      return new DefaultAnalyticsRequestExecutor(logger(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    StripeApiRepository stripeApiRepository() {
      // A single call here builds its own analytics request factory, analytics executor and
      // logger, separate from those given to the event reporter and the error reporter.
      return new StripeApiRepository(context(), provideApiConfigurationProvider, PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory.providesRequestSurface(paymentElementRequestSurfaceModule), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule), PaymentMethodMessagingModule_Companion_ProvidesProductUsageFactory.providesProductUsage(), paymentAnalyticsRequestFactory(), defaultAnalyticsRequestExecutor(), logger());
    }

    DefaultPaymentMethodMessagingEventReporter defaultPaymentMethodMessagingEventReporter(
        ) {
      return new DefaultPaymentMethodMessagingEventReporter(defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory(), PaymentMethodMessagingModule_Companion_ProvideDurationProviderFactory.provideDurationProvider(), CoroutineContextModule_ProvideWorkContextFactory.provideWorkContext(coroutineContextModule));
    }

    RealErrorReporter realErrorReporter() {
      return new RealErrorReporter(defaultAnalyticsRequestExecutor(), paymentAnalyticsRequestFactory());
    }

    DefaultPaymentMethodMessagingCoordinator defaultPaymentMethodMessagingCoordinator() {
      // Request options go in as a provider, so the coordinator resolves them through the chain
      // set up in initialize.
      return new DefaultPaymentMethodMessagingCoordinator(stripeApiRepository(), provideApiRequestOptionsProvider, defaultPaymentMethodMessagingEventReporter(), PaymentMethodMessagingModule_Companion_ProvideViewModelScopeFactory.provideViewModelScope(), realErrorReporter());
    }

    private void initialize(CoroutineContextModule coroutineContextModuleParam,
        final ApiConfigurationFromPaymentConfigurationModule apiConfigurationFromPaymentConfigurationModuleParam,
        final ApiRequestOptionsModule apiRequestOptionsModuleParam,
        final PaymentElementRequestSurfaceModule paymentElementRequestSurfaceModuleParam,
        final CoreCommonModule coreCommonModuleParam, final Application applicationParam) {
      // Wraps the already-checked application as a constant provider. Each of the next three lines
      // takes the provider built just before it, so this order must hold.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.providesAppContextProvider = PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory.create(applicationProvider);
      this.provideApiConfigurationProvider = ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory.create(apiConfigurationFromPaymentConfigurationModuleParam, providesAppContextProvider);
      this.provideApiRequestOptionsProvider = ApiRequestOptionsModule_ProvideApiRequestOptionsFactory.create(apiRequestOptionsModuleParam, provideApiConfigurationProvider);
    }

    @Override
    public PaymentMethodMessagingElement getElement() {
      // defaultPaymentMethodMessagingEventReporter() runs twice per getElement call, so the
      // coordinator and the element each hold a separate reporter instance.
      return new PaymentMethodMessagingElement(defaultPaymentMethodMessagingCoordinator(), defaultPaymentMethodMessagingEventReporter());
    }
  }
}
