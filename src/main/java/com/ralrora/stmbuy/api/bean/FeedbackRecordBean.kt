/*
 * Carries one feedback record that Gson decodes by its SerializedName keys, with a hand-written
 * Parcelable implementation so it can move between Android components. writeToParcel and the
 * Parcel constructor must handle the eight fields in the same order and with the same types, and
 * the Android framework uses CREATOR to rebuild instances.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 反馈记录
 */
data class FeedbackRecordBean(
        /**
         * ID
         */
        @SerializedName("_id")
        val id: String,
        /**
         * 要反馈的会员ID 0 表示未登录
         */
        @SerializedName("member_id")
        val memberId: String,
        /**
         * 反馈类型ID
         */
        @SerializedName("category_id")
        val categoryId: String,
        /**
         * 反馈内容
         */
        @SerializedName("data")
        val data: Data,
        /**
         * 外部ID
         */
        @SerializedName("ext_id")
        val extId: String,
        /**
         * 状态 1 待处理 2 已撤销 3 处理中 4 协商中 5 仲裁中 6 已完成
         */
        @SerializedName("status")
        val status: Int,
        /**
         * 编辑时间戳
         */
        @SerializedName("utime")
        val utime: Int,
        /**
         * 创建时间戳
         */
        @SerializedName("itime")
        val itime: Int
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; the !! assertions throw
     * NullPointerException if a string or the nested Data came back null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readParcelable<Data>(Data::class.java.classLoader)!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(memberId)
        writeString(categoryId)
        // writeParcelable also records Data's class name, so the constructor reads it back with
        // Data's class loader.
        writeParcelable(data, 0)
        writeString(extId)
        writeInt(status)
        writeInt(utime)
        writeInt(itime)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, because Parcel unmarshalling looks it up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackRecordBean> = object : Parcelable.Creator<FeedbackRecordBean> {
            override fun createFromParcel(source: Parcel): FeedbackRecordBean = FeedbackRecordBean(source)
            override fun newArray(size: Int): Array<FeedbackRecordBean?> = arrayOfNulls(size)
        }
    }
}
