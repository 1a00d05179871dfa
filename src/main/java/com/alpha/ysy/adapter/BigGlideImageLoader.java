package com.alpha.ysy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alpha.ysy.utils.GlideCacheUtil;

import com.youth.banner.loader.ImageLoader;

public class BigGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path must be a String. Any other type throws ClassCastException.
        GlideCacheUtil.LoadBigImage(context, imageView, (String) path);
    }

}
