package com.alpha.ysy.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.Target;

/**
 * Loads pictures from the network into image views through Glide's cache.
 */
public class GlideCacheUtil {

    public static void LoadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * corner rounds the picture's corners by that many dp; circle 1 crops it to a circle.
     */
    public static void LoadImage(Context context, ImageView imageView, String url, int corner, int circle) {
        RequestOptions options = new RequestOptions();
        if (circle == 1) {
            options = options.transform(new CircleCrop());
        } else if (corner > 0) {
            options = options.transform(new RoundedCorners((int) (corner * context.getResources().getDisplayMetrics().density)));
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * A large picture, kept at its own size.
     */
    public static void LoadBigImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
    }
}
