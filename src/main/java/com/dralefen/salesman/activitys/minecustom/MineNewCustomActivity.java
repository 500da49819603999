/*
 * Creates a new customer in one of two ways: a quick create that sends only basic info, or a
 * create-and-authenticate that first uploads photos and then sends basic plus authentication info.
 * Two fragments in a ViewPager supply the data through transmit(), and the name fields sit on the
 * activity itself. For authentication, the images of each kind are uploaded one at a time, and
 * each success callback starts the next upload. Once a chain ends, createAuthentication joins the
 * returned URLs into comma-separated strings. Both paths validate fields in a fixed order, stop at
 * the first missing one with a dialog, and post to the same quickCreate endpoint.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.adapters.CustomDetailsViewPagerAdapter;
import com.dralefen.salesman.bean.AddCuscmeNewBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.CustomEssentialInfoBean;
import com.dralefen.salesman.bean.NewCustomAuthenticationInfoBean;
import com.dralefen.salesman.bean.VisitPlanBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.mineCustom.CreateCustomAuthenticationInfoFragment;
import com.dralefen.salesman.fragments.mineCustom.CreateCustomEssentialInfoFragment;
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
 * 新建客户,可快速创建或创建并认证
 */
public class MineNewCustomActivity extends BaseFragmentActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    /**
     * Both submit paths read and trim the short name and full name straight from these fields, and
     * an empty value stops submission with a dialog.
     */
    @BindView(R.id.custom_shortName)
    EditText customShortName;
    @BindView(R.id.custom_name)
    EditText customName;

    /**
     * The tabs and pager are wired together in initData so that each tab selects one of the two
     * fragments.
     */
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tapping this submits only the basic info through createEssential, with no image uploads.
     */
    @BindView(R.id.quick_create)
    AutoLinearLayout quickCreate;

    /**
     * Tapping this starts the image upload chain for the chosen customer type, and the chain ends
     * in createAuthentication.
     */
    @BindView(R.id.authentication_create)
    AutoLinearLayout authenticationCreate;

    /**
     * Tab titles, kept in the same order as fragmentList so that each title labels the fragment at
     * the same index.
     */
    private ArrayList<String> titles;
    //Fragments
    private ArrayList<Fragment> fragmentList;
    //述情页数据
    private CustomEssentialInfoBean essentialInfoBean;
    /**
     * Its transmit() result feeds both the quick path and the authenticated path.
     */
    private CreateCustomEssentialInfoFragment createCustomEssentialInfoFragment;
    //认证页Fragment
    private CreateCustomAuthenticationInfoFragment createCustomAuthenticationInfoFragment;
    //认证页数据
    private NewCustomAuthenticationInfoBean authenticationInfoBean;
    //新建客户提交
    private CrmBaseObserver<AddCuscmeNewBean> essentialBaseObserver;
    //上传客户认证图片
    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;
    /**
     * Image files per category, taken from authenticationInfoBean on each authenticated submit.
     * The click handler sets only id_card_images and drivers_license for type "2", and only
     * signboard and license for type "1".
     */
    private List<File> id_card_images;
    private List<File> drivers_license;
    private List<File> signboard;
    private List<File> license;
    /**
     * Each counter is both the number of images of that kind already uploaded and the index of the
     * next file to send. All four are reset to 0 on each authenticated submit.
     */
    private int uploadIdCardSize = 0;
    private int uploadDrivingSize = 0;
    private int uploadSignBoardSize = 0;
    private int uploadLicenseSize = 0;
    /**
     * These collect the uploaded URLs, each followed by a comma, and createAuthentication removes
     * the final comma before sending. They are recreated on each authenticated submit, so an empty
     * builder means nothing of that kind was uploaded.
     */
    private StringBuilder idCardBuilder;
    private StringBuilder drivingBuilder;
    private StringBuilder signBoardBuilder;
    private StringBuilder licenseBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place while the base class
        // runs its onCreate.
        this.setContentView(R.layout.activity_mine_new_custom);
        super.onCreate(savedInstanceState);
    }

    /**
     * No launch extras are read for this screen.
     */
    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // The basic-info fragment is added first and the authentication fragment second, matching
        // the title order below.
        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();

        createCustomEssentialInfoFragment = new CreateCustomEssentialInfoFragment();
        createCustomAuthenticationInfoFragment = new CreateCustomAuthenticationInfoFragment();
        fragmentList.add(createCustomEssentialInfoFragment);
        fragmentList.add(createCustomAuthenticationInfoFragment);

        titles.add("基本信息");
        titles.add("认证信息");

        // The adapter receives both lists and pairs them by index.
        CustomDetailsViewPagerAdapter adapter = new CustomDetailsViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewPager);
    }

    /**
     * 上传身份证照片
     */
    private void uploadIDCardImages(File file) {
        // Wraps the file as a multipart part named "file" with an image/jpg media type, the same
        // way the other three upload methods do.
        RequestBody mImageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), mImageBody);
        // Each upload replaces this field with a fresh observer, so the field holds only the most
        // recent one, which is the one onDestroy releases.
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeans) {
                // Only the first element's URL is used, since the request carries one file.
                String url = crmUploadImageBeans.get(0).getUrl();
                idCardBuilder.append(url);
                idCardBuilder.append(",");
                uploadIdCardSize += 1;
                // With two ID card images, index 0 is sent first. Its success sets the counter to
                // 1, which is below 2, so index 1 is sent. That success sets the counter to 2, and
                // the chain moves on.
                if (uploadIdCardSize < id_card_images.size()) {
                    uploadIDCardImages(id_card_images.get(uploadIdCardSize));
                } else {
                    // After the ID cards, driving licence images are uploaded if there are any;
                    // otherwise the customer is submitted straight away.
                    if (drivers_license.size() > 0) {
                        uploadDrivingImages(drivers_license.get(uploadDrivingSize));
                    } else {
                        createAuthentication();
                    }
                }
            }
        };

        // The request runs on the IO scheduler and delivers its result on the main thread, so the
        // callbacks can update fields and start the next request without extra synchronisation.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .uploadFiles("4", part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    /**
     * 上传驾照
     */
    private void uploadDrivingImages(File file) {
        RequestBody mImageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), mImageBody);
        // Same pattern as the ID card upload, but driving licence images are the last kind in the
        // type "2" chain.
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeans) {
                String url = crmUploadImageBeans.get(0).getUrl();
                drivingBuilder.append(url);
                drivingBuilder.append(",");
                uploadDrivingSize += 1;
                // Nothing follows the driving licence images, so the chain ends here in either
                // branch.
                if (uploadDrivingSize < drivers_license.size()) {
                    uploadDrivingImages(drivers_license.get(uploadDrivingSize));
                } else {
                    //照片上传完毕创建客户
                    createAuthentication();
                }
            }
        };

        CrmRetrofitUtil.getInstance()
                .getApiService()
                .uploadFiles("4", part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    /**
     * 上传门头照
     */
    private void uploadSignBoardImages(File file) {
        // The type "1" chain starts here, and the click handler only calls this when at least one
        // signboard image exists.
        RequestBody mImageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), mImageBody);
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeans) {
                String url = crmUploadImageBeans.get(0).getUrl();
                signBoardBuilder.append(url);
                signBoardBuilder.append(",");
                uploadSignBoardSize += 1;
                if (uploadSignBoardSize < signboard.size()) {
                    uploadSignBoardImages(signboard.get(uploadSignBoardSize));
                } else {
                    // After the signboard images, business licence images are uploaded if there
                    // are any; otherwise the customer is submitted straight away.
                    if (license.size() > 0) {
                        uploadLicenseImages(license.get(uploadLicenseSize));
                    } else {
                        createAuthentication();
                    }
                }
            }
        };

        CrmRetrofitUtil.getInstance()
                .getApiService()
                .uploadFiles("4", part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    /**
     * 上传执照照片
     */
    private void uploadLicenseImages(File file) {
        RequestBody mImageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), mImageBody);
        // The last kind in the type "1" chain; after its final image the customer is submitted.
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeans) {
                String url = crmUploadImageBeans.get(0).getUrl();
                licenseBuilder.append(url);
                licenseBuilder.append(",");
                uploadLicenseSize += 1;
                if (uploadLicenseSize < license.size()) {
                    uploadLicenseImages(license.get(uploadLicenseSize));
                } else {
                    //照片上传完毕提交创建客户
                    createAuthentication();
                }
            }
        };

        CrmRetrofitUtil.getInstance()
                .getApiService()
                .uploadFiles("4", part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    @Override
    protected void setListener() {
        //结束当前页面
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineNewCustomActivity.this.finish();
            }
        });
        //仅提交述情信息
        quickCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is taken from the fragment at the moment of the tap, so it reflects
                // whatever the user has entered so far.
                if (createCustomEssentialInfoFragment != null) {
                    CustomEssentialInfoBean bean = createCustomEssentialInfoFragment.transmit();
                    createEssential(bean);
                }
            }
        });
        //处理认证信息和述情信息
        authenticationCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Everything is reset before each attempt. A second tap, for example after a
                // validation dialog in createAuthentication, therefore uploads every image again
                // from index 0 and does not append to old URLs.
                uploadSignBoardSize = 0;
                uploadLicenseSize = 0;
                uploadIdCardSize = 0;
                uploadDrivingSize = 0;
                idCardBuilder = new StringBuilder();
                drivingBuilder = new StringBuilder();
                signBoardBuilder = new StringBuilder();
                licenseBuilder = new StringBuilder();
                if (createCustomEssentialInfoFragment != null && createCustomAuthenticationInfoFragment != null) {
                    //述情信息
                    essentialInfoBean = createCustomEssentialInfoFragment.transmit();
                    //认证信息
                    authenticationInfoBean = createCustomAuthenticationInfoFragment.transmit();
                    // The customer type must be chosen first, because it decides which image lists
                    // and fields apply.
                    if (StringUtils.isEmpty(authenticationInfoBean.getNature())) {
                        showTextDialog("请选择客户类型");
                    } else {
                        // Only "1" and "2" are handled. Any other value starts no upload and sends
                        // no request.
                        switch (authenticationInfoBean.getNature()) {
                            case "1":
                                signboard = authenticationInfoBean.getSignboard();
                                license = authenticationInfoBean.getLicense();

                                // For type "1" at least one signboard photo is required, while
                                // business licence photos are optional and follow in the chain.
                                if (signboard.size() > 0) {
                                    uploadSignBoardImages(signboard.get(uploadSignBoardSize));
                                } else {
                                    showTextDialog("请上传门头照片");
                                }
                                break;
                            case "2":
                                id_card_images = authenticationInfoBean.getId_card_images();
                                drivers_license = authenticationInfoBean.getDrivers_license();

                                // For type "2" both image kinds are optional. With none of either,
                                // the customer is submitted directly with no uploads.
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
     * Builds the basic-info request in a fixed order of checks. The first missing required value
     * shows its dialog and returns before any request is made. Required values are short name,
     * name, price range, area, responsible user, contact name and contact number; grade, status,
     * remark and extend infos are added only when present.
     */
    private void createEssential(CustomEssentialInfoBean bean) {
        HashMap<String, Object> params = new HashMap<>();

        // region_code is always sent as 0.
        params.put("region_code", 0);
        if (!StringUtils.isEmpty(customShortName.getText().toString().trim())) {
            params.put("short_name", customShortName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户简称");
            return;
        }

        if (!StringUtils.isEmpty(customName.getText().toString().trim())) {
            params.put("name", customName.getText().toString().trim());
            // helper_code is sent with the same text as name.
            params.put("helper_code", customName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户名称");
            return;
        }

        if (!StringUtils.isEmpty(bean.getGrade()))
            params.put("grade", bean.getGrade());

        if (!StringUtils.isEmpty(bean.getPrice_range())) {
            params.put("price_range", bean.getPrice_range());
        } else {
            showTextDialog("请选择客户等级价格");
            return;
        }

        if (!StringUtils.isEmpty(bean.getArea_id())) {
            params.put("area_id", bean.getArea_id());
        } else {
            showTextDialog("请选择业务区域");
            return;
        }

        if (!StringUtils.isEmpty(bean.getUser_id())) {

            // The same user id goes under a different key depending on isMain(): whole_business
            // when true, user_id otherwise.
            if (bean.isMain()) {
                params.put("whole_business", bean.getUser_id());
            } else {
                params.put("user_id", bean.getUser_id());
            }

        } else {
            showTextDialog("请选择业务负责人");
            return;
        }

        if (!StringUtils.isEmpty(bean.getContact())) {
            params.put("contact", bean.getContact());
        } else {
            showTextDialog("请输入联系人姓名");
            return;
        }

        if (!StringUtils.isEmpty(bean.getContact_number())) {
            params.put("contact_number", bean.getContact_number());
        } else {
            showTextDialog("请输入联系人手机号");
            return;
        }

        if (!StringUtils.isEmpty(bean.getStatus()))
            params.put("status", bean.getStatus());

        if (!StringUtils.isEmpty(bean.getRemake()))
            params.put("remark", bean.getRemake());

        // extend_infos is sent as a JSON string made by Gson, not as a nested object.
        // getExtend_infos() must return a list, because size() is called on it.
        if (bean.getExtend_infos().size() > 0)
            params.put("extend_infos", new Gson().toJson(bean.getExtend_infos()));

        // A visit plan needs both a start date and loop includes. A start date without loop
        // includes triggers the repeat dialog, and neither value means no visit_plan at all.
        if (!StringUtils.isEmpty(bean.getVisit_start_date())) {
            if (StringUtils.isEmpty(bean.getVisit_loop_includes())) {
                showTextDialog("请选择日程重复");
                return;
            }
            VisitPlanBean visitPlan = new VisitPlanBean();
            visitPlan.setStart_date(bean.getVisit_start_date());
            visitPlan.setLoop_type(bean.getVisit_loop_type());
            visitPlan.setLoop_includes(bean.getVisit_loop_includes());
            visitPlan.setEnd_date(bean.getVisit_end_date());
            params.put("visit_plan", new Gson().toJson(visitPlan));
        }

        // Loop includes without a start date triggers the date dialog. When both are set, both
        // blocks run and this one overwrites visit_plan with identical JSON.
        if (!StringUtils.isEmpty(bean.getVisit_loop_includes())) {
            if (StringUtils.isEmpty(bean.getVisit_start_date())) {
                showTextDialog("请选择执行日期");
                return;
            }
            VisitPlanBean visitPlan = new VisitPlanBean();
            visitPlan.setStart_date(bean.getVisit_start_date());
            visitPlan.setLoop_type(bean.getVisit_loop_type());
            visitPlan.setLoop_includes(bean.getVisit_loop_includes());
            visitPlan.setEnd_date(bean.getVisit_end_date());
            params.put("visit_plan", new Gson().toJson(visitPlan));
        }

        // On success the user sees a toast and the screen closes.
        essentialBaseObserver = new CrmBaseObserver<AddCuscmeNewBean>(this, true) {
            @Override
            public void onSuccess(AddCuscmeNewBean addCuscmeNewBean) {
                Toast.makeText(MineNewCustomActivity.this, "快速创建客户成功", Toast.LENGTH_SHORT).show();
                MineNewCustomActivity.this.finish();
            }
        };

        // Sends the collected map to the quickCreate API.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .quickCreate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(essentialBaseObserver);
    }

    /**
     * Runs after the upload chain finishes, or directly when there is nothing to upload. It
     * repeats the basic-info checks of createEssential, using the essentialInfoBean stored at tap
     * time, and then adds fields for the chosen type. A failed check here happens after the images
     * were already uploaded, and the next tap uploads them again.
     */
    private void createAuthentication() {
        //述情信息
        HashMap<String, Object> params = new HashMap<>();

        params.put("region_code", 0);
        if (!StringUtils.isEmpty(customShortName.getText().toString().trim())) {
            params.put("short_name", customShortName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户简称");
            return;
        }

        if (!StringUtils.isEmpty(customName.getText().toString().trim())) {
            params.put("name", customName.getText().toString().trim());
            params.put("helper_code", customName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户名称");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getGrade()))
            params.put("grade", essentialInfoBean.getGrade());

        if (!StringUtils.isEmpty(essentialInfoBean.getPrice_range())) {
            params.put("price_range", essentialInfoBean.getPrice_range());
        } else {
            showTextDialog("请选择客户等级价格");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getArea_id())) {
            params.put("area_id", essentialInfoBean.getArea_id());
        } else {
            showTextDialog("请选择业务区域");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getUser_id())) {

            if (essentialInfoBean.isMain()) {
                params.put("whole_business", essentialInfoBean.getUser_id());
            } else {
                params.put("user_id", essentialInfoBean.getUser_id());
            }

        } else {
            showTextDialog("请选择业务负责人");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getContact())) {
            params.put("contact", essentialInfoBean.getContact());
        } else {
            showTextDialog("请输入联系人姓名");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getContact_number())) {
            params.put("contact_number", essentialInfoBean.getContact_number());
        } else {
            showTextDialog("请输入联系人手机号");
            return;
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getStatus()))
            params.put("status", essentialInfoBean.getStatus());

        if (!StringUtils.isEmpty(essentialInfoBean.getRemake()))
            params.put("remark", essentialInfoBean.getRemake());

        if (essentialInfoBean.getExtend_infos().size() > 0)
            params.put("extend_infos", new Gson().toJson(essentialInfoBean.getExtend_infos()));

        if (!StringUtils.isEmpty(essentialInfoBean.getVisit_start_date())) {
            if (StringUtils.isEmpty(essentialInfoBean.getVisit_loop_includes())) {
                showTextDialog("请选择日程重复");
                return;
            }
            VisitPlanBean visitPlan = new VisitPlanBean();
            visitPlan.setStart_date(essentialInfoBean.getVisit_start_date());
            visitPlan.setLoop_type(essentialInfoBean.getVisit_loop_type());
            visitPlan.setLoop_includes(essentialInfoBean.getVisit_loop_includes());
            visitPlan.setEnd_date(essentialInfoBean.getVisit_end_date());
            params.put("visit_plan", new Gson().toJson(visitPlan));
        }

        if (!StringUtils.isEmpty(essentialInfoBean.getVisit_loop_includes())) {
            if (StringUtils.isEmpty(essentialInfoBean.getVisit_start_date())) {
                showTextDialog("请选择执行日期");
                return;
            }
            VisitPlanBean visitPlan = new VisitPlanBean();
            visitPlan.setStart_date(essentialInfoBean.getVisit_start_date());
            visitPlan.setLoop_type(essentialInfoBean.getVisit_loop_type());
            visitPlan.setLoop_includes(essentialInfoBean.getVisit_loop_includes());
            visitPlan.setEnd_date(essentialInfoBean.getVisit_end_date());
            params.put("visit_plan", new Gson().toJson(visitPlan));
        }

        //客户类型 nature
        params.put("nature", authenticationInfoBean.getNature());

        switch (authenticationInfoBean.getNature()) {
            case "1":
                if (!StringUtils.isEmpty(authenticationInfoBean.getSource())) {
                    params.put("source", authenticationInfoBean.getSource());
                } else {
                    showTextDialog("请选择客户来源");
                    return;
                }
                // Whether the customer is part of a group is required. Group name and parent
                // company are added, when present, only when that answer is "1".
                if (!StringUtils.isEmpty(authenticationInfoBean.getIs_group())) {
                    params.put("is_group", authenticationInfoBean.getIs_group());

                    switch (authenticationInfoBean.getIs_group()) {
                        case "1":
                            if (!StringUtils.isEmpty(authenticationInfoBean.getGroup_name())) {
                                params.put("group_name", authenticationInfoBean.getGroup_name());
                            }
                            if (!StringUtils.isEmpty(authenticationInfoBean.getParent_company())) {
                                params.put("parent_company", authenticationInfoBean.getParent_company());
                            }
                            break;
                    }
                } else {
                    showTextDialog("请选择是否联盟连锁");
                    return;
                }
                // Both coordinates must be present; if either is empty, the address dialog is
                // shown.
                if (!StringUtils.isEmpty(authenticationInfoBean.getLocation_x()) && !StringUtils.isEmpty(authenticationInfoBean.getLocation_y())) {
                    params.put("location_x", authenticationInfoBean.getLocation_x());
                    params.put("location_y", authenticationInfoBean.getLocation_y());
                } else {
                    showTextDialog("请选择地区信息");
                    return;
                }
                if (!StringUtils.isEmpty(authenticationInfoBean.getContact_address())) {
                    params.put("contact_address", authenticationInfoBean.getContact_address());
                } else {
                    showTextDialog("请输入详细地址");
                    return;
                }

                // The comma is removed without checking, because this type is only submitted after
                // at least one signboard upload. For example, three uploads give "u1,u2,u3," and
                // that becomes "u1,u2,u3".
                signBoardBuilder.deleteCharAt(signBoardBuilder.length() - 1);
                params.put("signboard", signBoardBuilder.toString().trim());

                if (!StringUtils.isEmpty(authenticationInfoBean.getLicense_no())) {
                    params.put("license_no", authenticationInfoBean.getLicense_no());
                }
                if (!StringUtils.isEmpty(authenticationInfoBean.getQuality())) {
                    params.put("quality", authenticationInfoBean.getQuality());
                }
                if (!StringUtils.isEmpty(authenticationInfoBean.getTotal_sales())) {
                    params.put("total_sales", authenticationInfoBean.getTotal_sales());
                }
                if (!StringUtils.isEmpty(authenticationInfoBean.getStations())) {
                    params.put("stations", authenticationInfoBean.getStations());
                }
                if (!StringUtils.isEmpty(authenticationInfoBean.getEmployees())) {
                    params.put("employees", authenticationInfoBean.getEmployees());
                }

                // Business licence URLs are sent only if any were uploaded; an empty builder
                // leaves the key out.
                if (!StringUtils.isEmpty(licenseBuilder.toString().trim())) {
                    licenseBuilder.deleteCharAt(licenseBuilder.length() - 1);
                    params.put("license", licenseBuilder.toString().trim());
                }

                if (!StringUtils.isEmpty(authenticationInfoBean.getMajor_car())) {
                    params.put("major_car", authenticationInfoBean.getMajor_car());
                }
                break;
            case "2":
                // All type "2" text fields are optional and added only when present.
                if (!StringUtils.isEmpty(authenticationInfoBean.getMobile())) {
                    params.put("mobile", authenticationInfoBean.getMobile());
                }
                if (!StringUtils.isEmpty(authenticationInfoBean.getCar_number())) {
                    params.put("car_number", authenticationInfoBean.getCar_number());
                }
                if (!StringUtils.isEmpty(authenticationInfoBean.getCar_vin())) {
                    params.put("car_vin", authenticationInfoBean.getCar_vin());
                }
                if (!StringUtils.isEmpty(authenticationInfoBean.getId_card_no())) {
                    params.put("id_card_no", authenticationInfoBean.getId_card_no());
                }

                // ID card and driving licence URLs follow the same pattern: the trailing comma is
                // removed and the key is sent only when that builder has content.
                if (!StringUtils.isEmpty(idCardBuilder.toString().trim())) {
                    idCardBuilder.deleteCharAt(idCardBuilder.length() - 1);
                    params.put("id_card_images", idCardBuilder.toString().trim());
                }

                if (!StringUtils.isEmpty(drivingBuilder.toString().trim())) {
                    drivingBuilder.deleteCharAt(drivingBuilder.length() - 1);
                    params.put("drivers_license", drivingBuilder.toString().trim());
                }
                break;
        }

        // Same success handling as the quick path, but with a create-and-authenticate message.
        essentialBaseObserver = new CrmBaseObserver<AddCuscmeNewBean>(this, true) {
            @Override
            public void onSuccess(AddCuscmeNewBean addCuscmeNewBean) {
                Toast.makeText(MineNewCustomActivity.this, "创建并认证客户成功", Toast.LENGTH_SHORT).show();
                MineNewCustomActivity.this.finish();
            }
        };

        // The authenticated submit uses the same quickCreate API as the quick path, with the extra
        // type-specific keys and image URL strings added.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .quickCreate(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(essentialBaseObserver);
    }

    @Override
    protected void onDestroy() {
        // Releases both held observers. Only the latest upload observer is held, so only that one
        // is released here.
        super.onDestroy();

        if (essentialBaseObserver != null) {
            essentialBaseObserver.destroy();
        }

        if (mUploadImagesObserver != null) {
            mUploadImagesObserver.destroy();
        }
    }
}
