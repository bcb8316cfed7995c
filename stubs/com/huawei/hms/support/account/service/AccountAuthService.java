// Stand-in for Huawei ID's sign-in service (HMS Core is not served by any registry). The sign-in
// intent names the HMS Core sign-in screen; whoever hosts it answers with the extras that
// AccountAuthManager.parseAuthResultFromIntent reads.
package com.huawei.hms.support.account.service;

import android.content.Intent;

public class AccountAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.signIn";

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage("com.huawei.hwid");
    }
}
