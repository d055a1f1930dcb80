// Stand-ins (stubs/) for the payment SDK's core classes.
package com.stripe.android.core

object ApiConfiguration {
  data class State(val publishableKey: String, val stripeAccountId: String?)
}

class Logger(val enabled: Boolean)

class DurationProvider
