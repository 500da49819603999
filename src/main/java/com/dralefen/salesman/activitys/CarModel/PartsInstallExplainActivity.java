/*
 * Shows the install documents of one part, received as a serialized "data" extra and split into a
 * file list (type "1") and a video list (type "2"). getExtras must fill mPartItemObject before
 * initData reads it, and setListener needs the adapters that initData creates. initData first sets
 * up the X5 core once, tracked by a ShareUtils flag. Tapping a file opens images in a sliding
 * picture viewer and other documents in FileDisplayActivity after a storage permission check.
 * Lifecycle callbacks pause and release the video players and pass the back key to them.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.VideoView;
import com.tencent.smtt.sdk.QbSdk;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.PartsInstallFileAdapter;
import com.dralefen.salesman.bean.SystemObject;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.List;

public class PartsInstallExplainActivity extends BaseActivity {
    /**
     * Blocking dialog that exists only while InitX5 is running; it is created there and cancelled
     * from the SDK callback.
     */
    private ProgressDialog mProgressDialog; //加载对话框
    private Intent mIntent;
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView_file)
    RecyclerView recyclerViewFile;
    @BindView(R.id.recyclerView_video)
    RecyclerView recyclerViewVideo;

    /**
     * Both lists use the same adapter class and item layout; only the items given to each differ.
     */
    private PartsInstallFileAdapter mPartsInstallFileAdapter, mPartsInstallVideoAdapter;
    private SystemObject.PartItemObject mPartItemObject;
    /**
     * Players handed out by the video adapter, read once in initData. The pause, destroy and
     * back-key handlers all skip a null or empty list.
     */
    private List<VideoView> mVideoViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views bound before super.onCreate, so the bound fields are already
        // filled if the base class uses them during its own onCreate.
        setContentView(R.layout.activity_parts_install_explain);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // When the extra is missing, the dialog is shown and mPartItemObject stays null, which
        // initData turns into two empty lists.
        if (mIntent.getSerializableExtra("data") != null) {
            mPartItemObject = (SystemObject.PartItemObject) mIntent.getSerializableExtra("data");
        } else {
            showTextDialog("数据异常");
        }
    }

    @Override
    protected void initData() {
        InitX5();
        recyclerViewFile.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewFile.setHasFixedSize(false);
        recyclerViewFile.setFocusable(false);
        // Only items of type "1" go into this list; type "2" goes to the video list below, and any
        // other type appears in neither.
        List<SystemObject.PartItemObject.ItemObejct> fileList = new ArrayList<>();
        if (mPartItemObject != null) {
            for (SystemObject.PartItemObject.ItemObejct itemObejct : mPartItemObject.getInstallDoc()) {
                if (itemObejct.getType().equals("1")) {
                    fileList.add(itemObejct);
                }
            }
        }

        mPartsInstallFileAdapter = new PartsInstallFileAdapter(R.layout.item_parts_install_file, fileList);
        recyclerViewFile.setAdapter(mPartsInstallFileAdapter);

        recyclerViewVideo.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewVideo.setHasFixedSize(false);
        recyclerViewVideo.setFocusable(false);
        List<SystemObject.PartItemObject.ItemObejct> videoList = new ArrayList<>();
        if (mPartItemObject != null) {
            for (SystemObject.PartItemObject.ItemObejct itemObejct1 : mPartItemObject.getInstallDoc()) {
                if (itemObejct1.getType().equals("2")) {
                    videoList.add(itemObejct1);
                }
            }
        }
        mPartsInstallVideoAdapter = new PartsInstallFileAdapter(R.layout.item_parts_install_file, videoList);
        recyclerViewVideo.setAdapter(mPartsInstallVideoAdapter);

        // Fetched here so the lifecycle methods can reach the players; until initData runs it
        // stays null.
        mVideoViews = mPartsInstallVideoAdapter.getVideoViews();
    }

    private void InitX5() {
        // Skipped once the stored flag is set, so the dialog and SDK setup run only until an
        // initialisation has completed.
        if (!ShareUtils.getX5()) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("正在初始化内核...");
            // The dialog cannot be closed by back or an outside touch; only the callback's
            // cancel() removes it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();

            QbSdk.setDownloadWithoutWifi(true);

            QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {
                    Log.e("QbSdk", "onCoreInitFinished: ");
                }

                @Override
                public void onViewInitFinished(boolean isX5) {
                    // The flag is saved whatever isX5 reports, so later visits skip InitX5 even
                    // when the X5 view did not load.
                    ShareUtils.saveX5(true);
                    ToastUtils.showShort("初始化完成");
                    mProgressDialog.cancel();
                    Log.e("QbSdk", "onViewInitFinished:" + isX5 + "|" + QbSdk.getTBSInstalling());
                    // If the system web view was used while a TBS install is still in progress,
                    // initialisation runs again with this same callback, which then fires once
                    // more when that pass ends.
                    if (!isX5 && QbSdk.getTBSInstalling()) {
                        QbSdk.initX5Environment(PartsInstallExplainActivity.this, this);
                    }
                }
            };
            QbSdk.initX5Environment(PartsInstallExplainActivity.this, cb);
        }
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the file list reacts to child clicks, and only for the layout_file_open view; no
        // listener is set on the video list here.
        mPartsInstallFileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.layout_file_open) {
                    // Only the "image" result matters here; every other result, including the
                    // empty string for an unrecognised format, takes the document branch.
                    if (setEndFile(mPartsInstallFileAdapter.getItem(position).getContent()).equals("image")) {
                        Intent intent = new Intent(PartsInstallExplainActivity.this, SlidingBigPictureActivity.class);
                        intent.putExtra("images", mPartsInstallFileAdapter.getItem(position).getContent());
                        startActivity(intent);
                        // The item's content string is passed unchanged as the "images" extra, and
                        // the fade animations replace the default transition.
                        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                    } else {
                        int hasWriteExternalPermission = ContextCompat.checkSelfPermission(PartsInstallExplainActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // Without the storage permission the file is not opened: the request goes
                        // out with code 1 and the user has to tap the item again after granting.
                        if (hasWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
                            //申请权限
                            ActivityCompat.requestPermissions(PartsInstallExplainActivity.this, new String[]{Manifest
                                    .permission.WRITE_EXTERNAL_STORAGE}, 1);
                        } else {
                            // parseName is reached through a new FileDisplayActivity instance,
                            // while parseFormat and actionStart are called statically.
                            FileDisplayActivity.actionStart(PartsInstallExplainActivity.this,
                                    mPartsInstallFileAdapter.getItem(position).getContent(),
                                    new FileDisplayActivity().parseName(mPartsInstallFileAdapter.getItem(position).getContent()));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as a denial. A grant shows nothing and does not reopen the
                // file.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "你拒绝了权限申请，可能无法打开文件哟！", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    /**
     * Tests in order whether the format parseFormat gives for the lowercased URL contains doc,
     * xls, pdf, ppt or one of the image extensions; the first match wins, so a format containing
     * "docx" yields "doc" and "xlsx" yields "xls". Returns the empty string when nothing matches.
     */
    private String setEndFile(String content) {
        content = content.toLowerCase();
        String end = "";
        if (FileDisplayActivity.parseFormat(content).contains("doc")) {
            end = "doc";
        } else if (FileDisplayActivity.parseFormat(content).contains("xls")) {
            end = "xls";
        } else if (FileDisplayActivity.parseFormat(content).contains("pdf")) {
            end = "pdf";
        } else if (FileDisplayActivity.parseFormat(content).contains("ppt")) {
            end = "ppt";
        } else if (FileDisplayActivity.parseFormat(content).contains("png") ||
                FileDisplayActivity.parseFormat(content).contains("jpg") ||
                FileDisplayActivity.parseFormat(content).contains("jpeg") ||
                FileDisplayActivity.parseFormat(content).contains("bmp") ||
                FileDisplayActivity.parseFormat(content).contains("gif") ||
                FileDisplayActivity.parseFormat(content).contains("tiff") ||
                FileDisplayActivity.parseFormat(content).contains("swf") ||
                FileDisplayActivity.parseFormat(content).contains("psd") ||
                FileDisplayActivity.parseFormat(content).contains("svg")) {
            // swf and psd are also counted as images, so they go to the picture viewer rather than
            // FileDisplayActivity.
            end = "image";
        }
        return end;
    }

    /**
     * 切换到后台的时候暂停播放
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Each player is paused so playback stops while the screen is in the background.
        if (mVideoViews != null && !mVideoViews.isEmpty()) {
            for (VideoView videoView : mVideoViews) {
                videoView.pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoViews != null && !mVideoViews.isEmpty()) {
            for (VideoView videoView : mVideoViews) {
                videoView.pause();
            }
        }
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each player is released so its resources are freed along with the screen.
        if (mVideoViews != null && !mVideoViews.isEmpty()) {
            for (VideoView videoView : mVideoViews) {
                videoView.release();
            }
        }
    }

    /**
     * 监听系统按键
     */
    @Override
    public void onBackPressed() {
        if (mVideoViews != null && !mVideoViews.isEmpty()) {
            for (VideoView videoView : mVideoViews) {
                // The first player that handles the key ends the loop and the screen stays open;
                // only when none does is the key passed on.
                if (videoView.onBackPressed()) {
                    return;
                }
            }
        }
        super.onBackPressed();
    }
}
