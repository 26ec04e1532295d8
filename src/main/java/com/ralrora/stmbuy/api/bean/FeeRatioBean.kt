/*
 * Holds the fee settings Gson reads through the SerializedName keys: fee tiers for trades,
 * transfers, recharges and CDKs, a buyout premium as a whole percentage, and the transfer fee
 * area.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code for every constructor property, so each nested bean type
 * must itself be Parcelable.
 */
@Parcelize
data class FeeRatioBean(

        /**
         * 普通交易手续费
         */
        @SerializedName("trans_fee")
        val transFee: FeeBean?,
        /**
         * 转入转出手续费
         */
        @SerializedName("transfer_fee")
        val transferFee: FeesBean?,
        /**
         * 充值手续费档位
         */
        @SerializedName("recharge_fee")
        val rechargeFee: FeeBean?,
        /**
         * CDK手续费档位
         */
        @SerializedName("cdk_fee")
        val cdkFee: FeeBean?,
        /**
         * 买断溢价比例 百分比
         */
        @SerializedName("premium_ratio")
        val premiumRatio: Int,
        @SerializedName("transfer_fee_area")
        val transferFeeArea: TransferFeeAreaBean
) : Parcelable
