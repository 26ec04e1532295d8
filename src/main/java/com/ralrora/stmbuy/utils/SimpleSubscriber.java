/*
 * Used only on its Observer side although it extends Subject: subscribeActual registers nobody and
 * hasObservers is always false, so nothing subscribed to it receives items. An error passes
 * through onError(Throwable), which keeps the raw exception and converts it, then
 * onError(RequestException), which subclasses override and whose default calls showError, the same
 * method SimpleDisposableObserver uses.
 */
package com.ralrora.stmbuy.utils;

import android.content.Context;
import android.content.Intent;

import com.ralrora.stmbuy.activity.user.LoginActivity;
import com.ralrora.stmbuy.api.net.ExceptionHandler;
import com.ralrora.stmbuy.api.net.RequestException;

import java.lang.ref.WeakReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

/**
 * 接口请求的订阅者（配合 HttpUtil.request）。子类覆盖 onNext / onError(RequestException)；
 * 默认的错误处理：服务端 403 提示后清掉登录态并去登录页，40003（需要支付密码）留给调用方弹密码框，
 * 其它服务端错误提示 errorMessage，非服务端错误提示 remindMessage。
 * 只弱引用 context，页面关闭后不再提示。
 */
public class SimpleSubscriber<T> extends Subject<T> {
    private final WeakReference<Context> contextReference;
    private Throwable throwable;

    public SimpleSubscriber(Context context) {
        this.contextReference = new WeakReference<>(context);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Stored before conversion, so hasThrowable and getThrowable report the original exception
        // rather than the RequestException.
        throwable = e;
        onError(ExceptionHandler.handleException(e));
    }

    public void onError(RequestException e) {
        showError(contextReference.get(), e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public boolean hasObservers() {
        return false;
    }

    @Override
    public boolean hasThrowable() {
        return throwable != null;
    }

    @Override
    public boolean hasComplete() {
        return false;
    }

    /**
     * 最近一次收到的原始异常（没有出错时为 null）。
     */
    @Override
    public Throwable getThrowable() {
        return throwable;
    }

    static void showError(Context context, RequestException e) {
        // A cleared weak reference means the page is gone, and the error is then dropped silently.
        if (context == null) {
            return;
        }
        if (e.getCode() == ExceptionHandler.SERVER_ERROR) {
            switch (e.getErrorCode()) {
                case 403:
                    CustomToast.toastFailure(context, e.getErrorMessage());
                    // Empties user_id instead of removing it; getStringValue returns an empty
                    // string either way.
                    ShareProUtil.getInstance(context).putValue("user_id", "");
                    Intent intent = new Intent(context, LoginActivity.class);
                    // Starting an activity from a context that is not an activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    if (!(context instanceof android.app.Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    break;
                case 40003:
                    break;
                default:
                    CustomToast.toastFailure(context, e.getErrorMessage());
                    break;
            }
        } else {
            CustomToast.toastFailure(context, e.getRemindMessage());
        }
    }
}
