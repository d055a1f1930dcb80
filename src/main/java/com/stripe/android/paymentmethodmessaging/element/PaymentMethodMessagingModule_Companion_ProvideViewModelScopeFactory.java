/*
 * Static access to the companion's MainScope, behind Dagger's non-null check; every call makes a
 * separate scope.
 */
package com.stripe.android.paymentmethodmessaging.element;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentMethodMessagingModule_Companion_ProvideViewModelScopeFactory {
  public static CoroutineScope provideViewModelScope() {
    return Preconditions.checkNotNullFromProvides(PaymentMethodMessagingModule.Companion.provideViewModelScope());
  }
}
