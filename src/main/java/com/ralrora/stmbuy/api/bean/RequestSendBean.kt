/*
 * Carries an order id, a list of item strings, an app id, a trade link, steam and member ids and
 * an integer captcha, and can be written to and rebuilt from an Android Parcel.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

data class RequestSendBean(
    val order_id: String,
    val item_list: List<String>,
    val appid: Int,
    val trade_link: String,
    val steamid: String,
    val member_id: String,
    val captcha: Int
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, so a change to either side must
     * be matched in the other or later values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(order_id)
        parcel.writeStringList(item_list)
        parcel.writeInt(appid)
        parcel.writeString(trade_link)
        parcel.writeString(steamid)
        parcel.writeString(member_id)
        parcel.writeInt(captcha)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * requires, so no JvmField is needed.
     */
    companion object CREATOR : Parcelable.Creator<RequestSendBean> {
        override fun createFromParcel(parcel: Parcel): RequestSendBean {
            return RequestSendBean(parcel)
        }

        override fun newArray(size: Int): Array<RequestSendBean?> {
            return arrayOfNulls(size)
        }
    }
}
