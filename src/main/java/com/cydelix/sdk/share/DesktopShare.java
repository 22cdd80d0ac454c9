/*
 * Supplies the desktop-share capture with an ImageReader that matches the current screen
 * orientation. It keeps at most one portrait reader and one landscape reader, creates each the
 * first time it is needed and returns the same one on later calls. The context, share parameters,
 * screen size, listener and handler it uses are inherited fields, and the class is exposed as one
 * eagerly created instance through getInstance.
 */
package com.cydelix.sdk.share;

import android.content.res.Configuration;
import android.media.ImageReader;

import com.tang.meetingsdk.desktop.IDesktopShare;
import com.tang.meetingsdk.utils.TangLogUtil;

/**
 *******************************************************************************
 * <p> 桌面共享代理 </p>
 *******************************************************************************
 */
public class DesktopShare extends IDesktopShare {

    /**
     * Created when the class loads, so every getInstance call returns this same object.
     */
    private static DesktopShare instance = new DesktopShare();

    public static DesktopShare getInstance() {
        return instance;
    }

    /**
     * 根据当前的横竖屏来创建imageReader，横屏和竖屏各缓存一个
     */
    @Override
    protected ImageReader getCurrentImageReader() {
        //竖屏，或共享类型为2时，按竖屏采集
        if (mContext.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT || mShareParam.getType() == 2) {
            // The portrait reader takes the shorter side as width and the longer as height,
            // whichever field holds which; e.g. 2340x1080 stored either way gives a 1080 wide,
            // 2340 tall reader holding up to 5 images.
            if (imageReaderP == null) {
                imageReaderP = ImageReader.newInstance(Math.min(mScreenHeight, mScreenWidth), Math.max(mScreenHeight, mScreenWidth),
                        mShareParam.getFormat(), 5);
                // Only share type 1 gets the frame listener; type 2 also comes down this portrait
                // path but consumes images without it.
                if (mShareParam.getType() == 1) {
                    imageReaderP.setOnImageAvailableListener(mDesktopImageAvailableListener, mThreadHandler);
                }
                TangLogUtil.i("DesktopShare allocate imageReaderP:" + imageReaderP + " with width:" + mScreenWidth + ", height:" + mScreenHeight, true);
            }
            return imageReaderP;
        } else {
            //如果是横屏采集
            if (imageReaderL == null) {
                // The landscape reader swaps the sides, so the same screen gives a 2340 wide, 1080
                // tall reader.
                imageReaderL = ImageReader.newInstance(Math.max(mScreenHeight, mScreenWidth), Math.min(mScreenHeight, mScreenWidth),
                        mShareParam.getFormat(), 5);
                if (mShareParam.getType() == 1) {
                    imageReaderL.setOnImageAvailableListener(mDesktopImageAvailableListener, mThreadHandler);
                }
                TangLogUtil.i("DesktopShare allocate imageReaderL:" + imageReaderL + " with width:" + mScreenWidth + ", height:" + mScreenHeight, true);
            }
            return imageReaderL;
        }
    }
}
