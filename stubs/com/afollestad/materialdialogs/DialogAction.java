// Stand-in for material-dialogs 0.9's com.afollestad.materialdialogs.DialogAction, written from this project's callers.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
