/*
 * Entry activity that gates the launch of the host's main activity behind privacy consent. If
 * consent was stored earlier it launches at once. Otherwise it shows a consent dialog, and
 * refusing that leads to a second dialog. In the second dialog, agreeing stores consent and
 * launches, while refusing clears consent and exits the process. Links inside both dialog texts
 * open bundled HTML pages in a WebViewDialog, and the resume and pause callbacks start and stop
 * the LogcatHelper capture.
 */
package com.zenmedor.iaasdk.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenmedor.iaasdk.Config;
import com.zenmedor.iaasdk.R;
import com.zenmedor.iaasdk.SDKData;
import com.zenmedor.iaasdk.utils.LogUtil;
import com.zenmedor.iaasdk.utils.LogcatHelper;

import java.util.List;

/**
 * SDK启动Activity。
 * 用户同意隐私协议后启动游戏主Activity。
 */
public class SdkStartActivity extends Activity {
    private static final String TAG = "SdkActivity";

    /**
     * Defaults to true and is overwritten in start from the launching intent's is_cold_start extra
     * when an intent exists; here it is only logged.
     */
    private boolean isColdStart = true;
    private CommonDialog privacyDialog;
    private CommonDialog secondDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Config.checkScreenOrientation(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sdk_activity_start);

        LogUtil.SDKLog("SdkActivity", "onCreate");

        // Consent is persisted through SDKData, so after the first agreement later launches skip
        // both dialogs.
        if (SDKData.hasPrivacyAgree()) {
            LogUtil.SDKLog("SdkActivity", "已同意隐私协议，开始初始化...");
            start();
        } else {
            initPrivacyDialog();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the delayed stop in onPause: resuming within three seconds keeps the same
        // capture thread running.
        LogcatHelper.getInstance(this).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogcatHelper.getInstance(this).stop();
    }

