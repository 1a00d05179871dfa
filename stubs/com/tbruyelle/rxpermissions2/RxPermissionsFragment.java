package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import io.reactivex.subjects.AsyncSubject;

/**
 * Stand-in for RxPermissions' headless fragment: it receives the system's answer and emits
 * whether every permission was granted. An empty answer (a cancelled request) counts as denied.
 */
public class RxPermissionsFragment extends Fragment {

    static final int REQUEST_CODE = 42;

    AsyncSubject<Boolean> result;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A fragment recreated while the system asked has no pending request.
        if (requestCode != REQUEST_CODE || result == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            granted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        result.onNext(granted);
        result.onComplete();
    }
}
