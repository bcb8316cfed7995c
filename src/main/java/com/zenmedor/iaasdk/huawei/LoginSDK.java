/*
 * Signs in to a Huawei game account through the HMS sign-in intent. initSDK must run first,
 * because Login uses the authService it creates. Login stores the callback and starts the sign-in
 * activity; the callback fires only once the host forwards onActivityResult here. LoginGetInfo
 * answers at once when a cached account exists. onResume and onPause show and hide the game buoy.
 */
package com.zenmedor.iaasdk.huawei;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.zenmedor.iaasdk.utils.LogUtil;

/**
 * 华为账号登录。The sign-in result comes back through SDK.onActivityResult.
 */
public class LoginSDK
{
	private static final String TAG = "LoginSDK";
	/**
	 * Distinguishes sign-in results from other activity results in onActivityResult.
	 */
	private static final int REQUEST_SIGN_IN = 8888;

	private final Activity activity;
	private AccountAuthService authService;
	private AuthAccount account;
	private boolean isLogin = false;
	private LoginResult loginResult;

	public interface LoginResult {
		// code 0 is success; openId is null on failure
		void OnLoginFinish(String openId, int code, String nickName);
	}

	public LoginSDK(Activity activity) {
		this.activity = activity;
	}

	public void initSDK() {
		JosApps.getJosAppsClient(activity).init();
		AccountAuthParams authParams = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME).createParams();
		authService = AccountAuthManager.getService(activity, authParams);
		LogUtil.SDKLog(TAG, "initSDK");
	}

	public void Login(LoginResult result) {
		// A second Login before the first one returns overwrites this, so only the latest caller
		// hears back.
		loginResult = result;
		activity.startActivityForResult(authService.getSignInIntent(), REQUEST_SIGN_IN);
	}

	public void LoginGetInfo(LoginResult result) {
		if (isLogin && account != null) {
			// Needs both the flag and a cached account; setLogin(true) alone still leads to a
			// fresh sign-in.
			result.OnLoginFinish(account.getOpenId(), 0, account.getDisplayName());
		} else {
			Login(result);
		}
	}

	public void setLogin(boolean login) {
		isLogin = login;
	}

	public boolean isLogin() {
		return isLogin;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_SIGN_IN || loginResult == null) return;
		LoginResult result = loginResult;
		// Cleared before use, so a repeated result for the same request code is ignored.
		loginResult = null;
		Task<AuthAccount> task = AccountAuthManager.parseAuthResultFromIntent(data);
		if (task.isSuccessful()) {
			account = task.getResult();
			setLogin(true);
			LogUtil.AdLog(TAG, "登录成功：" + account.getDisplayName());
			result.OnLoginFinish(account.getOpenId(), 0, account.getDisplayName());
		} else {
			// The cast assumes a failed task carries an ApiException. Its status code reaches the
			// callback with a null openId and nickname.
			int code = ((ApiException) task.getException()).getStatusCode();
			LogUtil.AdLog(TAG, "登录失败，错误码：" + code);
			result.OnLoginFinish(null, code, null);
		}
	}

	//显示游戏浮标
	public void onResume() {
		Games.getBuoyClient(activity).showFloatWindow();
	}

	public void onPause() {
		Games.getBuoyClient(activity).hideFloatWindow();
	}
}
