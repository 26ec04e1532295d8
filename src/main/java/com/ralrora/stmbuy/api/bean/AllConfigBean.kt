/*
 * Holds no fields. writeToParcel writes nothing, so createFromParcel builds a fresh instance
 * without reading any bytes.
 */
package com.ralrora.stmbuy.api.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 配置接口里的 all_config 段。应用目前不读取其中任何字段，只随 ConfigBean 一起传递。
 */
class AllConfigBean() : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AllConfigBean> {
        override fun createFromParcel(parcel: Parcel): AllConfigBean = AllConfigBean()

        override fun newArray(size: Int): Array<AllConfigBean?> = arrayOfNulls(size)
    }
}
