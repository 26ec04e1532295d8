/*
 * Holds one store item record whose fields Gson fills from JSON keys named by the @SerializedName
 * annotations, and lets Android pass it between components as a Parcelable. writeToParcel flattens
 * the fields in a fixed sequence, the Parcel constructor reads them back in that same sequence,
 * and CREATOR hands that constructor to the framework.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CdkeyBean (
        @SerializedName("_id") val id:String,
        @SerializedName("status") val status:Int,
        @SerializedName("weight") val weight:Int,
        @SerializedName("name") val name:String,
        @SerializedName("category") val category:String?,
        @SerializedName("issue_time") val issueTime:Int,
        @SerializedName("editions") val editions:ArrayList<String>?,
        @SerializedName("price_refer_cny") val priceReferCny:Int,
        @SerializedName("price_refer_usd") val priceReferUsd:Int,
        @SerializedName("tags") val tags:ArrayList<String>?,
        @SerializedName("cover") val cover:String?,
        @SerializedName("pictures") val pictures:ArrayList<String>?,
        @SerializedName("sale_num_usd") val saleNumUsd:Int,
        @SerializedName("sale_num_cny") val saleNumCny:Int,
        @SerializedName("sold_num_usd") val soldNumUsd:Int,
        @SerializedName("sold_num_cny") val soldNumCny:Int,
        @SerializedName("price_mini_usd") val priceMiniUsd:Int,
        @SerializedName("price_mini_cny") val priceMiniCny:Int,
        @SerializedName("categories") val categories:ArrayList<String>?,
        @SerializedName("utime") val utime:Int,
        @SerializedName("itime") val itime:Int,
        @SerializedName("appid") val appid:String?,
        @SerializedName("intro") val intro:String) : Parcelable {
    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field in constructor order; the Parcel constructor must read the same types in
     * exactly this sequence, or each later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(status)
        dest.writeInt(weight)
        dest.writeString(name)
        dest.writeString(category)
        dest.writeInt(issueTime)
        // A null list survives the round trip because writeStringList records null and
        // createStringArrayList then returns null.
        dest.writeStringList(editions)
        dest.writeInt(priceReferCny)
        dest.writeInt(priceReferUsd)
        dest.writeStringList(tags)
        dest.writeString(cover)
        dest.writeStringList(pictures)
        dest.writeInt(saleNumUsd)
        dest.writeInt(saleNumCny)
        dest.writeInt(soldNumUsd)
        dest.writeInt(soldNumCny)
        dest.writeInt(priceMiniUsd)
        dest.writeInt(priceMiniCny)
        dest.writeStringList(categories)
        dest.writeInt(utime)
        dest.writeInt(itime)
        // A null appid is written as an empty string, so after a round trip appid is "" rather
        // than null.
        dest.writeString(appid?:"")
        dest.writeString(intro)
    }

    /**
     * Reads fields in writeToParcel's order; id, name and intro are asserted non-null, so a null
     * read there throws NullPointerException.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString(),
            source.readInt(),
            source.createStringArrayList(),
            source.readInt(),
            source.readInt(),
            source.createStringArrayList(),
            source.readString(),
            source.createStringArrayList(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.createStringArrayList(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString()!!
    )

    companion object {
        // @JvmField makes CREATOR a plain static field, which is where the Android framework looks
        // for it.
        @JvmField
        val CREATOR: Parcelable.Creator<CdkeyBean> = object : Parcelable.Creator<CdkeyBean> {
            override fun createFromParcel(source: Parcel): CdkeyBean = CdkeyBean(source)
            override fun newArray(size: Int): Array<CdkeyBean?> = arrayOfNulls(size)
        }
    }

}
