/*
 * Displays a customer's authentication details read-only, laid out either for an enterprise or for
 * a person. getExtras reads a serialized CustomDetailsBean from the arguments under detailsBean.
 * initData then picks the section by the bean's nature, fills its text fields and radio buttons,
 * disables them, and loads comma-separated image lists into grid adapters. initData depends on
 * customDetails having been set by getExtras, and setListener adds no behaviour, so nothing on the
 * screen can be changed.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.VisitProblemGridViewAdapter;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑客户认证信息
 */

public class EditCustomAuthenticationInfoFragment extends BaseFragment {
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_enterprise)
    RadioButton rbEnterprise;
    @BindView(R.id.layout_person)
    AutoLinearLayout layoutPerson;
    @BindView(R.id.layout_enterprise)
    AutoLinearLayout layoutEnterprise;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_person_carNo)
    EditText etPersonCarNo;
    @BindView(R.id.et_person_vinCode)
    EditText etPersonVinCode;
    @BindView(R.id.et_ID_card)
    EditText etIDCard;
    @BindView(R.id.gv_persom_idCard)
    MyGridView gvPersomIdCard;
    @BindView(R.id.gv_persom_driving_licence)
    MyGridView gvPersomDrivingLicence;
    @BindView(R.id.custom_type)
    RadioGroup customType;
    @BindView(R.id.layout_chain)
    AutoLinearLayout layoutChain;
    @BindView(R.id.layout_aptitude)
    AutoLinearLayout layoutAptitude;
    @BindView(R.id.layout_location)
    AutoLinearLayout layoutLocation;
    @BindView(R.id.layout_custom_source)
    AutoLinearLayout layoutCustomSource;
    @BindView(R.id.tv_custom_source)
    TextView tvCustomSource;
    @BindView(R.id.et_business_scope)
    EditText etBusinessScope;//营业范围

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_main_business_scope)
    EditText etMainBusinessScope;//主营范围
    @BindView(R.id.gv_business_license)
    MyGridView gvBusinessLicense;//营业执照
    @BindView(R.id.et_workstation)
    EditText etWorkstation;//工位
    @BindView(R.id.et_employee_scope)
    EditText etEmployeeScope;//员工规模
    @BindView(R.id.et_business_license_num)
    EditText etBusinessLicenseNum;//税号
    @BindView(R.id.rg_alliance_chain)
    RadioGroup rgAllianceChain;
    @BindView(R.id.rb_alliance_yes)
    RadioButton rbAllianceYes;
    @BindView(R.id.rb_alliance_no)
    RadioButton rbAllianceNo;
    @BindView(R.id.et_chain_name)
    EditText etChainName;
    @BindView(R.id.et_superior_company)
    EditText etSuperiorCompany;
    @BindView(R.id.gv_coba)
    MyGridView gvCoba;
    @BindView(R.id.tv_aptitude)
    TextView tvAptitude;
    Unbinder unbinder;
    @BindView(R.id.detailed_address)
    EditText detailedAddress;//详细地址

    private CustomDetailsBean customDetails;
    /**
     * Position in this list is the customer source code: the label shown is
     * sourceList.get(source), so the order of the add calls below must match the codes.
     */
    private ArrayList<String> sourceList;//客户属性列表
    //企业的图片集合adapter
    private VisitProblemGridViewAdapter imageCobaAdapter,imageLicenseAdapter;
    //个人的两个图片集合adapter
    private VisitProblemGridViewAdapter imagePersonIDCardAdapter,imagePersonDirvingAdapter;
    @Override
    protected int initLayoutId() {
        return R.layout.fragment_create_custom_authentication_info;
    }

    @Override
    protected void getExtras() {
      // getSerializable returns null when the detailsBean argument is missing, which makes
      // initData fail at its first read of customDetails; a value of another type fails the cast
      // here.
      customDetails= (CustomDetailsBean) getArguments().getSerializable("detailsBean");
    }

    @Override
    protected void initData() {
        sourceList = new ArrayList<>();
        sourceList.add("4S店");
        sourceList.add("综合修理厂");
        sourceList.add("快修快保");
        sourceList.add("洗美");
        sourceList.add("轮胎");
        sourceList.add("电商");
        // A switch on a String throws NullPointerException when getNature() returns null. Any
        // nature other than 1 or 2 leaves both layouts as the layout file defines them.
        switch (customDetails.getNature()) {
            case "1"://企业
                // Checking enterprise and making both buttons unclickable fixes the type shown;
                // the same pattern locks the person case and the chain buttons.
                rbPerson.setChecked(false);
                rbPerson.setClickable(false);
                rbEnterprise.setClickable(false);
                rbEnterprise.setChecked(true);
                layoutPerson.setVisibility(View.GONE);
                layoutEnterprise.setVisibility(View.VISIBLE);
                // Source must be a decimal index from 0 to 5: for source "2" the label is 快修快保. A
                // non-numeric value throws NumberFormatException and a larger one throws
                // IndexOutOfBoundsException.
                tvCustomSource.setText(sourceList.get(Integer.parseInt(customDetails.getSource())));
                //是否为连锁 0：是，1：单店
                switch (customDetails.getIs_group()){
                    case "0":
                        rbAllianceYes.setChecked(true);
                        rbAllianceYes.setClickable(false);
                        rbAllianceNo.setClickable(false);
                        rbAllianceNo.setChecked(false);
                        break;
                    case "1":
                        rbAllianceYes.setChecked(false);
                        rbAllianceYes.setClickable(false);
                        rbAllianceNo.setClickable(false);
                        rbAllianceNo.setChecked(true);
                        break;
                }
                //联盟
                switch (customDetails.getIs_group()){
                    case "0":
                        layoutChain.setVisibility(View.VISIBLE);
                        etChainName.setText(customDetails.getGroup_name());
                        etChainName.setEnabled(false);
                        etSuperiorCompany.setText(customDetails.getParent_company());
                        etSuperiorCompany.setEnabled(false);
                        break;
                    case "1":
                        layoutChain.setVisibility(View.GONE);
                        break;
                }
                //地址
                tvLocation.setText(customDetails.getContact_address());

                detailedAddress.setText(customDetails.getContact_address());
                detailedAddress.setEnabled(false);
                // Signboard images come as one comma-separated string: "a.jpg,b.jpg" splits into
                // two grid entries. When StringUtils.isEmpty reports it empty, gvCoba gets no
                // adapter.
                String coba = customDetails.getSignboard();
                if (!StringUtils.isEmpty(coba)){
                    String[] split = coba.split(",");
                    List<String> cobaList=new ArrayList<>();
                    for (String s : split) {
                        cobaList.add(s);
                    }
                    imageCobaAdapter = new VisitProblemGridViewAdapter(getContext(), cobaList);
                    gvCoba.setAdapter(imageCobaAdapter);
                }
                // Aptitude, license number, sales, workstations, employees and main business are
                // copied straight from the bean, and each field is disabled right after, keeping
                // the enterprise view read-only.
                tvAptitude.setText(customDetails.getQuality());
                tvAptitude.setEnabled(false);
                etBusinessLicenseNum.setText(customDetails.getLicense_no());
                etBusinessLicenseNum.setEnabled(false);
                etBusinessScope.setText(customDetails.getTotal_sales());
                etBusinessScope.setEnabled(false);
                etWorkstation.setText(customDetails.getStations());
                etWorkstation.setEnabled(false);
                etEmployeeScope.setText(customDetails.getEmployees());
                etEmployeeScope.setEnabled(false);
                // Business-license images follow the same split-and-adapter steps as the signboard
                // images.
                String license = customDetails.getLicense();
                if (!StringUtils.isEmpty(license)){
                    String[] split = license.split(",");
                    List<String> businessList=new ArrayList<>();
                    for (String s : split) {
                        businessList.add(s);
                    }
                    imageLicenseAdapter = new VisitProblemGridViewAdapter(getContext(), businessList);
                    gvBusinessLicense.setAdapter(imageLicenseAdapter);
                }
                etMainBusinessScope.setText(customDetails.getMajor_car());
                etMainBusinessScope.setEnabled(false);
                break;
            case "2"://个人
                // The person case mirrors the enterprise one: the person section is visible, the
                // enterprise section is hidden, and every filled field is disabled.
                rbPerson.setChecked(true);
                rbPerson.setClickable(false);
                rbEnterprise.setClickable(false);
                rbEnterprise.setChecked(false);
                layoutPerson.setVisibility(View.VISIBLE);
                layoutEnterprise.setVisibility(View.GONE);
                // Phone, plate, VIN and ID number are shown as received, with no formatting or
                // checks.
                etPersonPhone.setText(customDetails.getMobile());
                etPersonPhone.setEnabled(false);
                etPersonCarNo.setText(customDetails.getCar_number());
                etPersonCarNo.setEnabled(false);
                etPersonVinCode.setText(customDetails.getCar_vin());
                etPersonVinCode.setEnabled(false);
                etIDCard.setText(customDetails.getId_card_no());
                etIDCard.setEnabled(false);
                // ID-card and driving-licence image strings are each split on commas into their
                // own adapter; String.split drops trailing empty entries, so "a.jpg," yields one
                // image.
                String idCard = customDetails.getId_card_images();
                if (!StringUtils.isEmpty(idCard)){
                    String[] split = idCard.split(",");
                    List<String> idCardList=new ArrayList<>();
                    for (String s : split) {
                        idCardList.add(s);
                    }
                    imagePersonIDCardAdapter = new VisitProblemGridViewAdapter(getContext(), idCardList);
                    gvPersomIdCard.setAdapter(imagePersonIDCardAdapter);
                }
                String driving = customDetails.getDrivers_license();
                if (!StringUtils.isEmpty(driving)){
                    String[] split = driving.split(",");
                    List<String> drivingList=new ArrayList<>();
                    for (String s : split) {
                        drivingList.add(s);
                    }
                    imagePersonDirvingAdapter = new VisitProblemGridViewAdapter(getContext(), drivingList);
                    gvPersomDrivingLicence.setAdapter(imagePersonDirvingAdapter);
                }
                break;
        }
    }

    @Override
    protected void setListener() {

    }

}
