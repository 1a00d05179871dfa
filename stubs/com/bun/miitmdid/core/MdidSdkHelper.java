package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.util.UUID;

/**
 * Stand-in for the MSA OAID SDK: the OAID is made once per install and kept in SharedPreferences;
 * the listener gets it at once and InitSdk answers 0 (success).
 */
public class MdidSdkHelper {

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        SharedPreferences sp = context.getSharedPreferences("msa_oaid", Context.MODE_PRIVATE);
        String oaid = sp.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            sp.edit().putString("oaid", oaid).apply();
        }
        String id = oaid;
        listener.OnSupport(true, () -> id);
        return 0;
    }
}
