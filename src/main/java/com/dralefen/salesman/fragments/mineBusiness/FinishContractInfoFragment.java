/*
 * Shows one contract's customer, first party, code, policy text, policy images and product groups.
 * initData registers for a non-sticky ContractDetailsBean event and prepares the product list, so
 * only events posted while the fragment is registered arrive. The handler fills the text views,
 * turns the comma-separated image string into a clickable grid, and converts each contract sale
 * group into the ProjectDetailsBean row type the product adapter expects. onDestroyView
 * unregisters only if the fragment is still registered.
 */
package com.dralefen.salesman.fragments.mineBusiness;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.FinishContractProductAdapter;
import com.dralefen.salesman.adapters.VisitProblemGridViewAdapter;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.bean.ProjectDetailsBean;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinishContractInfoFragment extends BaseFragment {

    @BindView(R.id.tv_contracts_customer_name)
    TextView tvContractsCustomerName;
    @BindView(R.id.tv_contracts_firstParty)
    TextView tvContractsFirstParty;
    @BindView(R.id.tv_contracts_number)
    TextView tvContractsNumber;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_info_policy)
    TextView tvInfoPolicy;

    /**
     * This is the same list instance handed to mProductAdapter, and the event handler appends
     * converted rows to it.
     */
    private List<ProjectDetailsBean.SaleGroupsAmountBean> mProductList;
    private FinishContractProductAdapter mProductAdapter;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_finish_contracts_info;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        setProduct();
    }

    private void setProduct() {
        mProductList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setNestedScrollingEnabled(false);
        // The decoration adds spacing of 1 between product rows; its unit is defined by
        // SpacesItemDecoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mProductAdapter = new FinishContractProductAdapter(R.layout.item_finish_contracts_product, mProductList);
        recyclerView.setAdapter(mProductAdapter);
    }

    private void setPolicyImages(String policyImages) {
        // Each comma-separated part becomes one grid cell. For example, "a.jpg,b.jpg" gives two
        // images. String.split drops trailing empty parts, so "," yields an empty array, and the
        // size check then leaves the grid untouched.
        if (!StringUtils.isEmpty(policyImages)) {
            final List<String> list = new ArrayList<>();
            String[] split = policyImages.split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            if (list.size() > 0) {
                VisitProblemGridViewAdapter adapter = new VisitProblemGridViewAdapter(getActivity(), list);
                gridView.setAdapter(adapter);
                // The list is final so the click listener can capture it. Tapping a cell opens
                // MyImageDialog with the image string at that position.
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        MyImageDialog myImageDialog = new MyImageDialog(getActivity(), list.get(position));
                        myImageDialog.show();
                    }
                });
            }
        }
    }

    /**
     * This subscriber is not sticky, so it receives a ContractDetailsBean only if one is posted
     * after register in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ContractDetailsBean contractsBean) {
        setPolicyImages(contractsBean.getImages());
        tvContractsCustomerName.setText(contractsBean.getCustomer().getShort_name());
        tvContractsFirstParty.setText(contractsBean.getFirst_party());
        tvContractsNumber.setText(contractsBean.getCode());
        tvInfoPolicy.setText(contractsBean.getPolicy());
        List<ContractDetailsBean.SaleGroupsAmountBean> detailsBeans = contractsBean.getSale_groups_amount();
        // Each contract sale group is copied field by field (id, amount, group_id and group_name)
        // into a ProjectDetailsBean.SaleGroupsAmountBean, because that is the row type the product
        // adapter holds.
        for (ContractDetailsBean.SaleGroupsAmountBean detailsBean : detailsBeans) {
            ProjectDetailsBean.SaleGroupsAmountBean saleGroupsAmountBean = new ProjectDetailsBean.SaleGroupsAmountBean();
            saleGroupsAmountBean.setId(detailsBean.getId());
            saleGroupsAmountBean.setAmount(detailsBean.getAmount());
            saleGroupsAmountBean.setGroup_id(detailsBean.getGroup_id());
            saleGroupsAmountBean.setGroup_name(detailsBean.getGroup_name());
            mProductList.add(saleGroupsAmountBean);
            mProductAdapter.setNewData(mProductList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check makes this call harmless when the fragment never reached initData
        // or has already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
