/*
 * Runs a Retrofit Observable on the IO scheduler, turns any error into a RequestException through
 * ExceptionEngine, logs it, and delivers results on the Android main thread to the given
 * Subscriber. The three overloads differ only in lifecycle binding: none, bound to the provider's
 * matching lifecycle, or bound until a chosen event. Binding ends the stream when the lifecycle
 * event arrives, so the subscriber receives nothing after that point.
 */
package com.ralrora.core.net.utils;

import android.arch.lifecycle.Lifecycle;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class HttpUtils {


    public static <T> void request(Observable<T> observable, Subscriber<T> subscriber) {
        // subscribeOn runs the network call on IO threads, and unsubscribeOn keeps disposal off
        // the main thread as well.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        RequestException requestException = ExceptionEngine.handleException(throwable);
                        // Logs the user-facing message together with the original detail under the
                        // tag HttpUtils.
                        Log.e("HttpUtils", requestException.getMessage() + " ----> " + requestException.getDetailMessage());
                        return Observable.error(requestException);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static <T> void request(Observable<T> observable, Subscriber<T> subscriber, LifecycleProvider<Lifecycle.Event> lifecycle) {
        // bindToLifecycle ends the stream at the lifecycle event that pairs with the one current
        // at subscription; it is composed before the error mapping, so the mapping sees only
        // errors from the request itself.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(lifecycle.bindToLifecycle())//绑定最好对应相应的生命周期范围
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        RequestException requestException = ExceptionEngine.handleException(throwable);
                        Log.e("HttpUtils", requestException.getMessage() + " ----> " + requestException.getDetailMessage());
                        return Observable.error(requestException);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }


    /**
     * bindUntilEvent ends the stream when the provider emits the given event, for example
     * ON_DESTROY, whatever event is current at subscription.
     */
    public static <T> void request(Observable<T> observable, Subscriber<T> subscriber, LifecycleProvider<Lifecycle.Event> lifecycle, Lifecycle.Event event) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(lifecycle.bindUntilEvent(event))
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        RequestException requestException = ExceptionEngine.handleException(throwable);
                        Log.e("HttpUtils", requestException.getMessage() + " ----> " + requestException.getDetailMessage());
                        return Observable.error(requestException);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

}
