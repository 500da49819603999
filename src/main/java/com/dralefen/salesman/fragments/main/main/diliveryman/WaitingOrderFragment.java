/*
 * Shows a delivery person's waiting orders from the CRM API and lets them open an order's details,
 * accept orders one at a time or in bulk, accept and deliver, revoke, or call the consignee.
 * getData queries the list using the filters in siftObject, which the sticky MonotonySiftObject
 * event replaces. Every successful accept or revoke calls getData again. Ids ticked through
 * img_checkStage build up in list, which feeds the bulk accept in OrderAndDelivery, and its size
 * is posted as an EventBean after each change. list is only created at the end of initData, so it
 * is null until then.
 */
package com.dralefen.salesman.fragments.main.main.diliveryman;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.DiliverymanOrderDetailsActivityActivity;
import com.dralefen.salesman.adapters.WaitingOrderAdapter;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.DiliverymanListBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.LocationObject;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.map.BaseMapUtil;
import com.dralefen.salesman.map.ILocationInterface;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.OrderCodeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitingOrderFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Observer of the latest receipt call, kept in a field so onDestroy can call destroy on it.
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;
    /**
     * Observer of the current list query; getData calls destroy on the previous one before
     * subscribing a new one.
     */
    private CrmBaseObserver<DiliverymanListBean> diliverymanListBeanCrmBaseObserver;

    WaitingOrderAdapter waitingOrderAdapter;
    /**
     * Filter values sent with every list query; replaced as a whole whenever Event receives a new
     * MonotonySiftObject.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();

    private BaseMapUtil baseMapUtil;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_waiting_order;
    }

    /**
     * Reloads each time the fragment becomes visible again, so changes made while it was hidden
     * appear.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }


    /**
     * Public entry point for a host to force a reload of the list.
     */
    public void refresh() {
        getData();
    }


    /**
     * Bulk accept: needs at least one ticked id. It asks for a code through OrderCodeDialog with
     * an empty preset, then sends all ticked ids as one comma-joined idStr with type "1".
     */
    public void OrderAndDelivery() {
        if (list.size() > 0) {
            new OrderCodeDialog(getActivity(), "").setOrderCode(new OrderCodeDialog.OrderCodeInterface() {
                @Override
                public void setOrderCode(String code) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        builder.append(list.get(i) + ",");
                    }

                    // Drops the trailing comma left by the loop, so ticked ids a and b become
                    // "a,b". The guard keeps deleteCharAt from running on an empty builder.
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    receipt(builder.toString(), code, "1");
                }
            });

        } else {
            showTextDialog("请选择要接单的订单");
        }

    }


    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // Registering delivers any sticky MonotonySiftObject at once, so Event may set filters and
        // call getData before the lines below run.
        EventBus.getDefault().register(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);


        // The adapter starts with no data; rows arrive only through setNewData in getData.
        waitingOrderAdapter = new WaitingOrderAdapter(R.layout.item_diliveryman_waiting_order, null);

        recyclerView.setAdapter(waitingOrderAdapter);

        getData();


        // Created after the first getData call; the click handlers and receipt read list, so they
        // rely on this line having run.
        list = new ArrayList<>();
    }

    /**
     * Requests page 1 with a count of 10000 in a single call, plus fixed time_type and status
     * values and the three filter fields from siftObject.
     */
    private void getData() {
        baseMapUtil = new BaseMapUtil(getContext());

        if (diliverymanListBeanCrmBaseObserver != null) {
            diliverymanListBeanCrmBaseObserver.destroy();
        }

        diliverymanListBeanCrmBaseObserver = new CrmBaseObserver<DiliverymanListBean>(getContext(), true) {
            @Override
            public void onSuccess(final DiliverymanListBean diliverymanListBean) {
                // An empty result still goes through setNewData so old rows are cleared, and then
                // the empty-state view is installed.
                if (diliverymanListBean.getList().size() == 0) {
                    waitingOrderAdapter.setNewData(diliverymanListBean.getList());
                    setEmptyLayout();
                } else {
                    waitingOrderAdapter.setNewData(diliverymanListBean.getList());

                }


            }
        };

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", "1");
        map.put("count", "10000");
        map.put("time_type", "1");
        map.put("status", "2");
        map.put("clearing_method", siftObject.getClearMethod());
        map.put("sales_order_sn", siftObject.getId());
        map.put("buy_customer_name", siftObject.getValue());


        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess can update the adapter.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryDiliverymanList(map)

                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diliverymanListBeanCrmBaseObserver);

    }

    /**
     * Builds the placeholder view with text and an icon and hands it to the adapter, which shows
     * it when its data is empty.
     */
    private void setEmptyLayout() {
        View view = LinearLayout.inflate(getContext(), R.layout.empty_layout, null);

        TextView tv_dataEmpty = view.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");

        ImageView img_dataEmpty = view.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.store_icon_empty);


        waitingOrderAdapter.setEmptyView(view);
    }


    @Override
    protected void setListener() {
        // One child-click listener handles every button in a row, choosing by the clicked view's
        // id; position indexes the adapter's current data.
        waitingOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    // Any of these four areas opens the details screen with the row's id, its
                    // end_time under the key "Aging", and the consignee mobile.
                    case R.id.layout_delivery_data:
                    case R.id.layout_delivery_top:
                    case R.id.layout_delivery_name_address:
                    case R.id.layout_delivery_address:
                        Intent intent = new Intent(getContext(), DiliverymanOrderDetailsActivityActivity.class);
                        intent.putExtra("id", waitingOrderAdapter.getData().get(position).getId());
                        intent.putExtra("Aging", waitingOrderAdapter.getData().get(position).getEnd_time());
                        intent.putExtra("consignee_mobile", (waitingOrderAdapter.getData().get(position).getConsignee_mobile()));


                        startActivity(intent);


                        break;

                    // Single accept after confirmation: sends the id with logistics_order_sn "0"
                    // and type "3", so on success list is left as it was.
                    case R.id.tv_receive_order:
                        final MyMessageDialog dialog = new MyMessageDialog(getContext());
                        dialog.setTitle("提示");
                        dialog.setMessage("是否接单?");
                        dialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                dialog.dismiss();
                                receipt(waitingOrderAdapter.getData().get(position).getId(), "0", "3");
                            }
                        });
                        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        break;
                    // After confirmation, sends the id with "1" as logistics_order_sn and type
                    // "2"; on success the id is removed from list if it was ticked.
                    case R.id.tv_receive_order_delivery:
                        final MyMessageDialog dialog1 = new MyMessageDialog(getContext());
                        dialog1.setTitle("提示");
                        dialog1.setMessage("是否接单并配送?");
                        dialog1.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                dialog1.dismiss();
                                receipt(waitingOrderAdapter.getData().get(position).getId(), "1", "2");
                            }
                        });
                        dialog1.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                dialog1.dismiss();
                            }
                        });
                        dialog1.show();
                        break;
                    // Revoke is sent straight away, with no confirmation dialog.
                    case R.id.tv_revoke:
                        returnSend(waitingOrderAdapter.getData().get(position).getId());
                        break;

                    // The location permission must be granted first. The code dialog is then
                    // preset with the row's logistics_order_sn, and the entered code is sent with
                    // type "2".
                    case R.id.tv_delivery:

                        //调用开启位置的权限
                        new PermissionUtil(getContext(), "location", new PermissionUtil.RequestPermission() {
                            @Override
                            public void onRequestPermissionSuccess() {

                                new OrderCodeDialog(getActivity(), waitingOrderAdapter.getItem(position).getLogistics_order_sn()).setOrderCode(new OrderCodeDialog.OrderCodeInterface() {
                                    @Override
                                    public void setOrderCode(String code) {
                                        receipt(waitingOrderAdapter.getData().get(position).getId(), code, "2");
                                    }
                                });
                            }
                        });


                        break;

                    case R.id.img_checkStage:


                        // Toggles the row's id in list, pushes the set to the adapter for its
                        // check marks, and posts the new count as a string; ticking two rows posts
                        // "2".
                        if (list.contains(waitingOrderAdapter.getData().get(position).getId())) {
                            list.remove(waitingOrderAdapter.getData().get(position).getId());
                        } else {
                            list.add(waitingOrderAdapter.getData().get(position).getId());
                        }
                        waitingOrderAdapter.setchecked(list);
                        EventBean eventBean = new EventBean();
                        eventBean.setEvent(list.size() + "");
                        EventBus.getDefault().post(eventBean);
                        break;

                    case R.id.tv_receiving_phone:
                        // With no consignee phone it shows a toast and returns; otherwise
                        // PhoneUtils.dial opens the dialer with the number.
                        String receiving_phone = waitingOrderAdapter.getItem(position).getConsignee_mobile();
                        if (StringUtils.isEmpty(receiving_phone)) {
                            ToastUtils.showShort("客户没有联系电话");
                            return;
                        }

                        PhoneUtils.dial(receiving_phone);
                        break;

                }
            }

        });


    }


    /**
     * Sends the id as idStr and reloads the list on success. Its observer is local, so onDestroy
     * does not reach it.
     */
    final void returnSend(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("idStr", id);

        CrmBaseObserver<Object> objectCrmBaseObserver = new CrmBaseObserver<Object>(getContext(), true) {
            @Override
            public void onSuccess(Object o) {
                getData();
            }
        };

        CrmRetrofitUtil.getInstance()
                .getApiService()
                .returnSend(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);

    }


    ArrayList<String> list;

    /**
     * @param type 1、多接单  2、接单并配送  3、接单
     */
    final void receipt(final String id, String logistics_order_sn, final String type) {


        // Replaces the field on every call, so onDestroy only sees the observer of the latest
        // receipt call.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(getContext(), true) {
            @Override
            public void onSuccess(Object o) {
                // After a successful accept, requests a location fix. The callback ignores the
                // AMapLocation it receives, and uploadLocation reads the last saved location from
                // preferences instead.
                new BaseMapUtil(getContext()).getMapLocation(new ILocationInterface() {
                    @Override
                    public void getLocationLatLng(AMapLocation aMapLocation) {


                        uploadLocation();
                    }
                });

                // Updates list by accept type: "1" clears every ticked id, "2" removes only this
                // id, and "3" changes nothing. Then the check marks, success dialog, count event
                // and reload follow for all three types.
                switch (type) {
                    case "1":
                        list.clear();
                        break;
                    case "2":
                        if (list.contains(id)) {
                            list.remove(id);
                        }
                        break;
                    case "3":
                        break;

                }

                waitingOrderAdapter.setchecked(list);
                showTextDialog("操作成功");
                EventBean eventBean = new EventBean();
                eventBean.setEvent(list.size() + "");
                EventBus.getDefault().post(eventBean);

                getData();
            }
        };

        HashMap<String, Object> map = new HashMap<>();

        map.put("logistics_order_sn", logistics_order_sn);
        map.put("idStr", id);
        // Sent as an integer. parseInt would throw on a non-numeric string, but every caller here
        // passes "1", "2" or "3".
        map.put("type", Integer.parseInt(type));


        CrmRetrofitUtil.getInstance()
                .getApiService()
                .receipt(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);

    }


    /**
     * Static and built on the application context, so it keeps no reference to the fragment. Its
     * success result is ignored.
     */
    private static void uploadLocation() {
        CrmBaseObserver<Object> objectCrmBaseObserver = new CrmBaseObserver<Object>(BaseApplication.getInstance(), false) {
            @Override
            public void onSuccess(Object o) {

            }
        };

        double Latitude = 0.0;
        double Longitude = 0.0;
        // Reads the location JSON saved under the key "location" in the "map" preferences. If
        // nothing is stored, both coordinates stay 0.0 and are sent as they are.
        String locationStr = SPUtils.getInstance("map").getString("location");

        if (!StringUtils.isEmpty(locationStr)) {
            Gson gson = new Gson();
            LocationObject locationObject = gson.fromJson(locationStr, LocationObject.class);
            Latitude = locationObject.getLocation_x();
            Longitude = locationObject.getLocation_y();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("logistics_user_id", ShareUtils.getUserId());
        map.put("location_x", Latitude);
        map.put("location_y", Longitude);


        CrmRetrofitUtil.getInstance()
                .getApiService()
                .deliveryChangeLocation(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    /**
     * Sticky subscriber on the main thread. It is also called when this fragment registers and a
     * filter was posted earlier. A non-null filter replaces siftObject and triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void Event(MonotonySiftObject monotonySiftObject) {
        if (monotonySiftObject != null) {
            siftObject = monotonySiftObject;


            getData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the sticky filter so a later instance does not start with these filters. It then
        // unregisters and calls destroy on both held observers.
        EventBus.getDefault().removeStickyEvent(MonotonySiftObject.class);

        EventBus.getDefault().unregister(this);

        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
        if (diliverymanListBeanCrmBaseObserver != null) {
            diliverymanListBeanCrmBaseObserver.destroy();
        }
    }
}
