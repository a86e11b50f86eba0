/*
 * Superclass for the drawer binding. Its constructor takes the binding component, the root view,
 * the observed-field count and one argument per slotted drawer view, and passes the first three on
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DrawerBindingBase extends ViewDataBinding {

    public DrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView archiveDrawer
        , TextView camScan
        , ImageView closeDrawerBtn
        , TextView conversationDrawer
        , TextView dictionaryDrawer
        , TextView exits
        , TextView favoriteDrawer
        , TextView feedBackDrawer
        , TextView historyT
        , LinearLayout logoContainer
        , TextView privacyPolicyDrawer
        , TextView rateUsDrawer
        , TextView settingsDrawer
        , TextView shareAppDrawer
        , TextView translatorDrawer
        ) {
        // _localFieldCount sizes the library's table of observed local fields; DrawerBinding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
