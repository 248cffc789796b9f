/*
 * Payment method entry whose method may be null, fixed to PAYMENT_METHOD.
 */
package com.bratevex.core.series.settings.adapter

import com.bratevex.models.room.model.payment.PaymentMethod

data class SeriesSettingPaymentMethod(val paymentMethod:PaymentMethod?):SeriesSetting(SeriesSettingType.PAYMENT_METHOD)
