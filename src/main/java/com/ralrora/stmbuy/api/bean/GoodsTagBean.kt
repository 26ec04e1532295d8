/*
 * Holds one goods tag read from JSON with Gson and makes it Parcelable so it can travel in Android
 * Bundles and Intents. The seven nullable strings are written and read back in one fixed order.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoodsTagBean(
    @SerializedName("category")
    val category: String?,
    @SerializedName("internal_name")
    val internalName: String?,
    @SerializedName("localized_category_name")
    val localizedCategoryName: String?,
    @SerializedName("localized_tag_name")
    val localizedTagName: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("category_name")
    val categoryName: String?
) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them. Adding or reordering a
     * field means changing both lists together, or values land in the wrong properties.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * flags is ignored. writeString accepts null, which matches the nullable properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(category)
        writeString(internalName)
        writeString(localizedCategoryName)
        writeString(localizedTagName)
        writeString(color)
        writeString(name)
        writeString(categoryName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsTagBean> {
            override fun createFromParcel(source: Parcel): GoodsTagBean = GoodsTagBean(source)
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<GoodsTagBean?> = arrayOfNulls(size)
        }
    }
}