    @Override
    protected void onDestroy() {
        LogUtil.SDKLog("SdkActivity", "onDestory");
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.SDKLog("SdkActivity", "onConfigurationChanged");
        // Forwards a focus-gained call to whichever dialogs are showing, so their own focus
        // handling runs again after the configuration change.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.onWindowFocusChanged(true);
        }
        if (secondDialog != null && secondDialog.isShowing()) {
            secondDialog.onWindowFocusChanged(true);
        }
    }

    private void startGame(){
        PackageManager pm = this.getPackageManager();
        ApplicationInfo info;
        try {
            // Manifest meta-data names the action of the activity to launch; a missing package is
            // rethrown as an unchecked exception.
            info = pm.getApplicationInfo(this.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        Intent intent = new Intent(info.metaData.getString("sdk_main_activity_action"));
        List<ResolveInfo> ris = getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // With several matches, the one from this package is launched by explicit component; if
        // none is from this package, the implicit action intent is kept and the system resolves
        // it.
        if (ris != null && ris.size() > 1) {
            // 多个匹配时优先使用本包内的Activity
            for (ResolveInfo ri : ris) {
                if (ri.activityInfo.packageName.equals(this.getPackageName())) {
                    intent = new Intent();
                    intent.setClassName(ri.activityInfo.packageName,
                            ri.activityInfo.name);
                    break;
                }
            }
        } else if (ris == null || ris.size() <= 0) {
            intent = null;
            Log.e("YWT", "No Activity found to handle Intent. Action:"
                    + "sdk_main_activity_action");
        }
        if (intent != null) {
            startActivity(intent);
        }
        // Runs in every case, so this activity does not stay in the back stack once the launch has
        // been attempted.
        finish();
    }

    private void start(){
        Intent intent = getIntent();
        if (intent != null) {
            isColdStart = intent.getBooleanExtra("is_cold_start", true);
        }

        Log.d(TAG, "cold start is " + isColdStart);

        startGame();
    }

    private void showPrivacyView(final String urlType) {
        LogUtil.AdLog(TAG,"查看隐私正常和用户协议" + urlType);
        final WebViewDialog webviewPrivacyDialog = new WebViewDialog(this);
        webviewPrivacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        webviewPrivacyDialog.setYesOnclickListener(getString(R.string.dialog_exit), new WebViewDialog.yesButtonOnclickListener() {
            @Override
            public void onYesClick() {
               webviewPrivacyDialog.dismiss();
            }
        });

        // Any type other than privacy shows the agreement page; both pages are loaded from app
        // assets.
        if ("privacy".equals(urlType)) {
            webviewPrivacyDialog.setUrl("file:///android_asset/sdk_privacy.html");
        } else {
            webviewPrivacyDialog.setUrl("file:///android_asset/sdk_agreement.html");
        }

        webviewPrivacyDialog.getWindow().setBackgroundDrawableResource(R.drawable.sdk_native_bg);
        webviewPrivacyDialog.setCancelable(false);
        webviewPrivacyDialog.show();

    }

    private void initPrivacyDialog() {
        privacyDialog = new CommonDialog(this);
        privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacyDialog.setYesOnclickListener("同意", new CommonDialog.yesButtonOnclickListener() {
            @Override
            public void onYesClick() {
                //同意，并开始启动
                privacyDialog.dismiss();
                // Consent is stored before start, so it persists even though start finishes this
                // activity.
                SDKData.setPrivacyAgree(true);
                start();

                LogUtil.AdLog(TAG,"用户点击同意隐私政策和用户协议");
            }
        });
        privacyDialog.setNoOnclickListener("拒绝", new CommonDialog.noButtonOnclickListener() {
            @Override
            public void onNoClick() {
                privacyDialog.dismiss();
                // The second dialog is built anew on each refusal and shown only after the first
                // one is dismissed.
                initSecondDialog();
                secondDialog.show();

                LogUtil.AdLog(TAG,"用户点击拒绝隐私政策和用户协议，二次弹窗");
            }
        });

        privacyDialog.setTitle("温馨提示");

        SpannableStringBuilder messageSpannable = new SpannableStringBuilder();
        String message = "亲爱的用户，感谢您使用APP！\n" +
                "为了更好地保护您的权益，同时遵守相关监管要求，在您使用服务前，请仔细阅读《隐私政策》和《用户协议》\n" +
                "以便您能更好地行使个人权利和保护个人信息，特向您说明如下：\n" +
                "1、为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息；\n" +
                "2、为统计安卓用户和区分用户来源，我们需要获取本地存储读写权限、地理位置和相册等权限；所有获取权限描述和用途在隐私协议中有详细说明；\n" +
                "3、未经您的授权同意，我们不会将您的信息提供给第三方；\n" +
                "4、您可以查询、更正、删除您的个人信息，我们也提供账号注销的渠道。\n" +
                "如您同意此协议，请点击“同意”并开始使用我们的服务，如您无法认同此协议，很遗憾，我们将无法为您提供服务。";
        messageSpannable.append(message);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyView("privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#26B3A3"));
            }
        };
        // Offsets 52 to 58 (end exclusive) cover 《隐私政策》 in message; they are fixed indices and
        // must be recounted if any text before or inside them changes.
        messageSpannable.setSpan(clickableSpan, 52, 58, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyView("agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#26B3A3"));
            }
        };
        // 59 to 65 cover 《用户协议》, which starts just after the 和 at index 58.
        messageSpannable.setSpan(clickableSpan2, 59, 65, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
        // The bold range is also a fixed character range into message and shifts with any edit to
        // the earlier text.
        messageSpannable.setSpan(bold, 97, 265, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        privacyDialog.setMessage(messageSpannable);
        privacyDialog.getWindow().setBackgroundDrawableResource(R.drawable.sdk_native_bg);
        privacyDialog.setCancelable(false);
        privacyDialog.show();
    }

    private void initSecondDialog() {
        secondDialog = new CommonDialog(this);
        secondDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        secondDialog.setYesOnclickListener("同意", new CommonDialog.yesButtonOnclickListener() {
            @Override
            public void onYesClick() {
                secondDialog.dismiss();
                SDKData.setPrivacyAgree(true);
                start();
                LogUtil.AdLog(TAG,"二次弹窗同意");
            }
        });

        secondDialog.setNoOnclickListener("退出应用", new CommonDialog.noButtonOnclickListener() {
            @Override
            public void onNoClick() {
                LogUtil.AdLog(TAG,"二次弹窗拒绝，退出游戏");
                // Consent is cleared before exiting so the next launch shows the first dialog
                // again; System.exit ends the process right after finish.
                SDKData.setPrivacyAgree(false);
                finish();
                System.exit(0);
            }
        });

        secondDialog.setTitle("温馨提示");
        SpannableStringBuilder messageSpannable = new SpannableStringBuilder();
        String message2 = "根据相关规定需同意《隐私政策》和《用户协议》我们才能为您服务，我们会保障您的隐私安全;\n" +
                "若您仍然不同意本隐私和协议，很遗憾我们将无法继续为您提供服务。";
        messageSpannable.append(message2);
        secondDialog.setCancelable(false);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyView("privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#26B3A3"));
            }
        };
        // 9 to 15 mark 《隐私政策》 in message2, counted from its first character; 16 to 22 below mark
        // 《用户协议》 after the 和 at index 15.
        messageSpannable.setSpan(clickableSpan, 9, 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyView("agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#26B3A3"));
            }
        };
        messageSpannable.setSpan(clickableSpan2, 16, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        secondDialog.setMessage(messageSpannable);
        secondDialog.getWindow().setBackgroundDrawableResource(R.drawable.sdk_native_bg);
    }
}
