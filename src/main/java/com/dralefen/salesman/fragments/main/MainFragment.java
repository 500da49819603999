/*
 * Shows one role's home page at a time inside content_frame. initData fills the role names and
 * shows index 0. Each pick in the role popup calls showRole with the tapped row, which removes the
 * page held in currentFragment and adds a new one. The scan icon goes through PermissionUtil with
 * the key "vin" before starting VinScanActivity with request code 11001, and onActivityResult
 * passes results on to CommonUtils.onVinResult. The message area opens NewsListActivity.
 */
package com.dralefen.salesman.fragments.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.news.NewsListActivity;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.fragments.main.main.DiliverymanFragment;
import com.dralefen.salesman.fragments.main.main.ManagementFragment;
import com.dralefen.salesman.fragments.main.main.SalesmanFragment;
import com.dralefen.salesman.fragments.main.main.StoreManageFragment;
import com.dralefen.salesman.ocrvin.VinScanActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.MyBottomPopup;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The earlier home tab (MainActivity keeps a field of it but opens MainChangeFragment). A title
 * bar with a role picker, the VIN scanner and the message bell over a frame that holds the home
 * page of the picked role: 业务员 SalesmanFragment, 店长 StoreManageFragment, 管理者
 * ManagementFragment or 配送员 DiliverymanFragment. Its views are bound by MainFragment_ViewBinding.
 */
public class MainFragment extends BaseFragment {

    @BindView(R.id.tv_chose_role)
    TextView tvChoseRole;
    @BindView(R.id.content_frame)
    AutoFrameLayout contentFrame;
    @BindView(R.id.img_chose_role)
    ImageView imgChoseRole;
    @BindView(R.id.layout_chose_role)
    AutoLinearLayout layoutChoseRole;
    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.layout_message)
    AutoRelativeLayout layoutMessage;
    @BindView(R.id.img_news)
    ImageView img_news;

    /**
     * Role names, index-aligned with the pages built in showRole.
     */
    private List<String> roles = new ArrayList<>();
    /**
     * Page that showRole added last; null before the first call, so the first switch only adds.
     */
    private Fragment currentFragment;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // The add order sets the indices showRole switches on, e.g. 2 → 管理者 → ManagementFragment;
        // the popup is built from these same strings, so a tapped row index is a role index.
        roles.add("业务员");
        roles.add("店长");
        roles.add("管理者");
        roles.add("配送员");
        showRole(0);
    }

    /**
     * Replaces the shown home page with the page of the role at position.
     */
    private void showRole(int position) {
        Fragment fragment;
        // Index 0 and any value without a case both get SalesmanFragment.
        switch (position) {
            case 1:
                fragment = new StoreManageFragment();
                break;
            case 2:
                fragment = new ManagementFragment();
                break;
            case 3:
                fragment = new DiliverymanFragment();
                break;
            default:
                fragment = new SalesmanFragment();
                break;
        }
        // An index at or past roles.size() throws here, before any transaction starts.
        tvChoseRole.setText(roles.get(position));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Removing the old page keeps a single child in the frame; without it each switch would
        // stack another page on top.
        if (currentFragment != null) {
            transaction.remove(currentFragment);
        }
        // A fresh instance on every switch, so picking the role already shown rebuilds its page
        // from scratch.
        transaction.add(R.id.content_frame, fragment);
        // Unlike commit, this does not throw when the host's state is already saved; the switch
        // may then be lost on restore.
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Override
    protected void setListener() {
        layoutChoseRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup on every tap, built from the roles list.
                final MyBottomPopup rolePop = new MyBottomPopup(getActivity(), roles);
                rolePop.showPopWindow();
                rolePop.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The popup is closed before the page switch starts.
                        rolePop.dismissPop();
                        showRole(position);
                    }
                });
            }
        });
        imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 11001 is the request code onActivityResult receives when the scanner returns.
                new PermissionUtil(context, "vin", () ->
                        startActivityForResult(new Intent(getActivity(), VinScanActivity.class), 11001));
            }
        });
        layoutMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewsListActivity.class));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes on, whatever its request or result code; resultCode itself is not
        // passed.
        CommonUtils.onVinResult(getContext(), requestCode, data);
    }
}
