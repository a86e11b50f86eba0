/*
 * Declares the ViewDataBinding type that TabsBinding fills in, exposing a frame container, the
 * indicator view and the title bar binding as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final View indicator;
    @NonNull
    public final TitleBarBindingBase titleBar;

    public TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                           FrameLayout asas, View indicator, TabLayout tabs, TitleBarBindingBase titleBar,
                           ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // frameContainer holds the view passed as asas, slot 2 in TabsBinding.
        this.frameContainer = asas;
        this.indicator = indicator;
        this.titleBar = titleBar;
    }
}
