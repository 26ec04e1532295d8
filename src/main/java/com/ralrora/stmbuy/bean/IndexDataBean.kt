/*
 * Bundles banner and game category lists, a main index bean, a string and a config bean, and lets
 * them travel as an Android Parcel. writeToParcel flattens the fields in a fixed order, and the
 * nested Creator, exposed as CREATOR, reads them back in that same order, so the two sides must
 * change together.
 */
package com.ralrora.stmbuy.bean

import android.os.Parcel
import android.os.Parcelable

import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.ConfigBean
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.MainIndexBean

import java.util.ArrayList

/**
 * fileName：IndexDataBean
 */
data class IndexDataBean(
        val bannerData: ArrayList<BannerBean>,
        val indexData: MainIndexBean,
        val categoryData: ArrayList<GameCategoryBean>,
        val consultData: String,
        val configData: ConfigBean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its size followed by its items, so the reader knows how many items
     * to read before the next field starts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerData.size)
        for (item in bannerData) {
            parcel.writeParcelable(item, flags)
        }
        parcel.writeParcelable(indexData,flags)
        parcel.writeInt(categoryData.size)
        for (item in categoryData) {
            parcel.writeParcelable(item, flags)
        }

        parcel.writeString(consultData)
        parcel.writeParcelable(configData,flags)
    }

    class Creator : Parcelable.Creator<IndexDataBean> {
        override fun createFromParcel(parcel: Parcel): IndexDataBean {
            val bannerData = ArrayList<BannerBean>().apply {
                var size = parcel.readInt()
                // Counts down from the written size, so a size of 0 adds nothing; for example, a
                // size of 2 reads two items and stops at 0.
                while (size != 0) {
                    add(parcel.readParcelable(IndexDataBean::class.java.classLoader))
                    size--
                }
            }
            val indexData = parcel.readParcelable<MainIndexBean>(IndexDataBean::class.java
                    .classLoader)
            val categoryData = ArrayList<GameCategoryBean>().apply {
                var size = parcel.readInt()
                while (size != 0) {
                    add(parcel.readParcelable(IndexDataBean::class.java.classLoader))
                    size--
                }
            }
            val consultData = parcel.readString()
            val configData = parcel.readParcelable<ConfigBean>(IndexDataBean::class.java.classLoader)

            return IndexDataBean(bannerData, indexData, categoryData, consultData, configData)
        }

        override fun newArray(size: Int): Array<IndexDataBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndexDataBean> = Creator()
    }
}
