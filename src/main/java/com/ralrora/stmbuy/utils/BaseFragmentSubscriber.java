/*
 * An RxJava Subject used as an error sink for network calls made from a fragment; only the error
 * path has behavior, and the subscription, item and completion callbacks do nothing. The fragment
 * is held through a WeakReference so a pending request does not keep it alive. Errors are turned
 * into the app's RequestException and then mapped to a failure toast, a logout with a jump to
 * LoginActivity, or a verification flow with the given callback.
 */
package com.ralrora.stmbuy.utils;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ralrora.stmbuy.activity.user.LoginActivity;
import com.ralrora.stmbuy.api.net.ExceptionHandler;
import com.ralrora.stmbuy.api.net.RequestException;
import com.ralrora.stmbuy.base.BaseVerifyFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.lang.ref.WeakReference;

/**
 * 描述: 封装fragment的Observerble订阅
 */

public class BaseFragmentSubscriber<T> extends Subject<T> {

    /**
     * Weak so that a fragment destroyed while a request is in flight can be collected; every use
     * goes through get() and is skipped once it returns null.
     */
    private WeakReference<Fragment> weakReference;

    private BaseVerifyFragment.VerifyCallBack verifyCallBack = null;

    public BaseFragmentSubscriber(Fragment fragment, BaseVerifyFragment.VerifyCallBack verifyCallBack) {
        this.weakReference = new WeakReference<>(fragment);
        this.verifyCallBack = verifyCallBack;
    }

    @Override
    protected void subscribeActual(Observer observer) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable t) {
        // Non-RequestException throwables are wrapped with UNKNOWN_ERROR so that one handler
        // covers every failure.
        if(t instanceof RequestException){
            onError((RequestException)t);
        }else {
            onError(new RequestException(t, ExceptionHandler.UNKNOWN_ERROR));
        }
    }

    public void onError(RequestException e) {
        // Returns without doing anything if the fragment has been collected, because every branch
        // below needs its context.
        if(weakReference.get() == null){
            return;
        }
        //服务器显示错误
        if (e.getCode() == ExceptionHandler.SERVER_ERROR) {
            switch (e.getErrorCode()) {
                // 403 clears the stored "user_id", which makes AppUtils.checkLogin report logged
                // out, and then opens the login screen.
                case 403:
                    CustomToast.toastFailure(weakReference.get().getContext(),e.getErrorMessage());
                    ShareProUtil.getInstance(weakReference.get().getContext()).putValue("user_id","");
                    weakReference.get().startActivity(new Intent(weakReference.get().getContext(), LoginActivity.class));
                    break;
                // 40003 starts the verification flow with the callback from the constructor; it
                // does nothing if the fragment is not a BaseVerifyFragment.
                case 40003:
                    if(weakReference.get() instanceof BaseVerifyFragment){
                        ((BaseVerifyFragment) weakReference.get()).startVerifyFlow(verifyCallBack);
                    }
                    break;
                default:
                    CustomToast.toastFailure(weakReference.get().getContext(),e.getErrorMessage());
                    break;
            }
        } else {
            // Errors that are not server errors show the remind message instead of the server's
            // error message.
            CustomToast.toastFailure(weakReference.get().getContext(),e.getRemindMessage());
        }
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
        return false;
    }

    @Override
    public boolean hasComplete() {
        return false;
    }

    @Override
    public Throwable getThrowable() {
        return null;
    }
}
