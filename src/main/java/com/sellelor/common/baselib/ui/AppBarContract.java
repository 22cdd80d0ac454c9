package com.sellelor.common.baselib.ui;

/** What an app bar supplies: its content layout, default back icon and default text colour. */
public interface AppBarContract {
    int getContentLayout();

    int getDefaultLeftIv();

    int getDefaultTextColor();
}
