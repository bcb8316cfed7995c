/*
 * Calls SDK.InitializeEvent with the application once at process start, before any activity
 * exists.
 */
package com.zenmedor.game;

import android.app.Application;

import com.zenmedor.iaasdk.SDK;

public class MyApplication extends Application {

    private static final String TAG = "ZenmedorUnity";

    @Override
    public void onCreate() {
        super.onCreate();
        SDK.InitializeEvent(this);
    }
}
