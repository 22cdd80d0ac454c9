// Stand-in for com.github.florent37:viewanimator (its entry point, under the short name the callers import).
// Written from the callers: d.h(view) starts a builder for that view.
package com.github.florent37.viewanimator;

import android.view.View;

public final class d {
    private d() {
    }

    /** Starts describing an animation of the view. */
    public static AnimationBuilder h(View view) {
        return new AnimationBuilder(view);
    }
}
