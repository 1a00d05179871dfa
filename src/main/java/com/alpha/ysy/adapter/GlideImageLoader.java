/*
 * Lets the banner library draw its images through GlideCacheUtil. Each path it passes is cast to
 * String, so any non-String path fails with a ClassCastException.
 */
package com.alpha.ysy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alpha.ysy.utils.GlideCacheUtil;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

    GlideCacheUtil.LoadImage(context,imageView,(String) path,2,0);

    }

}
