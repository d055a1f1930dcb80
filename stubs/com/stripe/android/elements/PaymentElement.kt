// Stand-in (stubs/) for the billing service's payment element: a plain grey block.
package com.stripe.android.elements

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class PaymentElement(private val activity: ComponentActivity, private val clientSecret: String) {
  @Composable
  fun Content() {
    // Always 48 dp here, unlike the SDK's element, which sizes to its form.
    Box(Modifier.fillMaxWidth().height(48.dp).background(Color.LightGray))
  }
}
