/*
 * Base RxJava subscriber for API calls: subclasses supply onNext, completion does nothing, and any
 * error shows its message as a short toast.
 */
package com.shop.qihuo.api;

import android.widget.Toast;

import com.shop.qihuo.QHApp;

import rx.Subscriber;

/**
 * 接口回调：出错时提示错误信息（status 不为 1 时即服务端返回的 message）
 */
public abstract class BaseHttpSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The application context lets the toast show even after the calling activity has
        // finished.
        Toast.makeText(QHApp.getInstance().getMyApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
