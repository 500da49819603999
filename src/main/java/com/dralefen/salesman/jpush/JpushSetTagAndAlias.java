package com.dralefen.salesman.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.dralefen.salesman.utils.ShareUtils;

/**
 * Binds push messages to the signed-in user: after login (or a store switch) the device's push
 * alias is set to the stored user id; on logout it is removed, so the device gets no more
 * messages meant for that user.
 */
public class JpushSetTagAndAlias {

    /**
     * Sequence number JPush hands back with the result of an alias call.
     */
    private static final int SEQUENCE = 1;

    private final Context context;

    public JpushSetTagAndAlias(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setAlias() {
        JPushInterface.setAlias(context, SEQUENCE, ShareUtils.getUserId());
    }

    public void cancleAlias() {
        JPushInterface.deleteAlias(context, SEQUENCE);
    }
}
