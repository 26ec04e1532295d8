/*
 * Holds an integer min/max pair; @Parcelize generates the Parcelable writing and reading, so it
 * can be put into a Bundle.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MinMaxFeeBean(
    @SerializedName("min")
    val min: Int,
    @SerializedName("max")
    val max: Int
) : Parcelable
