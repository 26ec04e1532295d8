/*
 * Carries a score, name and level, filled from JSON keys by Gson and passed between Android
 * components as a Parcelable.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScoreBean(
    @SerializedName("score")
    val score: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("level")
    val level: Int
):Parcelable {
    /**
     * Reads score, name and level in the same order that writeToParcel writes them, so changing
     * either order alone swaps values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(score)
        parcel.writeString(name)
        parcel.writeInt(level)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static field that Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<ScoreBean> {
        override fun createFromParcel(parcel: Parcel): ScoreBean {
            return ScoreBean(parcel)
        }

        override fun newArray(size: Int): Array<ScoreBean?> {
            return arrayOfNulls(size)
        }
    }
}
