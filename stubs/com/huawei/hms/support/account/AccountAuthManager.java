// Stand-in for Huawei ID's entry point (HMS Core is not served by any registry). A sign-in result
// is an account when its intent carries the extras "openId" and "displayName"; otherwise it fails
// with the status code in the extra "statusCode", 2012 (sign-in cancelled) when there is none.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    public static final int SIGN_IN_CANCELLED = 2012;

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        String openId = data == null ? null : data.getStringExtra("openId");
        if (openId == null) {
            int code = data == null ? SIGN_IN_CANCELLED : data.getIntExtra("statusCode", SIGN_IN_CANCELLED);
            return new Task<>(null, new ApiException(code));
        }
        return new Task<>(new AuthAccount(openId, data.getStringExtra("displayName")), null);
    }
}
