package com.alpha.ysy.listener;

/**
 * Result of a server call. A failure whose message is "token" means the login has expired.
 */
public interface onResponseListener<T> {

    void onSuccess(T t);

    void onFailed(Throwable e);
}
