/*
 * Superclass for the home binding. Its constructor takes the binding component, the root, the
 * observed-field count and one argument per slotted view or included binding. It passes the first
 * three to ViewDataBinding and keeps three of the rest in public final fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeBindingBase extends ViewDataBinding {
    /**
     * Set from slot 28 of HomeBinding's array.
     */
    @NonNull
    public final FrameLayout lovinNative;
    /**
     * Binding of the included title bar layout, taken from slot 1. HomeBinding uses it to forward
     * invalidation, lifecycle and rebinds.
     */
    @NonNull
    public final TitleBarBindingBase titleBar;
    /**
     * Set from slot 20, the vew id, and typed as a plain View.
     */
    @NonNull
    public final View vew;

    public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView alja
        , NestedScrollView asa
        , ConstraintLayout asasas
        , CardView cardss
        , ImageView clearText
        , ConstraintLayout constraintLayout2
        , ImageView copyFrom
        , ImageView copyTo
        , ImageView editQuery
        , EditText edtSearch
        , ImageView enddTrans
        , ImageView favoritTo
        , CircleImageView flagFrom
        , CircleImageView flagTo
        , TextView fromToTxt
        , ImageView ivSpeaker
        , NestedScrollView khdaxx
        , TextView langFrom
        , TextView langTo
        , ConstraintLayout langsFrameTrans
        , LinearLayout linearLayout2
        , LinearLayout loadingContainer
        , TextView loadingTxt
        , FrameLayout lovinNative
        , ProgressBar progressBar
        , RecyclerView recyclerTrans
        , ImageView speakerFrom
        , ImageView speekFrom
        , CardView sss
        , ImageView switcher
        , EditText textToTranslate
        , TextView textTranslateFrom
        , TextView textTranslateTo
        , TitleBarBindingBase titleBar
        , TextView translate
        , View vew
        , ImageView zoom
        ) {
        // The super call must come first, as Java requires; the three fields are then set from the
        // matching arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.lovinNative = lovinNative;
        this.titleBar = titleBar;
        this.vew = vew;
    }

}
