/*
 * Declares the ViewDataBinding type that TranslateBinding fills in. Its constructor takes every
 * mapped view by position and keeps the view passed as frameContainer and the included title bar
 * binding as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TranslateBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TitleBarBindingBase titleBar;

    /**
     * Parameters are in alphabetical order of their names and matched only by position, so
     * TranslateBinding's casts must follow this order; for example, progressBar is the twelfth
     * view argument and receives slot 12.
     */
    public TranslateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout bottomContainer, ConstraintLayout constraintLayout2, EditText edtSearch,
                                ImageView endd, ImageView exLangs, FrameLayout frameContainer, ImageView image,
                                ConstraintLayout langsFrameConv, RecyclerView listCon, LinearLayout loadingContainer,
                                TextView loadingTxt, ProgressBar progressBar, RecyclerView recyclerConv,
                                RelativeLayout speekFrom, RelativeLayout speekTo, CardView sss,
                                TitleBarBindingBase titleBar, TextView translateFrom, TextView translateTo) {
        // _localFieldCount is 1 from TranslateBinding, covering the observed title bar.
        super(_bindingComponent, _root, _localFieldCount);
        // Receives slot 10, the view with id frameContainer.
        this.frameContainer = frameContainer;
        this.titleBar = titleBar;
    }
}
