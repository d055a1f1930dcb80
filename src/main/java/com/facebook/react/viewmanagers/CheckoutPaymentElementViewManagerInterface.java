/*
 * Declares the controllerId setter, taking a nullable string, for views of type T.
 */
package com.facebook.react.viewmanagers;

import android.view.View;
import androidx.annotation.Nullable;

public interface CheckoutPaymentElementViewManagerInterface<T extends View> {
  void setControllerId(T view, @Nullable String value);
}
