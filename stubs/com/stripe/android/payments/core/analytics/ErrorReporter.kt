// Stand-ins (stubs/) for the payment SDK's error reporting.
package com.stripe.android.payments.core.analytics

import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor
import com.stripe.android.networking.PaymentAnalyticsRequestFactory

/**
 * Empty here; the library's interface declares a report method.
 */
interface ErrorReporter

class RealErrorReporter(
  private val analyticsRequestExecutor: DefaultAnalyticsRequestExecutor,
  private val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory,
) : ErrorReporter
