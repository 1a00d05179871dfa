package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Luban image compressor: launch compresses the loaded files on a worker thread
 * into new JPEGs (quality 60, long side at most 1280 px) in the target dir, by default the cache
 * dir, and reports each on the main looper.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /**
         * Files of at most this many KB are passed through unchanged.
         */
        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        /**
         * Files whose path the predicate rejects are passed through unchanged.
         */
        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler handler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                for (File file : files) {
                    handler.post(listener::onStart);
                    try {
                        File result = compress(file);
                        handler.post(() -> listener.onSuccess(result));
                    } catch (Throwable e) {
                        handler.post(() -> listener.onError(e));
                    }
                }
            }).start();
        }

        private File compress(File file) throws IOException {
            String path = file.getAbsolutePath();
            if (predicate != null && !predicate.apply(path) || file.length() <= ignoreBy * 1024L) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(file, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = decode(file, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + path);
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File out = File.createTempFile("luban", ".jpg", dir);
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            bitmap.recycle();
            return out;
        }

        /**
         * Reads through a stream of its own: decodeFile closes its stream through libcore, which
         * the JVM host refuses unless java.io is opened to it.
         */
        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            try (InputStream stream = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(stream, null, options);
            }
        }
    }
}
