/*
 * Shows one packing order's details and a three-column grid of its boxes. Tapping a box selects it
 * and sends it to the presenter, to remove it when the screen was opened with type "out" or to
 * pack it otherwise. Two buttons ask the presenter to add a box or an independent package.
 * onResume reloads both the detail and the box list, and every presenter result comes back through
 * loadData under a tag: "detail", "box", "add", "remove" or "pack". The map field starts from the
 * caller's extras and is reused as the body of every write request, so keys set by one action stay
 * in it for the next one.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pack;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PackBoxObject;
import com.dralefen.salesman.bean.pda.main.PackListObject;
import com.dralefen.salesman.qwj.adapter.pda.main.PdaBoxListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.SerializableMap;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackBoxListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_store)
    TextView storeTxt;
    @BindView(R.id.txt_outwarehouse)
    TextView outwarehouseTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.list_boxs)
    RecyclerView boxsList;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    private PdaBoxListAdapter boxAdapter = new PdaBoxListAdapter();
    private String orderNo;
    private String intentType;
    private Map map = new HashMap();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_pack_box);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each extra is optional; a missing key leaves the field as it was, which is null for the
        // two strings and an empty HashMap for map.
        if (extras.containsKey("orderNo")) {
            orderNo = extras.getString("orderNo");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
        if (extras.containsKey("map")) {
            SerializableMap map1 = (SerializableMap) extras.getSerializable("map");
            // Replaces the empty default map with the caller's map, so the caller's keys travel
            // with every later write request.
            map = map1.getMap();
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        boxsList.setLayoutManager(new GridLayoutManager(this, 3));
        //Item间隔
        int space = Utils.dp2px(this, 15);
        boxsList.addItemDecoration(new GridSpacingItemDecoration(3, space, false));
        boxsList.setAdapter(boxAdapter);

        // Hides the add-box and independent-package buttons for type "out", where tapping a box
        // removes it instead of packing into it.
        bottomLayout.setVisibility(intentType.equals("out") ? View.GONE : View.VISIBLE);
    }

    /**
     * Both requests share one params map holding order_sn and status "1"; their results arrive
     * separately in loadData under "detail" and "box".
     */
    private void pdaPackDetail(boolean refresh) {
        Map params = new HashMap();
        params.put("order_sn", orderNo);
        params.put("status", "1");
        mvpPresenter.pdaPackDetail(params, refresh);
        mvpPresenter.pdaPackBoxList(params, refresh);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        boxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is a single-choice toggle. Tapping a checked box unchecks it; tapping
                // an unchecked box checks it and clears every box with a different id. For
                // example, with A checked and B unchecked, tapping B leaves only B checked.
                ArrayList<PackBoxObject> list = (ArrayList<PackBoxObject>) adapter.getData();
                PackBoxObject boxObject = list.get(position);
                if (boxObject.isCheck()) {
                    boxObject.setCheck(false);
                } else {
                    boxObject.setCheck(true);
                    for (PackBoxObject objectItem : list) {
                        if (!objectItem.getId().equals(boxObject.getId())) {
                            objectItem.setCheck(false);
                        }
                    }
                }
                boxAdapter.notifyDataSetChanged();
                // The request goes out on every tap, even one that only unchecked the box, with
                // that box's id as packing_id.
                map.put("packing_id", boxObject.getId());
                if (intentType.equals("out")) {
                    mvpPresenter.pdaPackRemove(map);
                } else {
                    mvpPresenter.pdaPacking(map);
                }
            }
        });
    }

    @Override
    public void loadData(Object obj, String tag) {
        // Ends the pull-to-refresh animation whatever the tag; the null check covers a result
        // arriving while the view field is null, as after unbinding.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "detail":
                PackListObject listObject = (PackListObject) obj;
                customerTxt.setText(listObject.getPurchase_org_name());
                statusTxt.setText(listObject.getPda_packing_statusTxt());
                ordersnTxt.setText(listObject.getOrder_sn());
                typeTxt.setText(listObject.getTask_typeTxt());
                dateTxt.setText(listObject.getCreated_at());
                storeTxt.setText(listObject.getWarehouse_name());
                outwarehouseTxt.setText(listObject.getConsignee_warehouse_name());
                // Shown as done/total, so 3 packed SKUs out of 5 kinds reads "3/5"; the next line
                // does the same for goods counts.
                countTxt.setText(listObject.getPda_packing_sku_count() + "/" + listObject.getKind());
                numTxt.setText(listObject.getPda_packing_good_count() + "/" + listObject.getCount());
                break;
            case "box":
                List boxList = (ArrayList<PackBoxObject>) obj;
                boxAdapter.setNewData(boxList);
                // A null or empty list gets the empty placeholder instead of a blank grid.
                if (boxList == null || boxList.size() == 0) {
                    boxAdapter.setEmptyView(showEmptyView());
                }
                break;
            case "add":
                // Reads the flag onClick set just before pdaPackAddBox. "1" (independent package)
                // closes this screen and asks CommonUtils to finish SKUPackingActivity; otherwise
                // it opens PackingActivity for the box that came back.
                if (map.get("is_independent").equals("1")) {
                    finish();
                    CommonUtils.finishActivity("SKUPackingActivity");
                } else {
                    PackBoxObject boxObject = (PackBoxObject) obj;
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    bundle.putString("boxId", boxObject.getPacking_id());
                    bundle.putString("boxNumber", boxObject.getPacking_code());
                    readyGo(PackingActivity.class, bundle);
                }
                break;
            case "remove":
            // A successful remove or pack closes this screen and SKUPackingActivity in the same
            // way.
            case "pack":
                finish();
                CommonUtils.finishActivity("SKUPackingActivity");
                break;
        }
    }

    @Override
    public void loadFail(String code, String message) {

    }

    @OnClick({R.id.txt_single, R.id.txt_addbox})
    public void onClick(View view) {
        // The two buttons set opposite flag pairs. An independent package sends is_independent "1"
        // and is_addpack "2"; adding a box sends "2" and "1". Both then send the same shared map.
        switch (view.getId()) {
            case R.id.txt_single:
                //独立包裹
                map.put("is_independent", "1");
                map.put("is_addpack", "2");
                break;
            case R.id.txt_addbox:
                map.put("is_independent", "2");
                map.put("is_addpack", "1");
                break;
        }
        mvpPresenter.pdaPackAddBox(map);
    }

    /**
     * Reloading on every resume brings the counts and boxes up to date when the user returns from
     * PackingActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pdaPackDetail(true);
    }
}
