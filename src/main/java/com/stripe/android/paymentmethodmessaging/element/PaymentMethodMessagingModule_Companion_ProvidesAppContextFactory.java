/*
 * Dagger Factory for the app Context: create wraps a Provider of the Application. Each get asks
 * that provider again and hands the result to the static providesAppContext. That method returns
 * the Application itself as its Context after Dagger's non-null check.
 */
package com.stripe.android.paymentmethodmessaging.element;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  private PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesAppContext(applicationProvider.get());
  }

  public static PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory create(
      Provider<Application> applicationProvider) {
    return new PaymentMethodMessagingModule_Companion_ProvidesAppContextFactory(applicationProvider);
  }

  public static Context providesAppContext(Application application) {
    // A null Application throws NullPointerException at the companion's non-null Kotlin parameter,
    // before the Preconditions check.
    return Preconditions.checkNotNullFromProvides(PaymentMethodMessagingModule.Companion.providesAppContext(application));
  }
}
