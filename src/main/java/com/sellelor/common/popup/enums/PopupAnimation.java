package com.sellelor.common.popup.enums;

/** How a popup comes in; NoAnimation shows it at once. */
public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromBottom, TranslateFromBottom, TranslateFromTop, NoAnimation
}
