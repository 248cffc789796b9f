/*
 * Keeps the wrapped Parcelable model as actual; subclasses implement ShippingMethod.
 */
package com.bratevex.core.checkout.common

import android.os.Parcelable

abstract class ShippingMethodWrapper<T: Parcelable>(val actual: T): ShippingMethod
