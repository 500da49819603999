/*
 * Lets the user pick one or more part brands from a tag list and returns the choice to the caller.
 * The extras carry a comma-separated list of already chosen brand ids plus a group, a component
 * code and a type, and the last three form the request. When the brand list arrives, it fills the
 * flow layout and the earlier ids are marked as selected. The title bar's right button joins the
 * selected brands and ids into comma-separated strings, returns them with RESULT_OK and finishes.
 * The left button finishes without setting a result.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.PartsBrandBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PartsBrandActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    private Intent intent;
    private BaseObserver<List<PartsBrandBean>> mPartsBrandObserver;
    private HashMap<String, Object> map;
    private List<PartsBrandBean> mPartsBrandList;
    /**
     * Comma-separated ids. Holds the preselected ids from the intent, then is rebuilt from the
     * selection when the right button is pressed.
     */
    private String brandId="";
    private String brand="";
    private String groupId;
    private String componentCode;
    /**
     * Is 0 when the caller passes no type extra.
     */
    private int type;
    private List<Integer> integersList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_parts_brand);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        brandId = intent.getStringExtra("brandId");
        groupId=intent.getStringExtra("groupId");
        componentCode=intent.getStringExtra("componentCode");
        type=intent.getIntExtra("type",0);
    }

    @Override
    protected void initData() {
        integersList = new ArrayList<>();
        mPartsBrandList = new ArrayList<>();
        setPartsBrandData();
    }

    private void setPartsBrandData() {
        map = new HashMap<>();
        map.put("groupId",groupId);
        map.put("componentCode",componentCode);
        map.put("type",type);
        mPartsBrandObserver = new BaseObserver<List<PartsBrandBean>>(this, true) {
            @Override
            public void onSuccess(List<PartsBrandBean> data) {
                // The reply replaces the list, so positions in the flow layout are indices into
                // this list.
                mPartsBrandList = data;
                setFlowLayout();
            }
        };
        RetrofitUtil.getInstance().getApiService().queryPartsBrand(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsBrandObserver);
    }

    private void setFlowLayout() {
        flowLayout.setAdapter(new TagAdapter<PartsBrandBean>(mPartsBrandList) {

            TextView tv;

            @Override
            public View getView(FlowLayout parent, int position, PartsBrandBean o) {
                // A new TextView is inflated for each tag with attachToRoot false, leaving it to
                // the flow layout to add the returned view.
                tv = (TextView) getLayoutInflater().inflate(R.layout.default_one_category,
                        flowLayout, false);
                tv.setText(o.getBrand());
                return tv;
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Copies the current selection set into the adapter's selected list.
                flowLayout.getAdapter().setSelectedList(selectPosSet);
            }
        });
        // Preselection selects a tag when its brand id equals any id in the comma-separated
        // brandId. For example, brandId "3,7" with list ids 7, 5, 3 selects positions 0 and 2, and
        // the set keeps each position only once even if an id repeats.
        if (!StringUtils.isEmpty(brandId)) {
            Set<Integer> selectPosSet=new HashSet<>();
            String [] ids = brandId.split(",");
            for(int i=0;i<mPartsBrandList.size();i++){
            for (int k = 0; k < ids.length; k++) {
                    if (mPartsBrandList.get(i).getBrandid().equals(ids[k])) {
                        selectPosSet.add(i);
                    }
                }
            }
            flowLayout.getAdapter().setSelectedList(selectPosSet);
        }
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brand = "";
                brandId = "";
                // The selected positions are copied out of a set, so the joined order follows the
                // set's iteration order, which need not match the display order.
                List<Integer> list = new ArrayList<>(flowLayout.getSelectedList());
                for (int i = 0; i < list.size(); i++) {
                    // Each name and id is followed by a comma. With brands A and C and ids 7 and
                    // 3, the strings become "A,C," and "7,3," before trimming.
                    brand += mPartsBrandList.get(list.get(i)).getBrand() + ",";
                    brandId += mPartsBrandList.get(list.get(i)).getBrandid() + ",";
                }
                Intent intent = new Intent();
                // brand and brandId are built in the same loop, so they are empty together. When
                // non-empty, both lose their trailing comma.
                if (!StringUtils.isEmpty(brand)) {
                    intent.putExtra("brand", brand.substring(0, brand.length() - 1));
                    intent.putExtra("brandId", brandId.substring(0, brandId.length() - 1));
                } else {
                    // With nothing selected, the caller still gets RESULT_OK, with both extras
                    // empty.
                    intent.putExtra("brand", "");
                    intent.putExtra("brandId", "");
                }

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
