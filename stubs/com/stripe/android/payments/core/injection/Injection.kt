// Stand-ins (stubs/): the API configuration from PaymentConfiguration, and request options from it.
package com.stripe.android.payments.core.injection

import android.content.Context
import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.ApiConfiguration
import com.stripe.android.core.networking.ApiRequest
import dagger.internal.Factory
import dagger.internal.Provider

class ApiConfigurationFromPaymentConfigurationModule {
  fun provideApiConfiguration(context: Context) = PaymentConfiguration.getInstance(context).run {
    ApiConfiguration.State(publishableKey, stripeAccountId)
  }
}

class ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory private constructor(
  private val module: ApiConfigurationFromPaymentConfigurationModule,
  private val contextProvider: Provider<Context>,
) : Factory<ApiConfiguration.State> {
  /**
   * Calls the module directly, while a Dagger-generated factory passes the result through a
   * not-null check and also offers a static provide method.
   */
  override fun get() = module.provideApiConfiguration(contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ApiConfigurationFromPaymentConfigurationModule, contextProvider: Provider<Context>) =
      ApiConfigurationFromPaymentConfigurationModule_ProvideApiConfigurationFactory(module, contextProvider)
  }
}

class ApiRequestOptionsModule {
  fun provideApiRequestOptions(configuration: ApiConfiguration.State) =
    ApiRequest.Options(configuration.publishableKey, configuration.stripeAccountId)
}

class ApiRequestOptionsModule_ProvideApiRequestOptionsFactory private constructor(
  private val module: ApiRequestOptionsModule,
  private val configurationProvider: Provider<ApiConfiguration.State>,
) : Factory<ApiRequest.Options> {
  override fun get() = module.provideApiRequestOptions(configurationProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ApiRequestOptionsModule, configurationProvider: Provider<ApiConfiguration.State>) =
      ApiRequestOptionsModule_ProvideApiRequestOptionsFactory(module, configurationProvider)
  }
}
