// Stand-in for material-dialogs (com.afollestad.materialdialogs; the served 0.9.x needs the old
// support library): the dialog's three action buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
