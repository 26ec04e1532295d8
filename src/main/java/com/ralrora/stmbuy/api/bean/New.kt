/*
 * Groups goods lists under five numeric JSON keys, one list per key, and makes the whole group
 * Parcelable so it can travel in Android bundles and intents. Writing and reading both walk the
 * five lists in the same fixed order, and that shared order is the only thing that puts each list
 * back into its own field.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class New(@SerializedName("570") val dota: ArrayList<GoodsBean>, @SerializedName("730")
val csgo: ArrayList<GoodsBean>, @SerializedName("433850") val h1z1: ArrayList<GoodsBean>, @SerializedName("578080")
               val pubg: ArrayList<GoodsBean>, @SerializedName("840140") val wxy: ArrayList<GoodsBean>) : Parcelable {
    /**
     * Reads lists in exactly the order writeToParcel writes them; swapping two lines here would
     * put each list into another field.
     */
    constructor(source: Parcel) : this(
            source.createTypedArrayList(GoodsBean.CREATOR),
            source.createTypedArrayList(GoodsBean.CREATOR),
            source.createTypedArrayList(GoodsBean.CREATOR),
            source.createTypedArrayList(GoodsBean.CREATOR),
            source.createTypedArrayList(GoodsBean.CREATOR)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(dota)
        writeTypedList(csgo)
        writeTypedList(h1z1)
        writeTypedList(pubg)
        writeTypedList(wxy)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<New> = object : Parcelable.Creator<New> {
            override fun createFromParcel(source: Parcel): New = New(source)
            override fun newArray(size: Int): Array<New?> = arrayOfNulls(size)
        }
    }
}
