package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

/**
 * Stand-in for RxPermissions: on subscription, request emits true at once when every permission
 * is granted; otherwise it asks the system through a headless fragment and emits whether the
 * answer grants them all.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                return Observable.just(true);
            }
            FragmentManager manager = activity.getSupportFragmentManager();
            RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.result = AsyncSubject.create();
            fragment.requestPermissions(permissions, RxPermissionsFragment.REQUEST_CODE);
            return fragment.result;
        });
    }
}
