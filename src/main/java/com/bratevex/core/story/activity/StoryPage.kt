/*
 * Bundles what one story page shows and moves it through a Parcel: an image, an optional status
 * and heading, a list of detail texts, a details background and an optional CTA button. The image
 * and background are written polymorphically with writeParcelable, while the heading, details and
 * button are written inline by their own writeToParcel. Creator must read the fields in exactly
 * the write order.
 */
package com.bratevex.core.story.activity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * @property image              Full screen image.
 * @property status             Status text.
 * @property heading            Heading text.
 * @property details            Details text.
 * @property detailsBackground  Details background style.
 * @property ctaButton          CTA button.
 */
class StoryPage(
    val image: StoryImage,
    val status: String?,
    val heading: StoryText?,
    val details: List<StoryText>,
    val detailsBackground: StoryDetailsBackground,
    val ctaButton: StoryCtaButton?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Compares field by field; details compares list contents in order, and image and
     * detailsBackground rely on their subclasses' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryPage) return false
        if (image != other.image) return false
        if (status != other.status) return false
        if (heading != other.heading) return false
        if (details != other.details) return false
        if (detailsBackground != other.detailsBackground) return false
        if (ctaButton != other.ctaButton) return false
        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + details.hashCode()
        result = 31 * result + detailsBackground.hashCode()
        result = 31 * result + (ctaButton?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "StoryPage(image=$image, status=$status, heading=$heading, details=$details, " +
                "detailsBackground=$detailsBackground, ctaButton=$ctaButton)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(image, flags)
        dest.writeString(status)

        // A 0/1 flag marks whether a heading follows, because inline writing cannot encode null;
        // Creator checks the same flag before reading.
        if (heading == null) dest.writeInt(0) else {
            dest.writeInt(1)
            heading.writeToParcel(dest, flags)
        }

        // The count goes first, then each item inline: for two details the parcel holds 2 followed
        // by two StoryText blocks, which Creator reads back with repeat(2).
        dest.writeInt(details.size)
        details.forEach { it.writeToParcel(dest, flags) }

        // writeParcelable records the concrete class, so a StoryDetailsBackgroundColor comes back
        // as that subclass through its own CREATOR.
        dest.writeParcelable(detailsBackground, flags)

        if (ctaButton == null) dest.writeInt(0) else {
            dest.writeInt(1)
            ctaButton.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<StoryPage> {
        /**
         * Kotlin evaluates constructor arguments left to right, so these reads run in the order
         * writeToParcel wrote the fields; reordering either side shifts every later field.
         */
        override fun createFromParcel(source: Parcel) = StoryPage(
            source.readParcelable(StoryPage::class.java.classLoader)!!,
            source.readString(),
            if (source.readInt() == 0) null else
                StoryText.CREATOR.createFromParcel(source),
            ArrayList<StoryText>().apply {
                val size = source.readInt()
                repeat(size) {
                    add(StoryText.CREATOR.createFromParcel(source))
                }
            },
            source.readParcelable(StoryPage::class.java.classLoader)!!,
            if (source.readInt() == 0) null else
                StoryCtaButton.CREATOR.createFromParcel(source),
        )

        override fun newArray(size: Int) = arrayOfNulls<StoryPage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPage> = Creator()
    }
}
