/*
 * Shows a filter screen for bills: a grid of type options passed in through the intent, each
 * toggled on and off by tapping, plus start and end date fields filled by a date picker. getExtras
 * reads the "type" string and the "data" list, initData attaches the grid adapter, and setListener
 * flips an option's check flag and redraws the grid. The adapter reads the same data list that the
 * click handler changes, so the cell colors follow the current flags.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.views.MyGridView;

import java.util.ArrayList;

/**
 * 账单筛选界面
 */
public class BillSiftActivity extends BaseActivity {
    @BindView(R.id.list_type)
    MyGridView typeList;
    @BindView(R.id.txt_time_start)
    TextView timeStartTxt;
    @BindView(R.id.txt_time_end)
    TextView timeEndTxt;

    /**
     * The adapter is an inner class that reads this activity's data field directly and keeps no
     * list of its own; with no data it shows an empty grid.
     */
    private SiftAdapter adapter = new SiftAdapter();

    private String type;
    /**
     * Option objects parcelled in by the caller; stays null when the "data" extra is absent.
     */
    private ArrayList<LookBillActivity.SiftTypeObject> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bill_sift);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Bundle bundle = getIntent().getExtras();
        // Each key is checked first, so a missing extra leaves its field null.
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
        }
        if (bundle.containsKey("data")) {
            data = bundle.getParcelableArrayList("data");
        }
    }

    @Override
    protected void initData() {
        typeList.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes data directly, because the adapter reports data.size()
                // items in the same order; toggling changes the shared object, and
                // notifyDataSetChanged then repaints every cell.
                LookBillActivity.SiftTypeObject object = data.get(position);
                object.setCheck(!object.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.layout, R.id.txt_clear, R.id.txt_affirm, R.id.txt_time_start, R.id.txt_time_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:   //返回
                finish();
                break;
            case R.id.txt_clear:    //重置
                break;
            case R.id.txt_affirm:   //确定
                break;
            case R.id.txt_time_start:   //开始时间
                // Hands the start field itself to the date picker helper; this class keeps no
                // separate copy of the chosen date.
                TimerDialogUtils.showDateAccurateDay(this, timeStartTxt);
                break;
            case R.id.txt_time_end: //结束时间
                TimerDialogUtils.showDateAccurateDay(this, timeEndTxt);
                break;
        }
    }

    public class SiftAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as zero items, so the grid can be attached before any data is
            // present.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data == null ? null : data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return data == null ? 0 : position;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when the grid offers one and inflates a new item layout only
            // otherwise; inflating with a null parent means the item root's XML layout params are
            // not applied.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sift_type,
                        null);
            }

            TextView textView = convertView.findViewById(R.id.txt_type);
            // Unlike getItem, this does not check for a null list; the grid only asks for cells
            // when getCount returned a positive size.
            LookBillActivity.SiftTypeObject object = data.get(position);

            textView.setText(object.getTitle());

            // Both branches set text color and background, because a recycled cell may still show
            // the look of an option with the opposite state.
            if (object.isCheck()) {
                textView.setTextColor(parent.getContext().getResources().getColor(R.color.app));
                textView.setBackgroundResource(R.drawable.shape_corner_app_05dp_18dp_soild);
            } else {
                textView.setTextColor(parent.getContext().getResources().getColor(R.color.color_3C3C3C));
                textView.setBackgroundResource(R.drawable.shape_corner_18dp_f4f5f7_bg);
            }

            return convertView;
        }
    }
}
