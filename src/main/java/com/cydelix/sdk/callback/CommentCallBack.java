/*
 * Base class for annotation events: figure add and delete, page add, switch and delete results,
 * laser pointer updates and clearing. Every method has an empty body, so a subclass overrides only
 * the events it needs and the rest are ignored.
 */
package com.cydelix.sdk.callback;

import com.tang.meetingsdk.IAddGraphicsData;
import com.tang.meetingsdk.IRemoveGraphicsData;

public class CommentCallBack {

    /* -----------------------------------------------------------------------------
     协助于批注相关回调
     ----------------------------------------------------------------------------- */
    public void OnAddFigure(long errorCode, IAddGraphicsData comment) {

    }

    public void OnDelFigure(long errorCode, IRemoveGraphicsData comment) {

    }

    public void OnAddPageResult(long errorCode, long type, long pageId, int pageIndex, int pageCount, int param) {

    }

    public void OnSwitchPageResult(long errorCode, long type, long pageId, int pageIndex) {

    }

    public void OnDeletePageResult(long errorCode, long type, long pageId, int pageIndex) {

    }

    public void OnUpdateLaserPointer(long linkId, long type, int x, int y) {

    }

    /**
     * Carries the pointer as a single String rather than the x and y pair of OnUpdateLaserPointer.
     */
    public void OnUpdateLaserPointerEx(long linkId, long type, String comment) {

    }

    public void OnDeleteLaserPointer(long linkId, long type) {

    }

    public void OnClear(long status,long userId) {

    }

}
