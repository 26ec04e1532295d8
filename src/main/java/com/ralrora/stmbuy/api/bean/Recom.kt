/*
 * Holds five lists of GoodsBean, each filled by Gson from the numeric JSON key in its
 * SerializedName annotation, and makes the whole set Parcelable so it can be passed through an
 * Android Parcel. The secondary constructor and writeToParcel must handle the five lists in the
 * same order.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Recom(
    @SerializedName("570")
    val dota: ArrayList<GoodsBean>,
    @SerializedName("730")
    val csgo: ArrayList<GoodsBean>,
    @SerializedName("433850")
    val h1z1: ArrayList<GoodsBean>,
    @SerializedName("578080")
    val pubg: ArrayList<GoodsBean>,
    @SerializedName("840140")
    val wxy: ArrayList<GoodsBean>
) : Parcelable {
    /**
     * Reads the lists in exactly the order writeToParcel writes them, so reordering either side
     * would swap lists between properties.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(GoodsBean.CREATOR),
        source.createTypedArrayList(GoodsBean.CREATOR),
        source.createTypedArrayList(GoodsBean.CREATOR),
        source.createTypedArrayList(GoodsBean.CREATOR),
        source.createTypedArrayList(GoodsBean.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(dota)
        writeTypedList(csgo)
        writeTypedList(h1z1)
        writeTypedList(pubg)
        writeTypedList(wxy)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * rebuilding a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Recom> = object : Parcelable.Creator<Recom> {
            override fun createFromParcel(source: Parcel): Recom = Recom(source)
            override fun newArray(size: Int): Array<Recom?> = arrayOfNulls(size)
        }
    }
}
