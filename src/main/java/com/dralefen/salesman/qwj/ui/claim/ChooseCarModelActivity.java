/*
 * Screen that hosts a PartsMallCarBrandFragment inside its layout and closes when the title bar's
 * left area is tapped. The fragment is added in initData() with an "intentType" argument set to
 * "choose".
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.fragments.checkMatching.PartsMallCarBrandFragment;
import com.dralefen.salesman.views.MyTitleBar;

public class ChooseCarModelActivity extends BaseFragmentActivity {
    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @Override
    protected void getExtras() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is installed before super.onCreate, so the layout's views already exist
        // when the base class code runs.
        setContentView(R.layout.activity_claim_choose_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The fragment goes into the layout_fragment container.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        PartsMallCarBrandFragment homeMainFragment = new PartsMallCarBrandFragment();
        Bundle bundle = new Bundle();
        homeMainFragment.setArguments(bundle);
        bundle.putString("intentType","choose");
        beginTransaction.add(R.id.layout_fragment, homeMainFragment).commit();
    }

    @Override
    protected void setListener() {
        //titleView布局点击事件
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
