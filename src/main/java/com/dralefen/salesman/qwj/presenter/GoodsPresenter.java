/*
 * Wraps five goods endpoints of apiService, each sending its typed result to the ILoadView under a
 * tag string on success. Failures are caught in onError rather than onFail, so the view gets the
 * Throwable's message after the base onError has run. Every request passes true as the observer's
 * second argument and is registered through addSubscription. No state is kept between calls.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.mineIntent.GoodDetailObject;
import com.dralefen.salesman.bean.mineIntent.GoodsStockObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.Map;

/**
 * Has no fields of its own, so the calls can be made in any order, and none depends on an earlier
 * one.
 */
public class GoodsPresenter extends BasePresenter<ILoadView> {
    public GoodsPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Requests stock data for the goods described by map and delivers it under "stock".
     */
    public void goodsStock(Map map) {
        addSubscription(apiService.goodsStock(map), new CrmBaseObserver<GoodsStockObject>(context, true) {
            @Override
            public void onSuccess(GoodsStockObject stockObject) {
                if (mvpView != null) {
                    mvpView.loadData(stockObject, "stock");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    // getMessage() returns null for exceptions created without a message, so
                    // loadFail here can receive a null text.
                    mvpView.loadFail(e.getMessage(), "stock");
                }
            }
        });
    }

    /**
     * goodsCarmodel and goodsDetail both parse a GoodDetailObject and both report under "detail",
     * so a view issuing both gets identical tags for either result.
     */
    public void goodsCarmodel(Map map) {
        addSubscription(apiService.goodsCarmodel(map), new CrmBaseObserver<GoodDetailObject>(context, true) {
            @Override
            public void onSuccess(GoodDetailObject detailObject) {
                if (mvpView != null) {
                    mvpView.loadData(detailObject, "detail");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "detail");
                }
            }
        });
    }

    public void goodsDetail(Map map) {
        addSubscription(apiService.goodsDetail(map), new CrmBaseObserver<GoodDetailObject>(context, true) {
            @Override
            public void onSuccess(GoodDetailObject detailObject) {
                if (mvpView != null) {
                    mvpView.loadData(detailObject, "detail");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "detail");
                }
            }
        });
    }

    /**
     * Posts a price feedback. The untyped response is forwarded as is under "feed".
     */
    public void goodsAddFeedPrice(Map map) {
        addSubscription(apiService.goodsAddFeedPrice(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "feed");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "feed");
                }
            }
        });
    }

    /**
     * Adds goods to the shopping cart. Success and failure both use the tag "add".
     */
    public void queryAddShoppingCart(Map map) {
        addSubscription(apiService.queryAddShoppingCart(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "add");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "add");
                }
            }
        });
    }
}
