/*
 * Shows one SKU of an order for packing into a box or taking it out, and lets the worker set a
 * quantity. The intent extras give the order, the SKU and an optional box. onResume asks the
 * presenter for the SKU detail, and loadData fills the views and the box list from the answer.
 * When a box ID is present, packing goes straight to the presenter, and removal does too after a
 * confirm dialog. Without a box ID, both buttons open PackBoxListActivity with the request map; a
 * scan looks the code up in the order and opens another instance of this screen for the first
 * match.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.hjq.toast.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PackGoodsListObject;
import com.dralefen.salesman.bean.pda.main.PackGoodsObject;
import com.dralefen.salesman.qwj.adapter.pda.main.PackBoxAdapter;
import com.dralefen.salesman.qwj.base.BasePdaActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.SerializableMap;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 装箱（sku装箱、单个装箱）
 *
 */
public class SKUPackingActivity extends BasePdaActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_goods)
    TextView goodsTxt;
    @BindView(R.id.txt_goodid)
    TextView goodidTxt;
    @BindView(R.id.txt_location)
    TextView locationTxt;
    @BindView(R.id.layout_box)
    LinearLayout boxLayout;
    @BindView(R.id.txt_box)
    TextView boxTxt;
    @BindView(R.id.txt_number)
    TextView numberTxt;
    @BindView(R.id.edt_input)
    TextView inputEdt;
    @BindView(R.id.txt_count1)
    TextView count1Txt;
    @BindView(R.id.txt_count2)
    TextView count2Txt;
    @BindView(R.id.txt_count3)
    TextView count3Txt;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Set on the list in initData; each detail answer replaces its rows with the SKU's pack_detail
     * entries.
     */
    private PackBoxAdapter adapter = new PackBoxAdapter();

    private String orderNo;// 订单编号
    /**
     * Empty or absent means no box was chosen: the box row is hidden, and the in/out buttons open
     * the box list instead of sending a request.
     */
    private String boxId;// 箱子ID
    private String partId;// SKU ID
    /**
     * Null until the first detail answer arrives; the removal dialog does nothing while it is
     * null.
     */
    private PackGoodsListObject listObject;// 当前商品信息
    /**
     * When true, every detail load resets the quantity field to 1.
     */
    private boolean isSave = false;// 是否为保存后刷新的商品数量数据

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each extra is optional; a missing key leaves its field null, or false for isSave.
        if (extras.containsKey("orderNo"))
            orderNo = extras.getString("orderNo");
        if (extras.containsKey("boxId"))
            boxId = extras.getString("boxId");
        if (extras.containsKey("partId"))
            partId = extras.getString("partId");
        if (extras.containsKey("isSave"))
            isSave = extras.getBoolean("isSave");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the content view already exists during the
        // base class's onCreate.
        setContentView(R.layout.activity_sku_packing);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // 如果不是装箱后的单SKU装箱界面
        boxLayout.setVisibility(StringUtils.isEmpty(boxId) ? View.GONE : View.VISIBLE);
    }

    /**
     * 装箱单商品详情
     */
    private void pdaPackGoodsDetail(boolean isLoading) {
        // Sent with loading shown; the "detail" case of loadData fills the screen from the answer.
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("parts_id", partId);
        map.put("packing_id", StringUtils.getNullOrString(boxId));
        mvpPresenter.pdaPackGoodsDetail(map, isLoading);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The capture screen is started with request code 42, which onActivityResult
                // checks before it reads the scanned text.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(context, CaptureActivity.class);
                    startActivityForResult(intent, 42);
                });
            }
        });
    }

    @OnClick({R.id.txt_in, R.id.txt_out})
    public void onClick(View view) {
        // A quantity of zero stops here with a toast, and nothing is sent or opened.
        int number = Integer.parseInt(StringUtils.getZeroNullOrString(inputEdt.getText().toString()));
        if (number == 0) {
            ToastUtils.show("请操作数量");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("parts_id", partId);
        map.put("count", number);

        // This bundle carries the map, the order and the type "in" or "out", and it is used only
        // when no box ID is set.
        Bundle bundle = new Bundle();
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(map); //将map数据添加到封装的myMap中
        bundle.putSerializable("map", myMap); //跳转时加入该map
        bundle.putString("orderNo", orderNo);
        switch (view.getId()) {
            case R.id.txt_in:// 装箱
                bundle.putString("type", "in");
                // With no box the ID goes in as an empty string.
                map.put("packing_id", StringUtils.isEmpty(boxId) ? "" : boxId);
                // 如果是装箱后的单SKU装箱界面
                if (!StringUtils.isEmpty(boxId)) {
                    mvpPresenter.pdaPacking(map);
                }
                break;
            case R.id.txt_out:// 拆箱
                bundle.putString("type", "out");
                // 如果是装箱后的单SKU装箱界面
                if (!StringUtils.isEmpty(boxId))
                    showOutDialog();
                break;
        }
        // 如果不是装箱后的单SKU装箱界面
        if (StringUtils.isEmpty(boxId))
            readyGo(PackBoxListActivity.class, bundle);
    }

    /**
     * 拆箱
     */
    private void showOutDialog() {
        if (listObject == null)
            return;
        // Only the plain msg text is passed to the dialog.
        MyMessageDialog dialog = new MyMessageDialog(this);
        dialog.setTitle("提示");
        String msg = "确定要将" + "（" + listObject.getParts_id() + "/" + listObject.getParts_brand_name() +
                "/" + listObject.getParts_code() + "/" + listObject.getParts_factory_code() + "）" +
                "从" + boxTxt.getText().toString() + "拆出" + inputEdt.getText().toString() + "个";
        SpanUtils spanUtils = new SpanUtils()
                .append("确定要将" + "（" + listObject.getParts_id() + "/" + listObject.getParts_brand_name() +
                        "/" + listObject.getParts_code() + "/" + listObject.getParts_factory_code() + "）" + "从")
                .setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                .append(boxTxt.getText().toString())
                .setFontSize(18, true).setForegroundColor(getResources().getColor(R.color.red))
                .append("拆出").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                .append(inputEdt.getText().toString())
                .setFontSize(18, true).setForegroundColor(getResources().getColor(R.color.red))
                .append("个").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
        dialog.setMessage(msg);
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("确认", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The count is taken from the field's text as a string; the "remove" answer then
                // closes this screen.
                Map<String, Object> map = new HashMap<>();
                map.put("order_sn", orderNo);
                map.put("parts_id", partId);
                map.put("packing_id", boxId);
                map.put("count", inputEdt.getText().toString());
                mvpPresenter.pdaPackRemove(map);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.img_minus, R.id.img_add, R.id.edt_input})
    public void onCountChange(View view) {
        // img_add adds one and img_minus stops at zero, so 3 becomes 2 and 0 stays 0.
        int number = Integer.parseInt(StringUtils.getZeroNullOrString(inputEdt.getText().toString()));
        switch (view.getId()) {
            case R.id.img_add:
                number++;
                break;
            case R.id.img_minus:
                if (number > 0)
                    number--;
                break;
            case R.id.edt_input:// 自定义数量
                // Tapping the field opens AmountDialog seeded with the current number; its
                // callback writes the chosen amount later, after the unchanged number has already
                // been written back below.
                new AmountDialog(this, number + "", 0)
                        .setAmount(new AmountDialog.AmountInterface() {
                            @Override
                            public void setAmount(String amount) {
                                inputEdt.setText(amount);
                            }
                        });
                break;
        }
        inputEdt.setText(number + "");
    }

    @Override
    public void loadFail(String msg, String tag) {

    }

    @Override
    public void loadData(Object data, String tag) {
        // The tag tells which presenter call answered: "detail" for the SKU detail, "scan" for a
        // code lookup, "remove" for taking goods out of a box.
        switch (tag) {
            case "detail":// 商品详情
                listObject = (PackGoodsListObject) data;
                goodsTxt.setText(listObject.getParts_brand_name() + "|" +
                        listObject.getParts_code() + "|" + listObject.getParts_factory_code() + "|" + listObject.getParts_name());
                goodidTxt.setText("商品ID：" + listObject.getParts_id());
                locationTxt.setText("货位：" + listObject.getParts_position());
                boxTxt.setText(listObject.getSerial_number() + "号箱");
                numberTxt.setText("在箱数量：" + CommonUtils.getNumber(listObject.getPack_count()));
                count1Txt.setText(CommonUtils.getNumber(listObject.getParts_count()));
                count2Txt.setText(CommonUtils.getNumber(listObject.getPda_packing_count()));
                // Remaining to pack is total minus packed, for example parts_count "10" and
                // pda_packing_count "4" give 6.
                String count3 = new BigDecimal(listObject.getParts_count()).subtract(new BigDecimal(listObject.getPda_packing_count())) + "";
                count3Txt.setText(CommonUtils.getNumber(count3));
                ArrayList<PackGoodsListObject> packDetail = listObject.getPack_detail();
                adapter.setNewData(packDetail);
                // 如果是保存后刷新的商品数量数据
                if (isSave)
                    inputEdt.setText("1");
                break;
            case "scan":// 扫码结果
                PackGoodsObject packObject = (PackGoodsObject) data;
                ArrayList<PackGoodsListObject> list = packObject.getList();
                // 判断是否存在该商品
                if (list == null || list.size() == 0) {
                    ToastUtils.show("未查询到该商品");
                    // On no match it calls CommonUtils.error with 1000; a match calls
                    // CommonUtils.success instead.
                    CommonUtils.error(1000, this);
                    return;
                }
                CommonUtils.success();
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                // Only the first match is used, and the new screen gets no box ID, so it opens in
                // box-choosing mode.
                bundle.putString("partId", list.get(0).getParts_id());
                readyGo(SKUPackingActivity.class, bundle);
                break;
            case "remove":// 拆箱
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 42 with RESULT_OK is read when data is present; any cancel shows
        // the cancelled toast; every other case, including RESULT_OK for another request code,
        // shows the failure toast and calls CommonUtils.error with 1500.
        if (requestCode == 42 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                scanSuccess(content);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    @Override
    public void onScanSuccess(String scanText) {
        // The device scanner path ends in the same lookup as the camera path.
        super.onScanSuccess(scanText);
        scanSuccess(scanText);
    }

    /**
     * 扫描商品详情成功
     */
    private void scanSuccess(String result) {
        // Empty scan text is ignored and sends no lookup.
        if (StringUtils.isEmpty(result))
            return;
        detail(result);
    }

    /**
     * 扫码获取商品详情
     */
    public void detail(String result) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        // The scanned text is sent as the search key within this order, with page 0; the "scan"
        // case of loadData handles the answer.
        map.put("kw", result);
        mvpPresenter.pdaPackGoodsList(0, map, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the box list or from another screen reloads the
        // counts and box rows.
        pdaPackGoodsDetail(true);
    }

}
