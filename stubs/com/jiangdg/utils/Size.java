// Stand-in for the UVC camera library's com.jiangdg.utils.Size.
package com.jiangdg.utils;

public class Size {
    public int width;
    public int height;
}
