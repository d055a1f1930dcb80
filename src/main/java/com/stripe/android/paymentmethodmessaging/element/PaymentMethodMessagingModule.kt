/*
 * Companion functions the graph calls for values no constructor makes: logging off, the
 * Application as its Context, and a one-tag product-usage set. They also give a new
 * DurationProvider and a new main-thread scope on every call.
 */
package com.stripe.android.paymentmethodmessaging.element

import android.app.Application
import android.content.Context
import com.stripe.android.core.DurationProvider
import kotlinx.coroutines.MainScope

/**
 * What the messaging graph provides beyond the constructors of its classes.
 */
interface PaymentMethodMessagingModule {
  companion object {
    fun providesEnableLogging() = false

    fun providesAppContext(application: Application): Context = application

    fun providesProductUsage() = setOf("PaymentMethodMessaging")

    fun provideDurationProvider() = DurationProvider()

    fun provideViewModelScope() = MainScope()
  }
}
