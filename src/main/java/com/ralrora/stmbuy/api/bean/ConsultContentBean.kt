/*
 * Holds one consult article, with fields filled by Gson from the JSON keys named in each
 * annotation, and lets Android pass the article through a Parcel. The secondary constructor and
 * writeToParcel form a matched pair: the constructor reads values back by position in the order
 * writeToParcel wrote them. CREATOR is what the platform uses to rebuild instances from a Parcel.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConsultContentBean(
        @SerializedName("_id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("category_id") val categoryId: String,
        @SerializedName("pictures") val pictures: ArrayList<String>,
        @SerializedName("description") val description: String?,
        @SerializedName("tags") val tags: ArrayList<String>?,
        @SerializedName("keywords") val keywords: String?,
        @SerializedName("content") val content: String?,
        @SerializedName("category_name") val categoryName: String?,
        @SerializedName("hits") val hits: Int,
        @SerializedName("comments") val comments: Int,
        @SerializedName("up") val up: Int,
        @SerializedName("down") val down: Int,
        @SerializedName("itime") val itime: Int
) : Parcelable{
        /**
         * Values are read by position, not by name, so any change in field order here must be
         * mirrored in writeToParcel. Each createStringArrayList pairs with a writeStringList call.
         */
        constructor(source: Parcel) : this(
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt()
        )

        /**
         * Writes the fields in the same order the Parcel constructor reads them. Adding a field
         * means inserting it at the same place in both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        writeString(id)
                        writeString(title)
                        writeString(categoryId)
                        writeStringList(pictures)
                        writeString(description)
                        writeStringList(tags)
                        writeString(keywords)
                        writeString(content)
                        writeString(categoryName)
                        writeInt(hits)
                        writeInt(comments)
                        writeInt(up)
                        writeInt(down)
                        writeInt(itime)
                }
        }

        /**
         * Returns 0 because no file descriptors or other special objects are written into the
         * Parcel.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ConsultContentBean> = object : Parcelable.Creator<ConsultContentBean> {
                        override fun createFromParcel(source: Parcel): ConsultContentBean = ConsultContentBean(source)
                        override fun newArray(size: Int): Array<ConsultContentBean?> = arrayOfNulls(size)
                }
        }
}
