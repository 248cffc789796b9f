/*
 * Captures List<PaymentProviderType> as a Gson TypeToken, so its element type survives erasure.
 */
package com.bratevex.utils;

import com.bratevex.models.enums.PaymentProviderType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class Preferences$1 extends TypeToken<List<PaymentProviderType>> {
    Preferences$1() {
    }
}
