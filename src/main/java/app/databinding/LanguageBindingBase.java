/*
 * Superclass for the language binding. Its constructor takes one argument per slotted view of that
 * layout and passes the binding component, the root and the observed-field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBindingBase extends ViewDataBinding {

    public LanguageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , EditText edtSearch
        , RecyclerView listLang
        , ImageView premium
        , TextView title
        , LinearLayout topbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
