/*
 * Carries a purchase summary whose JSON keys are mapped by SerializedName, and is Parcelable so it
 * can be passed between Android components. writeToParcel writes the nine Int fields and then the
 * nullable string in declaration order, the Parcel constructor reads them back in that order, and
 * CREATOR calls that constructor.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyResultBean(
    /**选择购买的游戏数量 */
    @SerializedName("buy_num")
    val buyNum: Int,
    /**购买游戏总额 */
    @SerializedName("buy_amount")
    val buyAmount: Int,
    /**成功购买游戏中的最低价格*/
    @SerializedName("buy_lowest_price")
    val buyLowestPrice: Int,
    /**成功购买游戏中的最高价格*/
    @SerializedName("buy_highest_price")
    val buyHighestPrice: Int,
    /**没有库存商品的数量*/
    @SerializedName("fail_num")
    val failNum: Int,
    /**减免费用总额*/
    @SerializedName("discount")
    val discount: Int,
    /**香油钱*/
    @SerializedName("self_sale")
    val selfSale: Int,
    /**购买订单数量 */
    @SerializedName("buy_count")
    val buyCount: Int,
    /**用平台币支付的金额*/
    @SerializedName("payment_amount")
    val paymentAmount: Int,
    /**联系客服QQ*/
    @SerializedName("contact_qq")
    val contactQQ: String?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; readString may return null, which contactQQ
     * accepts.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()
    )

    /**
     * Any field added or reordered here needs the same change in the Parcel constructor, or values
     * land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(buyNum)
        writeInt(buyAmount)
        writeInt(buyLowestPrice)
        writeInt(buyHighestPrice)
        writeInt(failNum)
        writeInt(discount)
        writeInt(selfSale)
        writeInt(buyCount)
        writeInt(paymentAmount)
        writeString(contactQQ)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BuyResultBean> = object : Parcelable.Creator<BuyResultBean> {
            override fun createFromParcel(source: Parcel): BuyResultBean = BuyResultBean(source)
            override fun newArray(size: Int): Array<BuyResultBean?> = arrayOfNulls(size)
        }
    }
}
