/*
 * Declares the ViewDataBinding type that ResultBinding fills in. Its constructor receives every
 * mapped view in the order ResultBinding passes them, and keeps the view passed as frameContainer
 * and the included title bar binding as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ResultBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TitleBarBindingBase titleBar;

    /**
     * Parameters are in alphabetical order of their names and are matched only by position, so
     * ResultBinding must pass its casts in exactly this order.
     */
    public ResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout aass, LinearLayout bottomView, ImageView camera, ConstraintLayout constraintLayout,
                             ConstraintLayout constraintLayout2, ImageView copy, ImageView downs, EditText edtSearch,
                             ImageView endd, CircleImageView flagFroms, FrameLayout frameContainer, TextView langFroms,
                             TextView langs, ConstraintLayout langsFrame, LinearLayout linearLayout, ProgressBar pro,
                             ImageView quickStartCroppedImage, RecyclerView recyclers, LinearLayout selectLanguagess,
                             ImageView share, ImageView speak, CardView sss, EditText textView,
                             TitleBarBindingBase titleBar, TextView translated, TextView translates) {
        // _localFieldCount sizes the framework's table of observed fields; ResultBinding passes 1,
        // for the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        // Receives slot 20, the view whose id is frameContainer; both fields are set once here and
        // never reassigned.
        this.frameContainer = frameContainer;
        this.titleBar = titleBar;
    }
}
