// Stands for constraintlayout-core 2.x's Transition (not in constraintlayout 1.1.3): d and e are two of its
// renamed easing-curve bodies; d is the standard ease-in-out curve, e the linear one.
package androidx.constraintlayout.core.state;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class Transition {
    private static final FastOutSlowInInterpolator STANDARD = new FastOutSlowInInterpolator();

    public static float d(float v) {
        return STANDARD.getInterpolation(v);
    }

    public static float e(float v) {
        return v;
    }
}
