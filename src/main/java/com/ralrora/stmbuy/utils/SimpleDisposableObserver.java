/*
 * Disposable observer for streams the caller must stop itself. onNext and onComplete do nothing
 * until a subclass overrides them.
 */
package com.ralrora.stmbuy.utils;

import android.content.Context;

import com.ralrora.stmbuy.api.net.ExceptionHandler;
import com.ralrora.stmbuy.api.net.RequestException;

import java.lang.ref.WeakReference;

import io.reactivex.observers.DisposableObserver;

/**
 * 可取消的订阅者（用于轮询等需要自己 dispose 的流）。错误先转成 RequestException，
 * 默认处理与 SimpleSubscriber 相同。
 */
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {
    private final WeakReference<Context> contextReference;

    public SimpleDisposableObserver(Context context) {
        // Held weakly; once the page is gone, showError receives null and shows nothing.
        this.contextReference = new WeakReference<>(context);
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Subclasses that override onError(RequestException) receive the converted error, never
        // the raw Throwable.
        onError(ExceptionHandler.handleException(e));
    }

    public void onError(RequestException e) {
        SimpleSubscriber.showError(contextReference.get(), e);
    }

    @Override
    public void onComplete() {
    }
}
