/*
 * Pairs an ArDrawController with a FrameLayout as an immutable Callbacks.Listener that adds no
 * behaviour of its own.
 */
package app.ar2;

import android.widget.FrameLayout;

import support.Callbacks;

public final class LayoutHolder implements Callbacks.Listener {
    public final ArDrawController session;
    public final FrameLayout container;

    public LayoutHolder(ArDrawController session, FrameLayout container) {
        this.session = session;
        this.container = container;
    }
}
