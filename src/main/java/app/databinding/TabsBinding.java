/*
 * Binds a six-slot view tree with an included title bar to TabsBindingBase, and relays
 * invalidation, lifecycle and rebinds to the title bar. mapBindings fills the slots from the
 * static tables, and the private constructor casts and hands them up before linking the title bar
 * and invalidating. dirtyFlags records pending work until executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.voice.translator.alllanguages.translator.voice.free.R;

public class TabsBinding extends TabsBindingBase {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Six slots: the root, the title bar include, then the four ids mapped below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{1},
                new int[]{R.layout.layout_title_bar});
        // Maps the ids asas, indicator, tabs and view_pager to slots 2 to 5 in that order.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.asas, 2);
        viewIdMap.put(R.id.indicator, 3);
        viewIdMap.put(R.id.tabs, 4);
        viewIdMap.put(R.id.view_pager, 5);
    }
    /**
     * All bits set, so the binding counts as pending from construction.
     */
    public long dirtyFlags = -1L;

    public TabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to plain View, so a view of any type with id indicator is accepted.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.View) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (TitleBarBindingBase) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The title bar becomes a contained binding, so the title bar's rebinds are run through
        // this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 clears any 0x1 as well; both values lead to the same rebind.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The title bar's pending state is checked only when this binding has none of its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBindingBase TitleBar, int fieldId) {
        // field id 0 stands for any change of the included title bar
        if (fieldId == 0) {
            synchronized (this) {
                // Records the title bar change; hasPendingBindings then reports true until the
                // next executeBindings.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Zeroed before the title bar runs, so new changes during that run are kept.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
