/*
 * Superclass for the list binding. Its constructor receives the lists RecyclerView and forwards
 * the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView lists
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
