/*
 * Static access to the companion's single-tag product-usage set, behind Dagger's non-null check.
 */
package com.stripe.android.paymentmethodmessaging.element;

import dagger.internal.Preconditions;

import java.util.Set;

public final class PaymentMethodMessagingModule_Companion_ProvidesProductUsageFactory {
  public static Set<String> providesProductUsage() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodMessagingModule.Companion.providesProductUsage());
  }
}
