/*
 * Bundles the repository, event and error reporters, and coroutine scope the messaging element
 * uses, each exposed as given to the constructor. Request options alone stay behind a Provider, so
 * a coordinator built before PaymentConfiguration.init still sees the later key.
 */
package com.stripe.android.paymentmethodmessaging.element

import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.networking.StripeRepository
import com.stripe.android.paymentmethodmessaging.element.analytics.PaymentMethodMessagingEventReporter
import com.stripe.android.payments.core.analytics.ErrorReporter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class DefaultPaymentMethodMessagingCoordinator @Inject constructor(
  val stripeRepository: StripeRepository,
  private val requestOptionsProvider: Provider<ApiRequest.Options>,
  val eventReporter: PaymentMethodMessagingEventReporter,
  val viewModelScope: CoroutineScope,
  val errorReporter: ErrorReporter,
) {
  /**
   * Taken from the provider each time it is asked for, never when the coordinator is built.
   */
  val requestOptions: ApiRequest.Options get() = requestOptionsProvider.get()
}
