/*
 * Pairs a coordinator with an event reporter; the graph gives the two different reporter
 * instances, as the tests check.
 */
package com.stripe.android.paymentmethodmessaging.element

import com.stripe.android.paymentmethodmessaging.element.analytics.PaymentMethodMessagingEventReporter

class PaymentMethodMessagingElement(
  val coordinator: DefaultPaymentMethodMessagingCoordinator,
  val eventReporter: PaymentMethodMessagingEventReporter,
)
