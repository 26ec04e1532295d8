/*
 * Holds five lists of GoodsBean that Gson fills from JSON under the numeric-string keys in the
 * @SerializedName annotations, and lets the whole set be passed between Android components as a
 * Parcelable.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Want(
    @SerializedName("570")
    val dota : ArrayList<GoodsBean>,
    @SerializedName("730")
    val csgo : ArrayList<GoodsBean>,
    @SerializedName("433850")
    val h1z1 : ArrayList<GoodsBean>,
    @SerializedName("578080")
    val pubg : ArrayList<GoodsBean>,
    @SerializedName("840140")
    val wxy : ArrayList<GoodsBean>

) : Parcelable {
    /**
     * Rebuilds the lists in the same order writeToParcel writes them, so adding or reordering a
     * list means changing both places.
     */
    constructor(source: Parcel) : this(
        source.createTypedArrayList(GoodsBean.CREATOR),
        source.createTypedArrayList(GoodsBean.CREATOR),
        source.createTypedArrayList(GoodsBean.CREATOR),
        source.createTypedArrayList(GoodsBean.CREATOR),
        source.createTypedArrayList(GoodsBean.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeTypedList(dota)
            writeTypedList(csgo)
            writeTypedList(h1z1)
            writeTypedList(pubg)
            writeTypedList(wxy)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Want> = object : Parcelable.Creator<Want> {
            override fun createFromParcel(source: Parcel): Want = Want(source)
            override fun newArray(size: Int): Array<Want?> = arrayOfNulls(size)
        }
    }
}
