/*
 * Offers three ways to start a VIN lookup: open the scanning screen, open manual entry, or pick a
 * photo from the gallery. A picked photo is resolved to its file path through MediaStore, decoded
 * at a reduced sample size, rotated by its EXIF orientation, scaled to 600 by 800 (800 by 600 for
 * a wide image) and saved as a JPEG named by the current time in a directory that initData creates
 * under external storage. The saved file's path is then kept in Imagepath.
 */
package com.dralefen.salesman.fragments.checkMatching;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.vin.InputVINActivity;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.ocrvin.VinScanActivity;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VinQueryFragment extends BaseFragment {

    @BindView(R.id.linear_vin_scan)
    AutoLinearLayout linearVinScan;
    @BindView(R.id.img_vin_photo)
    ImageView imgVinPhoto;
    @BindView(R.id.img_vin_input)
    ImageView imgVinInput;

    /**
     * Ends in a slash so onActivityResult can append the file name directly.
     */
    private String path = Environment.getExternalStorageDirectory().toString() + "/ZCImg/VIN/";
    /**
     * The compressed copy written by the latest successful pick.
     */
    private File file;


    @Override
    protected int initLayoutId() {
        return R.layout.fragment_vin;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // Creates the directory before any save, because saveFile opens the output file without
        // creating parent folders.
        FileUtils.createOrExistsDir(path);
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.linear_vin_scan, R.id.img_vin_photo, R.id.img_vin_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_vin_scan: //扫码查询
                startActivity(new Intent(getActivity(), VinScanActivity.class));
                break;
            case R.id.img_vin_photo: //相册查找
                photoAlbum();
                break;
            case R.id.img_vin_input://人工录入
                startActivity(new Intent(getActivity(), InputVINActivity.class));
                break;
        }
    }

    //相册
    private final int IMAGE_OPEN = 400;

    /**
     * The picked image comes back to onActivityResult under the IMAGE_OPEN request code.
     */
    public void photoAlbum() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openAlbumIntent, IMAGE_OPEN);
    }

    /**
     * Stays empty until a picked photo has been saved.
     */
    private String Imagepath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case IMAGE_OPEN:

                // A cancelled pick does not match RESULT_OK, so nothing is saved and Imagepath is
                // unchanged.
                if (getActivity().RESULT_OK == resultCode) {
                    // The file name is the current time in milliseconds; a second save with the
                    // same name replaces the first because saveFile deletes an existing file.
                    long currentTime = System.currentTimeMillis();
                    String newTime = currentTime + "";
                    Uri imgUrl = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    ContentResolver resolver = getActivity().getContentResolver();
                    Cursor cursor = resolver.query(imgUrl, proj, null, null, null);//把数据库的路径拿到
                    cursor.moveToFirst();
                    String originalPath = cursor.getString(cursor.getColumnIndex(proj[0]));
                    file = new File(path + newTime + ".jpg");//指定的一个路径,避免直接从相册去获取图片的内存浪费和内存溢出
                    Log.e("onActivityResult: ", file.getPath().toString());
                    // If the image cannot be decoded this is null, bm.compress in saveFile then
                    // throws, and the catch below closes the cursor and returns.
                    Bitmap bitNew = getBitmapFromUrl(originalPath,600,800);//压缩图片
                    try {
                        // On any failure the cursor is closed and Imagepath is left as it was.
                        saveFile(bitNew, file.toString());//重新生成一个压缩后的图片,保存起来方便调用
                    } catch (Exception e) {
                        e.printStackTrace();
                        cursor.close();
                        return;
                    }

                    cursor.close();
                    if (imgUrl != null) {
                        getVINRResult();
                        Imagepath = file.getPath().toString();
                    }
                }

                break;
        }
    }


    /**
     * Returns a bitmap scaled to exactly w by h, or h by w for landscape, or null if the file
     * cannot be decoded. Each axis is scaled on
     * its own, e.g. 3000x4000 gets 0.2 and 0.2 for 600x800, and 4000x3000 gets 800x600.
     */
    private Bitmap getBitmapFromUrl(String url,double w,double h) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // This first decode reads only the image size into opts, without loading pixels.
        opts.inJustDecodeBounds=true;
        BitmapFactory.decodeFile(url, opts);
        int longSide=Math.max(opts.outWidth,opts.outHeight);
        int shortSide=Math.min(opts.outWidth,opts.outHeight);
        // The sample size doubles while halving again still leaves both sides at or above the
        // target. Example: 3000x4000 with target 600x800 goes 1, 2, 4 and stops because 4000/8 =
        // 500 is below 800, so the image decodes at 750x1000.
        int sample=1;
        while (longSide/(sample*2)>=Math.max(w,h) && shortSide/(sample*2)>=Math.min(w,h)) {
            sample*=2;
        }
        opts.inSampleSize=sample;
        opts.inJustDecodeBounds=false;
        Bitmap bitmap= BitmapFactory.decodeFile(url, opts);
        if (bitmap==null) {
            return null;
        }
        Matrix m=new Matrix();
        //长宽都压缩
        int width=bitmap.getWidth();
        int height=bitmap.getHeight();
        float scaleWidth=0;
        float scaleHeight=0;
        // Rotates according to the image's EXIF orientation.
        int orientation=ExifInterface.ORIENTATION_NORMAL;
        try {
            // A file without an orientation tag, or one that fails to open, keeps
            // ORIENTATION_NORMAL and is not rotated.
            orientation=new ExifInterface(url).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The rotation is added to the matrix before the scale, so the scale factors act on the
        // rotated axes.
        if (orientation==ExifInterface.ORIENTATION_ROTATE_90){
            m.postRotate(90);//机型传感调正
        } else if (orientation==ExifInterface.ORIENTATION_ROTATE_180){
            m.postRotate(180);
        } else if (orientation==ExifInterface.ORIENTATION_ROTATE_270){
            m.postRotate(270);
        }
        // Example: 4000x3000 decodes at 1000x750 with sample 4, giving 800/1000 = 0.8 and 600/750
        // = 0.8.
        if (width>height){//长宽对调
            scaleWidth=(float) (h/width);
            scaleHeight=(float) (w/height);
        }else {
            // Example: a 2000x2000 image decodes at 1000x1000 with sample 2 and gets 0.6 and 0.8
            // here, so it ends up 600x800 with the axes scaled unequally.
            scaleWidth=(float) (w/width);
            scaleHeight=(float) (h/height);
        }

        m.postScale(scaleWidth,scaleHeight);//按比例压缩，就不会出现图片拉伸之后不清晰了
        // The decoded bitmap is recycled once the transformed copy has been created from it.
        Bitmap newBmp=Bitmap.createBitmap(bitmap,0,0,width,height,m,true);
        bitmap.recycle();
        return newBmp;
    }

    //保存压缩后的图片到本地指定位置
    public void saveFile(Bitmap bm, String url) throws Exception {
        // Any existing file at the path is deleted first, then the bitmap is written as a JPEG at
        // quality 100, the highest setting.
        File myCaptureFile = new File(url);
        if (myCaptureFile.exists()) {
            myCaptureFile.delete();
        }
        myCaptureFile = new File(url);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);//指定格式，用的jpeg
        bos.flush();
        bos.close();

    }
    //获取手机型号
    public String getPhoneInfo(Context context) {
        // Returns and logs only the device model from Build.MODEL.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        StringBuilder build = new StringBuilder();
        build.append(Build.MODEL);
        Log.e("TAG", build.toString());
        return build.toString();
    }

    private void getVINRResult() {
    }
}
