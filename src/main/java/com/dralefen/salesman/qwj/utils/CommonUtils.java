/*
 * Static helpers shared across the app's screens: clipboard and dialing, finishing activities from
 * the shared activity stack, number and string formatting, text spans and shape backgrounds,
 * device id lookup, analytics events, sharing, picking a navigation app, sound and vibration
 * feedback, printer lookup and VIN scan hand-off. Most methods stand alone. The only shared state
 * is dateStr, written by the date picker callback, and the SoundPool with its file-to-sample-id
 * map, which playSound creates lazily and reuses. getDeviceInfo depends on getMac, which chooses
 * between a network-interface read and the Wi-Fi service, both gated by checkPermission. setVin
 * must run first so that onVinResult later receives the scan under the same request code.
 */
package com.dralefen.salesman.qwj.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ocrgroup.utils.ToastUtil;
import com.ocrgroup.utils.VinConfig;
import com.ocrgroup.vin.VinOcrApi;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.dralefen.salesman.Config;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.vin.VINImageQueryActivity;
import com.dralefen.salesman.activitys.vin.VINQueryActivity;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.mainIntent.TaskManagerObject;
import com.dralefen.salesman.bluetooth.BluetoothDeviceObject;
import com.dralefen.salesman.bluetooth.BluetoothSetActivity;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.ocrvin.VinScanActivity;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.CallBackTransActivity;
import com.dralefen.salesman.qwj.ui.pos.PosCollectMoneyActivity;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.MapUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.SoundPlayUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.wxapi.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CommonUtils {
    /**
     * Replaces the primary clip with str as plain text, so whatever was on the clipboard before is
     * lost, then confirms with a short toast.
     */
    public static void copyMsg(Context context,String str){
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", str);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context,"复制成功",Toast.LENGTH_SHORT).show();
    }

    //获取剪切板中的内容
    public static String getClipContent(Context context) {
        // Stays null when the clipboard is empty or its first item has no text, so callers must
        // handle null as well as an empty string.
        String clipContent = null;
        if (Build.VERSION.SDK_INT > 11) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            ClipData.Item item = null;
            if (clip != null) {
                // Only the first item of the clip is read; any further items of a multi-item clip
                // are ignored.
                item = clip.getItemAt(0);
            }
            if (item != null && item.getText() != null) {
                clipContent = item.getText().toString().trim();
            }
        } else {
            //api 11以下用此方法获取
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            CharSequence text = clipboard.getText();
            if (text != null) {
                clipContent = text.toString().trim();
            }
        }
        return clipContent;
    }


    /*** 关闭Activity
     * @param event
     */
    public static void finishActivity(String event){
        // Matches by substring of the local class name, so an event of "Detail" matches any
        // activity whose name contains Detail. The break means only the first match in list order
        // is finished.
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity act:activityList
        ) {
            if (act.getLocalClassName().contains(event)){
                ActivityUtils.finishActivity(act);
                break;
            }
        }
    }
    /**
     * Finishes every activity in the list, including the one that calls this.
     */
    public static void finishActivity(){
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity act:activityList
             ) {
             ActivityUtils.finishActivity(act);
        }
    }

    /**
     * Keeps every activity whose local class name contains MainActivity and finishes the rest.
     * PdaMainActivity also contains that text, so it is kept too.
     */
    public static void readyGoMain(){
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity act:activityList
        ) {
            if (act.getLocalClassName().contains("MainActivity")){
            }else{
                ActivityUtils.finishActivity(act);
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. An empty number only shows a toast.
     */
    public static void tel(Context mContext,String tel) {
        if (StringUtils.isEmpty(tel)) {
            ToastUtils.showShort("联系电话为空，无法拨打电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        mContext.startActivity(intent);
    }

    /** Whether id is a whole number above 0; an id that is not a number is not. */
    public static boolean isPositiveId(String id) {
        try {
            return Integer.parseInt(id) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Trailing zeros are stripped only when a dot appears after the first character: "12.500"
     * becomes "12.5", and "3.000" becomes "3." and then "3". Empty input becomes "0". A string
     * without a dot, such as "1200", is returned unchanged, so its zeros stay. ".50" is also
     * unchanged because its dot is at index 0.
     */
    public static String getNumber(String count) {
        if (TextUtils.isEmpty(count)) {
            count = "0";
        }
        if (count.indexOf(".") > 0) {
            //正则表达
            count = count.replaceAll("0+?$", "");//去掉后面无用的零
            count = count.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
            return count;
        } else {
            return count;
        }

    }

    /**
     * Accepts an optional sign followed by any number of digits, so "", "+" and "-" also count as
     * integers. Passing null makes matcher throw.
     */
    public static boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


    /**
     * Last date picked through showDate, in yyyy-MM-dd form. It is shared by every picker and kept
     * between calls.
     */
    private static String dateStr;

    /**
     * 通过时间选择器选择时间
     *
     * @return
     */
    public static String showDate(Context context, TextView timeTxt, String start) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        TimePickerView pickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs only when the user confirms. It updates the shared field and, if one was
                // given, the target TextView.
                dateStr = format.format(date);
                if (timeTxt != null) {
                    timeTxt.setText(dateStr);
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(false)//是否显示为对话框样式
                .setCancelColor(context.getResources().getColor(R.color.green))
                .setSubmitColor(context.getResources().getColor(R.color.green))
                .build();
        // When start parses as yyyy-MM-dd, the picker opens on that date. Otherwise the parse
        // error is printed and the picker opens on its default date. Only year, month and day
        // columns are shown.
        if (!StringUtils.isEmpty(start)) {
            Date date = null;
            try {
                date = format.parse(start);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                pickerView.setDate(calendar);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        pickerView.show();
        // show() does not wait for a choice, so this returns what dateStr held before this call
        // (null until some picker has been confirmed). The new choice reaches the caller only
        // through timeTxt.
        return dateStr;
    }

    /**
     * The event is posted before the stack is cleared, so subscribers on the kept main screen
     * receive "cart". The event is posted without stickiness, so only subscribers registered at
     * this moment see it.
     */
    public static void setBackCart() {
        EventBean eventBean = new EventBean();
        eventBean.setEvent("cart");
        EventBus.getDefault().post(eventBean);
        readyGoMain();
    }

    /**
     * Same as setBackCart but with a caller-chosen event name.
     */
    public static void setBackMain(String value) {
        EventBean eventBean = new EventBean();
        eventBean.setEvent(value);
        EventBus.getDefault().post(eventBean);
        readyGoMain();
    }

    /**
     * Logs the device JSON. Any exception is swallowed, and a null context logs nothing.
     */
    public static void getDevideInfo(Context context) {
        if (null != context) {
            try {
                Log.i("qwj", "deviceId        " + CommonUtils.getDeviceInfo(context));
            } catch (Exception e) {

            }
        }
    }

    /**
     * Builds JSON with mac and device_id. device_id falls back in order: the telephony device id
     * (read only when READ_PHONE_STATE is granted), then the MAC, then the secure ANDROID_ID. Any
     * exception along the way is printed and null is returned.
     */
    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = null;
            if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                device_id = tm.getDeviceId();
            }

            String mac = getMac(context);

            // org.json drops a key whose value is null, so a missing MAC leaves "mac" out of the
            // JSON.
            json.put("mac", mac);

            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Below API 23 the Wi-Fi service is asked directly. From 23 on, the network interfaces are
     * read first, and the Wi-Fi service is used only when that read gives null or "". A null
     * context yields "".
     */
    public static String getMac(Context context) {
        if (context == null) {
            return "";
        }

        String mac = "";
        if (Build.VERSION.SDK_INT < 23) {
            mac = getMacBySystemInterface(context);
        } else {
            mac = getMacByJavaAPI();
            if (TextUtils.isEmpty(mac)) {
                mac = getMacBySystemInterface(context);
            }
        }

        return mac;
    }

    @TargetApi(9)
    private static String getMacByJavaAPI() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface netWork = interfaces.nextElement();
                String name = netWork.getName();
                if (!"wlan0".equals(name) && !"eth0".equals(name)) {
                    continue;
                }
                // 如果存在硬件地址并可以使用给定的当前权限访问，则返回该硬件地址（通常是 MAC）。
                byte[] by = netWork.getHardwareAddress();
                if (by == null || by.length == 0) {
                    return null;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : by) {
                    // Each byte becomes two uppercase hex digits plus a colon; negative bytes
                    // print unsigned, so 0xFF gives "FF:". Bytes 0A 1B 2C 3D 4E 5F turn into
                    // "0A:1B:2C:3D:4E:5F:", then lose the last colon and are lowercased to
                    // "0a:1b:2c:3d:4e:5f".
                    builder.append(String.format("%02X:", b));
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString().toLowerCase(Locale.getDefault());
            }

        } catch (Throwable e) {

        }
        return null;
    }


    /**
     * Needs ACCESS_WIFI_STATE. Without it, or on any throwable, the result is "". A null from
     * getMacAddress is passed through as is.
     */
    private static String getMacBySystemInterface(Context context) {

        if (context == null) {
            return "";
        }

        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); // The entry point to the Wifi API for interacting with Wifi state.
            if (checkPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                WifiInfo info = wifi.getConnectionInfo(); // 返回已建立连接的相关信息。

                return info.getMacAddress();
            } else {
                return "";
            }

        } catch (Throwable e) {

        }
        return "";
    }


    /**
     * From API 23 on, Context.checkSelfPermission is looked up and invoked by reflection, and any
     * failure in that lookup counts as not granted. Earlier versions ask PackageManager whether
     * this package holds the permission. A null context returns false.
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        if (null == context) {
            return result;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if (rest == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Throwable e) {
                result = false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }

    //发送埋点
    public static void sendEnevt(Context context, String eventName) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (!StringUtils.isEmpty(ShareUtils.getAccount())){
            map.put("username", ShareUtils.getAccount());
        }
        map.put("userid", ShareUtils.getUserId());
        map.put("createtime", DateUtils.getDate());
        MobclickAgent.onEventObject(context, eventName, map);
    }

    //发送埋点
    public static void sendVINEnevt(Context context, String stauts, String vin, String carModel) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (!StringUtils.isEmpty(ShareUtils.getAccount())){
            map.put("username", ShareUtils.getAccount());
        }
        map.put("userid", ShareUtils.getUserId());
        map.put("createtime", DateUtils.getDate());
        map.put("vin", vin);
        // The key is "type " with a trailing space, so any report that reads this field must use
        // the same spelling.
        map.put("type ", stauts);//功能
        map.put("carmodel", carModel);
        // Every VIN event goes under one fixed event name; the stauts value distinguishes the
        // function.
        MobclickAgent.onEventObject(context, "android_enent_ddlogin", map);
    }

    //List<String>转String
    public static String listToString(List<String> list) {
        // Joins the items with commas and cuts the final one: ["a","b"] gives "a,b". A null item
        // is appended as "null". An empty list gives "", and a null list throws.
        if (list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i)).append(",");
            }
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
        return "";
    }


    //微信分享
    public static void shareWX(Context context, int type, String title, String url, String content){
        // Exits with a toast when the app is not installed, before any SDK call is made.
        if (!isWeixinAvilible(context)) {
            Toast.makeText(context, "您尚未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        Bitmap mThumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_pic_order);
        // The thumbnail is the bundled share image, converted to bytes for the message.
        msg.thumbData = Util.bmpToByteArray(mThumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // The current time in milliseconds tags the request so a callback can tell requests apart.
        req.transaction = String.valueOf(System.currentTimeMillis());
        // type 1 sends to a chat and type 2 to the timeline. Any other value leaves scene as the
        // request object initialised it.
        switch (type) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        wxapi.sendReq(req);
    }

    /**
     * Uses the measured size, so the view must already be measured. A zero width or height makes
     * createBitmap throw.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    //微信分享
    public static void shareWXProgram(Context context, String title, String content,Bitmap viewToBitmap){
        if (!isWeixinAvilible(context)) {
            Toast.makeText(context, "您尚未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        // With Config.IS_DEBUG the preview build (2) is opened, otherwise the release build (0).
        miniProgramObj.miniprogramType = Config.IS_DEBUG ? 2 : 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        // content is appended as the param query value without URL encoding, and it is also used
        // as the description below.
        miniProgramObj.path = "pages/promotionNew/activityAuth?param=" + content;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = content;               // 小程序消息desc
        Bitmap mThumb = null;
        // A null bitmap falls back to the bundled share image. Unlike shareWX, this message always
        // goes to a chat.
        if (viewToBitmap == null) {
            mThumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_pic_order);

        } else {
            mThumb = viewToBitmap;
        }

        msg.thumbData = Util.bmpToByteArray(mThumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene =SendMessageToWX.Req.WXSceneSession;
        wxapi.sendReq(req);
    }


    /**
     * 判断是否已安装微信客户端
     *
     * @param context
     * @return true 已安装，false 未安装
     */
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name and returns true at the first
        // match. A null list means false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The four angles are corner radii in dp, in the order top-left, top-right, bottom-right,
     * bottom-left. Each one is written twice because setCornerRadii takes an x and a y radius per
     * corner. For example, 4,4,0,0 rounds only the top. stork is a border width in dp; 0 or less
     * draws no border.
     */
    public static void shapeSolid(View textView, int color, int storkColor, float stork, float angle1, float angle2, float angle3, float angle4) {
        float downAngle1 = ConvertUtils.dp2px(angle1);
        float downAngle2 = ConvertUtils.dp2px(angle2);
        float downAngle3 = ConvertUtils.dp2px(angle3);
        float downAngle4 = ConvertUtils.dp2px(angle4);
        float down[] = new float[]{downAngle1, downAngle1, downAngle2, downAngle2, downAngle3, downAngle3, downAngle4, downAngle4};
        GradientDrawable downShape = new GradientDrawable();
        downShape.setShape(GradientDrawable.RECTANGLE);
        downShape.setColor(color);
        downShape.setCornerRadii(down);
        if (stork > 0) {
            downShape.setStroke(ConvertUtils.dp2px(stork), storkColor);
        }
        textView.setBackground(downShape);
    }

    public static ArrayList<String> stringToList(String str) {
        return stringToList(str, ",");
    }

    /**
     * split takes a regex, so separators such as "." or "|" must be escaped by the caller. Empty
     * pieces are dropped: "a,,b," gives [a, b]. An empty or null-like string gives an empty list,
     * never null.
     */
    public static ArrayList<String> stringToList(String str, String split) {
        ArrayList<String> list = new ArrayList<>();
        if (!StringUtils.isEmpty(str)) {
            String[] ss = str.split(split);
            for (int i = 0; i < ss.length; i++) {
                if (!StringUtils.isEmpty(ss[i])) {
                    list.add(ss[i]);
                }


            }
        }
        return list;
    }


    /**
     * Scales only the alpha channel: 0xFF336699 with fraction 0.5 gives alpha 127, that is
     * 0x7F336699. fraction is expected in 0..1, and the result is not clamped.
     */
    public static int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Dims or restores the whole window, for example 0.5 while a popup shows and 1 afterwards.
     * bgAlpha does the same thing.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp ;
        lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 将布局转化为bitmap
     *
     * @return
     */
    public static Bitmap convertViewToBitmap(View view) {

        //调用这个方法为了将fragment绘制到父容器中时候使view的尺寸适配父容器
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Whatever the measured size, the view is laid out at full screen size, so the bitmap
        // covers the screen. The drawing cache belongs to the view and is reused by later calls.
        view.layout(0, 0, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public static SpannableStringBuilder getTitle(String message, int bgColor, int textColor) {
        SpannableStringBuilder sb = new SpannableStringBuilder(message);
        // Styles the last four characters at 11sp with a rounded background. message must have at
        // least four characters, or setSpan gets a negative start and throws.
        sb.setSpan(new AbsoluteSizeSpan(BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.text_11sp)), message.length() - 4, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置背景颜色及文字颜色
        sb.setSpan(new RadiusBackgroundSpan(bgColor, textColor, 5), message.length() - 4, message.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * 设置定位到目的地
     *  @param activity
     * @param company
     * @param location
     */
    public static void setLocation(Context context,Activity activity, TaskManagerObject company, AMapLocation location) {

        // Both coordinates must be non-empty before anything is shown. They are parsed as doubles
        // right away, so a non-numeric value throws before the popup can be used.
        if (!StringUtils.isEmpty(company.getLocation_x()) && company.getLocation_x() != null && !StringUtils.isEmpty(company.getLocation_y()) && company.getLocation_y() != null) {
            final List<String> list = new ArrayList<>();
            list.add("高德地图");
            list.add("腾讯地图");
            list.add("百度地图");
            MyBottomPopup itemsPop = new MyBottomPopup(context, list);
            itemsPop.showPopWindow();
            String address = company.getCustomer_address();
            double x = Double.parseDouble(company.getLocation_x());
            double y = Double.parseDouble(company.getLocation_y());
            // Positions 0, 1 and 2 follow the order of the list above, one map app each. Each app
            // is checked for installation first, with a toast if it is missing. location supplies
            // the start point, so it must not be null by the time an item is tapped. The popup
            // closes after any tap.
            itemsPop.setLvClickListener((parent,view,position,id) -> {
                switch (position) {
                    case 0:
                        //高德导航
                        boolean gdPackageExist = MapUtil.isGdMapInstalled();
                        if (gdPackageExist) {
                            MapUtil.openGaoDeNavi(activity, location.getLatitude(), location.getLongitude(), location.getAddress(), x, y, address);
                        } else {
                            ToastUtils.showShort("尚未安装高德地图");
                        }
                        break;
                    case 1:
                        //腾讯地图导航
                        boolean tencentPackageExist = MapUtil.isTencentMapInstalled();
                        if (tencentPackageExist) {
                            MapUtil.openTencentMap(activity, location.getLatitude(), location.getLongitude(), location.getAddress(), x, y, address);
                        } else {
                            ToastUtils.showShort("尚未安装腾讯地图");
                        }
                        break;
                    case 2:
                        //百度导航
                        boolean baiduPackageExist =  MapUtil.isBaiduMapInstalled();
                        if (baiduPackageExist ) {
                            MapUtil.openBaiDuNavi(activity, location.getLatitude(), location.getLongitude(), location.getAddress(), x, y, address);
                        } else {
                            ToastUtils.showShort("尚未安装百度地图");
                        }
                        break;
                }
                itemsPop.dismissPop();
            });

        } else {
            ToastUtils.showShort("目的地经纬度为空，无法导航");
        }
    }

    /**
     * Only strings containing a dot are reformatted, to exactly two decimals using half-even
     * rounding and the default locale's symbols: "3.14159" gives "3.14" and "2.5" gives "2.50".
     * "7" stays "7", and an empty value gives "0".
     */
    public static String getDecimalFormat(String value){
        if (StringUtils.isEmpty(value)) {
            value = "0";
        }
        if (value.contains(".")) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            return decimalFormat.format(Double.parseDouble(value));
        }
        return value;
    }
    //添加日志
    public static void addPlain(String type) {
        // Wraps a single type into the map that addLog sends.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        addLog(map);
    }

    //添加日志
    public static void addLog(Map map) {
        // Fire-and-forget: the request runs on an io thread, and both the response and any error
        // are ignored, so a failed log is dropped without notice.
        CrmRetrofitUtil.getInstance().getApiService().addLog(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrmBaseBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CrmBaseBean<Object> response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Formats with thousands grouping and four decimals, then trims trailing zeros and a bare dot.
     * "1234567.5" becomes "1,234,567.5000" and then "1,234,567.5"; "1000" becomes "1,000.0000" and
     * then "1,000". Empty gives "0", "-" is returned as is, and unparsable input comes back
     * unchanged.
     */
    public static String thousandSeparator(String value) {
        if (StringUtils.isEmpty(value)) {
            return "0";
        }else if (value.equals("-")) {
            return value;
        }else {
            try {
                DecimalFormat df = new DecimalFormat("#,##0.0000");
                return df.format(Double.parseDouble(value)).replaceAll("0+?$", "").replaceAll("[.]$", "");//去掉后面无用的零
            }catch (Exception e){
                return value;
            }

        }
    }

    public static SpannableStringBuilder getTitle(Context context,String message,int length) {
        // Default styling: red text #F03B3B on the rounded corner drawable.
        return getTitle(context,message,length,Color.parseColor("#F03B3B"),R.drawable.shape_corner_2dp_f19d01_bg);
    }

    public static SpannableStringBuilder getTitle(Context context,String message,int length,int color,int res) {
         SpannableStringBuilder sb = new SpannableStringBuilder(message);
        Drawable drawable = context.getResources().getDrawable(res);
        // Covers the last length characters. length must not exceed the message length, or the
        // start goes negative and setSpan throws.
        sb.setSpan(new RadiusStorkSpan(drawable,color,context), message.length() - length, message.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }
    public static void chooseCollectMoneyMethod(Context context, Class<?> classn, Bundle extra) {
        chooseCollectMoneyMethod(context,classn, extra, null);
    }

    public static void chooseCollectMoneyMethod(Context context,Class<?> classn, Bundle extra, Activity activity) {
        Intent intent = null;
        // isPosUsdk returns false in every case, so classn is the screen started.
        if (isPosUsdk(context)) {
            intent = new Intent(context, PosCollectMoneyActivity.class);
        } else {
            intent = new Intent(context, classn);
        }
        // All of extra is copied onto the intent. When activity is given, it is finished only
        // after the new screen has been started.
        intent.putExtras(extra);
        context.startActivity(intent);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Returns false whatever the context.
     */
    public static boolean isPosUsdk(Context context) {
        return false;
    }

    public static SpannableStringBuilder getText(String msg, int sta, int end){
        // Default highlight colour #ff4f00.
        return  getText(msg,sta,end, Color.parseColor("#ff4f00"));
    }

    public static SpannableStringBuilder getText(String msg, int sta, int end, int color){
        SpannableStringBuilder spannable = new SpannableStringBuilder(msg);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        //设置指定位置的文字颜色
        spannable.setSpan(span,sta, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public static SpannableStringBuilder getTextColor(Context context, String first, String second, int secondColor){
        // first is always grey (black999). secondColor is a colour resource id, not a colour
        // value, because it is resolved through getColor.
        SpanUtils spanUtils = new SpanUtils().append(first)
                .setForegroundColor(context.getResources().getColor(R.color.black999))
                .append(second).setForegroundColor(context.getResources().getColor(secondColor));
        return spanUtils.create();
    }

    /**
     * Keeps only activities whose name contains PdaMainActivity. Unlike readyGoMain, a plain
     * MainActivity is finished here.
     */
    public static void readyGoPdaMain() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity act : activityList
        ) {
            if (act.getLocalClassName().contains("PdaMainActivity")) {
            } else {
                ActivityUtils.finishActivity(act);
            }
        }
    }

    public static void error(int vibrate, Context context){
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);//获得系统震动服务
        // vibrate is a duration in milliseconds.
        vibrator.vibrate(vibrate);
        SoundPlayUtils.play(2); //播放失败提示音
        // The failure sample from SoundPlayUtils and sound.wav from assets are both started, so
        // two sounds can overlap.
        playSound(context,"sound.wav");
    }

    public static void success(){
        SoundPlayUtils.play(1);
    }

    /**
     * Created on the first playSound call and then reused for every asset file; it is never
     * released here.
     */
    private static SoundPool soundPool;
    /**
     * Maps an asset file name to the sample id that load returned. The entry exists from the
     * moment load is called, before loading has finished.
     */
    private static final Map<String, Integer> soundIds = new HashMap<>();
    /**
     * 播放SoundPool方式
     *
     * @param file
     */
    public static void playSound(Context context,String file) {
        // A file seen before is played at once by its cached id. If its first load is still in
        // progress, this play can be silent.
        Integer loadedId = soundIds.get(file);
        if (loadedId != null) {
            soundPool.play(loadedId, 1, 1, 1, 0, 1);
            return;
        }
        //初始化SoundPool, 最多同时播放100个音频流
        if (soundPool == null) {
            soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 8);
        }
        //使用SoundPool 第一个参数：最多支持的 Stream 的数量。其实最好的办法是尽量减少不必要的音频发挥。
        //第二个参数 AudioManage.STREAM_MUSIC 音乐
        //第三个参数：采样率转换质量

        /**
         * 加载完成后再播放
         */
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            // The listener is replaced on each first-time load and plays whichever sample has just
            // finished loading. As a result, each new file plays once when ready, while later
            // calls use the cached id above.
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // 第一个参数：加载文件返回的id，第二个参数：左声道，第三个参数：右声道
                // 第四个参数：优先级，最低为0，越高优先级越高，第五个参数：循环次数，设为0则为不循环
                // 第六个参数：播放比率，范围从0到2。0.5是半速，1.0是正常播放速度，2.0是双速。
                soundPool.play(sampleId, 1, 1, 1, 0, 1);
            }
        });

        // The file name is relative to the assets folder. If the file cannot be opened the error
        // is only logged and no sound plays. The pool and each loaded file are kept for later calls.
        try {
            //获取assets权限获取assets目录流，放在AssetManager类中
            AssetManager assetManager = context.getAssets();

            //解析音频资源文件放到AssetFileDescriptor类中
            AssetFileDescriptor afdsourceId = assetManager.openFd(file);//资源为重复利用不必放在raw资源文件里
            // 第一个参数：音频文件描述 第二个参数：优先级
            soundIds.put(file, soundPool.load(afdsourceId, 1));
            afdsourceId.close();

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    public static void addGoods(Context context, PdaMainPresenter presenter){
        MyMessageDialog dialog = new MyMessageDialog(context);
        dialog.setTitle("提示");
        dialog.setMessage("不属于该订单下的商品，是否新增商品？");
        dialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

            }
        });
        // "No" dismisses the prompt; the dialog is shown non-blocking, so this returns
        // immediately.
        dialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Codes containing "-", codes starting with "PC/", and codes of ten characters or fewer are
     * returned whole.
     */
    public static String getScanCode(String code){
        if(code.contains("-")){
            return code;
        }else if(code.startsWith("PC/")){
            return code;
        }else if(code.length() > 10){
            // "HS" codes keep their first ten characters. The next check still runs, but none of
            // its prefixes start with H, so the result is not changed again.
            if(code.startsWith("HS")){
                code = code.substring(0,10);
            }
            // These prefixes keep characters 3 to 9: "SD01234567890" gives "1234567". A long code
            // with any other prefix is returned unchanged.
            if(code.startsWith("SD") || code.startsWith("TC") || code.startsWith("SH") || code.startsWith("ZH") || code.startsWith("SZ") || code.startsWith("DE")){
                code = code.substring(3,10);
            }
            return code;
        }
        return code;
    }

    public static String getBatchGoodId(String originId) {
        // Returns the second non-empty piece of a slash-separated id: "PC/123/4" gives "123". An
        // id with fewer than two pieces throws IndexOutOfBoundsException.
        return stringToList(originId, "/").get(1);
    }
    /**
     * 计算占比
     * @param total
     * @param value
     * @return
     */
    public static String getPre(String total,String value){
        // total ≤ 0 gives "0%", while an empty or non-numeric total throws. An empty value counts
        // as 0.
        if (Double.parseDouble(total)<=0) {
            return "0%";
        }
        BigDecimal min = new BigDecimal(com.blankj.utilcode.util.StringUtils.isEmpty(value) ? "0" : value);
        BigDecimal max = new BigDecimal(total);
        // value / total is rounded half-up to four places and multiplied by 100. With total "3"
        // and value "1": 0.3333 becomes 33.3300, and getNumber trims it to "33.33%".
        BigDecimal percent = min.divide(max,4,BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
        return getNumber(percent + "") + "%";
    }

    /**
     * 进位计算
     * @param number
     * @return
     */
    public static String getCeilData(String number){
        // After trimming, the number must be a whole int: "40.00" becomes "40" and works, but
        // "12.5" stays "12.5" and parseInt throws.
        number = getNumber(number);
        StringBuilder sb = new StringBuilder();
        // Anything below 10, negatives included, rounds up to "10".
        if (Integer.parseInt(number) < 10) {
            sb.append("10");
            return sb.toString();
        }
        // Three or more digits: the leading digit is kept, followed by 5 when the second digit is
        // below 5, otherwise the leading digit + 1 followed by 0, then zeros pad to the original
        // length. So "1234" gives "1500", "1500" gives "2000" and "987" gives "1000".
        if (number.length() > 2) {
            int tenNumber = Integer.parseInt(number.substring(0,1));
            if (Integer.parseInt(number.substring(1,2)) < 5) {
                sb.append(tenNumber);
                sb.append(5);
            }else {
                sb.append(tenNumber + 1);
                sb.append(0);
            }
            for (int i = 0; i < number.length() - 2; i++) {
                sb.append(0);
            }
        }else {
            // Two digits: the first digit + 1, followed by a zero, so "37" gives "40" and "90"
            // gives "100".
            sb.append(Integer.parseInt(number.substring(0,1)) + 1);
            for (int i = 0; i < number.length() - 1; i++) {
                sb.append(0);
            }
        }
        return sb.toString();
    }

    public static void showImagePopWindow(Context context,Activity activity,int code){
        showImagePopWindow(context,activity,code,0);
    }
    public static void showImagePopWindow(Context context,Activity activity,int code,int curSize){
        showImagePopWindow(context,activity,code,curSize,3);
    }

    /**
     * curSize is the number of images already chosen (default 0) and maxSize the limit (default
     * 3). The album picker may therefore pick maxSize - curSize more, while the camera takes one.
     * code is handed to both pickers.
     */
    public static void showImagePopWindow(Context context,Activity activity,int code,int curSize,int maxSize){
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("选择相册");
        MyBottomPopup popupWindow = new MyBottomPopup(context, list);
        popupWindow.showPopWindow();
        popupWindow.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        PicUtils.openCamera(context,activity,code);
                        popupWindow.dismissPop();
                        break;
                    case 1:
                        PicUtils.openPicture(context, activity,maxSize - curSize, code,false);
                        popupWindow.dismissPop();
                        break;
                }
            }
        });
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Compresses to JPEG at quality 70, so any transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        byte[] bitmapBytes = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks; callers that need one unbroken line
        // must remove them.
        return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }

    /**
     * 判断虚拟按键栏是否存在
     * @return
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Children without an id are skipped so that getResourceEntryName is never called
                // with NO_ID. The bar counts as present only when a direct child of the decor view
                // has the entry name navigationBarBackground.
                if (vp.getChildAt(i).getId() != View.NO_ID &&
                        "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first manager, in array order, whose connection state is true, or null when none
     * is connected. connectedList serves only to detect the empty case.
     */
    public static DeviceConnFactoryManager getPrintManage() {
        DeviceConnFactoryManager[] deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        ArrayList<BluetoothDeviceObject> connectedList = new ArrayList<>();
        DeviceConnFactoryManager connectedManager = null;
        if (deviceConnFactoryManager.length > 0) {
            for (int i = 0; i < deviceConnFactoryManager.length; i++) {
                if (deviceConnFactoryManager[i] != null) {
                    if (deviceConnFactoryManager[i].getConnState()) {
                        BluetoothDeviceObject device = new BluetoothDeviceObject();
                        device.setMacAddress(deviceConnFactoryManager[i].getMacAddress());
                        connectedList.add(device);
                        if (connectedManager == null) {
                            connectedManager = deviceConnFactoryManager[i];
                        }
                    }
                }
            }
        }
        if (connectedList.size() == 0) {
            return null;
        }
        return connectedManager;
    }

    public static void showBluetoothDialog(Context context) {
        MyMessageDialog dialog = new MyMessageDialog(context);
        dialog.setTitle("您还未设置打印机");
        dialog.setYesOnclickListener("去设置", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Opens the printer setup screen and then closes the prompt; cancel only closes
                // it.
                context.startActivity(new Intent(context, BluetoothSetActivity.class));
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static boolean isNumber(String str) {
        if (str == null) {
            return false;
        }
        // An optional minus, digits, and an optional fraction with at least one digit: "-3.5" and
        // "10" pass, while "+1", ".5", "1." and "1e3" fail. null returns false.
        String reg = "^-?\\d+(\\.\\d+)?$";
        Pattern pattern = Pattern.compile(reg);
        final Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }


    /**
     * Only users whose role ids include "4" or "1" are checked. When the server reports status
     * "1", the callback screen opens 5 seconds later. The Handler binds to the main looper because
     * onSuccess runs after observeOn(mainThread).
     */
    public static void callBack(Activity activity){
        if (!ShareUtils.hasUserRole("4") && !ShareUtils.hasUserRole("1")) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getUserId());
        CrmBaseObserver observer = new CrmBaseObserver<String>(BaseApplication.getInstance(),false) {
            @Override
            public void onSuccess(String status) {
                if (status.equals("1")){
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            activity.startActivity(new Intent(activity,CallBackTransActivity.class));
                        }
                    }, 5000);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().callBackStatus(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void bgAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp ;
        lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 初始化授权接口，key是在在OCR开放平台申请的授权key
     *
     * @param mContext
     */
    public static void initLicenseFile(Context mContext) {
        // A nonzero return means initialization failed, and the toast shows the code with its
        // description from VinConfig. Zero shows nothing.
        int code = VinOcrApi.initVinKernal(mContext, "YOUR_VIN_OCR_LICENSE_KEY");
        if (code != 0)
            ToastUtil.show(mContext, "初始化核心失败,错误码:" + code + VinConfig.getErrorInfo(code));
    }
    /**
     * Opens the VIN scanner once its permission is granted. The result comes back to the
     * activity's onActivityResult under request code 11001 (see onVinResult).
     */
    public static void setVin(Activity activity) {
        new PermissionUtil(activity, "vin", () ->
                activity.startActivityForResult(new Intent(activity, VinScanActivity.class), 11001));
    }

    /**
     * REQUEST_CODE is the request code from onActivityResult, not the result code. Only 11001, the
     * code setVin uses, is handled, and a null intent is ignored.
     */
    public static void onVinResult(Context mContext, int REQUEST_CODE, Intent data){
        if (data == null) return;
        //根据requestCode 来区分VIN识别的doc命令词
        if (REQUEST_CODE == 11001) {

            //获取VIN结果
            String vinresult = data.getStringExtra("vinResult");
            //vin码的状态，VinConfig.Status_OK：完整输出;VinConfig.Status_PART_OUTPUT：部分输出
            data.getIntExtra("recogCode", -1);

            //vin码的识别临时图片
            String vinThumbPath = data.getStringExtra("vinThumbPath");

            Intent intent = new Intent();
            intent.putExtra("imagePath", vinThumbPath);
            // The scanner must have supplied vinResult, because it is upper-cased directly before
            // being passed on.
            intent.putExtra("VINResult", vinresult.toUpperCase());// 转换成大写
            // A thumbnail path routes to the image query screen; without one, the plain VIN query
            // screen opens.
            if (!StringUtils.isEmpty(vinThumbPath)) {
                intent.setClass(mContext, VINImageQueryActivity.class);
            } else {
                intent.setClass(mContext, VINQueryActivity.class);
            }
            mContext.startActivity(intent);
        }
    }

}
