/*
 * Empty whiteboard event handlers, each keyed by a native whiteboard handle (`whiteBoardSwigId`).
 * Every method body does nothing, so a subclass overrides only the events it needs and the rest
 * are ignored.
 */
package com.cydelix.sdk.callback;

import com.tang.meetingsdk.IAddGraphicsData;
import com.tang.meetingsdk.IComment;
import com.tang.meetingsdk.IRemoveGraphicsData;

public class WhiteboardCallBack {
    /**
     * The `state` flag tells whether undo is now possible for that whiteboard.
     */
    public void OnCanUndoChanged(long whiteBoardSwigId, boolean state) {
    }

    public void OnCanRedoChanged(long whiteBoardSwigId, boolean state) {
    }

    public void OnClear(long whiteBoardSwigId, long slideId) {
    }

    public void OnResize(long whiteBoardSwigId, int minX, int minY, int maxX) {
    }

    public void OnAddFigure(long whiteBoardSwigId, IAddGraphicsData figureData) {
    }

    public void OnDelFigure(long whiteBoardSwigId, IRemoveGraphicsData figureData) {
    }

    public void OnTurnToPage(long whiteBoardSwigId, long docId, long docSlideId, int offset) {
    }

    /**
     * The `accWidth` and `accHeight` sizes come with the page being added, along with its
     * document, slide and offset.
     */
    public void OnPageAdd(long whiteBoardSwigId, long addNewDocId, long addNewDocSlideId, int accWidth, int accHeight, int offset) {
    }

    public void OnPageRemove(long whiteBoardSwigId, long removeDocId, long removeDocSlideId, int offset) {
    }

    public void OnUpdateLaserPointer(long whiteBoardSwigId, long docSlideId, int x, int y) {
    }

    public void OnDeleteLaserPointer(long whiteBoardSwigId, long docSlideId) {
    }

    public void OnWhiteboardInstanceRemoved(long whiteBoardSwigId) {
    }

    public void OnWhiteboardInstanceAdded(long whiteBoardSwigId, long userId, long instanceId, long bussinessClassId, IComment whiteboard) {
    }

    /**
     * Same event as `OnWhiteboardInstanceAdded`, plus an `extJson` string of extra attributes for
     * the new instance.
     */
    public void OnWhiteboardWithAttributeInstanceAdded(long whiteBoardSwigId, long userId, long instanceId, long bussinessClassId, String extJson, IComment whiteboard) {
    }

    public void OnWhiteBoardInstanceAttributeUpdated(long whiteBoardSwigId, String extJson) {
    }

    public void OnWhiteboardStreamAdded(long whiteboardSwigId) {
    }

    public void OnWhiteboardStreamRemoved(long whiteboardSwigId) {
    }

    /**
     * A variant of `OnUpdateLaserPointer` that carries a string payload for the slide instead of x
     * and y coordinates.
     */
    public void OnUpdateLaserPointerExt(long whiteBoardSwigId, long docSlideId, String extJosn) {
    }

}
