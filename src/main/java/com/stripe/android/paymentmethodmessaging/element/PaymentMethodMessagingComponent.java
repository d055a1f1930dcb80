/*
 * Create takes the Application; each getElement then builds a new element with its own objects,
 * per the tests.
 */
package com.stripe.android.paymentmethodmessaging.element;

import android.app.Application;

/**
 * The messaging object graph; DaggerPaymentMethodMessagingComponent builds it.
 */
public interface PaymentMethodMessagingComponent {
  PaymentMethodMessagingElement getElement();

  interface Factory {
    PaymentMethodMessagingComponent create(Application application);
  }
}
