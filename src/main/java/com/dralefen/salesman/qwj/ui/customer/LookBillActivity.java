/*
 * Shows a list of bills in a RecyclerView with pinned, clickable date headers, and lets the user
 * open a bill or pick a bill-type filter. initData fills the adapter from
 * TestDataUtil.getBillData(16) and builds five unchecked SiftTypeObject options. setListener wires
 * the back button, the header and item-child clicks, and the header decoration; it must run after
 * initData because it uses the adapter created there. Tapping txt_sift sends the options list,
 * tagged with type "bill", to BillSiftActivity as parcelables. The loadData and loadFail callbacks
 * do nothing here.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BillObject;
import com.dralefen.salesman.qwj.adapter.customer.LookBillAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.header.OnHeaderClickAdapter;
import com.dralefen.salesman.qwj.header.PinnedHeaderItemDecoration;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.TestDataUtil;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class LookBillActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created in initData and used by setListener, so it is non-null only after initData has run.
     */
    private LookBillAdapter adapter;
    /**
     * Filter options handed to BillSiftActivity; SiftTypeObject implements Parcelable so the list
     * can go into a Bundle.
     */
    private ArrayList<SiftTypeObject> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so any view lookup the base class does
        // during its own onCreate finds this layout.
        setContentView(R.layout.activity_look_bill);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is filled once here from TestDataUtil; nothing on this screen reloads it,
        // since loadData is empty.
        adapter = new LookBillAdapter(TestDataUtil.getBillData(16));

        Log.i("qwj", new Gson().toJson(TestDataUtil.getBillData(18)));
        list.setAdapter(adapter);
        data = new ArrayList<>();

        // Each label becomes one option whose id is its array index as a string ("0" to "4") and
        // which starts unchecked.
        String[] strings = {"收款核销", "销售退货", "销售出库", "客户充值", "收款红冲"};
        for (int i = 0; i < strings.length; i++) {
            SiftTypeObject object = new SiftTypeObject();
            object.setTitle(strings[i]);
            object.setId(i + "");
            object.setCheck(false);
            data.add(object);
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Handles taps on a pinned header's clickable child and opens the day-level date dialog;
        // the second argument is null, so no result callback is passed.
        OnHeaderClickAdapter headerClickAdapter = new OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View headerView, int position, int viewId) {
                TimerDialogUtils.showDateAccurateDay(LookBillActivity.this, null);
            }
        };
        // Only R.id.txt_date inside a pinned header is registered as clickable, and those taps go
        // to headerClickAdapter above; the same date view in ordinary rows is handled by the
        // item-child listener below.
        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(0)
                .setDividerId(R.drawable.divider)
                .enableDivider(true)
                .setClickIds(R.id.txt_date)
                .disableHeaderClick(false)
                .setHeaderClickListener(headerClickAdapter)
                .disableHeaderClick(false)
                .create();
        list.addItemDecoration(decoration);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout:
                        // position indexes adapter.getData(), and the element is read as a
                        // BillObject to show its sn before BillDetailActivity opens; no bundle is
                        // passed to that screen.
                        BillObject baseResult = (BillObject) adapter.getData().get(position);
                        Toast.makeText(LookBillActivity.this, baseResult.getSn(), Toast.LENGTH_SHORT).show();
                        readyGo(BillDetailActivity.class);
                        break;
                    case R.id.txt_date:
                        TimerDialogUtils.showDateAccurateDay(LookBillActivity.this, null);
                        break;
                }
            }
        });
        // BaseQuickAdapter places its header views before the data rows, so the decoration is told
        // how many there are to line its positions up with the data.
        decoration.setDataPositionOffset(adapter.getHeaderLayoutCount());
    }

    @Override
    public void loadData(Object object, String tag) {

    }

    @Override
    public void loadFail(String tag, String message) {

    }


    @OnClick(R.id.txt_sift)
    public void onClick() {
        // The options are sent under "data" and the caller's kind under "type", which are the keys
        // BillSiftActivity is given.
        Bundle bundle = new Bundle();
        bundle.putString("type", "bill");
        Log.i("qwj", new Gson().toJson(data));
        bundle.putParcelableArrayList("data", data);

        readyGo(BillSiftActivity.class, bundle);
    }

    /**
     * A selectable filter option with a title, an id and a checked flag, made Parcelable so a list
     * of them can pass between activities in a Bundle.
     */
    public static class SiftTypeObject implements Parcelable {

        private String title;
        private String id;
        private boolean isCheck = false;


        public SiftTypeObject() {
        }


        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in a fixed order, title, id, then isCheck as one byte; the Parcel
         * constructor must read them back in that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.id);
            dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        }

        protected SiftTypeObject(Parcel in) {
            this.title = in.readString();
            this.id = in.readString();
            // Any non-zero byte reads back as true, which matches the 1 or 0 written by
            // writeToParcel.
            this.isCheck = in.readByte() != 0;
        }

        /**
         * Android uses this static CREATOR to rebuild options from a Parcel, for example when the
         * receiving screen reads the "data" list.
         */
        public static final Creator<SiftTypeObject> CREATOR = new Creator<SiftTypeObject>() {
            @Override
            public SiftTypeObject createFromParcel(Parcel source) {
                return new SiftTypeObject(source);
            }

            @Override
            public SiftTypeObject[] newArray(int size) {
                return new SiftTypeObject[size];
            }
        };
    }
}
