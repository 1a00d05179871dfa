/*
 * Entry activity WeChat Pay returns to: onCreate feeds the launching intent to an API handle with
 * this activity as handler, so the answer reaches onResp, and the activity then finishes without
 * showing a screen.
 */
package com.soldador.fish.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.alpha.ysy.utils.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's answer. A paid order sets the pay-success flag that the deposit screen reads.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null, true).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK sets the stored flag; cancelled or failed payments leave it as it was rather
        // than clearing it.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ShareUtils.putPaySuccess(true);
        }
    }
}
