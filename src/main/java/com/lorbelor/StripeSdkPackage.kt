/*
 * Hands React Native one StripeSdkModule and one CheckoutPaymentElementViewManager; each call to
 * either method builds new instances rather than reusing earlier ones.
 */
package com.lorbelor

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.lorbelor.checkout.CheckoutPaymentElementViewManager

/**
 * What React Native asks for: the module and the view manager.
 */
class StripeSdkPackage : ReactPackage {
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
    listOf(StripeSdkModule(reactContext))

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> =
    listOf(CheckoutPaymentElementViewManager())
}
