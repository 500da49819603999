/*
 * Lets the user pick entries from a checkable organization or customer-channel tree and hands the
 * choice back to the caller. initData reads the "type" extra, setOrgTreeData sends the matching
 * presenter request, and loadData takes the response, flattens it into dataList through
 * getFromListBean and builds the adapter. Each checkbox change rebuilds mOrgId and mOrgName from
 * the adapter's selected nodes. The title bar's right button returns them with result code 110 and
 * posts them as a STRUCTURE notice before finishing.
 */
package com.dralefen.salesman.activitys.tree_view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.tree_view.adapter.RecyclerViewAdapter;
import com.dralefen.salesman.activitys.tree_view.treelist.Node;
import com.dralefen.salesman.activitys.tree_view.treelist.OnTreeNodeCheckedChangeListener;
import com.dralefen.salesman.bean.TreeDataBean;
import com.dralefen.salesman.bean.TreeDataDefaultBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 树形结构列表
 */

public class TreeStructureActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerViewAdapter mAdapter;
    /**
     * Flat node list the adapter is built from; it is only ever appended to, so it keeps growing
     * if loadData runs more than once.
     */
    private List<Node> dataList = new ArrayList<>();
    /**
     * True until the first loop iteration of getFromListBean ends; it guards adding the root node
     * and is never set back to true.
     */
    private boolean isFirst = true;
    private Intent mIntent;
    /**
     * Comma-joined ids and titles of the checked nodes, empty until a checkbox changes; these are
     * what the right title button returns.
     */
    private String mOrgId = "";
    private String mOrgName = "";
    private Map mMap;
    private String mUrl = "cloud/org-base/tree";

    //组织树类型：1、2、6 各自请求，其余使用默认组织树
    private int type = 0;
    /**
     * Passed to the adapter as the initial expand depth; every branch of setOrgTreeData sets it to
     * 1.
     */
    private int defaultExpandLevel = 1;

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_tree_structure);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mIntent = getIntent();
        // A missing extra gives 0, which falls through to the default organization tree branch.
        type = mIntent.getIntExtra("type", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setOrgTreeData();
    }

    // 把树形数据递归展开成平铺的节点列表，根节点只在第一次加入
    private void getFromListBean(List<TreeDataBean> mListBeans) {
        // Each parent adds all its direct children before recursing into them. For root A with
        // children B and C, and D under B, dataList becomes A, B, C, D. Only the first element of
        // the first list processed is added on its own; every later entry appears only as some
        // parent's child.
        for (int x = 0; x < mListBeans.size(); x++) {
            if (x == 0 && isFirst) {
                Node node = new Node<>(mListBeans.get(x).getId(), mListBeans.get(x).getF_name(), mListBeans.get(x).getTitle(),
                        mListBeans.get(x).getOrg_property());
                dataList.add(node);
            }
            isFirst = false;
            if (mListBeans.get(x).getChildren() != null) {
                List<TreeDataBean> childList = new ArrayList<>();
                List<TreeDataBean> list = mListBeans.get(x).getChildren();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        childList.add(list.get(i));
                        // A child node is given its parent's org_property, not its own.
                        Node subNode = new Node<>(list.get(i).getId(), list.get(i).getF_name(), list.get(i).getTitle(),
                                mListBeans.get(x).getOrg_property());
                        dataList.add(subNode);
                    }
                }
                getFromListBean(childList);
            }
        }
    }

    private void setOrgTreeData() {
        // A fresh map is built on each call; type 6 sends no map at all.
        mMap = new HashMap();
        if (type == 1) {
            //分公司人员树
            defaultExpandLevel = 1;
            mMap.put("is_from", "1");
            mvpPresenter.branchCompanySalesOrgTree(mMap,true);
        } else if (type == 2) {
            //全部组织树
            defaultExpandLevel = 1;
            mMap.put("org_type", "b");
            mMap.put("selected_id", "1");
            mMap.put("org_property", "1");
            mMap.put("isAll", "1");
            mvpPresenter.orgTree(mMap,true);
        } else if (type == 6) {
            //客户渠道
            defaultExpandLevel = 1;
            mvpPresenter.queryCustomerChannel();
        } else {
            //默认组织树
            defaultExpandLevel = 1;
            mMap.put("org_type", "b");
            mMap.put("selected_id", "1");
            mMap.put("org_property", "1");
            mvpPresenter.orgTree(mMap,true);
        }
    }

    @Override
    public void loadData(Object data, String tag) {
        Log.e("loadData: ", data.toString());
        Gson gson = new Gson();
        List<TreeDataBean> mListData;
        // The orgTree response is wrapped in TreeDataDefaultBean, so its list is unwrapped; any
        // other tag is cast directly to the list. Both paths serialize back to JSON and parse with
        // a TypeToken to get a typed List<TreeDataBean>.
        if (tag.equals("orgTree")){
            TreeDataDefaultBean dto = (TreeDataDefaultBean)data;
            mListData = gson.fromJson(gson.toJson(dto.getList()), new TypeToken<List<TreeDataBean>>() {
            }.getType());
        }else {
            mListData = gson.fromJson(gson.toJson((List<TreeDataBean>)data), new TypeToken<List<TreeDataBean>>() {
            }.getType());
        }
        getFromListBean(mListData);
        mAdapter = new RecyclerViewAdapter(recyclerView, this, dataList, defaultExpandLevel,
                R.mipmap.bt_arrow_down_gray, R.mipmap.bt_arrow_right_gray);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setCheckedChangeListener(new OnTreeNodeCheckedChangeListener() {
            @Override
            public void onCheckChange(Node node, int position, boolean isChecked) {
                // Both strings are rebuilt from the whole current selection, not from the one node
                // that changed.
                List<Node> nodes = mAdapter.getSelectedNode();
                StringBuffer sb = new StringBuffer();
                StringBuffer sbName = new StringBuffer();
                for (Node node1 : nodes) {
                    sb.append(node1.getId() + ",");
                    sbName.append(node1.getTitle() + ",");
                    Log.e("xyh", "onCheckChange: " + node1.getTitle());
                }
                // Drops the trailing comma, so ids 3 and 7 give "3,7". With nothing selected, both
                // strings stay empty. Both buffers get one entry per node, so checking one covers
                // both.
                if (!sb.toString().isEmpty()) {
                    sb.deleteCharAt(sb.length() - 1);
                    sbName.deleteCharAt(sbName.length() - 1);
                }
                mOrgId = sb.toString();
                mOrgName = sbName.toString();
            }
        });
    }

    @Override
    public void loadFail(String errorCode, String errorMsg) {

    }

    @Override
    protected void setListener() {
        super.setListener();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("orgId", mOrgId);
                intent.putExtra("orgName", mOrgName);
                // The selection goes back both as an activity result with code 110 and through the
                // bus notice, so callers can receive it either way.
                setResult(110, intent);
                post(new Notice(NoticeCode.STRUCTURE, intent));
                finish();
            }
        });
    }

    //等于true的话就会注册RxBus
    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }
}
