/*
 * Superclass for the transcript binding. Its constructor takes the list_trans RecyclerView and
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TranscriptBindingBase extends ViewDataBinding {

    public TranscriptBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listTrans
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
