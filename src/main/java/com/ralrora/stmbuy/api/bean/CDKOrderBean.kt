/*
 * A seller's order record, parsed from the API and passed between screens as a Parcelable. The
 * parcel constructor and writeToParcel must list all fourteen fields in the same order and with
 * the same types.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 卖家的 CDK/账号订单。字段名即接口键名；income_amount 以分计，itime 为秒级时间戳。
 * can_deliver 且 status == 1 时可确认发货；send_type == 1 且未走 Steam 礼物时可查看 CDK。
 */
data class CDKOrderBean(
        val _id: String,
        val buyer_order_id: String?,
        val name: String?,
        val edition_name: String?,
        val cover: String?,
        val count: Int,
        val income_amount: Int,
        val status: Int,
        val itime: Long,
        val can_deliver: Boolean,
        val send_type: Int,
        val send_steam_gift: Int,
        val deliver_cdk: String?,
        val comments: String?
) : Parcelable {

    /**
     * _id is non-null, so a null read from the parcel becomes an empty string, while the other
     * strings stay nullable. can_deliver travels as an int, and any non-zero value reads back as
     * true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(buyer_order_id)
        parcel.writeString(name)
        parcel.writeString(edition_name)
        parcel.writeString(cover)
        parcel.writeInt(count)
        parcel.writeInt(income_amount)
        parcel.writeInt(status)
        parcel.writeLong(itime)
        // Written as 1 or 0 to match the constructor's readInt() != 0.
        parcel.writeInt(if (can_deliver) 1 else 0)
        parcel.writeInt(send_type)
        parcel.writeInt(send_steam_gift)
        parcel.writeString(deliver_cdk)
        parcel.writeString(comments)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CDKOrderBean> {
        override fun createFromParcel(parcel: Parcel): CDKOrderBean = CDKOrderBean(parcel)

        override fun newArray(size: Int): Array<CDKOrderBean?> = arrayOfNulls(size)
    }
}
