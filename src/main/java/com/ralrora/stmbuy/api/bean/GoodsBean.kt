/*
 * Holds one goods entry parsed from JSON by Gson through the @SerializedName keys, and lets it
 * pass between Android components as a Parcelable. writeToParcel flattens every property into a
 * Parcel in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the entry point Android uses to rebuild an instance. Parcel data carries no field names, so
 * any property that is added, removed or reordered must change writeToParcel and the Parcel
 * constructor together.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the properties by JSON key, not by constructor position, so the constructor order
 * only matters for Parcel reads and direct calls. The JSON key 3d_url cannot start a Kotlin
 * identifier, so it maps to dUrl. The data class equals, hashCode and copy use every constructor
 * property, including the nested lists and the five var price fields.
 */
data class GoodsBean(
        @SerializedName("_id")
        val id: String,
        @SerializedName("descriptions")
        val descriptions: ArrayList<GoodsDescriptionBean>?,
        @SerializedName("tags")
        val tags: ArrayList<GoodsTagBean>?,
        @SerializedName("market_name")
        val marketName: String,
        @SerializedName("appid")
        val appid: String,
        @SerializedName("background_color")
        val backgroundColor: String?,
        @SerializedName("icon_url")
        val iconUrl: String,
        @SerializedName("icon_url_large")
        val iconUrlLarge: String?,
        @SerializedName("name_color")
        val nameColor: String?,
        @SerializedName("market_hash_name")
        val marketHashName: String?,
        @SerializedName("category_id")
        val categoryId: String?,
        @SerializedName("utime")
        val utime: Int,
        @SerializedName("itime")
        val itime: Int,
        @SerializedName("picture")
        val picture: String?,
        @SerializedName("market_price")
        val marketPrice: Int,
        @SerializedName("recom_pos")
        val recomPos: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("pos")
        val pos: String?,
        @SerializedName("class_id")
        val classId: String?,
        @SerializedName("float_value")
        val floatValue: String?,
        @SerializedName("member_nickname")
        val memberNickname: String?,
        @SerializedName("member_avatar")
        val memberAvatar: String?,
        @SerializedName("member_id")
        val memberId: String?,
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("number")
        val number: Int?,
        @SerializedName("price_cny")
        val priceCny: Int?,
        @SerializedName("price_usd")
        val priceUsd: Int?,
        @SerializedName("profit_cny")
        val profitCny: Int?,
        @SerializedName("profit_usd")
        val profitUsd: Int?,
        @SerializedName("fee_rate_cny")
        val feeRateCny: Int?,
        @SerializedName("fee_rate_usd")
        val feeRateUsd: Int?,
        @SerializedName("cooling_time")
        val coolingTime: Int?,
        @SerializedName("sticker")
        val sticker: ArrayList<StickerBean>?,
        @SerializedName("actions")
        val actions: String?,
        @SerializedName("sale_count")
        val saleCount: Int?,
        @SerializedName("seek_count")
        val seekCount: Int?,
        @SerializedName("on_sale_count")
        val onSaleCount: Int?,
        @SerializedName("on_seek_count")
        val onSeekCount: Int?,
        @SerializedName("on_seek_price_max")
        var onSeekPriceMax: Int?,
        @SerializedName("on_seek_price_min")
        var onSeekPriceMin: Int?,
        @SerializedName("on_sale_price_max")
        var onSalePriceMax: Int?,
        @SerializedName("on_sale_price_min")
        var onSalePriceMin: Int?,
        @SerializedName("last_price")
        var lastPrice: Int?,
        @SerializedName("3d_url")
        val dUrl: String?,
        @SerializedName("from_item_detail")
        val fromItem: ArrayList<GoodsItemBean>?,
        @SerializedName("contain_item_detail")
        val containItem: ArrayList<GoodsItemBean>?,
        @SerializedName("tournament")
        val tournamentInfo: GoodsTournamentBean?,
        @SerializedName("status")
        val status: Int,
        @SerializedName("goods_id")
        val goodsId: String?,
        @SerializedName("private_id")
        val privateId: String?,
        @SerializedName("instanceid")
        val instanceId: String?,
        @SerializedName("is_self_trade")
        val isSelfTrade: Int,
        @SerializedName("steam_trade_id")
        val steamTradeId: String?,
        @SerializedName("member_success_rate")
        val memberSuccessRate: Double?,
        @SerializedName("member_deliver_speed")
        val memberDeliverSpeed: Int?) : Parcelable {
    // Rebuilds an instance from a Parcel filled by writeToParcel, reading values in exactly the
    // order they were written. A mismatch in order or type shifts every later read. The `as
    // String` casts on id, marketName, appid and iconUrl need a non-null string at those
    // positions; a null there makes the cast throw.
    constructor(source: Parcel) : this(
            source.readString() as String,
            source.createTypedArrayList(GoodsDescriptionBean.CREATOR),
            source.createTypedArrayList(GoodsTagBean.CREATOR),
            source.readString() as String,
            source.readString() as String,
            source.readString(),
            source.readString() as String,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.createTypedArrayList(StickerBean.CREATOR),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.createTypedArrayList(GoodsItemBean.CREATOR),
            source.createTypedArrayList(GoodsItemBean.CREATOR),
            source.readParcelable<GoodsTournamentBean>(GoodsTournamentBean::class.java.classLoader),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readValue(Int::class.java.classLoader) as Int?)

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents() = 0

    // Writes the properties in the order the Parcel constructor reads them. Non-null Int
    // properties use writeInt, and the nullable ones use writeValue so that null survives the
    // round trip.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        // writeTypedList writes a -1 length marker for a null list, and createTypedArrayList turns
        // that marker back into null. An empty list comes back as an empty list.
        writeTypedList(descriptions)
        writeTypedList(tags)
        writeString(marketName)
        writeString(appid)
        writeString(backgroundColor)
        writeString(iconUrl)
        writeString(iconUrlLarge)
        writeString(nameColor)
        writeString(marketHashName)
        writeString(categoryId)
        // utime, itime, marketPrice, status and isSelfTrade are non-null Ints, so a plain writeInt
        // is enough; they are read back with readInt.
        writeInt(utime)
        writeInt(itime)
        writeString(picture)
        writeInt(marketPrice)
        writeString(recomPos)
        writeString(type)
        writeString(pos)
        writeString(classId)
        writeString(floatValue)
        writeString(memberNickname)
        writeString(memberAvatar)
        writeString(memberId)
        // writeValue stores a type tag before the value, or only a null tag for null.
        // readValue(Int::class.java.classLoader) then returns either a boxed Int or null, which is
        // cast to Int?. For example, a null amount is written as the null tag and read back as
        // null rather than 0.
        writeValue(amount)
        writeValue(number)
        writeValue(priceCny)
        writeValue(priceUsd)
        writeValue(profitCny)
        writeValue(profitUsd)
        writeValue(feeRateCny)
        writeValue(feeRateUsd)
        writeValue(coolingTime)
        // The sticker list is read back with StickerBean.CREATOR, so its elements must be
        // StickerBean Parcelables.
        writeTypedList(sticker)
        writeString(actions)
        writeValue(saleCount)
        writeValue(seekCount)
        writeValue(onSaleCount)
        writeValue(onSeekCount)
        // The four on-sale/on-seek price bounds and lastPrice are var, so their current values at
        // the time of writing are what get parcelled.
        writeValue(onSeekPriceMax)
        writeValue(onSeekPriceMin)
        writeValue(onSalePriceMax)
        writeValue(onSalePriceMin)
        writeValue(lastPrice)
        // dUrl holds the JSON 3d_url value and travels as a nullable string.
        writeString(dUrl)
        // Both fromItem and containItem hold GoodsItemBean elements and are read back in this same
        // order. Swapping these two lines would silently swap the lists.
        writeTypedList(fromItem)
        writeTypedList(containItem)
        // A null tournamentInfo is written as a null marker that readParcelable returns as null.
        // The flags argument is 0 because nothing here uses the return-value write flag.
        writeParcelable(tournamentInfo, 0)
        writeInt(status)
        writeString(goodsId)
        writeString(privateId)
        writeString(instanceId)
        writeInt(isSelfTrade)
        writeString(steamTradeId)
        // memberSuccessRate is a nullable Double, so it goes through writeValue and is read back
        // with readValue cast to Double?.
        writeValue(memberSuccessRate)
        writeValue(memberDeliverSpeed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsBean> = object : Parcelable.Creator<GoodsBean> {
            // Delegates to the Parcel constructor, so all read-order rules apply here.
            override fun createFromParcel(source: Parcel): GoodsBean = GoodsBean(source)
            // Returns an array of the requested size with every slot null, for the framework to
            // fill when unparcelling arrays.
            override fun newArray(size: Int): Array<GoodsBean?> = arrayOfNulls(size)
        }
    }
}
