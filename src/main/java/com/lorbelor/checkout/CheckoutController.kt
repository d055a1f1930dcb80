/*
 * Wraps one client secret: paymentElement builds a new PaymentElement from it for the given
 * activity on every call, and destroy runs the registered destruction observers in the order they
 * were added.
 */
package com.lorbelor.checkout

import androidx.activity.ComponentActivity
import com.stripe.android.elements.PaymentElement

class CheckoutController(private val clientSecret: String) {
  private val destructionObservers = mutableListOf<() -> Unit>()

  fun paymentElement(activity: ComponentActivity) = PaymentElement(activity, clientSecret)

  /**
   * Calls [observer] when the controller is destroyed, until the returned function removes it.
   */
  fun observeDestruction(observer: () -> Unit): () -> Unit {
    destructionObservers += observer
    // Removes by equality, so an observer added twice loses one entry per call.
    return { destructionObservers -= observer }
  }

  fun destroy() {
    // A copy, as observers remove themselves while they run.
    destructionObservers.toList().forEach { it() }
  }
}
