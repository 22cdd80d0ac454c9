package com.sellelor.common.popup.enums;

/** Where an attached or drawer popup sits. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
