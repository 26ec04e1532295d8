/*
 * Maps a game category from JSON, with Gson's SerializedName keys, and makes it Parcelable so a
 * category tree can travel through Android's Parcel, with nested children carried along.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GameCategoryBean(
        @SerializedName("_id") val id: String,
        @SerializedName("is_danger") val isDanger: Int,
        @SerializedName("name") val name: String,
        @SerializedName("desc") val desc: String?,
        @SerializedName("pinyin") val pinyin: String?,
        @SerializedName("appid") val appid: String,
        @SerializedName("position") val position: Int,
        @SerializedName("status") val status: Int,
        @SerializedName("children") val children: ArrayList<GameCategoryBean>?
): Parcelable{
        /**
         * Reads values in exactly the order writeToParcel writes them, so any field added, removed
         * or moved must change both sides together.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                arrayListOf<GameCategoryBean>().apply {
                        // Fills a fresh list with the nested categories; the class loader lets
                        // Parcel resolve this class when rebuilding each child.
                        source.readList(this, GameCategoryBean::class.java.classLoader)
                }
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(id)
                writeInt(isDanger)
                writeString(name)
                writeString(desc)
                writeString(pinyin)
                writeString(appid)
                writeInt(position)
                writeInt(status)
                // Children go last, matching the read order, and each child is written through its
                // own writeToParcel, so the whole tree is flattened recursively.
                writeList(children)
        }
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GameCategoryBean> = object : Parcelable.Creator<GameCategoryBean> {
                        override fun createFromParcel(source: Parcel): GameCategoryBean = GameCategoryBean(
                                source)
                        override fun newArray(size: Int): Array<GameCategoryBean?> = arrayOfNulls(size)
                }
        }
}
