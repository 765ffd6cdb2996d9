// Stand-in for AppUpdater's com.github.javiersantos.appupdater.objects.Update, written from this
// project's callers: the latest version found.
package com.github.javiersantos.appupdater.objects;

public class Update {
    private final String latestVersion;

    public Update(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }
}
