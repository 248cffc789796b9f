/*
 * Builds the title, subtitle and image for a partner's onboarding banner, and carries the promo
 * code, code colour and optional discount across a Parcel. bannerTitle and bannerSubtitle choose
 * text with a when over the partner, so each new enum constant needs a branch in both.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.bratevex.core.partner

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.bratevex.core.R
import com.bratevex.utils.extension.getSpannable
import com.bratevex.utils.strings.AppStringer

class PartnerOnboarder(private val partner: BratevexPartner, private val code: String?, private val codeColor: Int, val discount: Double?): Parcelable {

    fun bannerTitle(app: AppStringer): String {
        return when (partner) {
            BratevexPartner.HP -> app.str(R.string.partner_banner_hp_title)
        }
    }

    /**
     * Formats the HP subtitle with the code, then bolds and colours the first occurrence of the
     * code. For example, if the text were "Use HP10 now" and the code "HP10", start is 4 and both
     * spans cover 4 to 8. A null code gives an empty spannable.
     */
    fun bannerSubtitle(app: AppStringer): SpannableString {
        return when (partner) {
            BratevexPartner.HP -> {
                if (code != null) {
                    val attrString = app.str(R.string.partner_banner_hp_subtitle, code)
                    val start = attrString.indexOf(code)
                    val spannable = SpannableString(attrString)
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + code.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(codeColor), start, start + code.count(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable
                } else {
                    "".getSpannable()
                }
            }
        }
    }

    val bannerImageResource: Int
        get() = R.drawable.waving_hand_emoji

    /**
     * Reads the fields in the order writeToParcel writes them. A flag int of 0 restores a null
     * discount; any other value means a double follows.
     */
    constructor(parcel: Parcel) : this(
            BratevexPartner.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partner.name)
        parcel.writeString(code)
        parcel.writeInt(codeColor)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerOnboarder> {
        override fun createFromParcel(parcel: Parcel): PartnerOnboarder {
            return PartnerOnboarder(parcel)
        }

        override fun newArray(size: Int): Array<PartnerOnboarder?> {
            return arrayOfNulls(size)
        }
    }

}
