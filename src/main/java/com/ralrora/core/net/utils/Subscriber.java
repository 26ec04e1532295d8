/*
 * Adapts RxJava's Observer for HTTP results. onSubscribe, onNext and onComplete do nothing by
 * default, and onError converts the Throwable before passing it to the abstract overload.
 */
package com.ralrora.core.net.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for requests made through HttpUtils. Subclasses handle onNext and
 * onError(RequestException); any other Throwable reaching onError is first mapped through
 * ExceptionEngine, so callers always get a code and a user message.
 */
public abstract class Subscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable e) {
        // Subclasses implement only the RequestException overload.
        onError(ExceptionEngine.handleException(e));
    }

    public abstract void onError(RequestException e);

    @Override
    public void onComplete() {
    }
}
