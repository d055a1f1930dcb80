/*
 * Static access to the companion's new DurationProvider, passed through Dagger's
 * checkNotNullFromProvides, which throws on null.
 */
package com.stripe.android.paymentmethodmessaging.element;

import com.stripe.android.core.DurationProvider;

import dagger.internal.Preconditions;

public final class PaymentMethodMessagingModule_Companion_ProvideDurationProviderFactory {
  public static DurationProvider provideDurationProvider() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodMessagingModule.Companion.provideDurationProvider());
  }
}
