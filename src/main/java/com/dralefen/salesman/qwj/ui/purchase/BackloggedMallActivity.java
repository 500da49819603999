/*
 * Hosts two BackloggedMallFragment instances in R.id.layout_fragment and switches between them
 * from the mall and mine buttons. setClick hides both fragments, then shows the chosen one or
 * creates and adds it with a tag and a "type" argument. The screen opens on the mall fragment. The
 * org id picks which of two title headers is visible.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Describe: 待办采购商城
 */

public class BackloggedMallActivity extends BaseFragmentActivity {

    @BindView(R.id.btn_mall)
    RadioButton mallBtn;     // 采购商城
    @BindView(R.id.view_title)
    MyTitleBar titleView;    // 标题栏
    @BindView(R.id.layout_title)
    RelativeLayout titleLayout;

    /**
     * mallFragment holds type "2" and is shown by the mall button. mineFragment holds type "1"
     * and is shown by the mine button.
     */
    private BackloggedMallFragment mallFragment; // 采购商城
    private BackloggedMallFragment mineFragment; // 我的

    /**
     * This screen reads no extras.
     */
    @Override
    protected void getExtras() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_backlogged_mall);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Opens on the mall fragment, created here with type "2".
        setClick(2);

        // 机构ID为1时只显示标题栏，否则显示标题布局
        titleLayout.setVisibility((ShareUtils.getOrgId().equals("1")) ? View.GONE : View.VISIBLE);
        // The two visibilities are always opposite, so exactly one header is shown.
        titleView.setVisibility((ShareUtils.getOrgId().equals("1")) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * i == 1 selects the mine fragment and i == 2 the mall fragment. Any other value only hides
     * both and commits.
     */
    private void setClick(int i) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager restores the fragments but these
        // fields start null. Looking them up by tag first stops a second copy from being added.
        if (null == mallFragment) {
            mallFragment = (BackloggedMallFragment) getSupportFragmentManager().findFragmentByTag("mall");
        }
        if (null == mineFragment) {
            mineFragment = (BackloggedMallFragment) getSupportFragmentManager().findFragmentByTag("mine");
        }
        // Both are hidden first so that only the chosen fragment is visible after the commit.
        hideFragment(ft);
        switch (i) {
            case 1:
                // On first use the fragment is created and added under the same tag the lookups
                // above use.
                if (null == mineFragment) {
                    mineFragment = new BackloggedMallFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    mineFragment.setArguments(bundle);
                    ft.add(R.id.layout_fragment, mineFragment, "mine");
                } else {
                    ft.show(mineFragment);
                }
                break;
            case 2:
                if (null == mallFragment) {
                    mallFragment = new BackloggedMallFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    mallFragment.setArguments(bundle);
                    ft.add(R.id.layout_fragment, mallFragment, "mall");
                } else {
                    ft.show(mallFragment);
                }
                break;

            default:
                break;
        }

        // Lets the switch commit even after state was saved, at the cost of this change being lost
        // if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction ft) {
        if (null != mineFragment) {
            ft.hide(mineFragment);
        }
        if (null != mallFragment) {
            ft.hide(mallFragment);
        }
    }

    /**
     * Each switch goes back through setClick, so an added fragment is shown again rather than
     * rebuilt.
     */
    @OnClick({R.id.img_finish, R.id.btn_mall, R.id.btn_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                finish();
                break;
            case R.id.btn_mall:
                setClick(2);
                break;
            case R.id.btn_mine:
                setClick(1);
                break;
            default:
                break;
        }
    }
}
