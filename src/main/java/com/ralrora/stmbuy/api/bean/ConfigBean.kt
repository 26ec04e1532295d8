/*
 * Holds configuration values parsed from JSON and lets them pass between Android components as a
 * Parcelable. The secondary constructor must read fields in exactly the order writeToParcel writes
 * them, with an int flag before each nullable nested bean; CREATOR is what the framework calls to
 * rebuild an instance.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfigBean(
    @SerializedName("fee_ratio")
    val feeRatio: FeeRatioBean?,
    @SerializedName("pubg_status")
    val pubgStatus: Boolean,
    @SerializedName("transfer_fee")
    val transferFee: MinMaxFeeBean,
    @SerializedName("all_config")
    val allConfig: AllConfigBean?,
    @SerializedName("transfer_max_value")
    val transferMaxValue: String?,
    @SerializedName("account_limit_price")
    val accountLimitPrice: Long
): Parcelable {
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) {
            null
        } else{
            parcel.readParcelable<FeeRatioBean>(FeeRatioBean::class.java.classLoader)
        },
        parcel.readInt() != 0,
        parcel.readParcelable<MinMaxFeeBean>(MinMaxFeeBean::class.java.classLoader)!!,
        if(parcel.readInt() == 0) {
            null
        } else {
            // Read inline through AllConfigBean's creator because writeToParcel writes it
            // directly, without the class name that readParcelable would expect.
            AllConfigBean.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(feeRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeParcelable(feeRatio, 0)
        }
        // Stored as 1 or 0 and read back as "not 0".
        parcel.writeInt(if (pubgStatus) 1 else 0)
        parcel.writeParcelable(transferFee, 0)
        if(allConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            allConfig.writeToParcel(parcel, 0)
        }
        parcel.writeString(transferMaxValue)
        parcel.writeLong(accountLimitPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigBean> {
        override fun createFromParcel(parcel: Parcel): ConfigBean {
            return ConfigBean(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
