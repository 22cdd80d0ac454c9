/*
 * Resource ids a title bar needs: layout, back drawable, text colour.
 */
package com.sellelor.common.widget.view;

public interface TitleBarContract {
    int getContentLayout();
    int getDefaultLeftIv();
    int getDefaultTextColor();
}
