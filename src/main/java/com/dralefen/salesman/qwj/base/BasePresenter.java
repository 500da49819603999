/*
 * Shared base for presenters. It holds the view, a context, and the CrmApiService from the
 * ErpRetrofitUtil singleton. addSubscription runs a request on the IO scheduler and delivers
 * results on the main thread. detachView drops the view reference and destroys the subscriber.
 */
package com.dralefen.salesman.qwj.base;

import android.content.Context;

import com.dralefen.salesman.crmhttputils.CrmApiService;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V> {

    public Context context;
    public V mvpView;
    public final CrmApiService apiService;
    /**
     * Only the latest observer is kept. Each addSubscription call overwrites it, so detachView
     * destroys just the most recent one.
     */
    public CrmBaseObserver subscriber;

    public BasePresenter(V view, Context context) {
        mvpView = view;
        this.context = context;
        apiService = ErpRetrofitUtil.getInstance().getApiService();
    }


    public void detachView() {
        mvpView = null;
        if (subscriber != null)
            subscriber.destroy();
    }

    public void addSubscription(Observable observable, CrmBaseObserver subscriber) {
        this.subscriber = subscriber;
        // Work is subscribed on the IO scheduler and observed on the main thread, so the observer
        // may update views.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
