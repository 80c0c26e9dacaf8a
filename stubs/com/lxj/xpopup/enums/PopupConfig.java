// Stand-in for XPopup (com.lxj.xpopup; its three animators are in the app's source): the popup
// animation types those animators handle.
package com.lxj.xpopup.enums;

public enum PopupConfig {
    TranslateAlphaFromLeft,
    TranslateAlphaFromRight,
    TranslateAlphaFromTop,
    TranslateAlphaFromBottom,

    TranslateFromLeft,
    TranslateFromRight,
    TranslateFromTop,
    TranslateFromBottom
}
