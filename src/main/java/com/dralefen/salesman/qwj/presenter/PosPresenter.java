/*
 * Sends POS requests for collection records, a lookup by trace number, transaction history and
 * adding a record, each through addSubscription with a CrmBaseObserver. Each request reports to
 * the one ILoadView through loadData or loadFail with its own tag. The two paged queries keep
 * their rows in fields that are cleared on page 1 and appended to on later pages, and the gathered
 * list replaces the page in the object sent to the view.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.pos.PosCollectRecordObject;
import com.dralefen.salesman.bean.pos.PosWindRecordObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.Map;

public class PosPresenter extends BasePresenter<ILoadView> {
    /**
     * Collection records from every page loaded so far by posCollectRecord; a page-1 reply resets
     * it.
     */
    ArrayList<PosCollectRecordObject.PosCollectRecordItemObject> collectRecordItemObjects = new ArrayList<>();
    /**
     * Transaction rows gathered by posWindHistory, kept separate from the collection records
     * because the two are paged independently.
     */
    ArrayList<PosWindRecordObject.PosWindItemObject> posWindItemObjects = new ArrayList<>();
    public PosPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * POS机，收款记录
     */
    public void posCollectRecord(int pageNo,Map map,boolean isLoading){
        addSubscription(apiService.posCollectRecord(map),new CrmBaseObserver<PosCollectRecordObject>(context,isLoading) {
            @Override
            public void onSuccess(PosCollectRecordObject object) {
                if (mvpView != null){
                    ArrayList<PosCollectRecordObject.PosCollectRecordItemObject> list = object.getList();
                    // For example, page 1 with 10 rows and then page 2 with 10 gives the view 20,
                    // and a new page-1 reply drops all 20 first. A null page list still clears on
                    // page 1 and adds nothing.
                    if (pageNo == 1){
                        collectRecordItemObjects.clear();
                    }
                    if (list != null){
                        collectRecordItemObjects.addAll(list);
                    }
                    object.setList(collectRecordItemObjects);
                    mvpView.loadData(object,"list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"list");
                }
            }
        });
    }
    /**
     * POS机，按流水号查询收款记录
     */
    public void posCollectRecordTraceno(Map map){
        // A single lookup by trace number: the reply is passed on as it is under "traceno",
        // without touching the paged collection rows.
        addSubscription(apiService.posCollectRecordTraceno(map),new CrmBaseObserver<PosCollectRecordObject>(context,true) {
            @Override
            public void onSuccess(PosCollectRecordObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"traceno");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"traceno");
                }
            }
        });
    }

    /**
     * POS机，流水查询
     */
    public void posWindHistory(int pageNo,Map map,boolean isLoading){
        addSubscription(apiService.posWindHistory(map),new CrmBaseObserver<PosWindRecordObject>(context,isLoading) {
            @Override
            public void onSuccess(PosWindRecordObject object) {
                if (mvpView != null){
                    ArrayList<PosWindRecordObject.PosWindItemObject> list = object.getList();
                    if (pageNo == 1){
                        posWindItemObjects.clear();
                    }
                    if (list != null){
                        posWindItemObjects.addAll(list);
                    }
                    // The history reply carries the whole gathered list under "history", not just
                    // the page just fetched.
                    object.setList(posWindItemObjects);
                    mvpView.loadData(object,"history");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"history");
                }
            }
        });
    }

    /**
     * POS机，新增流水
     */
    public void posWindAdd(Map map){
        // Adding a record reports under "add" and leaves posWindItemObjects unchanged, so the
        // history shown stays as it is until it is requested again.
        addSubscription(apiService.posWindAdd(map),new CrmBaseObserver<Object>(context,true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null){
                    mvpView.loadData(object,"add");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"add");
                }
            }
        });
    }


}
