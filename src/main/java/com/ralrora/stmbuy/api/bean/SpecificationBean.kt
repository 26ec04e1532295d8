/*
 * Models a specification entry that Gson fills from JSON keys such as _id, with child entries
 * nested in specific. It is also a hand-written Parcelable, whose Parcel constructor must read the
 * seven fields in exactly the order writeToParcel writes them.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpecificationBean(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("specification_category_id")
    val specificationCategoryId: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("specific")
    val specific: ArrayList<SpecificationBean>?,
    @SerializedName("filter_column_id")
    val filterColumnId: String?,
    var superior: String?
) : Parcelable {
    /**
     * name is read with !!, so a parcel holding a null name throws here.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readString(),
        ArrayList<SpecificationBean>().apply {
            // readList appends into this fresh list, so a specific that was null when written
            // comes back as an empty list, not null.
            source.readList(
                this,
                SpecificationBean::class.java.classLoader
            )
        },
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(specificationCategoryId)
        writeString(name)
        writeString(picture)
        writeList(specific)
        writeString(filterColumnId)
        writeString(superior)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecificationBean> =
            object : Parcelable.Creator<SpecificationBean> {
                override fun createFromParcel(source: Parcel): SpecificationBean =
                    SpecificationBean(source)

                override fun newArray(size: Int): Array<SpecificationBean?> = arrayOfNulls(size)
            }
    }
}
