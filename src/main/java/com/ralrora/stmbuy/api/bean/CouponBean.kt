/*
 * One coupon parsed by Gson and passed between screens as a Parcelable. The fields are immutable,
 * and the parcel constructor reads them in the order writeToParcel writes them: three strings,
 * three ints, then two longs.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 优惠券。金额（cost、moreThan）以分计；startTime、endTime 为秒级时间戳。
 * type：deduction 抵扣/满减券，exact 提现券，discount 优惠券；status 0 为可用。
 */
data class CouponBean(
        @SerializedName("_id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("status") val status: Int,
        @SerializedName("cost") val cost: Int,
        @SerializedName("more_than") val moreThan: Int,
        @SerializedName("start_time") val startTime: Long,
        @SerializedName("end_time") val endTime: Long
) : Parcelable {

    /**
     * All three strings are nullable, so nulls pass through unchanged. Swapping two of the int
     * reads would silently swap values such as cost and moreThan.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(status)
        parcel.writeInt(cost)
        parcel.writeInt(moreThan)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CouponBean> {
        override fun createFromParcel(parcel: Parcel): CouponBean = CouponBean(parcel)

        override fun newArray(size: Int): Array<CouponBean?> = arrayOfNulls(size)
    }
}
