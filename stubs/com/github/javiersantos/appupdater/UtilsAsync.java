// Stand-in for AppUpdater's com.github.javiersantos.appupdater.UtilsAsync, written from this
// project's callers. There is no store to ask here: LatestAppVersion reads the latest version from
// the Java system property "appupdater.latest" (unset: no newer version is known).
package com.github.javiersantos.appupdater;

import android.os.AsyncTask;

import com.github.javiersantos.appupdater.objects.Update;

class UtilsAsync {

    static class LatestAppVersion extends AsyncTask<Void, Void, Update> {
        private final LibraryListener listener;

        LatestAppVersion(LibraryListener listener) {
            this.listener = listener;
        }

        @Override
        protected Update doInBackground(Void... voids) {
            return new Update(System.getProperty("appupdater.latest"));
        }

        @Override
        protected void onPostExecute(Update update) {
            listener.onSuccess(update);
        }
    }
}
