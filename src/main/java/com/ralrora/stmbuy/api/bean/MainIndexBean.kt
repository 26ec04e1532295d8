/*
 * Bundles the home page sections that Gson reads from the recom, want, luxury and new keys, and
 * parcels them as one object by nesting each section's own parcel data in turn.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MainIndexBean(
    @SerializedName("recom")
    val recom: Recom,
    @SerializedName("want")
    val want: Want,
    @SerializedName("luxury")
    val luxury: Luxury,
    @SerializedName("new")
    val new: New
) : Parcelable {
    /**
     * Each section is read with its own class's loader, in the same order writeToParcel writes
     * them.
     */
    constructor(source: Parcel) : this(
            source.readParcelable(Recom::class.java.classLoader),
            source.readParcelable(Want::class.java.classLoader),
            source.readParcelable(Luxury::class.java.classLoader),
            source.readParcelable(New::class.java.classLoader)
    )

    override fun describeContents() = 0

    /**
     * Passes 0 to each nested section rather than the flags it received.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(recom, 0)
        writeParcelable(want, 0)
        writeParcelable(luxury, 0)
        writeParcelable(new, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MainIndexBean> = object : Parcelable.Creator<MainIndexBean> {
            override fun createFromParcel(source: Parcel): MainIndexBean = MainIndexBean(source)
            override fun newArray(size: Int): Array<MainIndexBean?> = arrayOfNulls(size)
        }
    }
}
