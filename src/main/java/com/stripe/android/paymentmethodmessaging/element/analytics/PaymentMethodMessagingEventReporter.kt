/*
 * Declares the reporter type the coordinator and element hold. It also gives a default
 * implementation that keeps the analytics executor, request factory, duration provider and work
 * context passed to its constructor.
 */
package com.stripe.android.paymentmethodmessaging.element.analytics

import com.stripe.android.core.DurationProvider
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import kotlin.coroutines.CoroutineContext

/**
 * Reports what the messaging element does.
 */
interface PaymentMethodMessagingEventReporter

class DefaultPaymentMethodMessagingEventReporter(
  private val analyticsRequestExecutor: DefaultAnalyticsRequestExecutor,
  private val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory,
  private val durationProvider: DurationProvider,
  private val workContext: CoroutineContext,
) : PaymentMethodMessagingEventReporter
