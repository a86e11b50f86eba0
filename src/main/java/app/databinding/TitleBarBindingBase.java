/*
 * Superclass for the title bar binding and the type HomeBinding holds for its included layout. Its
 * constructor takes the title bar's views and keeps frameContainer in a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBindingBase extends ViewDataBinding {
    /**
     * The FrameLayout from slot 2, the id_bannerad_main view in TitleBarBinding.
     */
    @NonNull
    public final FrameLayout frameContainer;

    public TitleBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , LinearLayout bannerContainer
        , FrameLayout frameContainer
        , ImageView premium
        , TextView title
        , LinearLayout topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }
}
