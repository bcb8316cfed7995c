/*
 * Captures this process's logcat output into per-day text files under the app's external cache
 * directory. A lazily created singleton holds the directory path and the process id. start spawns
 * a LogDumper thread that runs logcat and appends marked SDK lines. stop posts a signal to that
 * thread three seconds later on a Handler, so a start within that window cancels the pending stop
 * and keeps the same thread. Nothing is written unless SDK.isLocalLogEnable() is true.
 */
package com.zenmedor.iaasdk.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.zenmedor.iaasdk.SDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志工具
 */
public class LogcatHelper {
	private static final String TAG="LogcatHelper";
	private String PATH_LOGCAT;
	private static LogcatHelper INSTANCE = null;
	/**
	 * Current capture thread; null before the first start and after the delayed stop runs, and
	 * replaced once it has terminated because a Thread cannot be started twice.
	 */
	private LogDumper mLogDumper = null;
	private int mPId;

	/**
	 * 初始化目录
	 * */
	public void init(Context context) {
		// Resolves to the external cache dir plus log and a trailing separator; mkdirs also
		// creates any missing parent folders.
		PATH_LOGCAT =  context.getExternalCacheDir()+ File.separator + "log" + File.separator;
		File file = new File(PATH_LOGCAT);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * 获取文件名称，按天存放日志
	 * */
	public String getFileName() {
		// Name of the form yyyy-MM-dd, so each calendar day gets its own .txt and _total.txt pair
		// and later runs on the same day append to them.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(System.currentTimeMillis());
		return format.format(date);
	}

	/**
	 * 单例模式
	 * */
	public static LogcatHelper getInstance(Context context) {
		// Not synchronized; the first caller's context fixes the directory, and contexts passed
		// later are ignored.
		if (INSTANCE == null) {
			INSTANCE = new LogcatHelper(context);
		}
		return INSTANCE;
	}

	private LogcatHelper(Context context) {
		init(context);
		mPId = android.os.Process.myPid();
	}

	public void start() {
		if(SDK.isLocalLogEnable()){
			// Cancels a stop posted by stop() less than three seconds ago, so a quick pause and
			// resume keeps the running thread.
			handler.removeCallbacks(stopRunnable);
			if (mLogDumper == null || mLogDumper.getState() == Thread.State.TERMINATED)
				mLogDumper = new LogDumper(String.valueOf(mPId), PATH_LOGCAT);
			// An existing thread that is still alive is left as is; any exception from
			// Thread.start is swallowed.
			if(!mLogDumper.isAlive()){
				try {
					Log.i(TAG,"start log");
					mLogDumper.start();
				}catch (Exception e){}
			}
		}
	}

	public void stop() {
		handler.removeCallbacks(stopRunnable);
		// Removing first ensures at most one stop is pending, delayed by 3000 ms.
		handler.postDelayed(stopRunnable, 3000);
	}

	private class LogDumper extends Thread {

		private Process logcatProc;
		private BufferedReader mReader = null;
		private boolean mRunning = true;
		private String cmds = null;
		private String mPID;
		private FileOutputStream out = null;
		private FileOutputStream outTotal = null;

		public LogDumper(String pid, String dir) {
			mPID = pid;
			try {
				File file = new File(dir);
				if (!file.exists()){
					file.mkdirs();
				}
				File logFile = new File(file.getAbsolutePath()+File.separator+getFileName()+".txt");
				while (!logFile.exists()){
					logFile.createNewFile();
				}
				out = new FileOutputStream(logFile, true);
				File logTotalFile = new File(file.getAbsolutePath()+File.separator+getFileName()+"_total"+".txt");
				while (!logFile.exists()){
					logTotalFile.createNewFile();
				}
				outTotal = new FileOutputStream(logTotalFile, true);
				Log.e("============", "LogDumper: "+logFile.getAbsolutePath() );
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			cmds = "logcat  | grep \"("+mPID+")\"";
		}

		/**
		 * Only sets a flag; the loop in run sees it after the next line arrives, so the thread can
		 * stay blocked in readLine until logcat emits more output.
		 */
		public void stopLogs(){
			mRunning = false;
		}

		@Override
		public void run(){
			try {
				logcatProc = Runtime.getRuntime().exec(cmds);
				mReader = new BufferedReader(new InputStreamReader(
						logcatProc.getInputStream()), 1024);
				String line = null;
				while (mRunning && (line = mReader.readLine()) != null) {
					if (!mRunning) {
						break;
					}
					if (line.length() == 0) {
						continue;
					}
					// A line is written only when it contains the pid text and local logging is
					// still enabled; plain-marker lines go to the daily file and COUNT-marker
					// lines to the _total file.
					if(out!=null && line.contains(mPID)&& SDK.isLocalLogEnable()) {
						if (line.contains("AD SDK Log ==")) {
							out.write((line + "\n").getBytes());
						} else if (line.contains("AD COUNT SDK Log ==") ) {
							outTotal.write((line+"\n").getBytes());
						}
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (logcatProc != null) {
					logcatProc.destroy();
					logcatProc = null;
				}
				if (mReader != null) {
					try {
						mReader.close();
						mReader = null;
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
						e.printStackTrace();
					}finally {
						out=null;
					}
				}
				if (outTotal!=null){
					try {
						outTotal.close();
					}catch (IOException e){
						e.printStackTrace();
					}finally {
						outTotal=null;
					}
				}
			}
		}

	}
	/**
	 * Created along with the object, so it posts to the Looper of the thread that first calls
	 * getInstance.
	 */
	Handler handler=new Handler();
	Runnable stopRunnable=new Runnable() {
		@Override
		public void run() {
			if (mLogDumper != null){
				Log.i(TAG,"stop log");
				mLogDumper.stopLogs();
				// Clearing the reference makes the next start build a fresh LogDumper instead of
				// reusing the stopping one.
				mLogDumper=null;
			}
		}
	};
}
