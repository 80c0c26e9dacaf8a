package com.zt.wifiassistant.api;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: the answer goes to onDataReceived, a failure to onError (logged).
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private static final String TAG = "BaseObserver";

    protected final Context context;

    public BaseObserver(Context context) {
        this.context = context;
    }

    public abstract void onDataReceived(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onDataReceived(t);
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e(TAG, "request failed", throwable);
    }

    @Override
    public void onComplete() {
    }
}
