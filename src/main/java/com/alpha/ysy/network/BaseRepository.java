package com.alpha.ysy.network;

import com.evrabex.commonlib.base.TResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a server call off the main thread and delivers its envelope on the main thread: a success
 * envelope goes to onSuccess, a failing one reaches onError as an exception carrying the server's
 * message.
 */
public class BaseRepository<T> {

    protected <R extends TResponse> void sendRequest(Flowable<R> flowable, Consumer<R> onSuccess, Consumer<Throwable> onError) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getCode() == TResponse.SUCCESS) {
                        onSuccess.accept(response);
                    } else {
                        onError.accept(new Exception(response.getMsg()));
                    }
                }, onError);
    }
}
