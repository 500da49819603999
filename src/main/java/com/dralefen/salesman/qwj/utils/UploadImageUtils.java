/*
 * Uploads images either as a list, one entry at a time, or as a single file. For the list,
 * uploadImages reads the entry at imageIndex. Entries starting with "http" are kept with a comma
 * appended. Local paths go through Luban compression in comprossImg and then a multipart upload,
 * whose success handler advances imageIndex and calls uploadImages again. imageIndex, imagePaths
 * and pics are shared across these calls. The callback gets both lists once the index reaches the
 * list size. The single-file path sends a base64 data URI to the ERP service.
 */
package com.dralefen.salesman.qwj.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.interfaces.IUploadBaseImageInterface;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.views.ProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadImageUtils {

  private Context context;
  /**
   * Position of the next entry to handle; it only advances after the current entry finishes, so
   * entries are processed strictly in list order.
   */
  private int imageIndex = 0;
  /**
   * imagePaths collects each uploaded URL and pics each returned pic value, both in list order;
   * http entries go into both with a comma appended.
   */
  private List<String> imagePaths = new ArrayList<>();
  private List<String> pics = new ArrayList<>();
  /**
   * Sent as the first argument of uploadFiles; it stays null when the one-argument constructor is
   * used.
   */
  private String type;
  private ProgressDialog progressDialog;

  public UploadImageUtils(Context context) {
    this.context = context;
  }

  public UploadImageUtils(Context context, String type) {
    this.context = context;
    this.type = type;
  }

  /** 上传图片 */
  public void uploadImages(
      final List<? extends Object> imageList, final IUploadImageInterface iUploadImageInterface) {
    // Calling this on every recursion is harmless because showProgressDialog returns early while a
    // dialog is already showing.
    showProgressDialog();
    // Each entry is cast to String, so a list holding other types throws ClassCastException here.
    String fileImageUrl = (String) imageList.get(imageIndex);
    if (!fileImageUrl.startsWith("http")) {
      File fileImage = new File(fileImageUrl);
      comprossImg(fileImage, imageList, iUploadImageInterface);
    } else {
      imagePaths.add(imageList.get(imageIndex) + ",");
      pics.add(imageList.get(imageIndex) + ",");
      imageIndex++;
      if (imageIndex < imageList.size()) {
        uploadImages(imageList, iUploadImageInterface);
      } else {
        if (iUploadImageInterface != null) {
          iUploadImageInterface.loadSuccess(imagePaths, pics);
          cancelProgressDialog();
        }
      }
    }
  }

  /** 图片压缩 */
  public void comprossImg(
      File fileImage, List<?> fileImages, IUploadImageInterface iUploadImageInterface) {
    // ignoreBy(1024) is Luban's size threshold below which a file is not compressed. The resulting
    // file goes on to the multipart upload; on failure only the dialog is closed and the callback
    // is not told.
    Luban.with(context)
        .load(fileImage)
        .ignoreBy(1024)
        .setCompressListener(
            new OnCompressListener() {
              @Override
              public void onStart() {}

              @Override
              public void onSuccess(File file) {
                uploadImage(file, fileImages, iUploadImageInterface);
              }

              @Override
              public void onError(Throwable e) {
                cancelProgressDialog();
              }
            })
        .launch();
  }

  private void uploadImage(
      File fileImage, final List<?> fileImages, final IUploadImageInterface iUploadImageInterface) {
    // The file goes into a multipart part named "file" with media type image/jpg.
    RequestBody crmImage = RequestBody.create(MediaType.parse("image/jpg"), fileImage);
    MultipartBody.Part crmImageRequest =
        MultipartBody.Part.createFormData("file", fileImage.getName(), crmImage);

    CrmBaseObserver<List<CrmUploadImageBean>> observer =
        new CrmBaseObserver<List<CrmUploadImageBean>>(context, false) {
          @Override
          public void onSuccess(List<CrmUploadImageBean> uploadImage) {
            // Only the first element of the response list is read for each file.
            imagePaths.add(uploadImage.get(0).getUrl());
            pics.add(uploadImage.get(0).getPic());
            imageIndex++;
            if (imageIndex < fileImages.size()) {
              uploadImages(fileImages, iUploadImageInterface);
            } else {
              if (iUploadImageInterface != null) {
                iUploadImageInterface.loadSuccess(imagePaths, pics);
                UploadImageUtils.this.cancelProgressDialog();
              }
            }
          }
        };
    // The request runs on the io scheduler and results arrive on the main thread, so the success
    // handler updates the shared fields and the dialog on the UI thread.
    CrmRetrofitUtil.getInstance()
        .getApiService()
        .uploadFiles(type, crmImageRequest)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
  }

  /** 上传图片 */
  public void uploadImage(String fileImagePath, IUploadBaseImageInterface iUploadImageInterface) {
    // Compresses with the same threshold as the list path and passes the result to the File
    // overload; a compression failure is not reported to the caller.
    Luban.with(context)
        .load(fileImagePath)
        .ignoreBy(1024)
        .setCompressListener(
            new OnCompressListener() {
              @Override
              public void onStart() {}

              @Override
              public void onSuccess(File file) {
                uploadImage(file, iUploadImageInterface);
              }

              @Override
              public void onError(Throwable e) {}
            })
        .launch();
  }

  public void uploadImage(File fileImage, IUploadBaseImageInterface iUploadImageInterface) {
    // The file is decoded to a bitmap, and its base64 text is prefixed with a PNG data URI header
    // under the form key "image".
    Bitmap bitmap = ImageUtils.getBitmap(fileImage);
    Map<String, Object> mFormData = new HashMap<>();
    mFormData.put("image", "data:image/png;base64," + CommonUtils.bitmapToBase64(bitmap));

    CrmBaseObserver<CrmUploadImageBean> observer =
        new CrmBaseObserver<CrmUploadImageBean>(context, true) {
          @Override
          public void onSuccess(CrmUploadImageBean uploadImage) {
            if (iUploadImageInterface != null) {
              iUploadImageInterface.loadSuccess(uploadImage);
            }
          }
        };
    ErpRetrofitUtil.getInstance()
        .getApiService()
        .surveyFormUpdateImg(mFormData)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
  }

  public void showProgressDialog() {
    // Only one dialog is kept: while the current one is showing, no second one is created.
    if (progressDialog != null && progressDialog.isShow()) {
      return;
    }
    progressDialog = new ProgressDialog(context);
    progressDialog.setText("请稍候");
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  public void cancelProgressDialog() {
    if (progressDialog != null) {
      progressDialog.setCancelable(false);
      progressDialog.cancel();
    }
  }
}
