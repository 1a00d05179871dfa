/*
 * Extends JPush's JCommonService without overriding anything, so it keeps all of that service's
 * behaviour.
 */
package com.alpha.ysy.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {


}
