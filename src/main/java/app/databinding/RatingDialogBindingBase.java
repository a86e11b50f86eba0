/*
 * Superclass for the rating dialog binding. It takes the close button, the exit and rate-us texts
 * and the RatingBar, and forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBindingBase extends ViewDataBinding {

    public RatingDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeDrawerBtn
        , TextView exit
        , TextView rateUs
        , RatingBar ratingBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
