package com.alpha.ysy;

import com.alpha.ysy.app.MyApplication;
import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The app's Application as Robolectric makes it once per test in one JVM: Glide keeps its view tag
 * id in a static, which a real process sets once, so it is cleared before each onCreate.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        clearGlideTag();
        super.onCreate();
    }

    static void clearGlideTag() {
        try {
            Field tagId = ViewTarget.class.getDeclaredField("tagId");
            tagId.setAccessible(true);
            tagId.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
