/*
 * Forwards React Native prop updates for a checkout payment element view to its view manager,
 * handling only "controllerId" itself and passing every other prop name to the base delegate.
 */
package com.facebook.react.viewmanagers;

import com.facebook.react.uimanager.BaseViewManagerDelegate;

public class CheckoutPaymentElementViewManagerDelegate<T extends android.view.View, U extends com.facebook.react.uimanager.BaseViewManager<T, ? extends com.facebook.react.uimanager.LayoutShadowNode> & com.facebook.react.viewmanagers.CheckoutPaymentElementViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public CheckoutPaymentElementViewManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, Object value) {
    switch (propName) {
      case "controllerId":
        // A null value is passed on as null; any non-null value must be a String or the cast
        // throws ClassCastException.
        mViewManager.setControllerId(view, value == null ? null : (String) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }
}
