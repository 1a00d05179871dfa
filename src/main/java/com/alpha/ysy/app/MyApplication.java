/*
 * Sets up process-wide state when the Android process starts. A static block registers default
 * headers, footers and settings for SmartRefreshLayout, and attachBaseContext installs MultiDex.
 * onCreate then, on Android P and later, requests the OAID asynchronously and gives non-main
 * processes their own WebView data directory, stores the singleton, and runs init() followed by
 * initAdUnion(). Other code reads the static fields myApplication, handler, mainThreadId and OAID,
 * which stay null or zero until onCreate assigns them.
 */
package com.alpha.ysy.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.alpha.ysy.utils.BaiDuAdUtils;
import com.alpha.ysy.utils.DynamicTimeFormat;
import com.alpha.ysy.utils.MiitHelper;
import com.alpha.ysy.utils.ShareUtils;
import com.baidu.mobads.AdView;
import com.baidu.mobads.BaiduManager;
import com.baidu.mobads.MobadsPermissionSettings;
import com.bun.miitmdid.core.JLibrary;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.soldador.fish.R;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTADManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.bumptech.glide.request.target.ViewTarget;
import com.evrabex.commonlib.utils.StethoUtils;

import unnamed.AppStarter;
import unnamed.GameCenterManager;

public class MyApplication extends Application {

    public static boolean isGiftOrder = false;
    public static int payType = 0;
    public static final String TAG = "MyApplication";
    public static MyApplication myApplication;
    /**
     * Assigned in init(), so getHandler() returns null before onCreate has run.
     */
    public static Handler handler;//主线程Handler
    public static int mainThreadId;//线程ID

