package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's callbacks, delivered on the main looper.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
