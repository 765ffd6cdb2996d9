// Stand-in for material-dialogs 0.9's com.afollestad.materialdialogs.GravityEnum, written from this project's callers.
package com.afollestad.materialdialogs;

public enum GravityEnum {
    START,
    CENTER,
    END
}
