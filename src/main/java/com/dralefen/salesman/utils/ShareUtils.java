package com.dralefen.salesman.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dralefen.salesman.application.BaseApplication;

import java.util.Arrays;

/**
 * The stored login and the app's small settings, in SharedPreferences.
 * <p>
 * Two files are used. "user" holds what belongs to the signed-in user (account, tokens, client
 * id, user, org and department fields, role tags and the per-user flags); clearUserParts empties
 * it on logout. "app" holds what belongs to the device and survives a logout: the first-launch
 * and agreement flags, the X5 init flag, the POS terminal id and the local speech switches.
 * <p>
 * String getters return "" when nothing is stored, never null, because callers call equals and
 * contains on the result (for example getClientId().equals("100")).
 */
public class ShareUtils {

    private static final String FILE_USER = "user";
    private static final String FILE_APP = "app";

    private static final String ACCOUNT = "account";
    private static final String PASSWORD = "password";
    private static final String TOKEN = "token";
    private static final String FRESH_TOKEN = "fresh_token";
    private static final String CLIENT_ID = "client_id";
    private static final String USER_ID = "user_id";
    private static final String USER_NAME = "user_name";
    private static final String REAL_NAME = "real_name";
    private static final String TEL = "tel";
    private static final String ORG_ID = "org_id";
    private static final String ORG_NAME = "org_name";
    private static final String ORG_TYPE = "org_type";
    private static final String DEPARTMENT_ID = "department_id";
    private static final String DEPARTMENT_NAME = "department_name";
    private static final String DEPARTMENT = "department";
    private static final String CHANNEL = "channel";
    private static final String USER_ROLE = "user_role";
    private static final String IS_GROSSPROFIT = "is_grossprofit";
    private static final String MANAGE_SHOW = "manage_show";
    private static final String DAILY_SUBMIT = "daily_submit";
    private static final String DELIVERY_MESSAGE_COUNT = "delivery_message_count";
    private static final String DELIVERY_PULL_TIME = "delivery_pull_time";
    private static final String DISTRIBUTE_SPEECH_OPEN = "distribute_speech_open";

    private static final String FIRST_LAUCH = "first_lauch";
    private static final String AGREEMENT = "agreement";
    private static final String X5 = "x5";
    private static final String TER_ID = "ter_id";
    private static final String SPEECH_OPEN = "speech_open";
    private static final String CLAIM_SPEECH_OPEN = "claim_speech_open";

