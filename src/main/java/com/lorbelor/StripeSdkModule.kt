/*
 * Native module registered as StripeSdk that owns checkout controllers in a map keyed by random
 * UUID strings. createCheckoutController adds one and resolves the promise with its key.
 * destroyCheckoutController takes one out and destroys it, which runs its destruction observers.
 * checkoutControllers is a live read-only view of that same map, not a copy.
 */
package com.lorbelor

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.lorbelor.checkout.CheckoutController
import java.util.UUID

class StripeSdkModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  private val controllers = mutableMapOf<String, CheckoutController>()

  /**
   * The checkout controllers by id; only this module's methods add or remove them.
   */
  val checkoutControllers: Map<String, CheckoutController> get() = controllers

  override fun getName() = "StripeSdk"

  /**
   * Creates a controller for the checkout with [clientSecret] and resolves [promise] with its id.
   */
  @ReactMethod
  fun createCheckoutController(clientSecret: String, promise: Promise) {
    val id = UUID.randomUUID().toString()
    controllers[id] = CheckoutController(clientSecret)
    promise.resolve(id)
  }

  @ReactMethod
  fun destroyCheckoutController(id: String) {
    // An unknown or already destroyed id finds nothing, and ?. then skips destroy.
    controllers.remove(id)?.destroy()
  }
}
