/*
 * Declares the ViewDataBinding type that SearchBinding fills in. It keeps two public final fields,
 * a frame container and the title bar binding, from the views SearchBinding passes by position.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TitleBarBindingBase titleBar;

    /**
     * Parameters are in alphabetical order and matched by position with SearchBinding's casts.
     */
    public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                             CardView card, TextView def, TextView defT, EditText edtSearch, ImageView imageView3,
                             FrameLayout lovinNative, TextView meaning, TextView meaningT, TextView part,
                             ProgressBar progres, ProgressBar progress, ImageView search, TitleBarBindingBase titleBar,
                             TextView word) {
        super(_bindingComponent, _root, _localFieldCount);
        // SearchBinding maps no frameContainer id; this field holds the view passed as
        // lovinNative, slot 7.
        this.frameContainer = lovinNative;
        this.titleBar = titleBar;
    }
}
