/*
 * Lets a user edit an existing customer and, for a customer not yet authenticated, submit its
 * authentication details and photos. The customer bean and an edit flag come from the intent, and
 * initData pairs a basic-info page with either an authenticated or an unauthenticated details page
 * in a tabbed pager. The quick-edit button sends basic fields only. The authentication button has
 * two paths: for an authenticated customer it resends the stored details; otherwise it uploads
 * each new local photo in turn, collecting the returned URLs in shared builders, before
 * createAuthentication validates the fields and sends one request. Every submit path posts to
 * quickEdit and closes the screen on success.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.adapters.CustomDetailsViewPagerAdapter;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.CustomAuthenticationInfoBean;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomEssentialInfoBean;
import com.dralefen.salesman.bean.VisitPlanBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.mineCustom.EditCustomAuthenticationInfoFragment;
import com.dralefen.salesman.fragments.mineCustom.EditCustomEssentialInfoFragment;
import com.dralefen.salesman.fragments.mineCustom.EditCustomUnAuthenticationInfoFragment;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen state has two parts. Bound views and the fragments built in initData last for the whole
 * screen. Per-submission upload state (file lists, counters, URL builders and remote-URL strings)
 * is reset by the authentication click handler, then read by the upload callbacks and by
 * createAuthentication.
 */
