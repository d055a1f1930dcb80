/*
 * Hosts a Stripe PaymentElement inside a React Native native view and reports the element's
 * rendered height back to JavaScript. The element comes from a checkout controller that
 * StripeSdkModule holds under the current controller id. It is attached only once the view is on a
 * window and an id is set. Changing the id, leaving the window or the controller's destruction
 * detaches it, which clears both the element and the destruction observer. Content measures the
 * element at its minimum intrinsic height and dispatches a CheckoutElementHeightEvent whenever
 * that height changes.
 */
package com.lorbelor.checkout

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.lorbelor.StripeAbstractComposeView
import com.lorbelor.StripeSdkModule
import com.stripe.android.elements.PaymentElement

@SuppressLint("ViewConstructor")
class CheckoutPaymentElementView(
  private val reactContext: ThemedReactContext,
) : StripeAbstractComposeView(reactContext) {
  private var controllerId: String? = null
  /**
   * Backed by Compose state, so assigning or clearing it recomposes Content.
   */
  private var element: PaymentElement? by mutableStateOf(null)
  /**
   * Unregisters the destruction callback; attach sets it and detach invokes and clears it.
   */
  private var removeObserver: (() -> Unit)? = null

  fun setControllerId(value: String?) {
    // An unchanged id returns early so the current element is not torn down and recreated.
    if (controllerId == value) return
    detach()
    controllerId = value
    attach()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    attach()
  }

  override fun requestLayout() {
    super.requestLayout()

    if (!isAttachedToWindow) {
      return
    }

    // React Native does not lay out native children on its own, so re-run measure and layout manually.
    post {
      // The view may have left the window between posting and running.
      if (!isAttachedToWindow) {
        return@post
      }
      measure(
        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
      )
      layout(left, top, right, bottom)
    }
  }

  override fun onDetachedFromWindow() {
    detach()
    super.onDetachedFromWindow()
  }

  private fun attach() {
    // A non-null element means the view is already attached; each lookup below returns silently
    // when it finds nothing, leaving the view empty until a later attach.
    if (!isAttachedToWindow || element != null) return
    val controllerId = controllerId ?: return
    val module = reactContext.getNativeModule(StripeSdkModule::class.java) ?: return
    val controller = module.checkoutControllers[controllerId] ?: return
    val activity = reactContext.currentActivity as? ComponentActivity ?: return
    element = controller.paymentElement(activity)
    // When the controller is destroyed, detach drops the element and Content then renders nothing.
    removeObserver = controller.observeDestruction { detach() }
  }

  fun detach() {
    removeObserver?.invoke()
    removeObserver = null
    element = null
  }

  @Composable
  override fun Content() {
    val element = element ?: return
    val density = LocalDensity.current
    // Starts at 1.dp and is recreated whenever a different element instance arrives.
    val height = remember(element) { mutableStateOf(1.dp) }
    Box(
      modifier = Modifier
        .requiredHeight(height.value)
        .onSizeChanged {
          val dpHeight = with(density) { it.height.toDp() }
          // Dispatching only on a real change avoids sending an event on every layout pass.
          if (dpHeight != height.value) {
            height.value = dpHeight
            val dispatcher = UIManagerHelper.getEventDispatcherForReactTag(
              reactContext,
              this@CheckoutPaymentElementView.id,
            )
            dispatcher?.dispatchEvent(
              CheckoutElementHeightEvent(
                reactContext.surfaceId,
                this@CheckoutPaymentElementView.id,
                dpHeight,
              ),
            )
          }
        }
        // Size the content to its minimum intrinsic height (at least 1px).
        .layout { measurable, constraints ->
          val intrinsicMeasurement = measurable.minIntrinsicHeight(constraints.maxWidth).coerceAtLeast(1)
          val placeable = measurable.measure(
            constraints.copy(
              minHeight = intrinsicMeasurement,
              maxHeight = intrinsicMeasurement,
            ),
          )
          // Uses the full available width and the measured height, with the content placed at the
          // top-left.
          layout(constraints.maxWidth, placeable.height) {
            placeable.placeRelative(IntOffset.Zero)
          }
        },
      contentAlignment = Alignment.TopStart,
    ) {
      element.Content()
    }
  }
}