    //百青藤广告
    public static final String KEY_PHONE_STATE = "key_phone_state"; //设备标识 非主要敏感权限控制开关
    /**
     * These keys, along with KEY_PHONE_STATE, are looked up through BaiDuAdUtils.getBoolean in
     * initMobadsPermissions, with true passed as the default for each.
     */
    public static final String KEY_LOCATION = "key_location"; //位置信息 非主要敏感权限控制开关
    public static final String KEY_STORAGE = "key_storage"; //存储权限控制开关
    public static final String KEY_APP_LIST = "key_app_list";//应用安装列表权限控制开关
    /**
     * Set only from the MiitHelper callback in onCreate, so it stays null below Android P, if that
     * setup throws, or until the callback arrives.
     */
    public static String OAID;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //指定为经典Header
            layout.setPrimaryColorsId(R.color.z_transparent, android.R.color.black);
            return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
        //矢量图兼容
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);


        //SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            //刷新参数配置
            layout.setEnableLoadMore(false);
            // Load-more starts disabled, but the related load-more flags are already set, so a
            // screen that later turns load-more on gets auto-loading and loading on short content
            // without configuring them.
            layout.setEnableAutoLoadMore(true);
            layout.setEnableOverScrollDrag(true);
            layout.setEnableOverScrollBounce(true);
            layout.setEnableLoadMoreWhenContentNotFull(true);
            layout.setEnableScrollContentWhenRefreshed(true);
        });
    }

    public static Handler getHandler() {
        return handler;
    }

    public static MyApplication getInstance() {
        return myApplication;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    /**
     * Scans the running processes for the entry whose pid matches this process. It returns null
     * for a null context or when no entry matches.
     */
    private String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }

    private void init() {
        //初始化
        JPushInterface.setDebugMode(true);    //设置开启日志,发布时请关闭日志
        JPushInterface.init(this);            // 初始化 JPush
        Logger.d(TAG, "[ExampleApplication] onCreate");
        //注册Glide自定义Tag,
        ViewTarget.setTagId(R.id.glide_tag);

        initStetho();
        //分享初始化
        ShareUtils.init(this);
        //初始化启动器
        AppStarter.init(this);
        // onCreate runs on the main thread, so this id and the no-argument Handler below both
        // belong to the main thread and its Looper.
        mainThreadId = android.os.Process.myTid();
        handler = new Handler();

        MultiDex.install(this);
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext());

        // Bugly will treat crash reports from this install as coming from a non-development
        // device.
        CrashReport.setIsDevelopmentDevice(getApplicationContext(), false);

        //WebView初始化
        QbSdk.PreInitCallback ff = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), ff);
    }

    private void initAdUnion() {
        // App ID：在平台申请的应用id
        GDTADManager.getInstance().initWith(this, "YOUR_GDT_APP_ID");
        //百度广告初始化
        BaiduManager.init(MyApplication.this);
        MultiProcessFlag.setMultiProcess(true);
        //请使用正式的APPSID
        AdView.setAppSid(this, "YOUR_BAIDU_APP_SID");

        // The four ad permission switches are read from stored flags on every launch, before the
        // TTAdSdk setup that follows.
        initMobadsPermissions();
        //初始化穿山甲
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .useTextureView(false) //使用TextureView控件播放视频
                .appName("小猫种鱼")
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(false) //关闭SDK中所有日志
                .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .build());
    }

    /**
     * Besides Stetho, this adds a Logger adapter tagged "okhttp". Every addLogAdapter call adds
     * another adapter, and this method runs once per process through init().
     */
    private void initStetho() {
        StethoUtils.init(this);

        ////okhttp的日志显示
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)  // Whether to show thread info or not
                .methodCount(0)         // How many method line to show
                .methodOffset(7)        // Hides internal method calls up to offset
                .logStrategy(new LogcatLogStrategy()) // Changes the log strategy to print out
                .tag("okhttp")   // Custom tag for each log
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    /**
     * MultiDex must be installed here, before any class in a secondary dex is loaded. onCreate
     * would be too late for classes that the application itself touches.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * 设置什么权限可用，什么权限不可用
     */
    public void initMobadsPermissions() {
        // Each permission is read separately, so turning off one stored flag leaves the other
        // three at their stored value or the default of true.
        MobadsPermissionSettings.setPermissionReadDeviceID(BaiDuAdUtils.getBoolean(this, KEY_PHONE_STATE, true)); // 默认是true
        MobadsPermissionSettings.setPermissionLocation(BaiDuAdUtils.getBoolean(this, KEY_LOCATION, true));// 默认是true
        MobadsPermissionSettings.setPermissionStorage(BaiDuAdUtils.getBoolean(this, KEY_STORAGE, true));// 默认是true
        MobadsPermissionSettings.setPermissionAppList(BaiDuAdUtils.getBoolean(this, KEY_APP_LIST, true));// 默认是true
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // JLibrary.InitEntry runs before MiitHelper is created. If either throws, the stack trace
        // is printed and OAID is not requested for this launch.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                JLibrary.InitEntry(this);
                MiitHelper appIdsHelper = new MiitHelper(new MiitHelper.AppIdsUpdater() {
                    @Override
                    public void OnIdsAvalid(@NonNull String oaid) {
                        // The id is kept in the static field and also passed to GameCenterManager
                        // with the application context.
                        OAID = oaid;
                        GameCenterManager.getInstance().setOaid(getApplicationContext(), oaid);
                    }
                });
                appIdsHelper.getDeviceIds(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = getProcessName(this);
                // On Android P and later, every process that uses WebView needs its own data
                // directory. The suffix must be set before any WebView is created in this process,
                // which is why this runs before init() starts the X5 WebView. The main process
                // keeps the default directory.
                if (!"com.soldador.fish".equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception ignore) {
            //兼容,不做处理
        }

        // Assigned before init(), so getInstance() is non-null for anything init() or the SDKs
        // call back into. onCreate has no process check, so this and the SDK setup run in every
        // process of the app.
        myApplication = this;
        try {
            init();
            //穿山甲 , 百度 ，腾讯广点通
            initAdUnion();
        } catch (Exception e) {
            // The message is read and then thrown away, so an exception in init() stops startup
            // silently and also skips initAdUnion().
            e.getMessage();
        }
    }

}
