// Stand-ins (stubs/) for the payment SDK's core modules and their factories.
package com.stripe.android.core.injection

import com.stripe.android.core.Logger
import kotlinx.coroutines.Dispatchers

class CoreCommonModule {
  fun provideLogger(enableLogging: Boolean) = Logger(enableLogging)
}

/**
 * Lacks the create and get of a Dagger factory class.
 */
object CoreCommonModule_ProvideLoggerFactory {
  @JvmStatic
  fun provideLogger(module: CoreCommonModule, enableLogging: Boolean) = module.provideLogger(enableLogging)
}

class CoroutineContextModule {
  fun provideWorkContext() = Dispatchers.IO
}

object CoroutineContextModule_ProvideWorkContextFactory {
  @JvmStatic
  fun provideWorkContext(module: CoroutineContextModule) = module.provideWorkContext()
}
