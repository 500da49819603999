/*
 * Loads the goods brands for the category given in the "big_info" extra and shows each one as a
 * selectable tag in a flow layout. Tags whose ids appear in the comma-separated "brandId" extra
 * are selected in advance. The title bar's right button returns the chosen names and ids, each
 * joined by commas, as the activity result. The response reaches onSuccess on the main thread and
 * is stored in mGoodsBrandList. The adapter and the submit handler both use a tag's position as an
 * index into that list, so the two must stay in step.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.GoodsBrandBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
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

public class GoodsBrandActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    private Intent intent;
    /**
     * brandId starts as the comma-separated ids passed in and is reused on submit to build the ids
     * sent back.
     */
    private String big_info, brandId = "";
    private String brand = "";

    private CrmBaseObserver<List<GoodsBrandBean>> mGoodsBrandObserver;
    private List<GoodsBrandBean> mGoodsBrandList;
    private HashMap<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate runs, so whatever the base class does during
        // onCreate finds this view tree in place.
        setContentView(R.layout.activity_goods_brand);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        big_info = intent.getStringExtra("big_info");
        brandId = intent.getStringExtra("brandId");
    }

    @Override
    protected void initData() {
        mGoodsBrandList = new ArrayList<>();
        setGoodsBrandData();
    }

    /**
     * 查询商品品牌
     */
    private void setGoodsBrandData() {
        // Any earlier observer is destroyed before this field is pointed at a new request's
        // observer.
        if (mGoodsBrandObserver != null) {
            mGoodsBrandObserver.destroy();
        }
        map = new HashMap<>();
        map.put("big_info", big_info);
        map.put("big_mark", 1);
        mGoodsBrandObserver = new CrmBaseObserver<List<GoodsBrandBean>>(this, true) {
            @Override
            public void onSuccess(List<GoodsBrandBean> response) {
                // Each response replaces the list outright, and the tags are then rebuilt from it.
                mGoodsBrandList = response;
                setFlowLayout();
            }
        };
        // The request runs on the io scheduler, and results are delivered on the main thread
        // because setFlowLayout touches views.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryGoodsBrand(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsBrandObserver);
    }

    /**
     * 流式布局
     */
    private void setFlowLayout() {
        // The adapter is built over the current list, so a tag's position equals the brand's index
        // in mGoodsBrandList, which the submit handler relies on.
        flowLayout.setAdapter(new TagAdapter<GoodsBrandBean>(mGoodsBrandList) {
            TextView tv;

            @Override
            public View getView(FlowLayout parent, int position, GoodsBrandBean bean) {
                  // Passing flowLayout as the parent with attach set to false gives the tag its
                  // layout params; the flow layout adds the returned view itself.
                  tv = (TextView) getLayoutInflater().inflate(R.layout.default_one_category,
                         flowLayout, false);
                tv.setText(bean.getBrand_name());
                return tv;
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Copies the user's current selection into the adapter's selected set.
                flowLayout.getAdapter().setSelectedList(selectPosSet);
            }
        });
        // Pre-selection compares ids as exact strings. Example: brandId "12,7" against list ids
        // [7, 3, 12] selects positions {0, 2}. A repeated id adds nothing because the positions go
        // into a set, and an id with a stray space such as " 7" matches nothing.
        if (!StringUtils.isEmpty(brandId)) {
            Set<Integer> integers = new HashSet<>();
            String[] brandIds = brandId.split(",");
            for (int i = 0; i <mGoodsBrandList.size(); i++) {
                for (int j = 0; j < brandIds.length; j++) {
                    if (mGoodsBrandList.get(i).getBrand_id().equals(brandIds[j])) {
                        integers.add(i);
                    }
                }
            }
            flowLayout.getAdapter().setSelectedList(integers);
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
        //提交品牌
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both strings are reset first, so pressing submit again does not append to the
                // previous result.
                brand = "";
                brandId = "";
                // The selection set is copied into a list for indexed access, so the output order
                // follows the set's iteration order, not the tag order on screen.
                ArrayList<Integer> list = new ArrayList<>(flowLayout.getSelectedList());
                for (int i = 0; i < list.size(); i++) {
                    brand += mGoodsBrandList.get(list.get(i)).getBrand_name() + ",";
                    brandId += mGoodsBrandList.get(list.get(i)).getBrand_id() + ",";
                }
                Intent i = new Intent();
                // Each name and id was written with a trailing comma, which is cut here: choosing
                // A and B builds "A,B," and returns "A,B". When nothing is selected, both extras
                // are sent back as empty strings.
                if (!StringUtils.isEmpty(brand)) {
                    i.putExtra("brand", brand.substring(0, brand.length() - 1));
                    i.putExtra("brandId", brandId.substring(0, brandId.length() - 1));
                } else {
                    i.putExtra("brand", "");
                    i.putExtra("brandId", "");
                }
                // RESULT_OK is returned even when the selection is empty, so the caller must treat
                // empty strings as "no brand".
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }
}
