package com.alpha.ysy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Files of the app: a picture saved into the system gallery.
 */
public class FileUtils {

    public interface SaveResultCallback {
        void onSavedSuccess();

        void onSavedFailed();
    }

    /**
     * Adds the picture to the gallery; the callback runs on the calling thread. A null picture fails.
     */
    public static void saveToSystemGallery(Bitmap bitmap, Context context, SaveResultCallback callback) {
        String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(context.getContentResolver(),
                bitmap, "fish_" + System.currentTimeMillis(), null);
        if (uri == null) {
            callback.onSavedFailed();
        } else {
            callback.onSavedSuccess();
        }
    }
}
