/*
 * Holds one match pairing: the left and right images, the vs image, the result text and an
 * optional list of description entries. Gson fills the fields from the JSON keys named in
 * @SerializedName. Android passes the object between components through Parcelable, and the fields
 * must be written and read back in the same order.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 描述：赛程结构体（对赛双方的结构体）
 */
data class GoodsTournamentBean(
        @SerializedName("img_left")val imgLeft:String,//游戏库URI，立绘左
        @SerializedName("vs_text")val vsText:String,//游戏库URI，vs图片
        @SerializedName("img_right")val imgRight:String,///游戏库URI，立绘右
        @SerializedName("result_text")val resultText:String,//比赛结果
        @SerializedName("desc_font")val descFont:ArrayList<GoodsDescriptionBean>?//描述-字
):Parcelable{
        override fun describeContents()=0
        /**
         * The constructor that takes a Parcel reads the fields back in this same order, so
         * changing the order on either side mixes up the fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(imgLeft)
                dest.writeString(vsText)
                dest.writeString(imgRight)
                dest.writeString(resultText)
                // A null list is written as a -1 length, and createTypedArrayList turns that back
                // into null, so a missing description list stays null after the round trip.
                dest.writeTypedList(descFont)
        }
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GoodsTournamentBean> = object : Parcelable.Creator<GoodsTournamentBean> {
                        override fun createFromParcel(source: Parcel): GoodsTournamentBean = GoodsTournamentBean(source)
                        override fun newArray(size: Int): Array<GoodsTournamentBean?> = arrayOfNulls(size)
                }
        }
        constructor(source: Parcel):this(source.readString(), source.readString(), source.readString(), source.readString(), source.createTypedArrayList(GoodsDescriptionBean.CREATOR))
}
