/*
 * Sends React the topHeightChange event for a view, named by surface id and view tag, with the dp
 * value as a double under height; 48 dp gives {height: 48.0}.
 */
package com.lorbelor.checkout

import androidx.compose.ui.unit.Dp
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/**
 * Tells React the payment element's new content height, in dp.
 */
class CheckoutElementHeightEvent(
  surfaceId: Int,
  viewTag: Int,
  val height: Dp,
) : Event<CheckoutElementHeightEvent>(surfaceId, viewTag) {
  override fun getEventName() = "topHeightChange"

  override fun getEventData(): WritableMap =
    Arguments.createMap().apply { putDouble("height", height.value.toDouble()) }
}
