/*
 * Covers the two paths on the login-method screen. For DingTalk, the screen only hands off when
 * DingTalk is installed; DDShareActivity then receives the auth code, reopens LoginWayActivity,
 * and that instance logs in and starts MainActivity. For updates, the screen checks
 * crm/common/upgrade on start, downloads the offered file into DOWNLOAD_APK_PATH, and compares
 * signatures. It starts the installer only when the archive's signature matches the app's;
 * otherwise it deletes the file and shows a toast.
 */
package com.dralefen.salesman.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.blankj.utilcode.util.AppUtils;
import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.LoginWayActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.ddshare.DDShareActivity;
import com.dralefen.salesman.main.Screens;
import com.dralefen.salesman.utils.ShareUtils;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * DingTalk sign-in: the code that DDShareActivity hands back logs in and opens the main screen.
 * An update offered on start is downloaded from the server and handed to the installer when it is signed
 * like the app.
 */
public class LoginWayActivityTest extends AppTestCase {

    @Test
    public void dingTalkCodeLogsInAndOpensMain() throws Exception {
        answerData("login", "{\"token\":\"tk5\",\"fresh_token\":\"fr5\",\"userinfo\":{\"user_id\":\"42\","
                + "\"username\":\"wang\",\"realname\":\"Wang Fang\",\"org_id\":\"11\",\"org_name\":\"North store\","
                + "\"org_search_type\":\"3\"}}");
        answerData("crm/common/my-tags", "{\"is_show\":\"1\",\"tags\":[{\"id\":\"5\",\"is_grossprofit\":\"0\"}]}");
        // Registering a package under DingTalk's package name makes the app find DingTalk
        // installed; dingTalkMissingKeepsTheLoginMethods leaves it unregistered.
        PackageInfo dingTalk = new PackageInfo();
        dingTalk.packageName = "com.alibaba.android.rimet";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(dingTalk);

        LoginWayActivity way = open(LoginWayActivity.class);
        click(way, R.id.img_zyd);
        // The screen finishes as soon as it hands off to DingTalk.
        assertTrue(way.isFinishing());

        // The intent DingTalk's answer arrives with: errCode 0 for success and the auth code to
        // log in with.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), DDShareActivity.class)
                .putExtra("errCode", 0).putExtra("code", "dd-code-1");
        DDShareActivity dd = open(DDShareActivity.class, answer);
        assertEquals("授权成功", toast());
        // DDShareActivity starts a new LoginWayActivity, and the login request is sent from that
        // instance, not from the first one.
        LoginWayActivity back = open(LoginWayActivity.class, started(dd));

        assertEquals("dd-code-1", backend.last("login").field("code"));
        // Beside the code, a DingTalk login sends fixed corp_type "3" and type "2".
        assertEquals("3", backend.last("login").field("corp_type"));
        assertEquals("2", backend.last("login").field("type"));
        assertEquals("tk5", ShareUtils.getToken());
        assertEquals("5", ShareUtils.getUserRole());
        assertEquals(MainActivity.class.getName(), started(back).getComponent().getClassName());
    }

    @Test
    public void dingTalkMissingKeepsTheLoginMethods() {
        LoginWayActivity way = open(LoginWayActivity.class);
        click(way, R.id.img_zyd);
        assertEquals("您尚未安装钉钉，请去商城下载", toast());
        assertFalse(way.isFinishing());
        assertNull(backend.last("login"));
    }

    @Test
    public void acceptedUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        // is_force "0" lets the prompt offer a cancel button; the url points at the test backend,
        // and the next line answers it with the file's body.
        answerData("crm/common/upgrade", "{\"code\":\"2\",\"is_force\":\"0\",\"remark\":\"修复若干问题\","
                + "\"url\":\"" + backend.url() + "download/salesman.apk\"}");
        answer("download/salesman.apk", "apk-bytes");
        LoginWayActivity way = open(LoginWayActivity.class);
        // The app saves the download to DOWNLOAD_APK_PATH as the app name plus ".apk"; the
        // signatures are registered for that exact path before anything is downloaded.
        File apk = new File(way.DOWNLOAD_APK_PATH, AppUtils.getAppName() + ".apk");
        // Same signature on both sides, so the downloaded file passes the check.
        signAppAndArchive(apk, "a1b2", "a1b2");

        Dialog prompt = Screens.dialogWith("检测到新版本");
        assertNotNull(Screens.withText(prompt.getWindow().getDecorView(), "修复若干问题"));
        Screens.tapInDialog("更新");
        // Lets the download and the signature check run before the file and the started intent are
        // read.
        idle();

        // The saved file holds the server's body byte for byte.
        assertEquals("apk-bytes", new String(java.nio.file.Files.readAllBytes(apk.toPath()), "UTF-8"));
        Intent install = started(way);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void forcedUpdateHasNoCancelAndAForeignPackageIsDeleted() throws Exception {
        answerData("crm/common/upgrade", "{\"code\":\"2\",\"is_force\":\"1\",\"remark\":\"必须更新\","
                + "\"url\":\"" + backend.url() + "download/salesman.apk\"}");
        answer("download/salesman.apk", "apk-bytes");
        LoginWayActivity way = open(LoginWayActivity.class);
        File apk = new File(way.DOWNLOAD_APK_PATH, AppUtils.getAppName() + ".apk");
        // The archive is signed differently from the app, so the check fails.
        signAppAndArchive(apk, "a1b2", "ffff");

        Dialog prompt = Screens.dialogWith("检测到新版本");
        // A forced update shows no cancel button.
        assertNull(Screens.withText(prompt.getWindow().getDecorView(), "取消"));
        Screens.tapInDialog("更新");
        idle();

        // After a failed check the file is deleted and no install intent is started.
        assertEquals("安装包校验失败", toast());
        assertFalse(apk.exists());
        assertNull(started(way));
    }

    /** The host's part: the app's installed signature and what the package manager reads from the downloaded file. */
    private static void signAppAndArchive(File apk, String appSignature, String archiveSignature) {
        // Writes the app's own installed signature into the package manager's record, then sets
        // what getPackageArchiveInfo returns for the download path, so the app compares these two
        // values.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String name = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(pm).getInternalMutablePackageInfo(name).signatures = new Signature[]{new Signature(appSignature)};
        PackageInfo archive = new PackageInfo();
        archive.packageName = name;
        archive.signatures = new Signature[]{new Signature(archiveSignature)};
        shadowOf(pm).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
    }
}
