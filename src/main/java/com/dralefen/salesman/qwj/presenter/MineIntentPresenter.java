/*
 * Sends four kinds of request through apiService and reports each outcome to one ILoadView, which
 * tells them apart only by the string tag passed with loadData or loadFail. Each call is
 * registered through addSubscription and handled by a CrmBaseObserver built with the shared
 * context.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.DistributeTalkObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.Map;

public class MineIntentPresenter extends BasePresenter<ILoadView> {

    public MineIntentPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * 分配谈案
     */
    public void distributeTalkChange(Map params) {
        // The params map goes to the service unchanged, and the "save" tag is shared with
        // claimTalkChange, so the view cannot tell a distribution result from a claim result.
        addSubscription(apiService.distributeTalkChange(params), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                // With no view set, the result is dropped without notice.
                if (mvpView != null) {
                    mvpView.loadData(data, "save");
                }
            }

            @Override
            protected void onFail(String message) {
                // The base handling runs before the view hears of the failure, a refusal or a
                // network error alike.
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "save");
                }
            }
        });
    }

    /**
     * 认领谈案
     */
    public void claimTalkChange(Map params) {
        // Same flow as distributeTalkChange, and it is also tagged "save".
        addSubscription(apiService.claimTalkChange(params), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "save");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "save");
                }
            }
        });
    }

    /**
     * 谈案详情
     */
    public void distributeTalkInfo(Map params) {
        // On success the view receives the list, typed as an ArrayList of DistributeTalkObject,
        // under the tag "info".
        addSubscription(apiService.distributeTalkInfo(params), new CrmBaseObserver<ArrayList<DistributeTalkObject>>(context, true) {
            @Override
            public void onSuccess(ArrayList<DistributeTalkObject> data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "info");
                }
            }

            // This request and changePsw report failures through onError, passing the throwable's
            // message, which may be null, rather than through onFail as the two save requests do.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "info");
                }
            }
        });
    }

    /**
     * 修改密码
     */
    public void changePsw(Map params) {
        // The result reaches the view under the tag "change" as an untyped Object.
        addSubscription(apiService.changePsw(params), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "change");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "change");
                }
            }
        });
    }
}
