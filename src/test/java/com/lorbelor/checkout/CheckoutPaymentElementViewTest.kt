/*
 * Checks CheckoutPaymentElementView end to end with a fresh Host and one controller per test. A
 * view counts as showing when host.shows finds a positive laid-out height after the looper
 * settles.
 */
package com.lorbelor.checkout

import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import com.lorbelor.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutPaymentElementViewTest {
  private val host = Host()
  private val first = host.createController("cs_first")
  private val view = host.view()

  private fun showFirst() {
    host.setProp(view, "controllerId", first)
    host.show(view)
  }

  private fun switchTo(id: String?) {
    host.setProp(view, "controllerId", id)
    host.settle()
  }

  @Test
  fun controllerIdReachesTheViewThroughTheDelegate() {
    // Attached before the id is set, so the view must take up a controller that arrives while it
    // is on screen.
    host.show(view)
    switchTo(first)
    assertTrue(host.shows(view))
  }

  @Test
  fun nullClearsNonStringFailsOtherPropsReachTheBaseDelegate() {
    showFirst()
    switchTo(null)
    assertFalse(host.shows(view))
    // A non-string controllerId throws rather than being ignored.
    assertThrows(ClassCastException::class.java) { host.setProp(view, "controllerId", 1.0) }
    host.setProp(view, "opacity", 0.5)
    assertEquals(0.5f, view.alpha)
  }

  @Test
  fun showsTheNamedControllersElementAndNothingForAnUnknownId() {
    showFirst()
    switchTo(host.createController("cs_second"))
    // The view now uses the second controller, so destroying the first must leave the element.
    host.module.destroyCheckoutController(first)
    host.settle()
    assertTrue(host.shows(view))
    switchTo("unknown")
    assertFalse(host.shows(view))
  }

  @Test
  fun dispatchesOneHeightEventPerRealChange() {
    showFirst()
    // Showing sends exactly one event: surface 1 and tag 2 from Host.view, and 48 dp from the
    // element.
    val event = host.events.single()
    assertEquals(listOf(1, 2, 48.dp), listOf(event.surfaceId, event.viewTag, event.height))
    // A relayout at unchanged height sends nothing.
    view.requestLayout()
    host.settle()
    assertEquals(1, host.events.size)
    // A new controller adds one more 48 dp event although the height is the same.
    switchTo(host.createController("cs_second"))
    assertEquals(listOf(48.dp, 48.dp), host.events.map { it.height })
  }

  @Test
  fun destroyingTheControllerDropsTheElement() {
    showFirst()
    host.module.destroyCheckoutController(first)
    host.settle()
    assertFalse(host.shows(view))
  }

  @Test
  fun beingDroppedOrLeavingTheWindowDropsTheElementAndItsObserver() {
    showFirst()
    host.manager.onDropViewInstance(view)
    host.settle()
    assertFalse(host.shows(view))
    assertEquals(0, observers(first))
    val second = host.createController("cs_second")
    switchTo(second)
    assertEquals(1, observers(second))
    (view.parent as ViewGroup).removeView(view)
    // Removing the view from its parent unregisters the observer at once, without a settle.
    assertEquals(0, observers(second))
    host.settle()
  }

  /**
   * Counts a controller's private observers by reflection; an unknown id gives a null receiver,
   * and Field.get throws NullPointerException.
   */
  private fun observers(id: String) = (
    CheckoutController::class.java.getDeclaredField("destructionObservers").apply { isAccessible = true }
      .get(host.module.checkoutControllers[id]) as List<*>
    ).size

  @Test
  fun moduleCreatesAndDestroysControllersRunningTheirObservers() {
    val controller = host.module.checkoutControllers.getValue(first)
    var observed = 0
    controller.observeDestruction { observed++ }
    // This observer is removed at once, so destroy runs only the first: observed ends at 1, not
    // 11.
    controller.observeDestruction { observed += 10 }()
    host.module.destroyCheckoutController(first)
    assertEquals(1, observed)
    assertFalse(first in host.module.checkoutControllers)
  }
}
