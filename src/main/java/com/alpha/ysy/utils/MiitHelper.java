/*
 * Asks the MSA SDK for device identifiers. getDeviceIds starts the SDK with this object as its
 * listener, and the SDK's OnSupport callback passes the supplier's OAID to the AppIdsUpdater given
 * at construction. Nothing is passed on when the supplier or the updater is null.
 */
package com.alpha.ysy.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Reads the device's OAID through the MSA SDK and hands it to the updater.
 */
public class MiitHelper implements IIdentifierListener {

    private final AppIdsUpdater updater;

    public MiitHelper(AppIdsUpdater updater) {
        this.updater = updater;
    }

    public void getDeviceIds(Context context) {
        MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (supplier != null && updater != null) {
            updater.OnIdsAvalid(supplier.getOAID());
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid);
    }
}
