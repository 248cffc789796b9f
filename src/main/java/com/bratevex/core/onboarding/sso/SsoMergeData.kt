/*
 * Holds an email, a token and an SSO type, and flattens them into a Parcel so they can be passed
 * between Android components.
 */
package com.bratevex.core.onboarding.sso

import android.os.Parcel
import android.os.Parcelable
import com.bratevex.models.enums.SsoType

data class SsoMergeData(
    val email: String,
    val token: String,
    val type: SsoType,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(email)
            writeString(token)
            // The enum is stored by name and rebuilt with valueOf, so a constant name that no
            // longer exists makes reading throw.
            writeString(type.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<SsoMergeData> {
        override fun createFromParcel(parcel: Parcel): SsoMergeData {
            // Reads the fields in the order writeToParcel wrote them; changing the order on one
            // side alone swaps or breaks the values.
            return parcel.run {
                SsoMergeData(
                    readString()!!,
                    readString()!!,
                    SsoType.valueOf(readString()!!),
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<SsoMergeData>(size)
    }
}
