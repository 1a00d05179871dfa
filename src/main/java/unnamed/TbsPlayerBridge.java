/*
 * Drives a player class loaded through a DexLoader, naming the class and its methods by string and
 * passing parameter types so the loader can find the right constructor or overload. createProxy
 * builds the proxy object that play and onActivity then take as their first argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.DexLoader;

import dalvik.system.DexClassLoader;

/**
 * Bridge to invoke com.tencent.tbs.player.TbsPlayerProxy via reflection.
 */
public class TbsPlayerBridge {
    public DexLoader invoker = null;

    public TbsPlayerBridge(DexLoader invoker) {
        this.invoker = invoker;
    }

    public Object createProxy(Context context) {
        return this.invoker.newInstance("com.tencent.tbs.player.TbsPlayerProxy", new Class[]{Context.class, DexClassLoader.class}, context, this.invoker.getClassLoader());
    }

    public boolean play(Object proxy, Bundle bundle, FrameLayout container, Object extra) {
        boolean result = false;

        Object returned;
        // A non-null extra selects the three-argument play overload; otherwise the two-argument
        // one is used.
        if (extra != null) {
            returned = this.invoker.invokeMethod(proxy, "com.tencent.tbs.player.TbsPlayerProxy", "play", new Class[]{Bundle.class, FrameLayout.class, Object.class}, bundle, container, extra);
        } else {
            returned = this.invoker.invokeMethod(proxy, "com.tencent.tbs.player.TbsPlayerProxy", "play", new Class[]{Bundle.class, FrameLayout.class}, bundle, container);
        }

        // A null or non-Boolean result leaves the answer false.
        if (returned instanceof Boolean) {
            result = (Boolean) returned;
        }

        return result;
    }

    public void onActivity(Object proxy, Activity activity, int event) {
        // Integer.TYPE matches a primitive int parameter; the event is boxed only to pass it
        // through the varargs.
        this.invoker.invokeMethod(proxy, "com.tencent.tbs.player.TbsPlayerProxy", "onActivity", new Class[]{Activity.class, Integer.TYPE}, activity, Integer.valueOf(event));
    }
}
