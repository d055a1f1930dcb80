/*
 * Supplies DefaultPaymentMethodMessagingCoordinator instances from five injected providers. create
 * stores the providers, and get resolves four of them and builds a new coordinator on every call.
 * newInstance does the construction directly for callers that already hold the values.
 */
package com.stripe.android.paymentmethodmessaging.element;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentmethodmessaging.element.analytics.PaymentMethodMessagingEventReporter;
import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultPaymentMethodMessagingCoordinator_Factory implements Factory<DefaultPaymentMethodMessagingCoordinator> {
  private final Provider<StripeRepository> stripeRepositoryProvider;

  /**
   * Kept as a provider and passed on unresolved, unlike the other four.
   */
  private final Provider<ApiRequest.Options> requestOptionsProvider;

  private final Provider<PaymentMethodMessagingEventReporter> eventReporterProvider;

  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  /**
   * Private, so instances come only from create.
   */
  private DefaultPaymentMethodMessagingCoordinator_Factory(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider,
      Provider<PaymentMethodMessagingEventReporter> eventReporterProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.requestOptionsProvider = requestOptionsProvider;
    this.eventReporterProvider = eventReporterProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public DefaultPaymentMethodMessagingCoordinator get() {
    // Each call asks four providers for a value, so their scoping decides whether coordinators
    // share those objects. The request-options provider is handed over as is for the coordinator
    // to resolve.
    return newInstance(stripeRepositoryProvider.get(), requestOptionsProvider, eventReporterProvider.get(), viewModelScopeProvider.get(), errorReporterProvider.get());
  }

  /**
   * Does no null checks, so a null provider fails only when get dereferences it.
   */
  public static DefaultPaymentMethodMessagingCoordinator_Factory create(
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider,
      Provider<PaymentMethodMessagingEventReporter> eventReporterProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new DefaultPaymentMethodMessagingCoordinator_Factory(stripeRepositoryProvider, requestOptionsProvider, eventReporterProvider, viewModelScopeProvider, errorReporterProvider);
  }

  /**
   * The dagger.internal.Provider field is passed in this javax.inject.Provider slot, which
   * compiles because the dagger type extends the javax one.
   */
  public static DefaultPaymentMethodMessagingCoordinator newInstance(
      StripeRepository stripeRepository, javax.inject.Provider<ApiRequest.Options> requestOptionsProvider,
      PaymentMethodMessagingEventReporter eventReporter, CoroutineScope viewModelScope,
      ErrorReporter errorReporter) {
    return new DefaultPaymentMethodMessagingCoordinator(stripeRepository, requestOptionsProvider, eventReporter, viewModelScope, errorReporter);
  }
}
