/*
 * Shows the handheld home screen: a two-column grid of twenty function tiles plus fixed shortcut
 * layouts, each opening a warehouse activity, some with a "type" or "code" extra. The tiles are
 * built once, on first visibility. Each later visibility asks the presenter for order counts, and
 * loadData writes counts onto the tiles and header labels, dropping the first tile for users
 * without role "13". Scan results arrive through onActivityResult and go to scanSuccess, which
 * opens the goods detail directly or asks the presenter for an id, falling back to a group lookup
 * that reuses the stored scan code.
 */
package com.dralefen.salesman.qwj.ui.pda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaMainDataObject;
import com.dralefen.salesman.bean.pda.main.PdaMainOrderObject;
import com.dralefen.salesman.qwj.adapter.pda.main.PdaMainAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.main.goods.GoodDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.goods.StoreGoodListActivity;
import com.dralefen.salesman.qwj.ui.pda.main.inventory.ShopInventoryActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LaidUpPickActivity;
import com.dralefen.salesman.qwj.ui.pda.main.librarybind.LibraryBindActivity;
import com.dralefen.salesman.qwj.ui.pda.main.logistics.LogisticsMergeActivity;
import com.dralefen.salesman.qwj.ui.pda.main.logistics.ScanLogisticsCodeActivity;
import com.dralefen.salesman.qwj.ui.pda.main.pack.PackActivity;
import com.dralefen.salesman.qwj.ui.pda.main.pendingreview.PendingReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.review.OutStockReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.sales.SalesPickupActivity;
import com.dralefen.salesman.qwj.ui.pda.main.shelf.ShelfAssignmentActivity;
import com.dralefen.salesman.qwj.ui.pda.main.storage.LocationInventoryActivity;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.RandomDrawStockActivity;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.TakeStockActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

/**
 * The fragment is both the view for PdaMainPresenter and its ILoadView callback, so every
 * presenter answer comes back through loadData with a string flag that picks the branch.
 */
