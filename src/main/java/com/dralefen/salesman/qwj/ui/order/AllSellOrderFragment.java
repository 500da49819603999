/*
 * Hosts a two-tab pager of order lists (sales and sales returns) with a search box and a status
 * filter, and sends the user's choices out as bus notices instead of calling the child lists
 * directly. The pages are built once, on first visibility, and each gets its tab index as a "type"
 * argument. The tab listener, the status click and the dialog callback share currentIndex and two
 * remembered positions, one per tab. This keeps the status label and the posted filter code in
 * line with the active tab's own last selection.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.adapter.FragmentAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;

public class AllSellOrderFragment extends BaseMvpFragment<OrderPresenter> implements ILoadView {


    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;
    @BindView(R.id.txt_status)
    TextView statusTxt;

    /**
     * Child list pages, filled once in onFirstUserVisible; a page's position here equals its tab
     * index.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels; their count sets how many list pages are created and how many are kept alive
     * offscreen.
     */
    String[] titles = {"销售订单","销售退货单"};
    /**
     * Status labels for the sales tab, parallel to sellTypes: the label at position p is sent as
     * the filter code sellTypes[p].
     */
    String[] sellStatus = {"全部","待提交","待确认","待付款","待出库","已发货","已签收","已评价","已关闭"};
    /**
     * Filter codes for sellStatus by position: position 0 maps to an empty code, 1 to "7" and 2 to
     * "0". Both arrays must keep the same length and order, or the lookup in showDialog goes out
     * of step or out of bounds.
     */
    String[] sellTypes = {"","7","0","1","2","3","5","6","4"};

    /**
     * Status labels for the return tab; it has no code array, because showDialog derives the code
     * from the position.
     */
    String[] sellReturnStatus = {"全部","待确认","待审核","待入库","已入库","已完成","已关闭","已拒绝"};
    /**
     * Selected tab: 0 is the sales tab, and any other value is the return tab.
     */
    int currentIndex = 0;
    /**
     * Last confirmed status position per tab, kept apart so switching tabs brings back each tab's
     * own label.
     */
    int sellClickPostion = 0;
    int returnClickPostion = 0;


    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this,getContext());
    }


    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();

        // One list page per title, with its index passed as a string, so page 0 gets "0" and page
        // 1 gets "1".
        for (int i=0;i<titles.length;i++){
            SaleOrderListFragment f = new SaleOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type",""+i);
            f.setArguments(bundle);
            fragments.add(f);
        }

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),fragments,titles);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps every page retained instead of torn down when it
        // leaves the screen.
        viewPager.setOffscreenPageLimit(titles.length);

        tabView.setViewPager(viewPager,titles);
        tabView.setCurrentTab(0);

        // Shows the label for the remembered selection of whichever tab is current.
        if (currentIndex == 0){
            statusTxt.setText(sellStatus[sellClickPostion]);
        }else{
            statusTxt.setText(sellReturnStatus[returnClickPostion]);
        }

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_all_sell_order;
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void setListener() {
        super.setListener();
        tabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int currentIndex) {
                // The parameter shadows the field, hence the qualified assignment.
                AllSellOrderFragment.this.currentIndex = currentIndex;
                if (AllSellOrderFragment.this.currentIndex == 0){
                    statusTxt.setText(sellStatus[sellClickPostion]);
                }else{
                    statusTxt.setText(sellReturnStatus[returnClickPostion]);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // On the keyboard search action the trimmed text is posted as an ORDER_SEARCE notice;
        // blank input posts an empty string.
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                String input = inputEdt.getText().toString().trim();
                post(new Notice(NoticeCode.ORDER_SEARCE,input));
            }
        });
    }

    @OnClick({R.id.txt_status})
    public void onClick(View view){
        // Opens the picker with the active tab's label list, with that tab's remembered position
        // preselected.
        if (currentIndex == 0) {
            showDialog(view, sellStatus, sellClickPostion);
        }else{
            showDialog(view, sellReturnStatus, returnClickPostion);
        }
    }

    /**
     * Shows the status picker anchored to view. The dialog returns the chosen position as an
     * Integer in object, and that position must be a valid index into the same tab's label array.
     */
    private void showDialog(View view, String[] array, int clickIndex){
        new OrderStatusDialog(getContext(), view, array, clickIndex, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String txt) {
                // Branches on the tab that is active when the user confirms, not when the dialog
                // opened.
                if (currentIndex == 0) {
                    sellClickPostion = (int) object;
                    statusTxt.setText(sellStatus[sellClickPostion]);
                    // Example: position 1 posts sellTypes[1], which is "7"; position 0 posts an
                    // empty code.
                    post(new Notice(NoticeCode.SALE_ORDERTYPE, sellTypes[sellClickPostion]));
                }else{
                    returnClickPostion = (int)object;
                    statusTxt.setText(sellReturnStatus[returnClickPostion]);
                    // Position 0 posts an empty code, and every other position is shifted down by
                    // one, so position 3 posts "2".
                    if (returnClickPostion == 0){
                        post(new Notice(NoticeCode.SALE_RETURN_ORDERTYPE,""));
                    }else{
                        post(new Notice(NoticeCode.SALE_RETURN_ORDERTYPE,""+(returnClickPostion-1)));
                    }
                }
            }
        });
    }


    /**
     * Left empty: no request is started through this fragment's presenter, so there is no result
     * to handle.
     */
    @Override
    public void loadData(Object object, String url) {

    }

    @Override
    public void loadFail(String msg, String url) {

    }
}
