package com.alpha.ysy.eventhandler;

import com.evrabex.commonlib.base.BaseEventHandler;

/**
 * The app's base of its event handlers.
 */
public class AppBaseEventHandler extends BaseEventHandler {
}
