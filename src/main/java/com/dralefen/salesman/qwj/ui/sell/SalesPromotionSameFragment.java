/*
 * Builds one tab page for each gift group in the rule's one_way list, labelled "组n(name)".
 * getExtras reads the rule and the current selection. initData creates a
 * SalesPromotionSameListFragment per group and gives it the group, the shared count from
 * getGive_num_one and the selection. currentIndex follows the selected tab, and the group dialog
 * opened from img_show reads it and sets it.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGiftObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.bean.sell.SalesPromotionRulesObject;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.qwj.dialog.GiftGroupDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;

public class SalesPromotionSameFragment extends BaseFragment {


    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Mirrors the selected tab so the group dialog opens on it and can switch it.
     */
    private int currentIndex = 0;
    private ArrayList<String> groupName;
    private ArrayList<SalesPromotionGiftObject> giftObjects = new ArrayList<>();
    private ArrayList<SalesPromotionGoodObject> selectGoodsObjects = new ArrayList<>();
    private SalesPromotionRulesObject rulesObject = new SalesPromotionRulesObject();
    @Override
    protected void getExtras(){
        Bundle arguments = getArguments();
        if (arguments.containsKey("goods")) {
            selectGoodsObjects = arguments.getParcelableArrayList("goods");
        }

        if (arguments.containsKey("object")) {
            rulesObject = arguments.getParcelable("object");
        }

        if (arguments.containsKey("goods")) {
            selectGoodsObjects = arguments.getParcelableArrayList("goods");
        }
    }

    @Override
    protected void initData() {
        groupName = new ArrayList<>();
        giftObjects = rulesObject.getPartsIdArr().getOne_way();
        // For example, groups named A and B give the labels "组1(A)" and "组2(B)", and their pages
        // are at indexes 0 and 1.
        for (int i = 0; i < giftObjects.size(); i++) {
            SalesPromotionSameListFragment fragment = new SalesPromotionSameListFragment();

            groupName.add("组" + (i + 1) + "(" + giftObjects.get(i).getGroupInfo().getName() + ")");
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", giftObjects.get(i));
            // Every page gets the same count from the rule; parseInt throws if getNumber does not
            // return integer text.
            bundle.putInt("groupCount", Integer.parseInt(CommonUtils.getNumber(rulesObject.getGive_num_one())));
            // The same selection list object is put into every page's bundle.
            bundle.putParcelableArrayList("goods", selectGoodsObjects);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Labels and fragments are filled in step, so tab i shows page i.
        tabView.setViewPager(viewPager, groupName.toArray(new String[groupName.size()]), getActivity(), fragments);
        tabView.setCurrentTab(currentIndex);
    }

    @Override
    protected void setListener() {
        tabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentIndex = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_gift_same;
    }


    @OnClick(R.id.img_show)
    public void onClick() {
        // The dialog is given the group labels, the current index and the txt view. On confirm its
        // object must be an Integer index, which is unboxed and used to switch the tab.
        new GiftGroupDialog(getContext(), groupName, currentIndex, txt, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                currentIndex = (int) object;
                tabView.setCurrentTab(currentIndex);
            }
        });
    }

}
