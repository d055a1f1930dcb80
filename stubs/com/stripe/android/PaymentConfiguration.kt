// Stand-in (stubs/): keeps the app's publishable key and account in its shared preferences.
package com.stripe.android

import android.content.Context

class PaymentConfiguration(val publishableKey: String, val stripeAccountId: String?) {
  companion object {
    private fun preferences(context: Context) = context.getSharedPreferences("PaymentConfiguration", 0)

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
      preferences(context).edit().putString("key", publishableKey).putString("account", stripeAccountId).apply()
    }

    @JvmStatic
    fun getInstance(context: Context) = preferences(context).run {
      PaymentConfiguration(checkNotNull(getString("key", null)) { "PaymentConfiguration was not initialized" }, getString("account", null))
    }
  }
}