public class EditCustomActivity extends BaseFragmentActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.custom_shortName)
    EditText customShortName;
    @BindView(R.id.custom_name)
    EditText customName;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.quick_create)
    AutoLinearLayout quickCreate;
    @BindView(R.id.authentication_create)
    AutoLinearLayout authenticationCreate;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    /**
     * Tab labels and pager pages are kept index-aligned: basic info first, then authentication
     * info.
     */
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragmentList;
    /**
     * Observer of the current edit request; each of the three submit methods replaces it, and
     * onDestroy releases the latest one.
     */
    private CrmBaseObserver<Object> essentialBaseObserver;
    private EditCustomEssentialInfoFragment editCustomEssentialInfoFragment;
    private EditCustomAuthenticationInfoFragment editCustomAuthenticationInfoFragment;
    private EditCustomUnAuthenticationInfoFragment editCustomUnAuthenticationInfoFragment;
    /**
     * Observer of the upload in flight. Each upload method replaces it just before subscribing, so
     * it refers to the most recent upload request.
     */
    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;

    /**
     * Snapshots read from the two fragments when the authentication button is pressed.
     * createAuthentication reads them later from an upload callback, so they must be set before
     * any upload chain starts.
     */
    private CustomEssentialInfoBean essentialInfoBean;
    private CustomAuthenticationInfoBean authenticationInfoBean;

    /**
     * Read from the intent; it matters only for an unauthenticated customer, where true shows the
     * quick-edit button and false turns the screen into an authentication form.
     */
    private boolean edit;
    private CustomDetailsBean customDetails;
    /**
     * True only when the customer's is_checked value equals the string "1".
     */
    private boolean isAuthentication;

    /**
     * Local photo files still to upload, one list per photo kind, rebuilt on each authentication
     * press from the entries that do not contain "http". The id card and driving license lists
     * serve nature "2"; the signboard and license lists serve nature "1".
     */
    private List<File> id_card_images;
    private List<File> drivers_license;
    private List<File> signboard;
    private List<File> license;

    /**
     * Collect URLs returned by uploads as "url," pieces, so each builder ends with a trailing
     * comma that createAuthentication strips before use.
     */
    private StringBuilder idCardBuilder;
    private StringBuilder drivingBuilder;
    private StringBuilder signBoardBuilder;
    private StringBuilder licenseBuilder;

    /**
     * Index of the next file to upload in the matching list; after each success it is incremented
     * and compared with the list size to decide whether the chain continues.
     */
    private int uploadIdCardSize = 0;
    private int uploadDrivingSize = 0;
    private int uploadSignBoardSize = 0;
    private int uploadLicenseSize = 0;

    /**
     * Entries that are already remote (they contain "http"), joined by commas with the trailing
     * comma removed; createAuthentication puts them ahead of newly uploaded URLs.
     */
    private StringBuilder idCardStr;
    private StringBuilder driversStr;
    private StringBuilder signboardStr;
    private StringBuilder licenseStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate; getExtras, initData and setListener all
        // dereference bound views, so none of them may run before this binding.
        setContentView(R.layout.activity_edit_custom);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // The customer under "detailsBean" is dereferenced straight away, so the caller must
        // supply it. A missing "edit" flag defaults to false, which puts an unauthenticated
        // customer into authentication mode.
        customDetails = (CustomDetailsBean) intent.getSerializableExtra("detailsBean");
        edit = intent.getBooleanExtra("edit", false);

        customShortName.setText(customDetails.getShort_name());
        customName.setText(customDetails.getName());

        // Only the exact string "1" counts as authenticated; any other value leaves the customer
        // unauthenticated.
        if (StringUtils.isEquals(customDetails.getIs_checked(), "1")) {
            isAuthentication = true;
        } else {
            isAuthentication = false;
        }
    }

    @Override
    protected void initData() {
        // Three modes: authenticated hides quick edit and keeps basic editing plus the
        // authentication button; unauthenticated with edit shows quick edit; unauthenticated
        // without edit hides quick edit and relabels the button and title for authentication.
        if (isAuthentication) {
            //已认证，只能编辑基本信息
            quickCreate.setVisibility(View.GONE);
        } else if (edit) {
            //未认证，编辑
            quickCreate.setVisibility(View.VISIBLE);
        } else {
            //未认证，认证
            quickCreate.setVisibility(View.GONE);
            tvAuthentication.setText("认证");
            titleBar.setTitle("认证客户");
        }

        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();

        // Each fragment gets its own Bundle carrying the same customer bean, so every page starts
        // from the stored values.
        editCustomEssentialInfoFragment = new EditCustomEssentialInfoFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("detailsBean", customDetails);
        editCustomEssentialInfoFragment.setArguments(bundle1);

        editCustomAuthenticationInfoFragment = new EditCustomAuthenticationInfoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("detailsBean", customDetails);
        editCustomAuthenticationInfoFragment.setArguments(bundle2);

        editCustomUnAuthenticationInfoFragment = new EditCustomUnAuthenticationInfoFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putSerializable("detailsBean", customDetails);
        editCustomUnAuthenticationInfoFragment.setArguments(bundle3);


        // The first page is always basic info; the second depends on isAuthentication, which
        // getExtras must already have set. The two titles below label these pages in the same
        // order.
        fragmentList.add(editCustomEssentialInfoFragment);
        if (isAuthentication) {
            fragmentList.add(editCustomAuthenticationInfoFragment);
        } else {
            fragmentList.add(editCustomUnAuthenticationInfoFragment);
        }

        titles.add("基本信息");
        titles.add("认证信息");

        // TabLayout.setupWithViewPager takes its tabs from the pager's adapter, which carries the
        // titles list built above.
        CustomDetailsViewPagerAdapter adapter = new CustomDetailsViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewPager);
    }

    /**
     * Uploads one id card photo as a multipart "file" part typed image/jpg. On success it appends
     * the returned URL, advances the counter and uploads the next id card file from the callback,
     * so requests in the chain never overlap. Once the list is used up it moves on to the driving
     * license files, or goes straight to createAuthentication if there are none. Example with two
     * id card files and one driving file: id0, id1, driving0, then createAuthentication.
     */
    private void uploadIDCardImages(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> bean) {
                // Only the first returned entry's URL is read; each request carries a single file
                // part.
                String url = bean.get(0).getUrl();
                idCardBuilder.append(url);
                idCardBuilder.append(",");

                uploadIdCardSize++;
                if (uploadIdCardSize < id_card_images.size()) {
                    uploadIDCardImages(id_card_images.get(uploadIdCardSize));
                } else {
                    // The click handler reset uploadDrivingSize to 0, so this starts at the first
                    // driving license file.
                    if (drivers_license.size() > 0) {
                        uploadDrivingImages(drivers_license.get(uploadDrivingSize));
                    } else {
                        createAuthentication();
                    }
                }

            }
        };

        // The request runs on the io scheduler and the callback on the main thread, so the
        // builders and counters are only touched on the main thread.
        CrmRetrofitUtil.getInstance().getApiService()
                .uploadFiles("4", part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    /**
     * Second link of the nature "2" chain. It uses the same upload pattern for driving license
     * files and ends in createAuthentication after the last file, since nothing follows it.
     */
    private void uploadDrivingImages(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> bean) {
                String url = bean.get(0).getUrl();
                drivingBuilder.append(url);
                drivingBuilder.append(",");

                uploadDrivingSize++;
                if (uploadDrivingSize < drivers_license.size()) {
                    uploadDrivingImages(drivers_license.get(uploadDrivingSize));
                } else {
                    createAuthentication();
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService()
                .uploadFiles("4", part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    /**
     * First link of the nature "1" chain, mirroring uploadIDCardImages: signboard files upload one
     * by one, then the license files if there are any, then createAuthentication.
     */
    private void uploadSignBoardImages(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> bean) {
                String url = bean.get(0).getUrl();
                signBoardBuilder.append(url);
                signBoardBuilder.append(",");

                uploadSignBoardSize++;
                if (uploadSignBoardSize < signboard.size()) {
                    uploadSignBoardImages(signboard.get(uploadSignBoardSize));
                } else {
                    if (license.size() > 0) {
                        // The click handler reset uploadLicenseSize to 0, so this starts at the
                        // first license file.
                        uploadLicenseImages(license.get(uploadLicenseSize));
                    } else {
                        createAuthentication();
                    }
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService()
                .uploadFiles("4", part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    /**
     * Last link of the nature "1" chain; after the final license file it calls
     * createAuthentication.
     */
    private void uploadLicenseImages(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> bean) {
                String url = bean.get(0).getUrl();
                licenseBuilder.append(url);
                licenseBuilder.append(",");

                uploadLicenseSize++;
                if (uploadLicenseSize < license.size()) {
                    uploadLicenseImages(license.get(uploadLicenseSize));
                } else {
                    createAuthentication();
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService()
                .uploadFiles("4", part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    @Override
    protected void setListener() {
        // The back arrow in the title bar closes the screen without sending anything.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Quick edit reads only the basic-info fragment; edits on the authentication page are not
        // sent.
        quickCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editCustomEssentialInfoFragment != null) {
                    CustomEssentialInfoBean bean = editCustomEssentialInfoFragment.transmit();
                    //快速创建
                    createEssential(bean);
                }
            }
        });

        // For an authenticated customer this resends the stored authentication details with fresh
        // basic info and uploads nothing. Otherwise it resets all upload state and snapshots both
        // fragments. It then splits each photo list of the chosen nature into remote and local
        // entries and starts the upload chain, whose last step is createAuthentication.
        authenticationCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建并认证
                if (isAuthentication) {
                    //已认证，不上传图片
                    createAlreadyAuthentication();
                } else {

                    // Counters and builders are reset on every press. A second attempt, for
                    // example after a validation dialog, therefore starts at the first file with
                    // empty URL lists instead of appending to the previous run.
                    uploadIdCardSize = 0;
                    uploadDrivingSize = 0;
                    uploadSignBoardSize = 0;
                    uploadLicenseSize = 0;

                    idCardBuilder = new StringBuilder();
                    drivingBuilder = new StringBuilder();
                    signBoardBuilder = new StringBuilder();
                    licenseBuilder = new StringBuilder();

                    // If either fragment is missing, the press does nothing. The snapshots are
                    // stored in fields because createAuthentication runs later from an upload
                    // callback.
                    if (editCustomEssentialInfoFragment != null && editCustomUnAuthenticationInfoFragment != null) {
                        essentialInfoBean = editCustomEssentialInfoFragment.transmit();
                        authenticationInfoBean = editCustomUnAuthenticationInfoFragment.transmit();
                        //判断客户类型
                        if (StringUtils.isEmpty(authenticationInfoBean.getNature())) {
                            // A missing customer type stops the submission here, before any
                            // upload.
                            showTextDialog("请选择客户类型");
                            return;
                        }

                        // Nature "1" handles signboard and license photos, and nature "2" handles
                        // id card and driving license photos. Any other value matches no case, so
                        // no upload or request starts.
                        switch (authenticationInfoBean.getNature()) {
                            case "1":
                                signboard = new ArrayList<>();
                                signboardStr = new StringBuilder();
                                // Entries containing "http" are already on the server and are kept
                                // as text; every other entry is treated as a local file path to
                                // upload. Example: a remote entry R and a local entry L give
                                // signboardStr "R," and a signboard list holding one file.
                                for (int i = 0; i < authenticationInfoBean.getSignboard().size(); i++) {
                                    String uri = authenticationInfoBean.getSignboard().get(i);
                                    if (uri.contains("http")) {
                                        signboardStr.append(uri + ",");
                                    } else {
                                        signboard.add(new File(uri));
                                    }
                                }

                                if (signboardStr.length() > 0) {
                                    // Drops the trailing comma, so "R," becomes "R". An empty
                                    // builder is skipped because deleteCharAt(-1) would throw.
                                    signboardStr.deleteCharAt(signboardStr.length() - 1);
                                }


                                license = new ArrayList<>();
                                licenseStr = new StringBuilder();
                                // The same split applies to license photos, filling licenseStr and
                                // the license file list.
                                for (int i = 0; i < authenticationInfoBean.getLicense().size(); i++) {
                                    String uri = authenticationInfoBean.getLicense().get(i);
                                    if (uri.contains("http")) {
                                        licenseStr.append(uri + ",");
                                    } else {
                                        license.add(new File(uri));
                                    }
                                }

                                if (licenseStr.length() > 0) {
                                    licenseStr.deleteCharAt(licenseStr.length() - 1);
                                }


                                // Signboard photos are required. With local files the chain starts
                                // at the first one. With only remote ones it goes to license
                                // uploads, or straight to createAuthentication. With neither, a
                                // dialog stops the submission. License photos alone do not satisfy
                                // this check.
                                if (signboard.size() > 0) {
                                    uploadSignBoardImages(signboard.get(uploadSignBoardSize));
                                } else {
                                    if (signboardStr.toString().length() > 0) {
                                        if (license.size() > 0) {
                                            uploadLicenseImages(license.get(uploadLicenseSize));
                                        } else {
                                            createAuthentication();
                                        }
                                    } else {
                                        showTextDialog("请上传门头照片");
                                    }

                                }

                                break;
                            case "2":
                                id_card_images = new ArrayList<>();
                                idCardStr = new StringBuilder();
                                // The same remote/local split for id card photos. Unlike nature
                                // "1", no photo kind is required here.
                                for (int i = 0; i < authenticationInfoBean.getId_card_images().size(); i++) {
                                    String uri = authenticationInfoBean.getId_card_images().get(i);
                                    if (uri.contains("http")) {
                                        idCardStr.append(uri + ",");
                                    } else {
                                        id_card_images.add(new File(uri));
                                    }
                                }

                                if (idCardStr.length() > 0) {
                                    idCardStr.deleteCharAt(idCardStr.length() - 1);
                                }


                                drivers_license = new ArrayList<>();
                                driversStr = new StringBuilder();
                                for (int i = 0; i < authenticationInfoBean.getDrivers_license().size(); i++) {
                                    String uri = authenticationInfoBean.getDrivers_license().get(i);
                                    if (uri.contains("http")) {
                                        driversStr.append(uri + ",");
                                    } else {
                                        drivers_license.add(new File(uri));
                                    }
                                }

                                if (driversStr.length() > 0) {
                                    driversStr.deleteCharAt(driversStr.length() - 1);
                                }


                                // Chain order is id card files, then driving license files, then
                                // createAuthentication. With no local files at all it submits at
                                // once, using only the remote URLs.
                                if (id_card_images.size() > 0) {
                                    uploadIDCardImages(id_card_images.get(uploadIdCardSize));
                                } else {
                                    if (drivers_license.size() > 0) {
                                        uploadDrivingImages(drivers_license.get(uploadDrivingSize));
                                    } else {
                                        createAuthentication();
                                    }
                                }

                                break;
                        }


                    }

                }
            }
        });

    }

    /**
     * Checks run in a fixed order, and the first empty required field shows its dialog and returns
     * before any request. The required fields are short name, name, price range, area, responsible
     * user, contact name and contact number. Grade, status, remark, extra infos and the visit plan
     * are optional. Success shows a toast and closes the screen.
     */
    private void createEssential(CustomEssentialInfoBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        // region_code is always sent as 0, and id identifies the customer being edited.
        map.put("region_code", 0);
        map.put("id", customDetails.getId());

        if (!StringUtils.isEmpty(customShortName.getText().toString().trim())) {
            map.put("short_name", customShortName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户简称");
            return;
        }

        if (!StringUtils.isEmpty(customName.getText().toString().trim())) {
            map.put("name", customName.getText().toString().trim());
            // helper_code is filled with the same trimmed name.
            map.put("helper_code", customName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户名称");
            return;
        }

        if (!StringUtils.isEmpty(bean.getGrade())) {
            map.put("grade", bean.getGrade());
        }

        if (!StringUtils.isEmpty(bean.getPrice_range())) {
            map.put("price_range", bean.getPrice_range());
        } else {
            showTextDialog("请选择客户等级价格");
            return;
        }

        if (!StringUtils.isEmpty(bean.getArea_id())) {
            map.put("area_id", bean.getArea_id());
        } else {
            showTextDialog("请选择业务区域");
            return;
        }

        if (!StringUtils.isEmpty(bean.getUser_id())) {
            // The chosen user id goes under whole_business when isMain is true and under user_id
            // otherwise, so only one of the two keys is sent.
            if (bean.isMain()) {
                map.put("whole_business", bean.getUser_id());
            } else {
                map.put("user_id", bean.getUser_id());
            }
        } else {
            showTextDialog("请选择业务负责人");
            return;
        }

        if (!StringUtils.isEmpty(bean.getContact())) {
            map.put("contact", bean.getContact());
        } else {
            showTextDialog("请输入联系人姓名");
            return;
        }

        if (!StringUtils.isEmpty(bean.getContact_number())) {
            map.put("contact_number", bean.getContact_number());
        } else {
            showTextDialog("请输入联系人手机号");
            return;
        }

        if (!StringUtils.isEmpty(bean.getStatus())) {
            map.put("status", bean.getStatus());
        }

        if (!StringUtils.isEmpty(bean.getRemake())) {
            // The bean's getRemake value is sent under the key remark.
            map.put("remark", bean.getRemake());
        }

        if (bean.getExtend_infos().size() > 0) {
            // Extra infos are serialized to one JSON string with Gson.
            map.put("extend_infos", new Gson().toJson(bean.getExtend_infos()));
        }

        // The visit plan is sent only when all four parts are filled; if any is empty, the whole
        // plan is left out rather than sent in part.
        if (!StringUtils.isEmpty(bean.getVisit_start_date()) && !StringUtils.isEmpty(bean.getVisit_loop_type())
                && !StringUtils.isEmpty(bean.getVisit_loop_includes()) && !StringUtils.isEmpty(bean.getVisit_end_date())) {
            VisitPlanBean planBean = new VisitPlanBean();
            planBean.setStart_date(bean.getVisit_start_date());
            planBean.setLoop_type(bean.getVisit_loop_type());
            planBean.setLoop_includes(bean.getVisit_loop_includes());
            planBean.setEnd_date(bean.getVisit_end_date());
            map.put("visit_plan", new Gson().toJson(planBean));
        }

        essentialBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object bean) {
                Toast.makeText(EditCustomActivity.this, "快速编辑客户成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // All submit paths post a plain map to the same quickEdit call; only the fields differ.
        CrmRetrofitUtil.getInstance().getApiService()
                .quickEdit(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(essentialBaseObserver);
    }

    /**
     * Final step of the unauthenticated path. It is called from the end of an upload chain, or
     * directly by the click handler when there are no local files. It rebuilds the basic fields
     * from essentialInfoBean, adds nature-specific fields from authenticationInfoBean and merges
     * remote and uploaded photo URLs. A failed check here shows a dialog after the uploads have
     * already finished, and the next press uploads the local files again.
     */
    private void createAuthentication() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("region_code", 0);
        map.put("id", customDetails.getId());

        // Same order and messages as createEssential, but it reads the stored essentialInfoBean
        // snapshot instead of asking the fragment again.
        if (!StringUtils.isEmpty(customShortName.getText().toString().trim())) {
            map.put("short_name", customShortName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户简称");
            return;
        }

        if (!StringUtils.isEmpty(customName.getText().toString().trim())) {
            map.put("name", customName.getText().toString().trim());
            map.put("helper_code", customName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户名称");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getGrade())) {
            map.put("grade", essentialInfoBean.getGrade());
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getPrice_range())) {
            map.put("price_range", essentialInfoBean.getPrice_range());
        } else {
            showTextDialog("请选择客户等级价格");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getArea_id())) {
            map.put("area_id", essentialInfoBean.getArea_id());
        } else {
            showTextDialog("请选择业务区域");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getUser_id())) {
            if (essentialInfoBean.isMain()) {
                map.put("whole_business", essentialInfoBean.getUser_id());
            } else {
                map.put("user_id", essentialInfoBean.getUser_id());
            }
        } else {
            showTextDialog("请选择业务负责人");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getContact())) {
            map.put("contact", essentialInfoBean.getContact());
        } else {
            showTextDialog("请输入联系人姓名");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getContact_number())) {
            map.put("contact_number", essentialInfoBean.getContact_number());
        } else {
            showTextDialog("请输入联系人手机号");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getStatus())) {
            map.put("status", essentialInfoBean.getStatus());
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getRemake())) {
            map.put("remark", essentialInfoBean.getRemake());
        }

        if (essentialInfoBean.getExtend_infos().size() > 0) {
            map.put("extend_infos", new Gson().toJson(essentialInfoBean.getExtend_infos()));
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getVisit_start_date()) && !StringUtils.isEmpty(essentialInfoBean.getVisit_loop_type())
                && !StringUtils.isEmpty(essentialInfoBean.getVisit_loop_includes()) && !StringUtils.isEmpty(essentialInfoBean.getVisit_end_date())) {
            VisitPlanBean planBean = new VisitPlanBean();
            planBean.setStart_date(essentialInfoBean.getVisit_start_date());
            planBean.setLoop_type(essentialInfoBean.getVisit_loop_type());
            planBean.setLoop_includes(essentialInfoBean.getVisit_loop_includes());
            planBean.setEnd_date(essentialInfoBean.getVisit_end_date());
            map.put("visit_plan", new Gson().toJson(planBean));
        }


        // nature is sent as chosen; the switch below adds only the fields of that type.
        map.put("nature", authenticationInfoBean.getNature());

        switch (authenticationInfoBean.getNature()) {
            case "1":
                // Company customers need a source, a group choice, a location and an address; the
                // other company fields are optional.
                if (!StringUtils.isEmpty(authenticationInfoBean.getSource())) {
                    map.put("source", authenticationInfoBean.getSource());
                } else {
                    showTextDialog("请选择客户来源");
                    return;
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getIs_group())) {
                    map.put("is_group", authenticationInfoBean.getIs_group());
                    // Group name and parent company are added only when is_group is "1"; any other
                    // value sends is_group alone.
                    switch (authenticationInfoBean.getIs_group()) {
                        case "1":
                            if (!StringUtils.isEmpty(authenticationInfoBean.getGroup_name())) {
                                map.put("group_name", authenticationInfoBean.getGroup_name());
                            }

                            if (!StringUtils.isEmpty(authenticationInfoBean.getParent_company())) {
                                map.put("parent_company", authenticationInfoBean.getParent_company());
                            }

                            break;
                    }

                } else {
                    showTextDialog("请选择是否联盟连锁");
                    return;
                }

                // Both coordinates must be present, otherwise the region dialog stops the
                // submission.
                if (!StringUtils.isEmpty(authenticationInfoBean.getLocation_x()) && !StringUtils.isEmpty(authenticationInfoBean.getLocation_y())) {
                    map.put("location_x", authenticationInfoBean.getLocation_x());
                    map.put("location_y", authenticationInfoBean.getLocation_y());

                } else {
                    showTextDialog("请选择地区信息");
                    return;
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getContact_address())) {
                    map.put("contact_address", authenticationInfoBean.getContact_address());
                } else {
                    showTextDialog("请输入详细地址");
                    return;
                }


                if (signBoardBuilder.length() > 0) {
                    // Strips the trailing comma left by the upload callbacks. Example: uploads U1
                    // and U2 leave "U1,U2,", which becomes "U1,U2".
                    signBoardBuilder.deleteCharAt(signBoardBuilder.length() - 1);
                }

                // Merges old and new signboard URLs: remote only, new only, or remote first then
                // new, joined by a comma. Example: signboardStr "R" and builder "U1" give "R,U1".
                // If both are empty the key is left out, but the click handler reaches this point
                // only with at least one signboard entry.
                if (StringUtils.isEmpty(signboardStr.toString().trim())) {
                    if (!StringUtils.isEmpty(signBoardBuilder.toString().trim())) {
                        map.put("signboard", signBoardBuilder.toString().trim());
                    }
                } else {
                    if (!StringUtils.isEmpty(signBoardBuilder.toString().trim())) {
                        map.put("signboard", signboardStr.toString().trim() + "," + signBoardBuilder.toString().trim());
                    } else {
                        map.put("signboard", signboardStr.toString().trim());
                    }
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getLicense_no())) {
                    map.put("license_no", authenticationInfoBean.getLicense_no());
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getQuality())) {
                    map.put("quality", authenticationInfoBean.getQuality());
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getTotal_sales())) {
                    map.put("total_sales", authenticationInfoBean.getTotal_sales());
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getStations())) {
                    map.put("stations", authenticationInfoBean.getStations());
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getEmployees())) {
                    map.put("employees", authenticationInfoBean.getEmployees());
                }

                if (licenseBuilder.length() > 0) {
                    licenseBuilder.deleteCharAt(licenseBuilder.length() - 1);
                }

                // License URLs merge the same way, and the key may be left out entirely because no
                // license photo is required.
                if (StringUtils.isEmpty(licenseStr.toString().trim())) {
                    if (!StringUtils.isEmpty(licenseBuilder.toString().trim())) {
                        map.put("license", licenseBuilder.toString().trim());
                    }
                } else {
                    if (!StringUtils.isEmpty(licenseBuilder.toString().trim())) {
                        map.put("license", licenseStr.toString().trim() + "," + licenseBuilder.toString().trim());
                    } else {
                        map.put("license", licenseStr.toString().trim());
                    }
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getMajor_car())) {
                    map.put("major_car", authenticationInfoBean.getMajor_car());
                }

                break;
            // Individual customers have no required fields here; each text field is sent only when
            // filled.
            case "2":
                //个人

                if (!StringUtils.isEmpty(authenticationInfoBean.getMobile())) {
                    map.put("mobile", authenticationInfoBean.getMobile());
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getCar_number())) {
                    map.put("car_number", authenticationInfoBean.getCar_number());
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getCar_vin())) {
                    map.put("car_vin", authenticationInfoBean.getCar_vin());
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getId_card_no())) {
                    map.put("id_card_no", authenticationInfoBean.getId_card_no());
                }

                // Id card and driving license URLs lose their trailing comma and merge with the
                // remote strings exactly as the signboard photos do.
                if (idCardBuilder.length() > 0) {
                    idCardBuilder.deleteCharAt(idCardBuilder.length() - 1);
                }

                if (StringUtils.isEmpty(idCardStr.toString().trim())) {
                    if (!StringUtils.isEmpty(idCardBuilder.toString().trim())) {
                        map.put("id_card_images", idCardBuilder.toString().trim());
                    }
                } else {
                    if (!StringUtils.isEmpty(idCardBuilder.toString().trim())) {
                        map.put("id_card_images", idCardStr.toString().trim() + "," + idCardBuilder.toString().trim());
                    } else {
                        map.put("id_card_images", idCardStr.toString().trim());
                    }
                }

                if (drivingBuilder.length() > 0) {
                    drivingBuilder.deleteCharAt(drivingBuilder.length() - 1);
                }

                if (StringUtils.isEmpty(driversStr.toString().trim())) {
                    if (!StringUtils.isEmpty(drivingBuilder.toString().trim())) {
                        map.put("drivers_license", drivingBuilder.toString().trim());
                    }

                } else {
                    if (!StringUtils.isEmpty(drivingBuilder.toString().trim())) {
                        map.put("drivers_license", driversStr.toString().trim() + "," + drivingBuilder.toString().trim());
                    } else {
                        map.put("drivers_license", driversStr.toString().trim());
                    }
                }


                break;
        }

        // The toast and closing the screen happen only after the request succeeds.
        essentialBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object bean) {
                Toast.makeText(EditCustomActivity.this, "编辑并认证客户成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .quickEdit(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(essentialBaseObserver);

    }

    /**
     * Path for an already authenticated customer. The basic fields come fresh from the essential
     * fragment, but every authentication field is copied from the customDetails bean received in
     * the intent, so edits on the second page are not read. Photo fields are sent as the stored
     * strings, and nothing is uploaded.
     */
    private void createAlreadyAuthentication() {
        if (editCustomEssentialInfoFragment != null && editCustomUnAuthenticationInfoFragment != null) {
            essentialInfoBean = editCustomEssentialInfoFragment.transmit();
        }

        HashMap<String, Object> map = new HashMap<>();

        map.put("id", customDetails.getId());
        map.put("region_code", 0);

        // Same basic validation order and messages as createEssential.
        if (!StringUtils.isEmpty(customShortName.getText().toString().trim())) {
            map.put("short_name", customShortName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户简称");
            return;
        }

        if (!StringUtils.isEmpty(customName.getText().toString().trim())) {
            map.put("name", customName.getText().toString().trim());
            map.put("helper_code", customName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户名称");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getGrade())) {
            map.put("grade", essentialInfoBean.getGrade());
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getPrice_range())) {
            map.put("price_range", essentialInfoBean.getPrice_range());
        } else {
            showTextDialog("请选择客户等级价格");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getArea_id())) {
            map.put("area_id", essentialInfoBean.getArea_id());
        } else {
            showTextDialog("请选择业务区域");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getUser_id())) {
            if (essentialInfoBean.isMain()) {
                map.put("whole_business", essentialInfoBean.getUser_id());
            } else {
                map.put("user_id", essentialInfoBean.getUser_id());
            }
        } else {
            showTextDialog("请选择业务负责人");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getContact())) {
            map.put("contact", essentialInfoBean.getContact());
        } else {
            showTextDialog("请输入联系人姓名");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getContact_number())) {
            map.put("contact_number", essentialInfoBean.getContact_number());
        } else {
            showTextDialog("请输入联系人手机号");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getStatus())) {
            map.put("status", essentialInfoBean.getStatus());
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getRemake())) {
            map.put("remark", essentialInfoBean.getRemake());
        }

        if (essentialInfoBean.getExtend_infos().size() > 0) {
            map.put("extend_infos", new Gson().toJson(essentialInfoBean.getExtend_infos()));
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getVisit_start_date()) && !StringUtils.isEmpty(essentialInfoBean.getVisit_loop_type())
                && !StringUtils.isEmpty(essentialInfoBean.getVisit_loop_includes()) && !StringUtils.isEmpty(essentialInfoBean.getVisit_end_date())) {
            VisitPlanBean planBean = new VisitPlanBean();
            planBean.setStart_date(essentialInfoBean.getVisit_start_date());
            planBean.setLoop_type(essentialInfoBean.getVisit_loop_type());
            planBean.setLoop_includes(essentialInfoBean.getVisit_loop_includes());
            planBean.setEnd_date(essentialInfoBean.getVisit_end_date());
            map.put("visit_plan", new Gson().toJson(planBean));
        }


        // The stored nature decides which stored fields are resent; a value other than "1" or "2"
        // sends only the basic fields and nature.
        map.put("nature", customDetails.getNature());

        switch (customDetails.getNature()) {
            case "1":
                if (!StringUtils.isEmpty(customDetails.getSource())) {
                    map.put("source", customDetails.getSource());
                } else {
                    showTextDialog("请选择客户来源");
                    return;
                }

                if (!StringUtils.isEmpty(customDetails.getIs_group())) {
                    map.put("is_group", customDetails.getIs_group());
                    switch (customDetails.getIs_group()) {
                        case "1":
                            if (!StringUtils.isEmpty(customDetails.getGroup_name())) {
                                map.put("group_name", customDetails.getGroup_name());
                            }

                            if (!StringUtils.isEmpty(customDetails.getParent_company())) {
                                map.put("parent_company", customDetails.getParent_company());
                            }

                            break;
                    }

                } else {
                    showTextDialog("请选择是否联盟连锁");
                    return;
                }

                if (!StringUtils.isEmpty(customDetails.getLocation_x()) && !StringUtils.isEmpty(customDetails.getLocation_y())) {
                    map.put("location_x", customDetails.getLocation_x());
                    map.put("location_y", customDetails.getLocation_y());

                } else {
                    showTextDialog("请选择地区信息");
                }

                if (!StringUtils.isEmpty(customDetails.getContact_address())) {
                    map.put("contact_address", customDetails.getContact_address());
                } else {
                    showTextDialog("请输入详细地址");
                    return;
                }

                // The stored signboard string is put without an emptiness check, unlike the other
                // optional fields.
                map.put("signboard", customDetails.getSignboard());

                if (!StringUtils.isEmpty(customDetails.getLicense_no())) {
                    map.put("license_no", customDetails.getLicense_no());
                }

                if (!StringUtils.isEmpty(customDetails.getQuality())) {
                    map.put("quality", customDetails.getQuality());
                }

                if (!StringUtils.isEmpty(customDetails.getTotal_sales())) {
                    map.put("total_sales", customDetails.getTotal_sales());
                }

                if (!StringUtils.isEmpty(customDetails.getStations())) {
                    map.put("stations", customDetails.getStations());
                }

                if (!StringUtils.isEmpty(customDetails.getEmployees())) {
                    map.put("employees", customDetails.getEmployees());
                }

                if (!StringUtils.isEmpty(customDetails.getLicense())) {
                    map.put("license", customDetails.getLicense());
                }

                if (!StringUtils.isEmpty(customDetails.getMajor_car())) {
                    map.put("major_car", customDetails.getMajor_car());
                }

                break;
            case "2":
                //个人

                if (!StringUtils.isEmpty(customDetails.getMobile())) {
                    map.put("mobile", customDetails.getMobile());
                }

                if (!StringUtils.isEmpty(customDetails.getCar_number())) {
                    map.put("car_number", customDetails.getCar_number());
                }

                if (!StringUtils.isEmpty(customDetails.getCar_vin())) {
                    map.put("car_vin", customDetails.getCar_vin());
                }

                if (!StringUtils.isEmpty(customDetails.getId_card_no())) {
                    map.put("id_card_no", customDetails.getId_card_no());
                }

                if (!StringUtils.isEmpty(customDetails.getId_card_images())) {
                    map.put("id_card_images", customDetails.getId_card_images());
                }

                if (!StringUtils.isEmpty(customDetails.getDrivers_license())) {
                    map.put("drivers_license", customDetails.getDrivers_license());
                }

                break;
        }

        essentialBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object bean) {
                Toast.makeText(EditCustomActivity.this, "创建并认证客户成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .quickEdit(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(essentialBaseObserver);

    }

    @Override
    protected void onDestroy() {
        // Releases the observer of the last edit request and the observer of the last upload.
        // Either may be null if its path never ran, hence the checks.
        super.onDestroy();
        if (essentialBaseObserver != null) {
            essentialBaseObserver.destroy();
        }
        if (mUploadImagesObserver != null) {
            mUploadImagesObserver.destroy();
        }
    }
}
