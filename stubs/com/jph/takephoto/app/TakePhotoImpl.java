/** Stand-in for the TakePhoto library (com.jph.takephoto): only the members this app calls. */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one through the system's camera (ACTION_IMAGE_CAPTURE) or gallery
 * (ACTION_PICK), started for a result from the activity or fragment. onActivityResult reads the
 * image back (the result's data Uri, or for the camera the output Uri when the result has none),
 * compresses it when compression is on and it is larger than the config allows, and hands it to
 * the listener. A cancelled pick calls takeCancel.
 */
public class TakePhotoImpl implements TakePhoto {

    /** The request codes the app expects of the library: 1003 camera, 1006 album (see TalkActivity). */
    static final int REQUEST_CAPTURE = 1003;
    static final int REQUEST_GALLERY = 1006;

    private static final String KEY_OUTPUT_URI = "takephoto.outPutUri";
    private static final String KEY_COMPRESS_CONFIG = "takephoto.compressConfig";

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUTPUT_URI);
            compressConfig = (CompressConfig) savedInstanceState.getSerializable(KEY_COMPRESS_CONFIG);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUTPUT_URI, outPutUri);
        outState.putSerializable(KEY_COMPRESS_CONFIG, compressConfig);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        contextWrap.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        contextWrap.startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        if (uri == null && requestCode == REQUEST_CAPTURE) {
            uri = outPutUri;
        }
        if (uri == null) {
            listener.takeFail(null, "no image came back");
            return;
        }
        String path;
        try {
            path = toPath(uri);
        } catch (IOException e) {
            listener.takeFail(null, "the image could not be read: " + e.getMessage());
            return;
        }
        TImage image = TImage.of(path);
        TResult result = TResult.of(image);
        if (compressConfig != null) {
            try {
                image.setCompressPath(compress(path, compressConfig));
            } catch (IOException e) {
                listener.takeFail(result, "the image could not be compressed: " + e.getMessage());
                return;
            }
        }
        listener.takeSuccess(result);
    }

    /** The file behind a file: Uri, or a copy in the cache folder of what a content: Uri holds. */
    private String toPath(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Activity activity = contextWrap.getActivity();
        File copy = newCacheFile("pick_");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("nothing at " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return copy.getAbsolutePath();
    }

    /**
     * A file within the config's limits is used as it is. A larger one is scaled down to at most
     * maxPixel on its longer side and re-encoded as JPEG, lowering the quality until it fits in
     * maxSize bytes (or the quality reaches 10), into a new file in the cache folder.
     */
    private String compress(String path, CompressConfig config) throws IOException {
        File file = new File(path);
        if (file.length() <= config.getMaxSize()) {
            return path;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException(path + " is not an image");
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longer / options.inSampleSize > config.getMaxPixel()) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException(path + " is not an image");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File out = newCacheFile("compress_");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bytes.writeTo(stream);
        } finally {
            stream.close();
        }
        return out.getAbsolutePath();
    }

    private File newCacheFile(String prefix) throws IOException {
        File dir = new File(contextWrap.getActivity().getCacheDir(), "takephoto");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }
}
