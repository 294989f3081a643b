/*
 * init replaces this ViewModel's dialog, finish, forResult and fragDataShare LiveData with the
 * objects passed in. Events posted here then reach the existing observers of those objects, such
 * as RAActivity's loading-dialog and finish handlers.
 */
package com.welrarel.pthxxzs.common.core;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

/**
 * Fragment的ViewModel，dialog、finish等事件与所在Activity的ViewModel共用
 */
public abstract class RAFragViewModel<R> extends RAViewModel<R> {
    public void init(MutableLiveData<Boolean> dialog, MutableLiveData<Void> finish, MutableLiveData<Void> forResult,
                     MutableLiveData<Message> fragDataShare) {
        this.dialog = dialog;
        this.finish = finish;
        this.forResult = forResult;
        this.fragDataShare = fragDataShare;
    }
}
