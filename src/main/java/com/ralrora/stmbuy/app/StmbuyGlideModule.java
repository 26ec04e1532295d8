/*
 * Registers the app's String loader with Glide when Glide starts up.
 */
package com.ralrora.stmbuy.app;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * Glide 配置：由它生成 GlideApp。字符串图片地址先经 StmbuyGlideUrlLoader 补全再加载。
 */
@GlideModule
public final class StmbuyGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend puts this factory ahead of Glide's own String loaders, so every string model
        // reaches it first.
        registry.prepend(String.class, InputStream.class, new com.ralrora.stmbuy.glide.StmbuyGlideUrlLoader.Factory());
    }
}
