/*
 * Callbacks for a vertical drag: per-move progress, far release, snap-back.
 */
package com.sellelor.confchat.activity.media.drage;

public interface DragChangeListener
{
    public void onDragChange(int dy, float scale, float fraction);
    public void onRelease();
    public void onSettle(float velocity);
}
