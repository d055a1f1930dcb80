/*
 * Runs the native half of the checkout flow under Robolectric, with reflection proxies as the
 * React bridge objects and no JS engine. Host wires the module and view manager from
 * StripeSdkPackage into that context and keeps every dispatched height event. It also offers
 * helpers that run and the view tests share. run switches one view between two controllers and
 * destroys both, printing after each step, then builds a messaging element.
 */
package com.lorbelor

import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UIManager
import com.facebook.react.bridge.queue.MessageQueueThread
import com.facebook.react.bridge.queue.ReactQueueConfiguration
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.EventDispatcher
import com.facebook.soloader.SoLoader
import com.lorbelor.checkout.CheckoutElementHeightEvent
import com.lorbelor.checkout.CheckoutPaymentElementView
import com.lorbelor.checkout.CheckoutPaymentElementViewManager
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentmethodmessaging.element.DaggerPaymentMethodMessagingComponent
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's example: React Native's part, where no JS engine runs, printing each step.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
  @Test
  fun run() {
    val host = Host()
    val ids = List(2) { host.createController("cs_$it") }
    val view = host.view()
    // Settles before printing, so composition and layout have caught up with the last change.
    fun step(what: String) {
      host.settle()
      println("$what: element shows ${host.shows(view)}, controllers ${host.module.checkoutControllers.keys}")
    }
    host.setProp(view, "controllerId", ids[0])
    host.show(view)
    step("controllerId ${ids[0]}")
    host.setProp(view, "controllerId", ids[1])
    step("controllerId ${ids[1]}")
    // Destroying ids[0] leaves the element showing, since the view has moved to ids[1]; destroying
    // ids[1] then empties it.
    ids.forEach {
      host.module.destroyCheckoutController(it)
      step("$it destroyed")
    }

    PaymentConfiguration.init(host.activity, "pk_test_example")
    val element = DaggerPaymentMethodMessagingComponent.factory().create(host.activity.application).getElement()
    println("messaging element: ${element.coordinator}, request options ${element.coordinator.requestOptions}")
  }
}

/**
 * The host's part: a React context whose CatalystInstance is a proxy, with an EventDispatcher that prints
 * and keeps each event.
 */
class Host {
  val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  val events = mutableListOf<CheckoutElementHeightEvent>()
  private val app = ReactApplicationContext(activity)
  private val stripePackage = StripeSdkPackage()
  val module = stripePackage.createNativeModules(app).single() as StripeSdkModule
  val manager = stripePackage.createViewManagers(app).single() as CheckoutPaymentElementViewManager

  init {
    SoLoader.setInTestMode()
    // Runs each posted Runnable at once on the calling thread and answers true to every boolean
    // call, so thread checks pass and queued work is synchronous.
    val thread = proxy<MessageQueueThread> { name, args ->
      if (name == "runOnQueue") (args!![0] as Runnable).run()
      true
    }
    val queues = proxy<ReactQueueConfiguration> { _, _ -> thread }
    // Keeps only height events; every other call answers null, or false where a boolean is due.
    val dispatcher = proxy<EventDispatcher> { name, args ->
      (args?.get(0) as? CheckoutElementHeightEvent)?.takeIf { name == "dispatchEvent" }?.let {
        println("event ${it.eventName}: surface ${it.surfaceId}, view ${it.viewTag}, height ${it.height}")
        events += it
      }
    }
    val uiManager = proxy<UIManager> { name, _ -> dispatcher.takeIf { name == "getEventDispatcher" } }
    // Answers three calls by name: the queue configuration, this module for any getNativeModule,
    // and the UIManager for getJSIModule; other calls get null or false.
    app.initializeWithInstance(
      proxy<CatalystInstance> { name, _ ->
        mapOf("getReactQueueConfiguration" to queues, "getNativeModule" to module, "getJSIModule" to uiManager)[name]
      },
    )
    app.onHostResume(activity)
  }

  fun createController(clientSecret: String): String {
    var id: Any? = null
    // createCheckoutController resolves before it returns, so the proxy has stored resolve's first
    // argument by the next line; if resolve never ran, casting the null throws.
    module.createCheckoutController(clientSecret, proxy { name, args -> args?.get(0).takeIf { name == "resolve" }?.let { id = it } })
    return id as String
  }

  // An even tag, as the new architecture gives.
  fun view(): CheckoutPaymentElementView =
    manager.createView(2, ThemedReactContext(app, activity, null, 1), null, null, null)

  /**
   * Goes through updateProperties as React does, so the manager's delegate handles the prop; a
   * null value travels as a null entry.
   */
  fun setProp(view: CheckoutPaymentElementView, name: String, value: Any?) =
    manager.updateProperties(view, ReactStylesDiffMap(JavaOnlyMap.of(name, value)))

  fun show(view: CheckoutPaymentElementView) {
    // WRAP_CONTENT lets the view's height follow its content, which shows reads: 0 when empty,
    // positive once an element is drawn.
    activity.setContentView(FrameLayout(activity).apply { addView(view, MATCH_PARENT, WRAP_CONTENT) })
    settle()
  }

  fun shows(view: CheckoutPaymentElementView) = view.height > 0

  /**
   * Runs main-looper work due within the next simulated second, letting pending composition,
   * layout and posted tasks finish.
   */
  fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

  /**
   * Builds a proxy of interface T that hands each call's method name and arguments to answer. A
   * null answer becomes false for methods returning primitive boolean, since null there would
   * throw NullPointerException, and stays null otherwise.
   */
  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
      answer(method.name, args) ?: false.takeIf { method.returnType == Boolean::class.javaPrimitiveType }
    } as T
}
