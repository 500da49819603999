/*
 * Lists store parts that match a keyword, with paging and pull-to-refresh, and sends a scanned or
 * typed code on to the part detail screen. Every list request goes through pdaGoodList, which
 * reads the current text box and pageNo. The answer arrives in loadData under "list", where
 * loadedPage records the page that succeeded. Codes from the camera screen or from a scanner
 * typing into the box go to scanSuccess. A batch code opens GoodDetailActivity directly; any other
 * code is looked up with pdaGoodId, and if no id comes back, with pdaGroupGoodId using the saved
 * scanCode.
 */
package com.dralefen.salesman.qwj.ui.pda.main.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodListObject;
import com.dralefen.salesman.qwj.adapter.sell.StockQueryAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StoreGoodListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.txt_title)
    MyTitleBar titleTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;


    /**
     * The adapter is switched to its "pda" type in initData before it is attached.
     */
    private StockQueryAdapter adapter = new StockQueryAdapter();

    /**
     * pageNo is the page being requested and loadedPage is the last page whose answer arrived. If
     * page 2 loads and the request for page 3 fails, pageNo is 3 and loadedPage is 2, so the next
     * load-more asks for page 3 again.
     */
    private int pageNo = 1;
    private int loadedPage = 1;
    private int PAGESIZE = 20;

    /**
     * The starting keyword from the Bundle; initData puts it into the text box, and onResume sends
     * the first query.
     */
    private String input;

    /**
     * The last non-empty scanned code, kept so the "good" branch can retry it with pdaGroupGoodId.
     */
    private String scanCode;


    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_good_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("input")) {
            input = extras.getString("input");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setType("pda");
        list.setAdapter(adapter);
        // No request is sent here; onResume issues the page-one query using this text.
        inputEdt.setText(input);
    }

    private void pdaGoodList(boolean isDialog) {
        Map map = new HashMap<>();
        // The keyword is read from the box at request time, so refresh and load-more use whatever
        // text is currently typed.
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaGoodList(pageNo, map, isDialog);
    }

    @Override
    protected void setListener() {
        titleTxt.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The first callback handles a keyboard search action; the second handles input that a
        // scanner typed into the box.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaGoodList(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // The scanned text is handled as a scan, and the box is cleared afterwards so the
                // next scan does not add to it.
                String content = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + content);
                scanSuccess(content);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaGoodList(false);
            }

            @Override
            public void onLoadmore() {
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id opens the detail screen, which decides from that id whether
                // to query by batch or by part.
                PdaGoodListObject.PdaGoodItemObject itemObject = (PdaGoodListObject.PdaGoodItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                readyGo(GoodDetailActivity.class, bundle);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Builds on loadedPage rather than pageNo, so a failed page is asked for again
                // instead of being skipped.
                pageNo = loadedPage + 1;
                pdaGoodList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object obj, String fromTag) {
        // Refresh and load-more spinners stop on every answer, whatever its tag; the null check
        // covers a view that is no longer bound.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (fromTag) {
            case "list":
                // Set as soon as a list answer arrives, before the rows are handled.
                loadedPage = pageNo;
                PdaGoodListObject baseObject = (PdaGoodListObject) obj;
                ArrayList<PdaGoodListObject.PdaGoodItemObject> list = baseObject.getList();
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // Loading stops when the number of returned rows equals the total, which is read
                // through CommonUtils.getNumber and parsed as an int; otherwise the adapter is
                // told more may follow.
                if (list == null || list.size() == Integer.parseInt(CommonUtils.getNumber(baseObject.getTotal()))) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "good":
                // The "good" answer is the id found for the scanned code; an empty id or "0" means
                // nothing was found, so the group lookup is tried with scanCode.
                String ids = (String) obj;
                if (StringUtils.isEmpty(ids) || ids.equals("0")) {
                    //未查到商品ID时改用 pdaGroupGoodId 查询
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ids);
                    readyGo(GoodDetailActivity.class, bundle);
                }
                break;
            case "group":
                // Group lookup is the last fallback; an empty id or "0" shows "this product does
                // not exist" and opens nothing.
                String codeId = ((OutStockCheckItemObject) obj).getId();
                if (StringUtils.isEmpty(codeId) || codeId.equals("0")) {
                    ToastUtils.show("该商品不存在");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", codeId);
                readyGo(GoodDetailActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadFail(String code, String msg) {
        // On failure the spinners stop and the adapter's load-more is marked as failed.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one every time the screen comes back to the front, for example after
        // returning from the detail screen.
        pageNo = 1;
        pdaGoodList(true);
    }

    @OnClick(R.id.img_scan)
    public void OnClick() {
        //检查权限
        new PermissionUtil(context, "scan", () -> {
            // Runs only after the permission check calls back; request code 18 is the one
            // onActivityResult looks for.
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, 18);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 18 with RESULT_OK reads "codedContent". A cancel from any request shows
        // "scan cancelled". Any other result, including RESULT_OK for another request code, shows
        // "scan failed" and calls CommonUtils.error with 1500.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String code) {
        // Empty codes are ignored and do not overwrite scanCode.
        if (StringUtils.isEmpty(code)) return;
        scanCode = code;
        // Same rule as the detail screen: "PC/A-1" opens the detail screen directly, while "PC/A"
        // or a plain code goes through pdaGoodId.
        if (code.startsWith("PC/") && code.contains("-")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", code);
            readyGo(GoodDetailActivity.class, bundle);
        } else {
            mvpPresenter.pdaGoodId(code);
        }
    }

}
