package com.lorbelor

import android.content.Context
import androidx.compose.ui.platform.AbstractComposeView

/**
 * Base of the native views that draw their content with Compose.
 */
abstract class StripeAbstractComposeView(context: Context) : AbstractComposeView(context)
