// Stands for constraintlayout-core 2.x's Interpolator (not in constraintlayout 1.1.3): maps progress to eased progress.
package androidx.constraintlayout.core.state;

public interface Interpolator {
    float getInterpolation(float v);
}
