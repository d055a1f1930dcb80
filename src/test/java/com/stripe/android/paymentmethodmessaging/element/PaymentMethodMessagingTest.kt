/*
 * Builds the messaging graph under Robolectric and checks what it shares. Options follow
 * PaymentConfiguration, elements share no objects, and the coordinator factory builds anew without
 * reading options.
 */
package com.stripe.android.paymentmethodmessaging.element

import android.app.Application
import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.networking.StripeRepository
import com.stripe.android.paymentmethodmessaging.element.analytics.PaymentMethodMessagingEventReporter
import com.stripe.android.payments.core.analytics.ErrorReporter
import dagger.internal.Provider
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentMethodMessagingTest {
  private val application: Application = RuntimeEnvironment.getApplication()
  private val factory = DaggerPaymentMethodMessagingComponent.factory()

  @Test
  fun buildsAnElementWithRequestOptionsFromTheGivenKey() {
    PaymentConfiguration.init(application, "pk_test_1", "acct_1")
    val element = factory.create(application).getElement()
    // Key and account pass through unchanged.
    assertEquals(ApiRequest.Options("pk_test_1", "acct_1"), element.coordinator.requestOptions)
  }

  @Test
  fun eachElementHasItsOwnObjectsAndOptionsAreResolvedWhenAsked() {
    val component = factory.create(application)
    val (first, second) = List(2) { component.getElement() }
    assertNotSame(first.coordinator, second.coordinator)
    // Not even the repository is shared between two elements of one component.
    assertNotSame(first.coordinator.stripeRepository, second.coordinator.stripeRepository)
    assertNotSame(first.eventReporter, second.eventReporter)
    // The element's reporter and its coordinator's reporter are separate instances.
    assertNotSame(first.eventReporter, first.coordinator.eventReporter)
    PaymentConfiguration.init(application, "pk_test_2")
    // A coordinator built before this init still sees the new key.
    assertEquals("pk_test_2", first.coordinator.requestOptions.apiKey)
    // A null Application fails at once.
    assertThrows(NullPointerException::class.java) { factory.create(null) }
  }

  @Test
  fun coordinatorFactoryBuildsANewCoordinatorOnEachGet() {
    val repository = object : StripeRepository {}
    val reporter = object : PaymentMethodMessagingEventReporter {}
    val errorReporter = object : ErrorReporter {}
    val scope = MainScope()
    val options = ApiRequest.Options("pk_test_3", null)
    var calls = 0
    // Counts reads of options, to show that building a coordinator does not read them.
    val optionsProvider = Provider { calls++; options }
    val coordinatorFactory = DefaultPaymentMethodMessagingCoordinator_Factory.create(
      { repository }, optionsProvider, { reporter }, { scope }, { errorReporter },
    )
    val coordinator = coordinatorFactory.get()
    assertNotSame(coordinator, coordinatorFactory.get())
    // Two gets give two coordinators, and calls is still 0.
    assertEquals(0, calls)
    // This read is the first call to the provider, making calls 1.
    assertEquals(options, coordinator.requestOptions)
    assertSame(repository, coordinator.stripeRepository)
    // newInstance takes the dependencies themselves, with options still as a provider.
    val built = DefaultPaymentMethodMessagingCoordinator_Factory.newInstance(repository, optionsProvider, reporter, scope, errorReporter)
    assertSame(errorReporter, built.errorReporter)
  }
}
