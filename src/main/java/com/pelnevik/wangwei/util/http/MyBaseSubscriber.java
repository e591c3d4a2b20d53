/*
 * Base RxJava subscriber that, when built with a Context, opens a progress dialog as the
 * subscription starts and closes it on completion or error, while subclasses supply onNext.
 * Dismissing the dialog calls MyRequestManager.cancelSubscriber, and errors pick one of two
 * messages depending on whether NetUtils reports a connection.
 */
package com.pelnevik.wangwei.util.http;

import android.content.Context;
import android.content.DialogInterface;

import com.pelnevik.wangwei.util.dialog.ProgressDialogUtil;
import com.pelnevik.wangwei.util.normal.L;

import rx.Subscriber;

public abstract class MyBaseSubscriber<T> extends Subscriber<T> {
    /**
     * Null when the no-arg constructor is used, which turns off every dialog and cancel step
     * below.
     */
    Context context;

    public MyBaseSubscriber(){}

    public MyBaseSubscriber(Context context){
        this.context=context;
    }
    @Override
    public void onStart() {
        super.onStart();
        if(context!=null){
            ProgressDialogUtil.showGettingDataDialog(context, true, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    MyRequestManager.cancelSubscriber();
                }
            });
        }
    }

    @Override
    public void onCompleted() {
        if(context!=null){
            ProgressDialogUtil.dismissGettingDataDialog();
        }

    }

    @Override
    public void onError(Throwable e) {
        // The user message below is shown even without a Context; only the dialog and cancel steps
        // depend on it.
        L.e("MyBaseSubscriber",e.getMessage());
        if(context!=null){
            ProgressDialogUtil.dismissGettingDataDialog();
            MyRequestManager.cancelSubscriber();
        }
        // T is fully qualified here because the type parameter shadows it
        if(!NetUtils.isConnected()){
            com.pelnevik.wangwei.util.normal.T.show("数据读取失败,请检查网络连接!");
        }else {
            com.pelnevik.wangwei.util.normal.T.show("数据读取失败,请稍后再试!");
        }

    }

}
