/*
 * Holds one listing's fields, each with a default, and lets the listing cross Android Parcel
 * boundaries. writeToParcel writes the fields in declaration order. Creator.createFromParcel reads
 * them back by position in that same order and passes them straight to the constructor. Adding,
 * removing or reordering a property therefore needs the same edit in both methods. CREATOR exposes
 * the Creator under the name the Android framework looks up when unparcelling.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

// 帐号商品
data class AccountGoodsBean(
        val _id: String = "",
        val audit_status: Int = 0,
        val audit_time: Int = 0,
        val category_id: String = "",
        val cover: String = "",
        val cover_large: String = "",
        val game_id: String = "",
        val game_name: String = "",
        val has_stock: Int = 0,
        val has_url: Int = 0,
        val intro: String = "",
        val intro_app: String = "",
        val itime: Int = 0,
        val marks: List<String> = emptyList(),
        val member_id: String = "",
        val modify_price: Int = 0,
        val name: String = "",
        val original_id: String = "",
        val price: Int = 0,
        val price_refer: Int = 0,
        val refuse_reason: String = "",
        val sale_count: Int = 0,
        val sku_column_ids: List<String> = emptyList(),
        val sku_id: String = "",
        val status: Int = 0,
        val stmbuy_price: Int = 0,
        val utime: Int = 0,

        val game_region: String? = null,
        val game_server: String? = null

): Parcelable {

    /**
     * Strings and ints are written one after another with no tags, so only the write order
     * identifies each value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(audit_status)
        parcel.writeInt(audit_time)
        parcel.writeString(category_id)
        parcel.writeString(cover)
        parcel.writeString(cover_large)
        parcel.writeString(game_id)
        parcel.writeString(game_name)
        parcel.writeInt(has_stock)
        parcel.writeInt(has_url)
        parcel.writeString(intro)
        parcel.writeString(intro_app)
        parcel.writeInt(itime)
        // Lists go through writeStringList and are read back with createStringArrayList, so an
        // empty list round-trips as an empty list.
        parcel.writeStringList(marks)
        parcel.writeString(member_id)
        parcel.writeInt(modify_price)
        parcel.writeString(name)
        parcel.writeString(original_id)
        parcel.writeInt(price)
        parcel.writeInt(price_refer)
        parcel.writeString(refuse_reason)
        parcel.writeInt(sale_count)
        parcel.writeStringList(sku_column_ids)
        parcel.writeString(sku_id)
        parcel.writeInt(status)
        parcel.writeInt(stmbuy_price)
        parcel.writeInt(utime)
        // The two nullable strings come last; writeString accepts null and readString can return
        // it, so the reader uses no !! for them.
        parcel.writeString(game_region)
        parcel.writeString(game_server)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccountGoodsBean> {
        override fun createFromParcel(parcel: Parcel): AccountGoodsBean {
            // Arguments are positional and mirror writeToParcel. A null in any non-null String or
            // list slot makes the !! throw instead of falling back to the default.
            return AccountGoodsBean(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * array unparcelling.
         */
        override fun newArray(size: Int): Array<AccountGoodsBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountGoodsBean> = Creator()
    }
}
