// Stand-in for AppUpdater's com.github.javiersantos.appupdater.AppUpdaterUtils, written from this
// project's callers: start() looks up the latest version (UtilsAsync.LatestAppVersion) and tells the
// UpdateListener whether it is newer than the installed versionName.
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;

import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdaterUtils {

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);
    }

    private final Context context;
    private UpdateListener updateListener;
    private UtilsAsync.LatestAppVersion latestAppVersion;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils withListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }

    public void start() {
        latestAppVersion = new UtilsAsync.LatestAppVersion(new LibraryListener() {
            @Override
            public void onSuccess(Update update) {
                updateListener.onSuccess(update, isNewer(update.getLatestVersion(), installedVersion()));
            }
        });
        latestAppVersion.execute();
    }

    private String installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** Compares dotted versions part by part as numbers; a missing latest version is never newer. */
    static boolean isNewer(String latest, String installed) {
        if (latest == null) {
            return false;
        }
        String[] a = latest.split("\\.");
        String[] b = installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("\\D", "0")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("\\D", "0")) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}
