/*
 * A Parcelable holder that pairs a title with an optional game category and an optional
 * specification, so it can be passed in a Bundle.
 */
package com.ralrora.stmbuy.bean

import android.os.Parcel
import android.os.Parcelable

import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.SpecificationBean

class FilterCategoryBean(var title: String?, var children: GameCategoryBean?, var specific: SpecificationBean?) : Parcelable {
    /**
     * This reads the fields in the same order that writeToParcel writes them, and changing either
     * order alone corrupts the result.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readParcelable<GameCategoryBean>(GameCategoryBean::class.java.classLoader),
            source.readParcelable<SpecificationBean>(SpecificationBean::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        // Null nested values are allowed, because readParcelable returns null for them.
        writeParcelable(children, 0)
        writeParcelable(specific, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterCategoryBean> = object : Parcelable.Creator<FilterCategoryBean> {
            override fun createFromParcel(source: Parcel): FilterCategoryBean = FilterCategoryBean(source)
            override fun newArray(size: Int): Array<FilterCategoryBean?> = arrayOfNulls(size)
        }
    }
}
