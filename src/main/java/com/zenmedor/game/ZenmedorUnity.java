/*
 * Unity activity that passes its lifecycle events and activity results on to SDK, and offers
 * public methods that start ads, banners, the privacy screen, login and logout. Ad, login and
 * logout outcomes return through SDK callbacks and reach Unity by UnityPlayer.UnitySendMessage,
 * addressed to the object and method names held in Config. Login and Logout first move to the UI
 * thread. The ad, banner and privacy methods call SDK on whichever thread invokes them.
 */
package com.zenmedor.game;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenmedor.iaasdk.ICustomResult;
import com.zenmedor.iaasdk.IVideoResult;
import com.zenmedor.iaasdk.SDK;
import com.zenmedor.iaasdk.huawei.LoginSDK;
import com.unity3d.player.UnityPlayer;

public class ZenmedorUnity extends UnityPlayerActivity {

    private static final String TAG = "bth_game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDK.Initialize(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SDK is told of each lifecycle change only after the base activity has handled it.
        SDK.OnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDK.OnPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unchanged, whatever the request code, after the base class has
        // seen it.
        SDK.onActivityResult(requestCode, resultCode, data);
    }

    //弹出插屏
    public void ShowInterstitial() {
        SDK.ShowCustom(new ICustomResult());
    }

    //显示激励视频
    public void ShowRewardVideoAd() {
        Log.i(TAG, "ShowRewardVideoAd");
        SDK.ShowRewardVideo(
                new IVideoResult() {
                    @Override
                    public void OnReward(boolean isSuccess) {
                        postAdResult(isSuccess);
                    }

                    @Override
                    public void OnError(int stateCode) {
                        postAdResult(false);
                    }
                }
        );
    }

    public void Login() {
        Log.i(TAG, "Login");
        // The SDK login call is posted to the UI thread, whichever thread called Login.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SDK.Login(new LoginSDK.LoginResult() {
                    @Override
                    public void OnLoginFinish(String openId, int code, String nickName) {
                        // Success depends only on openId being non-null; code and nickName are
                        // ignored.
                        postLoginResult(openId != null);
                    }
                });
            }
        });
    }

    public void Logout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Logout only proceeds after the user confirms. Cancelling just dismisses the
                // dialog and sends Unity nothing.
                new AlertDialog.Builder(ZenmedorUnity.this)
                        .setTitle("提示")
                        .setMessage("确定注销并清除所有数据吗？")
                        .setPositiveButton("确认注销", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Success is reported as soon as SDK.Logout returns, without
                                // checking any outcome.
                                SDK.Logout();
                                postLogoutResult(true);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        });
    }

    public void HideBanner() {
        SDK.CloseBanner();
    }

    public void ShowBanner(int position) {
        SDK.ShowBanner();
    }

    public void ShowPrivacy() {
        SDK.showPrivacy();
    }

    private void postAdResult(boolean isSuccess) {
        // A flag goes out as the string "1" or "0", since UnitySendMessage carries one string
        // argument.
        UnityPlayer.UnitySendMessage(Config.UnityObject, Config.UnityAdMethod, "" + (isSuccess ? 1 : 0));
    }

    private void postPayResult(String orderId) {
        // The order id is passed as it is, not encoded as a flag like the other results.
        UnityPlayer.UnitySendMessage(Config.UnityObject, Config.UnityPayMethod, orderId);
    }

    private void postLoginResult(boolean isSuccess) {
        UnityPlayer.UnitySendMessage(Config.UnityObject, Config.UnityLoginMethod, "" + (isSuccess ? 1 : 0));
    }

    private void postLogoutResult(boolean isSuccess) {
        UnityPlayer.UnitySendMessage(Config.UnityObject, Config.UnityLogoutMethod, "" + (isSuccess ? 1 : 0));
    }
}
