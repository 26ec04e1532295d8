/*
 * Describes a goods filter: a name, a category id and a list of SpecificationBean entries. It is
 * Parcelable, so the constructor and writeToParcel must agree on field order.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class GoodsFilterBean (
        val name: String,
        val category_id: String,
        val specific: ArrayList<SpecificationBean>
) : Parcelable {
    /**
     * The list is rebuilt with SpecificationBean.CREATOR, so each element is read in the format
     * SpecificationBean writes itself.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(SpecificationBean.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(category_id)
        parcel.writeTypedList(specific)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android needs to find
     * the factory.
     */
    companion object CREATOR : Parcelable.Creator<GoodsFilterBean> {

        override fun createFromParcel(parcel: Parcel): GoodsFilterBean {
            return GoodsFilterBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsFilterBean?> {
            return arrayOfNulls(size)
        }
    }
}