public class PdaMainFragment extends BaseMvpFragment<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_check_out)
    LinearLayout checkOutLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.txt_title)
    MyTitleBar titleTxt;
    @BindView(R.id.txt_check)
    TextView checkTxt;
    @BindView(R.id.txt_pick)
    TextView pickTxt;
    @BindView(R.id.txt_take)
    TextView takeTxt;
    @BindView(R.id.txt_check_out)
    TextView checkOutTxt;
    @BindView(R.id.txt_pending_review)
    TextView pendingReviewTxt;
    @BindView(R.id.txt_sales_pick)
    TextView salesPickTxt;
    @BindView(R.id.txt_inventory)
    TextView inventoryTxt;
    @BindView(R.id.txt_shelf)
    TextView shelfTxt;
    @BindView(R.id.layout_shelf)
    LinearLayout shelfLayout;
    /**
     * Master list of all twenty tiles in the order built by initView; it is never filtered, so its
     * indexes stay aligned with the counts array in loadData on every refresh.
     */
    private ArrayList<PdaMainDataObject> data = new ArrayList<>();
    /**
     * Shows either the full master list or a copy of it without the first tile, depending on the
     * user's roles.
     */
    private PdaMainAdapter adapter = new PdaMainAdapter();
    /**
     * Last non-empty scan, kept so the "good" branch of loadData can retry the lookup as a group
     * query after the first lookup returns no id.
     */
    private String scanCode;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        initView();
    }

    /**
     * The parallel arrays below must stay the same length and order, since index i of each
     * describes tile i. Their order must also match the counts array in loadData, and each title
     * must match a case label in setListener.
     */
    private void initView() {
        String[] titles = new String[]{"整件仓拣货", "出库拣货", "复核出库", "销售复核", "销售拣货", "入库拣货", "库存查询", "盘点任务", "盘点任务(新)", "铺货清点", "随机抽盘", "去上架", "库位绑定", "库位盘点", "维护件数", "物流发运", "合并发运", "物流查看", "装箱", "商品库位管理"};
        int[] icons = new int[]{R.mipmap.pda_icon_1, R.mipmap.pda_icon_1, R.mipmap.pda_icon_2, R.mipmap.pda_icon_3, R.mipmap.pda_icon_4, R.mipmap.pda_icon_5, R.mipmap.pda_icon_6, R.mipmap.pda_icon_7, R.mipmap.pda_icon_7, R.mipmap.pda_icon_8, R.mipmap.pda_icon_7, R.mipmap.pda_icon_9, R.mipmap.pda_icon_10, R.mipmap.pda_icon_11, R.mipmap.pda_icon_12, R.mipmap.pda_icon_13, R.mipmap.pda_icon_14, R.mipmap.pda_icon_15, R.mipmap.pda_icon_15, R.mipmap.pda_icon_15};
        int[] backgrounds = new int[]{R.drawable.shape_corner_5dp_415ae8_bg, R.drawable.shape_corner_5dp_415ae8_bg, R.drawable.shape_5dp_solid_0eafff_bg, R.drawable.shape_corner_5dp_f95c4e_bg, R.drawable.shape_corner_5dp_0bcdbb_bg, R.drawable.shape_corner_5dp_a73dbb_bg, R.drawable.shape_corner_5dp_ff9d44_bg, R.drawable.shape_5dp_solid_0eafff_bg, R.drawable.shape_5dp_solid_0eafff_bg, R.drawable.shape_5dp_solid_6268f1_bg, R.drawable.shape_5dp_solid_0bcdee_bg, R.drawable.shape_corner_5dp_ff9d44_bg, R.drawable.shape_corner_5dp_a73dbb_bg, R.drawable.shape_corner_5dp_f95c4e_bg, R.drawable.shape_corner_5dp_ff9d44_bg, R.drawable.shape_corner_5dp_a73dbb_bg, R.drawable.shape_corner_5dp_0bcdbb_bg, R.drawable.shape_5dp_solid_6268f1_bg, R.drawable.shape_5dp_solid_0eafff_bg, R.drawable.shape_corner_5dp_ff9d44_bg};
        String[] counts = new String[]{"", "0", "0", "0", "0", "0", "", "0", "0", "0", "0", "0", "", "", "", "", "", "", "0", ""};
        int[] extras = new int[]{19, 14, 20, 18, 19, 18, 16, 20, 20, 21, 13, 17, 14, 13, 16, 17, 18, 14, 17, 13};
        // Each tile starts with an empty count string; real counts only appear after loadData
        // handles the "data" flag.
        for (int i = 0; i < titles.length; i++) {
            data.add(new PdaMainDataObject(icons[i], titles[i], "", extras[i], backgrounds[i]));
        }
        // Two staggered columns let tiles of unequal height pack without gaps.
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.setAdapter(adapter);
        adapter.setNewData(data);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Clicks are routed by the tile's title rather than its position, because loadData may
        // remove the first tile and shift every later position by one.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                PdaMainDataObject dataObject = (PdaMainDataObject) adapter.getItem(position);
                // A title with no matching case does nothing when tapped, so renaming a title in
                // initView without renaming its case here silently disables that tile.
                switch (dataObject.getTitle()) {
                    // The "bulk" and "checkOut" tiles open the same activity and differ only in
                    // the "type" extra it receives.
                    case "整件仓拣货":
                        // 整件仓拣货
                        bundle.putString("type", "bulk");
                        readyGo(OutStockReviewActivity.class, bundle);
                        break;
                    case "出库拣货":
                        bundle.putString("type", "checkOut");
                        readyGo(OutStockReviewActivity.class, bundle);
                        break;
                    case "复核出库":
                        // 复核出库
                        readyGo(PendingReviewActivity.class);
                        break;
                    case "销售复核":
                        // 销售复核
                        readyGo(OutStockReviewActivity.class);
                        break;
                    case "销售拣货":
                        // 销售拣货
                        readyGo(SalesPickupActivity.class);
                        break;
                    case "入库拣货":
                        // 入库拣货
                        readyGo(LaidUpPickActivity.class);
                        break;
                    case "库存查询":
                        // 库存查询(商品查询)
                        readyGo(StoreGoodListActivity.class);
                        break;
                    case "盘点任务":
                        // 盘点任务
                        readyGo(TakeStockActivity.class);
                        break;
                    case "盘点任务(新)":
                        // 盘点任务(新)
                        bundle.putString("type", "new");
                        readyGo(TakeStockActivity.class, bundle);
                        break;
                    case "随机抽盘":
                        // 随机抽盘
                        readyGo(RandomDrawStockActivity.class);
                        break;
                    case "铺货清点":
                        // 铺货清点
                        readyGo(ShopInventoryActivity.class);
                        break;
                    case "去上架":
                        // 去上架
                        readyGo(ShelfAssignmentActivity.class);
                        break;
                    case "库位绑定":
                        // 库位绑定
                        readyGo(LibraryBindActivity.class);
                        break;
                    case "库位盘点":
                        // 库位盘点
                        readyGo(LocationInventoryActivity.class);
                        break;
                    // Three tiles share ScanLogisticsCodeActivity and are told apart only by the
                    // "code" extra.
                    case "维护件数":
                        // 维护件数
                        bundle.putString("code", "icon_jians");
                        readyGo(ScanLogisticsCodeActivity.class, bundle);
                        break;
                    case "物流发运":
                        // 物流发运
                        bundle.putString("code", "icon_wlfy");
                        readyGo(ScanLogisticsCodeActivity.class, bundle);
                        break;
                    case "装箱":
                        // 装箱
                        readyGo(PackActivity.class);
                        break;
                    case "合并发运":
                        // 合并发运
                        readyGo(LogisticsMergeActivity.class);
                        break;
                    case "物流查看":
                        // 物流查看
                        bundle.putString("code", "icon_wlck");
                        readyGo(ScanLogisticsCodeActivity.class, bundle);
                        break;
                    // This tile reuses LibraryBindActivity with type "manager", while the "库位绑定"
                    // tile opens it with no extra.
                    case "商品库位管理":
                        // 商品库位管理
                        bundle.putString("type", "manager");
                        readyGo(LibraryBindActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Handles the fixed shortcut layouts, which open the same activities as the matching grid
     * tiles without going through the title switch.
     */
    @OnClick({R.id.layout_shop_inventory,R.id.layout_take, R.id.layout_pending_review, R.id.layout_check_out,R.id.layout_check, R.id.layout_pick, R.id.layout_library, R.id.layout_sales_pick, R.id.layout_stock_query, R.id.layout_shelf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_pending_review:
                // 待审核
                readyGo(PendingReviewActivity.class);
                break;
            case R.id.layout_check:
                // 复核
                readyGo(OutStockReviewActivity.class);
                break;
            case R.id.layout_check_out:
                // 出库
                Bundle bundle = new Bundle();
                bundle.putString("type", "checkOut");
                readyGo(OutStockReviewActivity.class, bundle);
                break;
            case R.id.layout_pick:
                // 入库拣货
                readyGo(LaidUpPickActivity.class);
                break;
            case R.id.layout_library:
                // 库位绑定
                readyGo(LibraryBindActivity.class);
                break;
            case R.id.layout_take:
                // 盘点
                readyGo(TakeStockActivity.class);
                break;
            case R.id.layout_sales_pick:
                // 销售拣货
                readyGo(SalesPickupActivity.class);
                break;
            case R.id.layout_stock_query:
                // 库存查询
                readyGo(StoreGoodListActivity.class);
                break;
            case R.id.layout_shelf:
                // 去上架
                readyGo(ShelfAssignmentActivity.class);
                break;
            case R.id.layout_shop_inventory:
                // 商铺清点
                readyGo(ShopInventoryActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Only request code 18 with RESULT_OK reads a scan. A cancelled result shows the cancel toast.
     * Every other outcome, including RESULT_OK under a different request code, shows the failure
     * toast and calls CommonUtils.error with 1500.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            // 扫描结果
            if (data == null) {
                return;
            }
            String content = data.getStringExtra("codedContent");
            scanSuccess(content);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, getContext());
        }
    }

    @Override
    public void loadData(Object object, String flag) {
        switch (flag) {
            case "data":
                PdaMainOrderObject orderObject = (PdaMainOrderObject) object;
                // Entry i is the count for tile i in initView order. Tiles 0 and 1 both show the
                // same todelivery value, and tiles without a counter get an empty string.
                String[] counts = new String[]{orderObject.getTodelivery(), orderObject.getTodelivery(), orderObject.getToreviewedv2(), orderObject.getToreviewed(), orderObject.getSalespicking(), orderObject.getTopicked(), "", orderObject.getTocounted(), orderObject.getNew_stock_count(), orderObject.getInventory_count(), "", orderObject.getPut_task_count(), "", "", "", "", "", "", "", ""};
                // The loop runs over the full master list, so counts land on the right tiles even
                // when the first tile is later hidden.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCount(counts[i]);
                }
                // The copy is what gets filtered, which keeps the master list whole for the next
                // refresh.
                ArrayList<PdaMainDataObject> newData = new ArrayList<PdaMainDataObject>();
                newData.addAll(data);
                if (!ShareUtils.hasUserRole("13")) {
                    // 没有角色 13 时不显示整件仓拣货
                    newData.remove(0);
                }
                adapter.setNewData(newData);
                // The header labels show the same values as the matching tiles, for example
                // todelivery on both checkOutTxt and the first two tiles.
                checkTxt.setText(orderObject.getToreviewed());
                pickTxt.setText(orderObject.getTopicked());
                takeTxt.setText(orderObject.getTocounted());
                checkOutTxt.setText(orderObject.getTodelivery());
                salesPickTxt.setText(orderObject.getSalespicking());
                pendingReviewTxt.setText(orderObject.getToreviewedv2());
                inventoryTxt.setText(orderObject.getInventory_count());
                shelfTxt.setText(orderObject.getPut_task_count());
                break;
            case "good":
                String id = (String) object;
                // An empty id or "0" means no single goods matched, so the stored scan code is
                // retried as a group lookup. That result returns under the "group" flag.
                if (StringUtils.isEmpty(id) || id.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                readyGo(GoodDetailActivity.class, bundle);
                break;
            case "group":
                // This is the second lookup for the same scan; when it also yields no id, the user
                // is told the goods does not exist and no screen opens.
                id = ((OutStockCheckItemObject) object).getId();
                if (StringUtils.isEmpty(id) || id.equals("0")) {
                    ToastUtils.show("该商品不存在");
                    return;
                }
                bundle = new Bundle();
                bundle.putString("id", id);
                readyGo(GoodDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Failed presenter calls get no handling here, so the counts and labels keep their last
     * values.
     */
    @Override
    public void loadFail(String message, String flag) {

    }

    /**
     * An empty scan is ignored and does not overwrite the stored scanCode.
     */
    private void scanSuccess(String content) {
        if (StringUtils.isEmpty(content)) {
            return;
        }
        scanCode = content;
        // A code such as "PC/12-3" passes both checks and opens the detail screen with the raw
        // code as its id. A code such as "PC/123" lacks the dash, so it goes to the presenter
        // lookup instead.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", scanCode);
            readyGo(GoodDetailActivity.class, bundle);
        } else {
            // The presenter's answer comes back to loadData under the "good" flag, where an empty
            // id triggers the group retry with scanCode.
            mvpPresenter.pdaGoodId(content);
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The presenter is rebuilt if missing, so the count request below always has a target.
        if (mvpPresenter == null) {
            mvpPresenter = new PdaMainPresenter(this, getContext());
        }
        // 透明状态栏，深色状态栏字体
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        // 列表下移状态栏高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) list.getLayoutParams();
        // The list's top margin is set to the status bar height so the first row is not hidden
        // behind the transparent bar.
        params.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
        // Counts are requested on every visibility, so the tiles refresh each time the user
        // returns to this screen.
        mvpPresenter.pdaOrderCount();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_pda_main;
    }

}
