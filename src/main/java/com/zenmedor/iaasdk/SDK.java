/*
 * Acts as a static entry point that sets up login, analytics, log capture and a set of ad helper
 * classes, then passes the host's show, hide and layout calls on to those helpers. InitializeEvent
 * runs with the Application, and Initialize later builds the single instance around an Activity
 * and hands its shared Handler to each ad helper. The host's OnResume and OnPause calls start and
 * stop a game-time timer, the log writer and the helpers' scheduled tasks, and keep the isShowing
 * flag that PostADRunable checks. Static state such as the last ad close time and the CD range
 * decides whether ShowCustom may show anything, through IsTimeCanShowAD.
 */
package com.zenmedor.iaasdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenmedor.iaasdk.ad.AppOpenManager;
import com.zenmedor.iaasdk.ad.AutoAdjustUtil;
import com.zenmedor.iaasdk.ad.BannerAdUtil;
import com.zenmedor.iaasdk.ad.ZenmedorAdUtil;
import com.zenmedor.iaasdk.ad.InterstitialAdUtil;
import com.zenmedor.iaasdk.ad.NativeAdUtil;
import com.zenmedor.iaasdk.ad.NativeBannerUtil;
import com.zenmedor.iaasdk.ad.NativeZenmedorUtil;
import com.zenmedor.iaasdk.ad.NativeInterstitialUtil;
import com.zenmedor.iaasdk.ad.NativeTransparentUtil;
import com.zenmedor.iaasdk.ad.PNativeInterstitialUtil;
import com.zenmedor.iaasdk.ad.RewardAdUtil;
import com.zenmedor.iaasdk.event.EventReporter;
import com.zenmedor.iaasdk.huawei.LoginSDK;
import com.zenmedor.iaasdk.plutus.GravityEngineHelper;
import com.zenmedor.iaasdk.receiver.NetworkReceiver;
import com.zenmedor.iaasdk.utils.AGConnectConfigUtil;
import com.zenmedor.iaasdk.utils.ImageMemoryCache;
import com.zenmedor.iaasdk.utils.LogUtil;
import com.zenmedor.iaasdk.utils.LogcatHelper;
import com.zenmedor.iaasdk.utils.NetUtil;
import com.zenmedor.iaasdk.utils.RandomUtil;
import com.zenmedor.iaasdk.utils.UpdateChecker;
import com.zenmedor.iaasdk.view.WebViewDialog;
import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SDK
{
	private static final String TAG = "ZenmedorSDK";

	/**
	 * True between OnResume and OnPause. PostADRunable reads it to decide whether to restart the
	 * scheduled ad checks.
	 */
	private static boolean isShowing = false;

	public static int Huawei_Appid = 0;
	public static String Huawei_Secret = "";
	public static boolean isPortrait;
	public static long lastAutodowntime = 0;
	public static long lastCloseADs = 0;
	private static int Timing_scene = 0;
	/**
	 * CD range as a "min-max" string, in seconds. GetTiming_bcf draws a value from it on every
	 * call, so the cooldown length can change from one check to the next.
	 */
	private static String Timing_bcf = "20-40";
	private static boolean LocalLogEnable = false;
	private static boolean nativeOrInterstitialIsShowing = false;
	private static int maxLoadCount = 100;

	/**
	 * Set when the class loads and overwritten by SetBthEventLogTime.
	 */
	private static long BthEventLogTime = (new Date()).getTime();

	private Config config;
	private NetworkReceiver netWorkReceiver;
	/**
	 * Created on the thread that builds the instance. Initialize passes this one Handler to every
	 * ad helper, so all their delayed tasks share its queue.
	 */
	public Handler timeoutHandle = new Handler();

	private static boolean initialized = false;

	/**
	 * Stays null until Initialize(Activity, boolean) runs. Static methods that dereference it
	 * expect that call to have happened first.
	 */
	private static SDK singleInstance = null;
	private static LoginSDK loginSDK;
	private Activity activity;
	private boolean autoLogin = false;

	private static final String version = "3.5.3";
	private static final String name = "huaweisdk_cn";

	private static int ignoreCount=0;

	private SDK(final Activity activity) {
		this.activity = activity;
		isPortrait = Config.isPortrait;
		if(!TextUtils.isEmpty(Config.Huawei_Appid)){
			// Config.Huawei_Appid must hold a decimal integer when it is not empty. Any other text
			// makes parseInt throw and stops construction.
			Huawei_Appid = Integer.parseInt(Config.Huawei_Appid);
		}
		Huawei_Secret = Config.Huawei_Secret;

		// Instance of the AGConnect Config class, you can set default in-app settings.
		AGConnectConfig config = AGConnectConfig.getInstance();
		Map<String, Object> defaultConfigMap = new HashMap<>();
		defaultConfigMap.put("adsdk", "");
		// Registers a default for the "adsdk" key, so that reads of it return a value before any
		// remote values have been fetched.
		config.applyDefault(defaultConfigMap);
	}

	public static void Initialize(final Activity activity, boolean autoLogin) {

		// Calling this again once the instance exists does nothing, so later calls cannot change
		// autoLogin or the Activity.
		if(singleInstance!=null) return;

		GravityEngineHelper.initGravityEngineSDK(activity,false);

		// The instance must exist before startWriteLogFile and the private Initialize run, because
		// both reach the Activity through singleInstance.
		singleInstance = new SDK(activity);

		SDK.startWriteLogFile();

		singleInstance.autoLogin = autoLogin;
		loginSDK = new LoginSDK(activity);
		loginSDK.initSDK();

		LogUtil.SDKLog("ZenmedorSDK","已同意隐私协议，开始初始化...");

		if(autoLogin){
			LogUtil.AdLog("ZenmedorSDK", "自动登录华为账号");
			// The callback passes the result to showLoginResult. On failure that method shows a
			// dialog that keeps offering retry or exit.
			loginSDK.Login(new LoginSDK.LoginResult() {
				@Override
				public void OnLoginFinish(String account, int errorCode, String errMsg) {
					singleInstance.showLoginResult(account, errorCode, errMsg);
				}
			});
		}

		// Continues into the private overload, which sets up the analytics and ad helpers with
		// this Activity. Ad setup does not wait for the login result.
		SDK.Initialize();
	}

	public static void Initialize(final Activity activity) {
		SDK.Initialize(activity, false);
	}

	public static Activity getActivity(){
		return singleInstance.activity;
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data){
		if(loginSDK != null) loginSDK.onActivityResult(requestCode, resultCode, data);
	}

	private static void Initialize() {
		// The flag is set before any helper init runs. OnResume and OnPause do nothing until it is
		// true.
		initialized = true;
		Activity activity = getActivity();

		// Second half of the analytics setup that InitializeEvent starts with preInit.
		UMConfigure.init(activity, UMConfigure.DEVICE_TYPE_PHONE, "");
		EventReporter.init(activity);

		NetUtil.init(activity, singleInstance.timeoutHandle);
		BannerAdUtil.init(activity, singleInstance.timeoutHandle);
		InterstitialAdUtil.init(activity, singleInstance.timeoutHandle);
		NativeAdUtil.init(activity, singleInstance.timeoutHandle,singleInstance);
		NativeBannerUtil.init(activity, singleInstance.timeoutHandle);
		NativeZenmedorUtil.init(activity, singleInstance.timeoutHandle);
		NativeInterstitialUtil.init(activity, singleInstance.timeoutHandle);
		NativeTransparentUtil.init(activity, singleInstance.timeoutHandle);
		PNativeInterstitialUtil.init(activity, singleInstance.timeoutHandle);
		RewardAdUtil.init(activity, singleInstance.timeoutHandle);
		AutoAdjustUtil.init(activity, singleInstance.timeoutHandle);
		ZenmedorAdUtil.init(activity, singleInstance.timeoutHandle, singleInstance);
		LogUtil.SDKLog("ZenmedorSDK", "Initialize!");

		ImageMemoryCache.getInstance(activity);
		EventReporter.getInstance().getReferrer();


		GravityEngineHelper.initialize();
	}

	/**
	 * Application-level setup, separate from the Activity-bound Initialize. It loads build config
	 * and SDK data, and records how many days the user has had the app as the USER_DAYS analytics
	 * profile.
	 */
	public static void InitializeEvent(Application application) {
		LogcatHelper.getInstance(application).init(application);
		SDKData.parseBuildConfig(application);
		HiAnalyticsInstance instance = HiAnalytics.getInstance(application);
		HuaweiMobileServicesUtil.setApplication(application);
		SDKData.Init(application);
		SDKData.initAdid(application);
		SDKData.GetAppName();

		String user_days = ""+SDKData.getDate();
		instance.setUserProfile("USER_DAYS", user_days);
		Map<String, String> userProfiles = instance.getUserProfiles(false);

		// Reads the profile back so the log shows the value the analytics instance actually holds.
		LogUtil.SDKLog("ZenmedorSDK", "USER_DAYS="+userProfiles.get("USER_DAYS"));

		bindService(application);

		HwAds.init(application);

		LogUtil.SDKLog("ZenmedorSDK", "InitializeEvent!");


		// Only pre-initialises analytics here. Full init happens later in the private Initialize.
		UMConfigure.preInit(application, Config.UMID, Config.channel);

		new AppOpenManager(application);
	}

	/**
	 * Does nothing when ret is 0. Any other code opens a dialog that cannot be cancelled: exit
	 * finishes the Activity and ends the process, and retry logs in again and feeds the new result
	 * back here, so the dialog returns after each failure.
	 */
	private void showLoginResult(String account, int ret, String errMsg) {
		if (ret != 0) { //登录失败
			new AlertDialog.Builder(getActivity()).
					setMessage(R.string.dialog_login_failed).
					setNegativeButton(R.string.dialog_exit, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							LogUtil.AdLog("ZenmedorSDK", "自动登录失败，点击退出，错误码：" + ret);
							getActivity().finish();
							System.exit(0);
						}
					}).
					setPositiveButton(R.string.dialog_retry, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							LogUtil.AdLog("ZenmedorSDK", "登录重试");
							loginSDK.Login(new LoginSDK.LoginResult() {
								@Override
								public void OnLoginFinish(String account, int errorCode, String errMsg) {
									SDK.this.showLoginResult(account, errorCode, errMsg);
								}
							});
						}
					}).
					setCancelable(false).
					show();
		}
	}

	public static void Login(LoginSDK.LoginResult loginResult){
		if(loginSDK != null) {
			LogUtil.AdLog("ZenmedorSDK", "手动登录");
			loginSDK.Login(loginResult);
		}
	}

	public static void LoginGetInfo(LoginSDK.LoginResult loginResult){
		if(loginSDK != null) loginSDK.LoginGetInfo(loginResult);
	}

	/**
	 * Besides clearing the login flag, calls OnPause so the game-time timer and ad tasks stop.
	 * OnResume will not restart them while the user is logged out.
	 */
	public static void Logout(){
		if(loginSDK != null) {
			loginSDK.setLogin(false);
			GravityEngineHelper.logout();

			OnPause();
		}
	}

	public static boolean isLogin(){
		if(loginSDK != null) return loginSDK.isLogin();
		return false;
	}
	//恢复

	public static void OnResume() {
        // Set before the init checks, so PostADRunable sees the app as showing even when the rest
        // of resume is skipped.
        isShowing = true;
        SDK.startWriteLogFile();
		if(!initialized) {
            LogUtil.SDKLog("ZenmedorSDK", "OnResume not initialized");
            return;
		}
		if(SDK.singleInstance==null) return;
		// When a login helper exists but the user is not logged in, the timer, remote config and
		// analytics resume are skipped until a later OnResume after login.
		if(SDK.loginSDK!=null && !SDK.loginSDK.isLogin()) return;
		if(SDK.loginSDK!=null) SDK.loginSDK.onResume();
		if(singleInstance!=null)singleInstance.onResume();
	}

	public static void OnPause() {
        // OnPause, unlike OnResume, does not check the login state, so it always stops the
        // instance's tasks once initialised.
        isShowing = false;
        if(!initialized) {
            LogUtil.SDKLog("ZenmedorSDK", "OnPause not initialized");
            return;
        }
        if(singleInstance==null) return;
		singleInstance.onPause();
		if(SDK.loginSDK!=null) SDK.loginSDK.onPause();

	}

	//应用更新
	public static void checkForUpdates(AGConnectConfig config) {
		String check = config.getValueAsString("versioncheck");
		LogUtil.SDKLog(TAG,"versioncheck:" + check);
		// No update check runs when the remote "versioncheck" value is missing or empty.
		if(TextUtils.isEmpty(check)) return;
		UpdateChecker.checkForUpdates(singleInstance.activity, check, null);
	}

	private void onResume() {
		LogUtil.SDKLog(TAG, "onResume");

		// Removing before posting keeps a single timer chain, even when onResume runs twice
		// without an onPause in between.
		timeoutHandle.removeCallbacks(timingAddGameTime);
		timeoutHandle.postDelayed(timingAddGameTime, 5000);
		AGConnectConfigUtil.onResume();

		MobclickAgent.onResume(singleInstance.activity);
	}

	public static void startWriteLogFile() {
		// OnResume may run before Initialize has created the instance
		if(singleInstance == null) return;
		LogcatHelper.getInstance(singleInstance.activity).start();
	}

	public static void startTimer(){
		// Nothing is scheduled when SDKData reports that ads may not load. When allowed, this runs
		// one native load and then starts each helper's repeating check.
		if(!SDKData.canAdLoad()){
			LogUtil.SDKLog(TAG, "can not startTimer");
			return;
		}

		LogUtil.SDKLog(TAG, "startTimer");

		NativeAdUtil.loadNative(11);
		NativeInterstitialUtil.startChecktimingShowNativeInter();
		RewardAdUtil.startChecktimingShowReward();
		NativeAdUtil.startChecktimingLoadNative();
		NativeTransparentUtil.startChecktimingNativeTransparent();
		NativeBannerUtil.startCheckTimingNativeBanner();
		NativeZenmedorUtil.startCheckTimingNativeZenmedor();
	}

	//暂停
	private void onPause() {
		LogUtil.SDKLog(TAG, "onPause");

		// Stops the game-time chain and cancels each helper's pending ad tasks, so no ad shows
		// while the Activity is in the background.
		timeoutHandle.removeCallbacks(timingAddGameTime);
		NativeAdUtil.HideNativeAdPause();
		NativeAdUtil.RemoveLoadADRunable();
		NativeTransparentUtil.RemoveShowADRunable();
		NativeInterstitialUtil.RemoveADRunable();
		NativeBannerUtil.RemoveADRunable();
		NativeZenmedorUtil.RemoveADRunable();

		MobclickAgent.onPause(activity); //Umeng

		// Stops log capture. OnResume restarts it through startWriteLogFile.
		LogcatHelper.getInstance(activity).stop();
	}

	public void ShowToast(final String msg) {
		// Toasts must be created on the UI thread, so this can be called from any thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	// Adds 5 seconds of game time and reschedules itself every 5 seconds
	Runnable timingAddGameTime = new Runnable() {
		@Override
		public void run() {
			SDKData.AddGameTime(5);

			timeoutHandle.removeCallbacks(timingAddGameTime);
			timeoutHandle.postDelayed(timingAddGameTime, 5000);
		}
	};

	private void registerReceiver() {
		netWorkReceiver = new NetworkReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// Listens for Wi-Fi state, network state and connectivity broadcasts through
		// NetworkReceiver.
		activity.registerReceiver(netWorkReceiver, filter);
	}

	private void unregisterReceiver() {
		if(netWorkReceiver != null) {
			// Android throws when unregistering a receiver that is not registered. That exception
			// is swallowed here.
			try {
				activity.unregisterReceiver(netWorkReceiver);
			}catch (Exception e){}
		}
	}

	//记录最后的Log时间
	public static void SetBthEventLogTime() {
		BthEventLogTime = (new Date()).getTime();
	}

	//展示原生广告
	public static void ShowNativeAd(final IResult result){
		// Defaults: position 1 (top centre through setPos), count 4, cooldown checked, point
		// "native_point".
		ShowNativeAd(1, 4,result, true, "native_point");
	}

	//展示原生广告
	public static void ShowNativeAd(final int pos, final int count, final IResult result){
		ShowNativeAd(pos, count, result, true, "native_point");
	}

	//展示原生广告
	public static void ShowNativeAd(final int pos, final int count, final IResult result, final boolean checkCD, final String point){
		NativeAdUtil.ShowNativeAd(pos, count, result, checkCD, point);
	}

	//关闭原生广告
	public static void HideNativeAd(final int pos){
		NativeAdUtil.HideNativeAd(pos);
	}

	//展示原生广告
	public static void ShowNativeAd(final int pos, final int count, final int height, final int width, final int marginLeft, final int marginTop, final int marginRight, final int marginBottom, final IResult result, final boolean checkCD, final String point){
		// An empty or null point falls back to "native_point" before the call reaches
		// NativeAdUtil.
		String point_level = TextUtils.isEmpty(point)? "native_point":point;
		NativeAdUtil.ShowNativeAd(pos, count, height, width, marginLeft, marginTop, marginRight, marginBottom, result, checkCD, point_level);
	}

	public static void ShowBanner(String point){
		NativeBannerUtil.ShowBanner(point);
	}

	public static void ShowBanner(){
		// Passes a null point and leaves NativeBannerUtil to handle it.
		SDK.ShowBanner(null);
	}

	public static void CloseBanner(){
		NativeBannerUtil.CloseBanner();
	}

	public static void ShowInterstitial(final IResult result, UMEventHelper.ADStyle style, boolean checkCD, String point){
		InterstitialAdUtil.setInterADStyle(style);
		InterstitialAdUtil.ShowInterstitial(result, checkCD, point);
	}
	public static void ShowInterstitial(final IResult result, boolean checkCD, String point){
		// An empty or null point becomes "interstitial_point", and the style is forced to Point.
		String point_level = TextUtils.isEmpty(point)?"interstitial_point":point;
		ShowInterstitial(result, UMEventHelper.ADStyle.Point, checkCD, point_level);
	}

	public static void ShowInterstitial(final IResult result){
		ShowInterstitial(result, true, "interstitial_point");
	}

	public static void ShowRewardVideo(final IVideoResult result, String point){
		RewardAdUtil.ShowRewardVideo(result, point);
	}

	public static void ShowRewardVideo(final IVideoResult result){
		ShowRewardVideo(result, "reward");
	}

	public static void ShowZenmeDorAd(){
		ZenmedorAdUtil.showZenmeDorAd();
	}

	public static void ShowBthInterAd(){
		ZenmedorAdUtil.showBthInterAd();
	}

	//播放插屏广告或者原生插屏或者奖励视频广告
	public static void ShowCustom(final ICustomResult result, boolean checkCD, final String point){

		// With checkCD set, a running cooldown stops the call and reports error -8 to the
		// callback.
		if(checkCD && !IsTimeCanShowAD()) {
			if (result != null) result.onError(-8, "ShowCustom ADS CD is not ready!");
			LogUtil.AdLog(TAG, "埋点广告 展示失败：CD is not ready");
			return;
		}

		// Swaps a reward video in for the custom ad on every Nth show, where N is the reward begin
		// value. With N = 3 the counts that match are 4, 7, 10 and so on, because each is at least
		// 3 and leaves remainder 1. With N = 1 the remainder is always 0, so this branch is never
		// taken. A value of 0 or less turns the swap off.
		if(PNativeInterstitialUtil.getRewardBegin()>0 && SDKData.customShowCount>=PNativeInterstitialUtil.getRewardBegin() && (SDKData.customShowCount%PNativeInterstitialUtil.getRewardBegin() == 1)) {
			// The counter is raised here only for the reward branch. In the other branch it is
			// left to PNativeInterstitialUtil.
			SDKData.customShowCount++;
			// Only onShow is passed back to the caller. Errors and reward results from this
			// substituted video are dropped.
			RewardAdUtil.ShowRewardVideo(new IVideoResult() {
				@Override
				public void OnError(int errorCode) {

				}

				@Override
				public void onShow() {
					if(result!=null) result.onShow();
				}

				@Override
				public void OnReward(boolean success) {

				}
			}, "interstitial_reward_point");
		}else {
			// checkCD is false here because the cooldown was already checked at the top of this
			// method.
			PNativeInterstitialUtil.ShowCustom(result, false, point);
		}
	}

	public static void ShowCustom(final ICustomResult result){
		ShowCustom(result, true, "interstitial_native_point");
	}

	public static void ShowCustom(){
		ShowCustom(new ICustomResult(), true, "interstitial_native_point");
	}

	//--------------------------------------离开游戏页面--------------------------------------
	public static void RemoveADRunable(){
		LogUtil.SDKLog(TAG, "RemoveADRunable");
		NativeInterstitialUtil.RemoveADRunable();
		NativeTransparentUtil.RemoveShowADRunable();
	}

	//回到游戏页面
	public static void PostADRunable(){
		LogUtil.SDKLog(TAG, "PostADRunable isShowing="+isShowing);
		// Restarts the interstitial, transparent and reward checks only while resumed. Calls made
		// after OnPause are ignored.
		if(isShowing) {
			NativeInterstitialUtil.startChecktimingShowNativeInter();
			NativeTransparentUtil.startChecktimingNativeTransparent();
			RewardAdUtil.startChecktimingShowReward();
		}
	}

	private static boolean bindService(Context context) {
		// Binds to a service in the HMS package. The boolean tells whether Android accepted the
		// bind, and ExSplashServiceConnection receives the connection callbacks.
		ServiceConnection connection = new ExSplashServiceConnection(context);
		Intent intent = new Intent("com.huawei.hms.ads.EXSPLASH_SERVICE");
		intent.setPackage("com.huawei.hwid");
		return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Places a view on a 3x3 grid numbered row by row: pos / 3 picks top, centre or bottom, and
	 * pos % 3 picks left, centre or right. For example, pos 7 is row 2, column 1, so bottom
	 * centre. Values outside 0 to 8 add no rule, which leaves RelativeLayout's default top-left
	 * placement.
	 */
	public static void setPos(RelativeLayout.LayoutParams params, final int pos){
		//控制位置
		switch(pos){
			case 0:
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				break;
			case 1:
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				break;
			case 2:
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				break;
			case 3:
				params.addRule(RelativeLayout.CENTER_VERTICAL);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				break;
			case 4:
				params.addRule(RelativeLayout.CENTER_VERTICAL);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				break;
			case 5:
				params.addRule(RelativeLayout.CENTER_VERTICAL);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				break;
			case 6:
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				break;
			case 7:
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				break;
			case 8:
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				break;
		}
	}

	//设置CD时间
	public static void SetLastShowAds() {
		// Records the current time in milliseconds as the start of the ad cooldown that
		// IsTimeCanShowAD checks.
		lastCloseADs = (new Date()).getTime();
		LogUtil.SDKLog(TAG, "SetLastCloseAds:" + lastCloseADs);
	}

	public static boolean IsTimeCanShowAD() {
		// Zero means no ad has been closed yet, so ads are allowed. Otherwise, if GetTiming_bcf
		// returns 30 and the last close was at time T, ads stay blocked until T + 30000 ms.
		if(lastCloseADs>0 && lastCloseADs + GetTiming_bcf()*1000 > (new Date()).getTime()) {
			LogUtil.SDKLog(TAG, "ADS CD is not ready!");
			return false;
		}
		return true;
	}

	//获取埋点广告CD时间
	public static long GetTiming_bcf(){
		// Draws a value from the range string each time, for example somewhere within "20-40"
		// seconds, so repeated checks may use different cooldowns.
		long range = RandomUtil.GetlongRandom(Timing_bcf, 15);
		LogUtil.SDKLog(TAG, "GetTiming_bcf :" + range);
		return range;
	}

	//获取埋点广告Scene
	public static int getTiming_scene() {
		LogUtil.SDKLog(TAG, "Timing_scene :" + Timing_scene);
		return Timing_scene;
	}

	public static void setTiming_scene(int timing_scene) {
		Timing_scene = timing_scene;
		LogUtil.SDKLog(TAG, "UpdateConfiguration Timing_scene:" + Timing_scene);
	}

	public static String getTiming_bcf() {
		return Timing_bcf;
	}

	public static void setTiming_bcf(String timing_bcf) {
		Timing_bcf = timing_bcf;
		LogUtil.SDKLog(TAG, "UpdateConfiguration Timing_bcf:" + Timing_bcf);
	}

	public static boolean isLocalLogEnable() {
		return LocalLogEnable;
	}

	public static void setLocalLogEnable(boolean localLogEnable) {
		LocalLogEnable = localLogEnable;
		LogUtil.SDKLog(TAG, "UpdateConfiguration LocalLogEnable:" + LocalLogEnable);
	}

	public static boolean isNativeOrInterstitialIsShowing() {
		LogUtil.SDKLog(TAG, "nativeOrInterstitialIsShowing:" + nativeOrInterstitialIsShowing);
		return nativeOrInterstitialIsShowing;
	}

	public static void setNativeOrInterstitialIsShowing(boolean nativeOrInterstitialIsShowing) {
		LogUtil.SDKLog(TAG, "nativeOrInterstitialIsShowing=" + nativeOrInterstitialIsShowing);
		SDK.nativeOrInterstitialIsShowing = nativeOrInterstitialIsShowing;
	}

	public static int getMaxLoadCount() {
		LogUtil.SDKLog(TAG, "getMaxLoadCount="+ maxLoadCount);
		return maxLoadCount;
	}

	public static void setMaxLoadCount(int maxLoadCount) {
		LogUtil.SDKLog(TAG, "setMaxLoadCount="+ maxLoadCount);
		// A value of 0 is ignored and the previous limit is kept, which starts at 100.
		if(maxLoadCount!=0) SDK.maxLoadCount = maxLoadCount;
	}

	public static boolean isIsShowing() {
		return isShowing;
	}


	private void showPrivacyView(String type) {
		final WebViewDialog webViewDialog = new WebViewDialog(activity);
		webViewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		webViewDialog.setYesOnclickListener(activity.getString(R.string.dialog_exit), new WebViewDialog.yesButtonOnclickListener() {
			@Override
			public void onYesClick() {
				webViewDialog.dismiss();
			}
		});
		// Any type other than "privacy" loads the agreement page.
		if("privacy".equals(type)) {
			webViewDialog.setUrl("file:///android_asset/sdk_privacy.html");
		}else{
			webViewDialog.setUrl("file:///android_asset/sdk_agreement.html");
		}
		webViewDialog.getWindow().setBackgroundDrawableResource(R.drawable.sdk_native_bg);
		// Cannot be cancelled, so the only way to close it is the button set above, which
		// dismisses it.
		webViewDialog.setCancelable(false);
		webViewDialog.show();
	}

	public static void showPrivacy() {
		LogUtil.SDKLog(TAG,"开始弹出隐私政策...");
		// The dialog is built on the UI thread, so this method can be called from any thread.
		SDK.singleInstance.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDK.singleInstance.showPrivacyView("privacy");
			}
		});
	}

	public static void showAgreement() {
		LogUtil.SDKLog(TAG,"开始弹窗用户协议...");
		SDK.singleInstance.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SDK.singleInstance.showPrivacyView("agreement");
			}
		});
	}

}
