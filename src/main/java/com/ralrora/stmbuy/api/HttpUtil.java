/*
 * Runs an Rx request on the io scheduler, maps any error to a RequestException through
 * ExceptionHandler, logs it, and hands items, completion or that error to a caller-owned Subject
 * on the Android main thread. The two overloads differ only in whether the chain is bound to a
 * lifecycle.
 */
package com.ralrora.stmbuy.api;

import android.arch.lifecycle.Lifecycle;
import android.util.Log;

import com.ralrora.stmbuy.api.net.ExceptionHandler;
import com.ralrora.stmbuy.api.net.RequestException;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

public class HttpUtil {


  /**
   * bindToLifecycle ends the stream when the provider's lifecycle moves on, so a request outliving
   * its screen stops delivering to the subject.
   */
  public static <T> void request(Observable<T> observable, Subject<T> subject, LifecycleProvider<Lifecycle.Event> provider) {
    observable.subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .compose(provider.bindToLifecycle())
        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
          @Override
          public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
            RequestException exception = ExceptionHandler.handleException(throwable);

            Log.e("HttpUtils", exception.getMessage() + " ----> " + exception.getErrorMessage());

            // Re-emits as an error instead of recovering, so the subject still sees the failure.
            return Observable.error(exception);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);
  }

  /**
   * No lifecycle binding: the chain runs until the source terminates.
   */
  public static <T> void request(Observable<T> observable, Subject<T> subject) {
    observable.subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
          @Override
          public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
            RequestException exception = ExceptionHandler.handleException(throwable);

            Log.e("HttpUtils", exception.getMessage() + " ----> " + exception.getErrorMessage());

            return Observable.error(exception);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);
  }
}
