// Stands for constraintlayout 2.1's Carousel widget (not in constraintlayout 1.1.3); a is its posted
// update, which lays the carousel out again.
package androidx.constraintlayout.helper.widget;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintHelper;

public class Carousel extends ConstraintHelper {
    public Carousel(Context context) {
        super(context);
    }

    public static void a(Carousel carousel) {
        carousel.requestLayout();
    }
}
