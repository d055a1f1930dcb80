// Stand-ins (stubs/) for the payment SDK's repository and analytics factory.
package com.stripe.android.networking

import android.content.Context
import com.stripe.android.core.ApiConfiguration
import com.stripe.android.core.Logger
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class PaymentAnalyticsRequestFactory(
  private val context: Context,
  private val productUsage: Set<String>,
  private val apiConfiguration: Provider<ApiConfiguration.State>,
)

class PaymentElementRequestSurfaceModule {
  fun providesRequestSurface() = "android_payment_element"
}

object PaymentElementRequestSurfaceModule_ProvidesRequestSurfaceFactory {
  @JvmStatic
  fun providesRequestSurface(module: PaymentElementRequestSurfaceModule) = module.providesRequestSurface()
}

/**
 * Declares no methods in this stub, unlike the SDK's repository interface, which declares its API
 * calls.
 */
interface StripeRepository

class StripeApiRepository(
  private val context: Context,
  private val apiConfiguration: Provider<ApiConfiguration.State>,
  private val requestSurface: String,
  private val workContext: CoroutineContext,
  private val productUsage: Set<String>,
  private val paymentAnalyticsRequestFactory: PaymentAnalyticsRequestFactory,
  private val analyticsRequestExecutor: DefaultAnalyticsRequestExecutor,
  private val logger: Logger,
) : StripeRepository