    private static SharedPreferences user() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_USER, Context.MODE_PRIVATE);
    }

    private static SharedPreferences app() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_APP, Context.MODE_PRIVATE);
    }

    private static void putString(SharedPreferences sp, String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    private static String getString(SharedPreferences sp, String key) {
        String value = sp.getString(key, "");
        return value == null ? "" : value;
    }

    /**
     * Logout: removes everything stored for the signed-in user. Device settings in "app" stay.
     */
    public static void clearUserParts() {
        user().edit().clear().apply();
    }

    // ---------------------------------------------------------------- login

    public static void saveAccount(String account) {
        putString(user(), ACCOUNT, account);
    }

    public static String getAccount() {
        return getString(user(), ACCOUNT);
    }

    public static String getPassword() {
        return getString(user(), PASSWORD);
    }

    public static void saveToken(String token) {
        putString(user(), TOKEN, token);
    }

    public static String getToken() {
        return getString(user(), TOKEN);
    }

    public static void saveFreshToken(String freshToken) {
        putString(user(), FRESH_TOKEN, freshToken);
    }

    public static String getFreshToken() {
        return getString(user(), FRESH_TOKEN);
    }

    /**
     * "100" marks the PDA (warehouse) login, "3" the ordinary app login.
     */
    public static void saveClientId(String clientId) {
        putString(user(), CLIENT_ID, clientId);
    }

    public static String getClientId() {
        return getString(user(), CLIENT_ID);
    }

    // ---------------------------------------------------------------- user

    public static void saveUserId(String userId) {
        putString(user(), USER_ID, userId);
    }

    public static String getUserId() {
        return getString(user(), USER_ID);
    }

    public static void saveUserName(String userName) {
        putString(user(), USER_NAME, userName);
    }

    public static String getUserName() {
        return getString(user(), USER_NAME);
    }

    public static void saveRealName(String realName) {
        putString(user(), REAL_NAME, realName);
    }

    public static String getRealName() {
        return getString(user(), REAL_NAME);
    }

    public static void saveTel(String tel) {
        putString(user(), TEL, tel);
    }

    public static String getTel() {
        return getString(user(), TEL);
    }

    // ---------------------------------------------------------------- store / org

    public static void saveOrgId(String orgId) {
        putString(user(), ORG_ID, orgId);
    }

    public static String getOrgId() {
        return getString(user(), ORG_ID);
    }

    public static void saveOrgName(String orgName) {
        putString(user(), ORG_NAME, orgName);
    }

    public static String getOrgName() {
        return getString(user(), ORG_NAME);
    }

    /**
     * The org_search_type of the login; callers compare it with "3".
     */
    public static void saveOrgType(String orgType) {
        putString(user(), ORG_TYPE, orgType);
    }

    public static String getOrgType() {
        return getString(user(), ORG_TYPE);
    }

    public static void saveDepartmentId(String departmentId) {
        putString(user(), DEPARTMENT_ID, departmentId);
    }

    public static String getDepartmentId() {
        return getString(user(), DEPARTMENT_ID);
    }

    public static void saveDepartmentName(String departmentName) {
        putString(user(), DEPARTMENT_NAME, departmentName);
    }

    public static String getDepartmentName() {
        return getString(user(), DEPARTMENT_NAME);
    }

    /**
     * The department picked last on the customer department screen (kept apart from the login's
     * own department id).
     */
    public static void saveDepartment(String department) {
        putString(user(), DEPARTMENT, department);
    }

    public static String getDepartment() {
        return getString(user(), DEPARTMENT);
    }

    /**
     * The channel picked last on the customer channel screen.
     */
    public static void saveChannel(String channel) {
        putString(user(), CHANNEL, channel);
    }

    public static String getChannel() {
        return getString(user(), CHANNEL);
    }

    // ---------------------------------------------------------------- role tags and flags

    /**
     * The user's tag ids joined with commas, e.g. "5,7,25"; "" when the user has none.
     */
    public static void saveUserRole(String userRole) {
        putString(user(), USER_ROLE, userRole);
    }

    public static String getUserRole() {
        return getString(user(), USER_ROLE);
    }

    /** Whether roles, ids joined with commas, include roleId as a whole id: "17" is not "7". */
    public static boolean hasRole(String roles, String roleId) {
        return Arrays.asList(roles.split(",")).contains(roleId);
    }

    /** Whether the saved role ids include roleId. */
    public static boolean hasUserRole(String roleId) {
        return hasRole(getUserRole(), roleId);
    }

    /**
     * Whether any of the user's tags may see gross profit and cost figures.
     */
    public static void saveIsGrossprofit(boolean isGrossprofit) {
        user().edit().putBoolean(IS_GROSSPROFIT, isGrossprofit).apply();
    }

    public static boolean isGrossprofit() {
        return user().getBoolean(IS_GROSSPROFIT, false);
    }

    /**
     * is_show of the tags answer: "1" when the home page shows the business figures.
     */
    public static void saveManageShow(String isShow) {
        putString(user(), MANAGE_SHOW, isShow);
    }

    public static boolean getManageShow() {
        return "1".equals(getString(user(), MANAGE_SHOW));
    }

    /**
     * Whether today's daily report has been submitted; a submitted report can't be edited.
     */
    public static void saveDailySubmit(boolean dailySubmit) {
        user().edit().putBoolean(DAILY_SUBMIT, dailySubmit).apply();
    }

    public static boolean getDailySubmit() {
        return user().getBoolean(DAILY_SUBMIT, false);
    }

    /**
     * Seconds between two location reports of the delivery service; 0 when not set.
     */
    public static void saveDeliveryMessageCount(int deliveryMessageCount) {
        user().edit().putInt(DELIVERY_MESSAGE_COUNT, deliveryMessageCount).apply();
    }

    public static int getDeliveryMessageCount() {
        return user().getInt(DELIVERY_MESSAGE_COUNT, 0);
    }

    /**
     * Seconds between two polls of the delivery list; 0 when not set.
     */
    public static void saveDeliveryPullTime(int deliveryPullTime) {
        user().edit().putInt(DELIVERY_PULL_TIME, deliveryPullTime).apply();
    }

    public static int getDeliveryPullTime() {
        return user().getInt(DELIVERY_PULL_TIME, 0);
    }

    /**
     * The delivery speech switch; it follows the org's setting (is_talk) of the login.
     */
    public static void saveDistributeSpeechOpen(boolean open) {
        user().edit().putBoolean(DISTRIBUTE_SPEECH_OPEN, open).apply();
    }

    public static boolean getDistributeSpeechOpen() {
        return user().getBoolean(DISTRIBUTE_SPEECH_OPEN, false);
    }

    // ---------------------------------------------------------------- device settings

    /**
     * True until the first launch has shown the agreement dialog.
     */
    public static void saveLauch(boolean firstLauch) {
        app().edit().putBoolean(FIRST_LAUCH, firstLauch).apply();
    }

    public static boolean isFirstLauch() {
        return app().getBoolean(FIRST_LAUCH, true);
    }

    /**
     * The user's answer to the agreement and privacy dialog.
     */
    public static void saveAgreement(boolean agreement) {
        app().edit().putBoolean(AGREEMENT, agreement).apply();
    }

    public static boolean getAgreement() {
        return app().getBoolean(AGREEMENT, false);
    }

    /**
     * Set once the X5 web core init has finished, so it is not run again.
     */
    public static void saveX5(boolean x5) {
        app().edit().putBoolean(X5, x5).apply();
    }

    public static boolean getX5() {
        return app().getBoolean(X5, false);
    }

    /**
     * The POS terminal id (vsp_termid) set on this device.
     */
    public static void saveTerId(String terId) {
        putString(app(), TER_ID, terId);
    }

    public static String getTerId() {
        return getString(app(), TER_ID);
    }

    /**
     * The local speech switch of the speech settings screen.
     */
    public static void saveSpeechOpen(boolean open) {
        app().edit().putBoolean(SPEECH_OPEN, open).apply();
    }

    public static boolean getSpeechOpen() {
        return app().getBoolean(SPEECH_OPEN, false);
    }

    /**
     * The claim speech switch.
     */
    public static void saveClaimSpeechOpen(boolean open) {
        app().edit().putBoolean(CLAIM_SPEECH_OPEN, open).apply();
    }

    public static boolean getClaimSpeechOpen() {
        return app().getBoolean(CLAIM_SPEECH_OPEN, false);
    }
}
