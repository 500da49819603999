/*
 * Loads tenant-management data: a paged tenant list, customer areas and a user's workbench menu.
 * Each result goes to one ILoadView under "list", "area" or "tenantArea", and a failure's message
 * goes out under the same tag. The tenant list builds up in a field across calls and is reset when
 * a page-1 request succeeds.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.CustomerAreaBean;
import com.dralefen.salesman.bean.TenantObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.views.work.entity.MenuEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TenantPresenter extends BasePresenter<ILoadView> {

    /**
     * Tenant rows from every page received since the last successful page-1 response.
     */
    private ArrayList<TenantObject.TenantListObject> tenantList = new ArrayList<>();

    public TenantPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    //租户管理 列表
    public void tenantList(final int pageNo, Map paramMap, boolean show) {
        // show is handed to the CrmBaseObserver constructor. Example: page 1 with 10 tenants, then
        // page 2 with 4, sends 14 rows to the view in data's list.
        addSubscription(apiService.tenantList(paramMap), new CrmBaseObserver<TenantObject>(context, show) {

            @Override
            public void onSuccess(TenantObject data) {
                // The list is read before the view check, so it is taken from the response even
                // when no view is there to receive it.
                ArrayList<TenantObject.TenantListObject> temp = data.getList();
                if (mvpView != null) {
                    if (pageNo == 1) {
                        tenantList.clear();
                    }
                    tenantList.addAll(temp);
                    data.setList(tenantList);
                    mvpView.loadData(data, "list");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "list");
                }
            }
        });
    }

    public void tenantArea(HashMap<String, Object> map) {
        // Customer areas come back as a CustomerAreaBean under "area".
        addSubscription(apiService.queryCustomerArea(map), new CrmBaseObserver<CustomerAreaBean>(context, true) {

            @Override
            public void onSuccess(CustomerAreaBean data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "area");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "area");
                }
            }
        });
    }

    //查询工作台
    public void queryWorkInfo(String userId) {
        // Passes false to the observer and reports the menu list under "tenantArea", a tag
        // distinct from the "area" that tenantArea itself uses.
        addSubscription(apiService.queryWorkInfo(userId), new CrmBaseObserver<List<MenuEntity>>(context, false) {
            @Override
            public void onSuccess(List<MenuEntity> data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "tenantArea");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "tenantArea");
                }
            }
        });
    }
}
