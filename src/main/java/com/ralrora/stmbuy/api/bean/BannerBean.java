/*
 * Holds one banner as Gson parses it from the named JSON keys, and passes it between screens as a
 * Parcelable. The fields are private with getters only, so they are set either by Gson or by the
 * Parcel constructor, never by callers.
 */
package com.ralrora.stmbuy.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 轮播图数据。Java 类：Kotlin 调用方既用属性写法（it.picture）也直接调 getPicture()。
 * jumpType：1 网页（title + link），2 游戏详情，3 资讯详情，4 商品详情（jumpId + appId）。
 */
public class BannerBean implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("picture")
    private String picture;
    @SerializedName("picture_mini")
    private String picture_mini;
    @SerializedName("link")
    private String link;
    @SerializedName("app_link")
    private String appLink;
    /**
     * If the key is absent, this stays 0, the int default, because Gson does not run a
     * constructor.
     */
    @SerializedName("jump_type")
    private int jumpType;
    @SerializedName("jump_id")
    private String jumpId;
    @SerializedName("appid")
    private String appId;

    /**
     * Reads the eight fields in exactly the order writeToParcel writes them. jumpType is the only
     * int, so changing either order shifts every field after it.
     */
    protected BannerBean(Parcel in) {
        title = in.readString();
        picture = in.readString();
        picture_mini = in.readString();
        link = in.readString();
        appLink = in.readString();
        jumpType = in.readInt();
        jumpId = in.readString();
        appId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(picture);
        dest.writeString(picture_mini);
        dest.writeString(link);
        dest.writeString(appLink);
        dest.writeInt(jumpType);
        dest.writeString(jumpId);
        dest.writeString(appId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getPicture_mini() {
        return picture_mini;
    }

    public String getLink() {
        return link;
    }

    public String getAppLink() {
        return appLink;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpId() {
        return jumpId;
    }

    public String getAppId() {
        return appId;
    }
}
