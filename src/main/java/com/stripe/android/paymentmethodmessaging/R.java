package com.stripe.android.paymentmethodmessaging;

public final class R {
  private R() {}

  public static final class font {
    public static int cursive = 2131230720;

    private font() {}
  }

  public static final class style {
    public static int StripeLearnMoreTheme = 2131952119;

    private style() {}
  }
}
