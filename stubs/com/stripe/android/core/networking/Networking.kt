// Stand-ins (stubs/) for the payment SDK's request classes.
package com.stripe.android.core.networking

import com.stripe.android.core.Logger
import kotlin.coroutines.CoroutineContext

object ApiRequest {
  data class Options(val apiKey: String, val stripeAccount: String?)
}

class DefaultAnalyticsRequestExecutor(private val logger: Logger, private val workContext: CoroutineContext)
