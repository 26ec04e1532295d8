/*
 * Holds one history record decoded from JSON by Gson and makes it Parcelable, so it can travel in
 * an Intent or Bundle. The secondary constructor rebuilds the object by reading values in the
 * exact order that writeToParcel writes them, so both must change together.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
用户的历史库存记录
 */
data class InventoryRecordBean(
    @SerializedName("_id")
    val id: String,
    @SerializedName("member_id")
    val memberId: String,
    @SerializedName("captcha")
    val captcha: String?,
    @SerializedName("robot_id")
    val robotId: String?,
    @SerializedName("appid")
    val appId: String,
    @SerializedName("trade_number")
    val tradeNumber: String?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("str_error")
    val strError: String?,
    @SerializedName("items")
    val items: ArrayList<InventoryBean>?,
    @SerializedName("progress_id")
    val progressId: String?,
    @SerializedName("itime")
    val itime: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("number")
    val number: Int
): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryRecordBean> = object : Parcelable.Creator<InventoryRecordBean> {
            override fun newArray(size: Int): Array<InventoryRecordBean?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(source: Parcel): InventoryRecordBean {
                return InventoryRecordBean(source)
            }
        }
    }

    /**
     * Reads the same thirteen values in write order. The !! on id, memberId and appId throws if
     * the parcel held null there. The items list comes back null when it was written as null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString()!!,
        source.readString(),
        source.readInt(),
        source.readString(),
        source.createTypedArrayList(InventoryBean.CREATOR),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents(): Int = 0

    /**
     * writeTypedList(items) stores each InventoryBean through its own writeToParcel, and the
     * constructor reads it back with InventoryBean.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(memberId)
        writeString(captcha)
        writeString(robotId)
        writeString(appId)
        writeString(tradeNumber)
        writeInt(type)
        writeString(strError)
        writeTypedList(items)
        writeString(progressId)
        writeInt(itime)
        writeInt(status)
        writeInt(number)
        // This makes the with block evaluate to Unit, which is the return type writeToParcel
        // needs.
        Unit
    }


}
