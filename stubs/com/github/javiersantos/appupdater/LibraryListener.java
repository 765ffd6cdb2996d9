// Stand-in for AppUpdater's LibraryListener (the latest-version lookup's callback), written from this
// project's callers.
package com.github.javiersantos.appupdater;

import com.github.javiersantos.appupdater.objects.Update;

interface LibraryListener {
    void onSuccess(Update update);
}
