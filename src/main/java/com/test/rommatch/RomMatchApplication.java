/*
 * Starts the permission-repair library once per process by handing the application context to
 * RomMatchManager when the app is created.
 */
package com.test.rommatch;

import android.app.Application;

import unnamed.RomMatchManager;

/**
 * 应用入口，初始化权限修复
 */
public class RomMatchApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RomMatchManager.getInstance().init(this, 0, false);
    }
}
