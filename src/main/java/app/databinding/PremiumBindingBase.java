/*
 * Abstract base for a generated data-binding class. Its constructor takes the binding component,
 * the root view, the local field count and every view of the premium layout, but passes only the
 * first three on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Receives the premium screen views but keeps none as fields.
 */
public abstract class PremiumBindingBase extends ViewDataBinding {

    /**
     * The view arguments are positional and many share a type, so subclasses must pass them in
     * exactly this order; swapping two TextViews would still compile.
     */
    public PremiumBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buyPremium
        , ConstraintLayout c1
        , ConstraintLayout c2
        , ConstraintLayout c3
        , LinearLayout checkboxContainer
        , RelativeLayout cintainer
        , ImageView close
        , TextView continueAds
        , TextView count
        , LinearLayout loadingContainer
        , TextView loadingTxt
        , LinearLayout logoContainer
        , TextView privacyPolicy
        , ProgressBar progressBar
        , TextView textView
        , TextView textView4
        , TextView textView4s
        , TextView textView4se
        , TextView textViewe
        , TextView textViews
        , View view
        , View view1
        , View view2
        , View viewe
        , View views
        ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
