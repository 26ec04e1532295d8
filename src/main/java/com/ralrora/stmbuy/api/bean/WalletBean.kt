/*
 * Holds a user's available and actual balances in CNY and USD, which Gson maps from snake_case
 * JSON keys, and lets them travel between Android components in a Parcel. writeToParcel writes the
 * four ints in field order, and CREATOR rebuilds the object with the Parcel constructor.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
@描述    : 用户余额信息

 * 用户余额
 */
data class WalletBean(
    @SerializedName("balance_cny")
    val balanceCny: Int,//RMB可用余额
    @SerializedName("balance_usd")
    val balanceUsd: Int,//USD可用余额
    @SerializedName("real_balance_cny")
    val realBalanceCny: Int,//RMB实际余额
    @SerializedName("real_balance_usd")
    val realBalanceUsd: Int//USD实际余额
) : Parcelable {
    /**
     * Reads the ints in the exact order writeToParcel writes them; any mismatch would silently
     * swap balances.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(balanceCny)
        dest.writeInt(balanceUsd)
        dest.writeInt(realBalanceCny)
        dest.writeInt(realBalanceUsd)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WalletBean> = object : Parcelable.Creator<WalletBean> {
            override fun createFromParcel(source: Parcel): WalletBean = WalletBean(source)
            override fun newArray(size: Int): Array<WalletBean?> = arrayOfNulls(size)
        }
    }
}
