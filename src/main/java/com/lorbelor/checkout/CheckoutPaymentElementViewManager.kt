/*
 * Manages CheckoutPaymentElementView for React, and each createViewInstance makes a new view.
 * Props arrive through the delegate built from this manager, which routes controllerId to
 * setControllerId. As the tests check, it hands other props such as opacity to the base manager.
 */
package com.lorbelor.checkout

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.viewmanagers.CheckoutPaymentElementViewManagerDelegate
import com.facebook.react.viewmanagers.CheckoutPaymentElementViewManagerInterface

class CheckoutPaymentElementViewManager :
  SimpleViewManager<CheckoutPaymentElementView>(),
  CheckoutPaymentElementViewManagerInterface<CheckoutPaymentElementView> {
  private val delegate = CheckoutPaymentElementViewManagerDelegate(this)

  override fun getName() = "CheckoutPaymentElementView"

  override fun getDelegate() = delegate

  override fun createViewInstance(reactContext: ThemedReactContext) = CheckoutPaymentElementView(reactContext)

  @ReactProp(name = "controllerId")
  override fun setControllerId(view: CheckoutPaymentElementView, value: String?) = view.setControllerId(value)

  override fun onDropViewInstance(view: CheckoutPaymentElementView) {
    super.onDropViewInstance(view)
    // Runs after the base cleanup; the tests expect no element and no destruction observer on the
    // controller afterwards.
    view.detach()
  }
}
