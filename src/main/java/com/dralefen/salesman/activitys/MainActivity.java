/*
 * Hosts the app's bottom-tab screen: a RadioGroup selects one of five pages, which setClick adds
 * to the content frame on first use and afterwards only shows or hides, while EventBus events can
 * switch tabs or hide the tab bar. At start, initData builds the progress dialog, shows the first
 * page, registers for events, loads the user's tags into ShareUtils, and starts or stops
 * background services from the saved role and speech switches. Unless a download is running,
 * onResume asks the server for a newer version. Through a dialog it then downloads the package,
 * checks its package name and signatures against the installed app, and hands it to the installer.
 */
package com.dralefen.salesman.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.CRMAppUpdateBean;
import com.dralefen.salesman.bean.DeliveryMessageCountObject;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.MyTagsBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmApiService;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.filedownload.DownloadFile;
import com.dralefen.salesman.filedownload.DownloadProgressHandler;
import com.dralefen.salesman.filedownload.RetrofitHelper;
import com.dralefen.salesman.fragments.main.CheckMatchingFragment;
import com.dralefen.salesman.fragments.main.CommunityFragment;
import com.dralefen.salesman.fragments.main.MainChangeFragment;
import com.dralefen.salesman.fragments.main.MainFragment;
import com.dralefen.salesman.fragments.main.MineFragment;
import com.dralefen.salesman.fragments.main.ShoppingCartMainFragment;
import com.dralefen.salesman.fragments.main.WorkFragment;
import com.dralefen.salesman.fragments.main.main.MallFragment;
import com.dralefen.salesman.map.BaseMapUtil;
import com.dralefen.salesman.map.KeepAliveService;
import com.dralefen.salesman.qwj.service.DistributeServedService;
import com.dralefen.salesman.qwj.service.DistributeSpeechService;
import com.dralefen.salesman.qwj.ui.order.MineOrderFragment;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.AppUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.zhy.autolayout.AutoFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseFragmentActivity {
    @BindView(R.id.content_frame)
    AutoFrameLayout mContentFrame;
    @BindView(R.id.rb_main)
    RadioButton rbMain;
    @BindView(R.id.rb_check)
    RadioButton rb_Check;
    @BindView(R.id.rb_mall)
    RadioButton rb_Mall;
    @BindView(R.id.rb_cart)
    RadioButton rb_Cart;
    @BindView(R.id.rb_mine)
    RadioButton rb_Mine;
    @BindView(R.id.rg_tab)
    RadioGroup rg_Tab;
    /**
     * Holds the position last passed to setClick, from 0 to 4. It is public and static, so the
     * value is shared across instances.
     */
    public static int indexShow;
    private MainFragment mainFragment;
    private CommunityFragment communityFragment;
    private WorkFragment workFragment;
    private ShoppingCartMainFragment mShoppingCartFragment;
    private MineFragment mineFragment;
    private MainChangeFragment mainChangeFragment;
    private CheckMatchingFragment checkMatchingFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It is 0 until then,
     * so the first press always shows the hint.
     */
    private long exit = 0;
    private MallFragment mMallFragment;
    private CrmBaseObserver<CRMAppUpdateBean> appUpdateBeanBaseObserver;
    ProgressDialog mProgressDialog;
    public final String DOWNLOAD_APK_PATH = Environment.getExternalStorageDirectory() + File.separator + "downloadApk";
    /**
     * Target file of the update download: the same folder and file name that upDateApp passes to
     * DownloadFile, so initData can find an old package here and remove it.
     */
    String mAppPath = DOWNLOAD_APK_PATH + "/" + AppUtils.getAppName() + ".apk";
    private CrmBaseObserver<MyTagsBean> myTagsBeanCrmBaseObserver;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private BaseMapUtil baseMapUtil;
    private MineOrderFragment orderFragment;
    /**
     * Read from the launching intent in getExtras. initData uses it for CommonUtils.callBack and
     * then clears it.
     */
    private boolean isLoginSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        isLoginSuccess = getIntent().getBooleanExtra("isLoginSuccess",false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mProgressDialog is showing only during an update download, so returning to this screen
        // mid-download neither asks for the update again nor changes the tab bar. This needs
        // mProgressDialog, which initData creates.
        if (!mProgressDialog.isShowing()) {
            if (!CommonUtils.isPosUsdk(this)) {
                CheckUpdate();
            }
            // The mall tab is hidden by default. It is shown only for org type "3" with role id
            // "7" or "25". The role is the comma-joined id string saved by setSalesData, so each
            // id is compared whole.
            rb_Mall.setVisibility(View.GONE);
            if (ShareUtils.getOrgType().equals("3")) {
                if (ShareUtils.hasUserRole("7") || ShareUtils.hasUserRole("25")) {
                    rb_Mall.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void initData() {
        CommonUtils.initLicenseFile(this);
        // Created here because both onResume and upDateApp use it.
        mProgressDialog = new ProgressDialog(this);
        // Shows the first tab's page at start.
        setClick(0);
        // EventBus throws on a second registration of the same subscriber, so this checks first.
        // onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The tag reply arrives asynchronously, so the keepAlive call below still reads the role
        // ids stored by an earlier run.
        setSalesData();
        // 删除不比当前版本新的已下载安装包
        if (FileUtils.isFileExists(mAppPath)){
            // getUninstallAPKInfo returns 0 for a file the package manager can't parse, so a
            // broken download is deleted too. A saved package of version 12 with version 12
            // installed is also removed, because only a newer package is kept.
            if (getUninstallAPKInfo(this,mAppPath)<=AppUtils.getAppVersionCode()){
                Log.e("initData: ", getUninstallAPKInfo(this,mAppPath)+"=="+AppUtils.getAppVersionCode());
                FileUtils.deleteFile(mAppPath);}
        }

        baseMapUtil = new BaseMapUtil(null,this);
        keepAlive();
        // Clearing the flag means callBack runs only once for it.
        if (isLoginSuccess){
            CommonUtils.callBack(this);
            isLoginSuccess = false;
        }
    }

    /**
     * Applies the saved role and speech switches. It fetches the delivery counts, runs
     * KeepAliveService only when the role list holds id "5" (otherwise it stops that service and
     * DistributeServedService), and decides whether DistributeSpeechService runs.
     */
    private void keepAlive() {
        String userRole = ShareUtils.getUserRole();
        deliveryMessageCount(userRole);

        // 保活
        if (ShareUtils.hasRole(userRole, "5")) {
            KeepAliveService.startService();
        } else {
            KeepAliveService.stopService();
            DistributeServedService.stopService();
        }

        // 语音消息开关
        boolean isClaimSpeechOpen = ShareUtils.getClaimSpeechOpen();
        boolean isDistributeSpeechOpen = ShareUtils.getDistributeSpeechOpen();

        // 语音服务开启
        if (isClaimSpeechOpen || isDistributeSpeechOpen) {
            if (isClaimSpeechOpen) {
                // 抢单消息开关打开启动服务
                DistributeSpeechService.startService();
            } else {
                if (ShareUtils.hasRole(userRole, "5")) {
                    DistributeSpeechService.startService();
                } else {
                    // 角色不含5并且开着语音服务,关闭服务
                    if (DistributeSpeechService.isKeep) {
                        DistributeSpeechService.stopService();
                    }
                }
            }
        } else {
            // 两语音开关都为关闭
            DistributeSpeechService.stopService();
        }
    }

    /**
     * desc   : 安排时间订单消息保活+抢单开关
     */
    private static void deliveryMessageCount(final String userRole) {
        // The observer is built on the application instance because this static method has no
        // activity to hand it.
        CrmBaseObserver<DeliveryMessageCountObject> myObserver = new CrmBaseObserver<DeliveryMessageCountObject>(BaseApplication.getInstance(), false) {
            @Override
            public void onSuccess(DeliveryMessageCountObject table) {
                // 安排时间的订单数目
                ShareUtils.saveDeliveryMessageCount(Integer.parseInt(CommonUtils.getNumber(table.getDelivery_time())));
                //抢单消息开关
                ShareUtils.saveDeliveryPullTime(Integer.parseInt(CommonUtils.getNumber(table.getDelivery_pull_time())));
                // The served-order service is started only after both counts are saved, and only
                // for role "5". keepAlive stops it for other roles.
                if(ShareUtils.hasRole(userRole, "5")){
                    DistributeServedService.startService();
                }
            }
        };
        // The request runs on the IO scheduler and the reply is delivered on the main thread, so
        // onSuccess can start services directly.
        CrmRetrofitUtil.getInstance().getApiService().deliveryMessageCount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myObserver);
    }

    /**
     * desc   : 抢单消息开启、关闭
     */
    private static void deliveryGeneralManageSave(final int deliveryTime) {
        Map<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("delivery_time", deliveryTime);
        CrmBaseObserver<Object> myObserver = new CrmBaseObserver<Object>(BaseApplication.getInstance(), false) {
            @Override
            public void onSuccess(Object table) {
                ShareUtils.saveDeliveryMessageCount(deliveryTime);
                DistributeServedService.startService();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().deliveryGeneralManageSave(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myObserver);
    }

    /**
     * Fetches the user's tags and stores them as a comma-joined id string, which serves as the
     * user role. It also stores whether any tag carries the gross-profit flag.
     */
    private void setSalesData() {
        myTagsBeanCrmBaseObserver = new CrmBaseObserver<MyTagsBean>(MainActivity.this, false) {
            @Override
            public void onSuccess(MyTagsBean myTagsBean) {
                ShareUtils.saveManageShow(myTagsBean.getIs_show());
                List<MyTagsBean.TagsBean> tagsBeans = myTagsBean.getTags();
                StringBuilder tags = new StringBuilder();
                // Example: tags with ids 5 and 7 build "5,7,", and the trailing comma is cut to
                // give "5,7". An empty tag list gives an empty string.
                for (int i = 0; i < tagsBeans.size(); i++) {
                    tags.append(tagsBeans.get(i).getId() + ",");
                }
                if (tags.length() > 0) {
                    tags.deleteCharAt(tags.length() - 1);
                }

                ShareUtils.saveUserRole(tags.toString());

                // Becomes true at the first tag whose flag equals "1"; the remaining tags are not
                // checked.
                boolean is_grossprofit = false;
                for (int i = 0; i < tagsBeans.size(); i++) {
                    if (tagsBeans.get(i).getIs_grossprofit().equals("1")) {
                        is_grossprofit = true;
                        break;
                    }
                }
                ShareUtils.saveIsGrossprofit(is_grossprofit);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryMyTags()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myTagsBeanCrmBaseObserver);
    }

    /**
     * Makes sure the download folder exists, then asks the server for the latest version with type
     * "2". The dialog appears only when the server code is higher: installed 41 against "42" shows
     * it, but equal codes do not.
     */
    private void CheckUpdate() {
        FileUtils.createOrExistsDir(DOWNLOAD_APK_PATH);
        Map<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("type", "2");
        appUpdateBeanBaseObserver = new CrmBaseObserver<CRMAppUpdateBean>(MainActivity.this, false) {
            @Override
            public void onSuccess(CRMAppUpdateBean table) {
                try {
                    if (AppUtil.getAppVersionCode(MainActivity.this) < Integer.parseInt(table.getCode())) {
                        upDate(table);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryAppUpDate(objectHashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appUpdateBeanBaseObserver);
    }

    /**
     * Reads the version code stored inside a package file without installing it. Returns 0 when
     * the file can't be parsed. Only versionCode feeds the result.
     */
    private int getUninstallAPKInfo(Context context, String apkPath){
        PackageManager pm = context.getPackageManager();

        int versionCode = 0;

        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            String appName = (String) pm.getApplicationLabel(appInfo);
            String packageName = appInfo.packageName;  //得到安装包名称
            String version = info.versionName;       //得到版本信息
            versionCode = info.versionCode;
            pm.getApplicationIcon(appInfo);//得到图标信息
        }
        return versionCode;
    }

    private MyMessageDialog myMessageDialog;

    private void upDate(CRMAppUpdateBean appUpdateBean) {
        // Dismisses any earlier update dialog so that repeated onResume calls don't stack them.
        if (myMessageDialog != null) {
            myMessageDialog.dismiss();
        }
        myMessageDialog = new MyMessageDialog(this);
        myMessageDialog.setMessage(appUpdateBean.getRemark());
        //检查是否强制更新
        if (appUpdateBean.getIs_force().equals("1")) {
            myMessageDialog.setBtnNoGone(true);
        }
        myMessageDialog.setTitle("检测到新版本");
        myMessageDialog.setYesOnclickListener("更新", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                upDateApp(appUpdateBean);
            }
        });
        myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.cancel();
                // If cancel is still reached on a forced update, the whole process exits instead
                // of letting the old version keep running.
                if (appUpdateBean.getIs_force().equals("1")) {
                    System.exit(0);
                }
            }
        });
        myMessageDialog.setCancelable(false);
        myMessageDialog.show();
    }

    /**
     * Shows a non-cancelable progress dialog while the package downloads. While it is showing,
     * onResume skips its update check.
     */
    private void upDateApp(CRMAppUpdateBean appUpdateBean) {
        if (myMessageDialog != null) {
            myMessageDialog.dismiss();
        }
        mProgressDialog.setMessage("正在下载新版本...0%");
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
        DownloadFile.downloadFile(RetrofitHelper.getInstance()
                        .getApiService(CrmApiService.class)
                        .queryDownloadFile(appUpdateBean.getUrl()),
                DOWNLOAD_APK_PATH,
                AppUtils.getAppName() + ".apk",
                new DownloadProgressHandler() {

                    @Override
                    public void onProgress(int progress, long total, long contentLelgth) {
                        // progress is written into the dialog as a percent, replacing the initial
                        // 0%.
                        mProgressDialog.setMessage("正在下载新版本..." + progress + "%");
                    }

                    @Override
                    public void onCompleted(File file) {
                        LogUtils.i("下载apk文件成功");
                        mProgressDialog.dismiss();
                        // The file is installed only if it has this app's package name and the
                        // same signatures. Otherwise it is deleted, so initData won't find it
                        // later.
                        if (!isSameSignedPackage(file)) {
                            LogUtils.e("下载apk文件签名不一致");
                            FileUtils.deleteFile(file);
                            return;
                        }
                        AppUtils.installApp(MainActivity.this, file, "com.dralefen.salesman", 0);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e("下载apk文件异常", throwable);
                        // On failure the dialog closes, so the next onResume offers the update
                        // again.
                        mProgressDialog.dismiss();
                    }
                });

    }

    /**
     * Returns true only when the file is a parseable package with this app's package name, has at
     * least one signature, and its signature array equals the installed app's element by element,
     * in the same order.
     */
    private boolean isSameSignedPackage(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)
                || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 调用外部浏览器打开新的网页
     */
    public static void openBrowser(Context context, String url) {
        // Opens url through a chooser listing the activities that handle ACTION_VIEW. When none
        // can handle it, it shows a toast instead.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            Log.e("componentName = ", intent.resolveActivity(context.getPackageManager()).getClassName());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles events on the main thread. "more" and "cart" switch to the mall (2) and cart (3)
     * pages and check their buttons, so the tab bar matches the page. The keyboard events hide or
     * show the tab bar. Other event names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean Event) {
        if (StringUtils.isEquals(Event.getEvent(), "more")) {
            rb_Mall.setChecked(true);
            setClick(2);
        } else if (StringUtils.isEquals(Event.getEvent(), "cart")) {
            rb_Cart.setChecked(true);
            setClick(3);
        } else if (StringUtils.isEquals(Event.getEvent(), "keyBoardShow")) {
            rg_Tab.setVisibility(View.GONE);
        } else if (StringUtils.isEquals(Event.getEvent(), "keyBoardHide")) {
            rg_Tab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        rg_Tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each tab button to its setClick position, and the same numbers end up in
                // indexShow.
                switch (checkedId) {
                    case R.id.rb_main:
                        setClick(0);
                        break;
                    case R.id.rb_check:
                        setClick(1);
                        break;
                    case R.id.rb_mall:
                        setClick(2);
                        break;
                    case R.id.rb_cart:
                        setClick(3);
                        break;
                    case R.id.rb_mine:
                        setClick(4);
                        break;
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit. Example: a press at 10000 ms shows the hint and
            // stores 10000; a second press at 11500 ms, 1500 ms later, finishes every activity.
            if ((System.currentTimeMillis() - exit) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                exit = System.currentTimeMillis();
            } else {
                ActivityUtils.finishAllActivities();
                finish();
            }
        }
        // Back is consumed; other keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the page for a position from 0 to 4. Every existing page is hidden first; the chosen
     * page is then added on first use or just shown again, so each page is created once and keeps
     * its state. Position 0 also posts a "main" event. Any other position leaves every page
     * hidden.
     */
    private void setClick(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();// 调用Fragment管理器
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (mainChangeFragment == null) {
                    mainChangeFragment = new MainChangeFragment();
                    transaction.add(R.id.content_frame, mainChangeFragment);
                } else {
                    transaction.show(mainChangeFragment);
                }
                indexShow = 0;
                EventBus.getDefault().post(new EventBean("main"));
                break;
            case 1:
                if (checkMatchingFragment == null) {
                    checkMatchingFragment = new CheckMatchingFragment();
                    transaction.add(R.id.content_frame, checkMatchingFragment);
                } else {
                    transaction.show(checkMatchingFragment);
                }
                indexShow = 1;
                break;
            case 2:
                if (mMallFragment == null) {
                    mMallFragment = new MallFragment();
                    transaction.add(R.id.content_frame, mMallFragment);
                } else {
                    transaction.show(mMallFragment);
                }
                indexShow = 2;
                break;
            case 3:
                if (mShoppingCartFragment == null) {
                    mShoppingCartFragment = new ShoppingCartMainFragment();
                    transaction.add(R.id.content_frame, mShoppingCartFragment);
                } else {
                    transaction.show(mShoppingCartFragment);
                }
                indexShow = 3;
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.content_frame, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                indexShow = 4;
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets this run even after the activity state is saved, for
        // example when an event arrives late. A change made then may be lost when the activity is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides every page created so far. Pages never opened are still null and are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mainChangeFragment != null) {
            transaction.hide(mainChangeFragment);
        }
        if (checkMatchingFragment != null) {
            transaction.hide(checkMatchingFragment);
        }
        if (mMallFragment != null) {
            transaction.hide(mMallFragment);
        }
        if (mShoppingCartFragment != null) {
            transaction.hide(mShoppingCartFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering makes EventBus drop its reference to this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
