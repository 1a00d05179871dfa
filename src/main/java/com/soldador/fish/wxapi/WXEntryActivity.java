/*
 * Entry activity the WeChat SDK starts with a sign-in reply: onCreate wraps the launching intent
 * in an API handle built with WechatLoginHelper.APP_ID and hands it to this handler, and onResp
 * passes each response on to WechatLoginHelper.
 */
package com.soldador.fish.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.alpha.ysy.utils.wechatutils.WechatLoginHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's entry: it receives the answer to a sign-in request and hands it to WechatLoginHelper.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WechatLoginHelper.APP_ID, true).handleIntent(getIntent(), this);
        // Finishes at once, as it sets no screen of its own.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WechatLoginHelper.onResp(resp);
    }
}
