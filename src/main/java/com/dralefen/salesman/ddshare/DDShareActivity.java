/*
 * Receives DingTalk's authorization callback and always sends the user on to LoginWayActivity with
 * a "code" extra. onCreate picks the app id from the stored "ddType" and hands the launching
 * intent to the SDK, which calls onReq or onResp. onResp takes the temporary code only on a
 * successful authorization response, shows a toast for the result, then forwards the code and
 * finishes.
 */
package com.dralefen.salesman.ddshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.blankj.utilcode.util.SPUtils;
import com.dralefen.salesman.activitys.LoginWayActivity;
import com.dralefen.salesman.qwj.utils.DefaultCode;

public class DDShareActivity extends Activity implements IDDAPIEventHandler {
	private IDDShareApi mIDDShareApi;
	private String code = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("qwj","onCreate==========>");
		try{
			// A stored "4" or "3" selects which app id the SDK is created with.
			String ddType = SPUtils.getInstance().getString("ddType");
			if(ddType.equals("4")) mIDDShareApi = DDShareApiFactory.createDDShareApi(this, "YOUR_DINGTALK_APP_ID", false);
			else if(ddType.equals("3"))mIDDShareApi = DDShareApiFactory.createDDShareApi(this, DefaultCode.DDZYDAPPID, false);
			// The SDK reads the intent and reports back through onReq or onResp on this activity.
			mIDDShareApi.handleIntent(getIntent(), this);

		}catch (Exception e){
			// Failures are only logged; no result is forwarded from here.
			e.printStackTrace();
			Log.d("qwj","e===========>"+e.toString());
		}
	}

	/**
	 *
	 * 收到钉钉发起的请求
	 * @param baseReq 请求对象.
	 */
	@Override
	public void onReq(BaseReq baseReq) {
		Log.d("qwj","onReq=============>");
	}

	/**
	 * 收到钉钉的响应
	 * @param baseResp 响应对象.
	 */
	@Override
	public void onResp(BaseResp baseResp) {
		final int errorCode = baseResp.mErrCode;
		Log.d("qwj","errorCode==========>"+errorCode+"\n"+baseResp.mTransaction);
		final String errMsg = baseResp.mErrStr;
		Log.d("qwj","errMsg==========>"+errMsg);
		// 100: 授权请求的响应类型
		if (baseResp.getType() == 100) {
			if (baseResp instanceof SendAuth.Resp) {
				SendAuth.Resp resp = (SendAuth.Resp)baseResp;
				switch (errorCode) {
					default:
						Toast. makeText(this, "授权异常" + errMsg, Toast.LENGTH_SHORT).show();
						break;

					// Only errCode 0 on an authorization response replaces the field's initial
					// value.
					case 0:
						// 取得企业内授权的临时授权码code
						code = resp.code;
						Log.d("qwj","code==========>received");
						Toast. makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
						break;

					// On cancel the code keeps its initial value but is still forwarded.
					case -2:
						Toast.makeText(this, "授权取消", Toast.LENGTH_SHORT).show();

						break;
				}
			}
		}
		// This runs for every response type and error code, so LoginWayActivity always opens.
		Intent intent=new Intent(this, LoginWayActivity.class);
		intent.putExtra("code",code);
		startActivity(intent);
		// Finishing removes this callback screen from the back stack.
		finish();
	}
}
