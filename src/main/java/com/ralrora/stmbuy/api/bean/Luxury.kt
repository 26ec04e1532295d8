/*
 * Holds five goods lists that Gson reads from numeric-string JSON keys, and lets all five pass
 * through an Android Parcel as one object.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Luxury(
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
     * Reads the lists back in the same order writeToParcel wrote them; changing either order would
     * fill the wrong property.
     */
    constructor(source:Parcel):this(
            source.createTypedArrayList(GoodsBean.CREATOR),
            source.createTypedArrayList(GoodsBean.CREATOR),
            source.createTypedArrayList(GoodsBean.CREATOR),
            source.createTypedArrayList(GoodsBean.CREATOR),
            source.createTypedArrayList(GoodsBean.CREATOR)
    ){

    }
    /**
     * Writes each list using GoodsBean's own parcel layout, so reading back relies on
     * GoodsBean.CREATOR matching it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeTypedList(dota)
        writeTypedList(csgo)
        writeTypedList(h1z1)
        writeTypedList(pubg)
        writeTypedList(wxy)
    }

    override fun describeContents(): Int = 0
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Luxury> = object :Parcelable.Creator<Luxury>{
            override fun createFromParcel(source: Parcel): Luxury =Luxury(source)

            override fun newArray(size: Int): Array<Luxury?> = arrayOfNulls(size)

        }
    }

}
