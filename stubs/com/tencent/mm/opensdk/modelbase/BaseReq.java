package com.tencent.mm.opensdk.modelbase;

/**
 * Stand-in for the WeChat SDK's request base: the transaction comes back in the answer.
 */
public abstract class BaseReq {

    public String transaction;
}
