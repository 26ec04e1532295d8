/*
 * Holds a trade id, a list of ids and a result string, and writes them to a Parcel in that order
 * for the Parcel constructor to read back.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

data class SteamSendResultBean(
    val trade_id: String,
    val ids: List<String>,
    val steam_result: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trade_id)
        parcel.writeStringList(ids)
        parcel.writeString(steam_result)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<SteamSendResultBean> {
        override fun createFromParcel(parcel: Parcel): SteamSendResultBean {
            return SteamSendResultBean(parcel)
        }

        override fun newArray(size: Int): Array<SteamSendResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
