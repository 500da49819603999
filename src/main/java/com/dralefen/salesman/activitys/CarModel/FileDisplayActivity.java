/*
 * Downloads one document through the CRM API into a shared folder and then opens it in an
 * installed app that handles its type. getExtras fills the address and name, and initData starts
 * the download and turns its callbacks into status text. The completion callback stores the file,
 * shows the open link and calls openFile once. The open link can call openFile again later, which
 * is why the link stays hidden until file is set. The viewer type is judged from the extension of
 * the name extra, not of the address.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.crmhttputils.CrmApiService;
import com.dralefen.salesman.filedownload.DownloadFile;
import com.dralefen.salesman.filedownload.DownloadProgressHandler;
import com.dralefen.salesman.filedownload.RetrofitHelper;
import com.dralefen.salesman.views.MyTitleBar;

import java.io.File;

/**
 * Shows an install document of a part (PartsInstallExplainActivity): the file at the "url" extra
 * is downloaded under its "name" and then handed to an app that can display its type. The static
 * helpers give a file's name and format from its address.
 */
public class FileDisplayActivity extends BaseActivity {

    /**
     * Files land in this folder at the root of external storage under the name extra;
     * FileProvider.getUriForFile accepts a file only when the app's provider paths cover its
     * folder.
     */
    public static final String DOWNLOAD_FILE_PATH = Environment.getExternalStorageDirectory() + File.separator + "downloadFile";

    private MyTitleBar titleBar;
    private TextView nameTxt;
    private TextView progressTxt;
    private TextView openTxt;
    /**
     * Both stay empty strings when the extra is missing.
     */
    private String url = "";
    private String name = "";
    /**
     * The downloaded file; null until the download has finished.
     */
    private File file;

    /**
     * The name is both the title and the saved file name, so it should carry the extension:
     * "manual.pdf" is later opened as application/pdf.
     */
    public static void actionStart(Context context, String url, String name) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * The last path segment of the address, e.g. "a/b/c.pdf" gives "c.pdf".
     */
    public String parseName(String url) {
        if (url == null) {
            return "";
        }
        // Without any slash, lastIndexOf gives -1, so the whole address is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * The text after the last dot of the address, e.g. "a/b/c.pdf" gives "pdf"; "" without a dot.
     */
    public static String parseFormat(String url) {
        if (url == null || url.lastIndexOf(".") < 0) {
            return "";
        }
        return url.substring(url.lastIndexOf(".") + 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and views must be in place before initData and setListener run, since both
        // read these fields.
        setContentView(R.layout.activity_file_display);
        titleBar = findViewById(R.id.titleBar);
        nameTxt = findViewById(R.id.txt_name);
        progressTxt = findViewById(R.id.txt_progress);
        openTxt = findViewById(R.id.txt_open);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        }
        if (intent.hasExtra("name")) {
            name = intent.getStringExtra("name");
        }
    }

    @Override
    protected void initData() {
        titleBar.setTitle(name);
        nameTxt.setText(name);
        // The open link stays hidden until the download completes, and the status starts at 0%
        // ("Downloading...").
        openTxt.setVisibility(View.GONE);
        progressTxt.setText("正在下载...0%");
        DownloadFile.downloadFile(RetrofitHelper.getInstance()
                        .getApiService(CrmApiService.class)
                        .queryDownloadFile(url),
                DOWNLOAD_FILE_PATH,
                name,
                new DownloadProgressHandler() {
                    @Override
                    public void onProgress(int progress, long currentSize, long fileSize) {
                        progressTxt.setText("正在下载..." + progress + "%");
                    }

                    @Override
                    public void onCompleted(File downloaded) {
                        // Kept so the open link can reopen the same file; a failed download leaves
                        // it null and the link hidden.
                        file = downloaded;
                        progressTxt.setText("下载完成");
                        openTxt.setVisibility(View.VISIBLE);
                        openFile();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressTxt.setText("下载失败");
                    }
                });
    }

    /**
     * Opens the file with an app for its type, shared through the app's FileProvider.
     */
    private void openFile() {
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(parseFormat(name).toLowerCase());
        if (mimeType == null) {
            mimeType = "*/*";
        }
        // The authority passed is the package name, so the provider must be registered under it;
        // the read grant below lets the other app open this content URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName(), file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Checked first because starting an intent that no app can handle would throw; instead a
        // toast says no app can open the file.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.showShort("没有可以打开此文件的应用");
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
        openTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile();
            }
        });
    }
}
