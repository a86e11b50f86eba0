/*
 * Binds a 15-slot view tree with an included title bar to the fields of SearchBindingBase, and
 * forwards invalidation, lifecycle and rebinds to that title bar. mapBindings fills the slot array
 * from the two static tables, and the private constructor casts the slots, hands them up, links
 * the title bar and invalidates. dirtyFlags then tracks pending work until executeBindings clears
 * it and runs the title bar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.voice.translator.alllanguages.translator.voice.free.R;

public class SearchBinding extends SearchBindingBase {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Fifteen slots: 0 is the root, 1 the title bar include, and 2 to 14 the ids below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The title bar include sits under the root in slot 0, and its binding is placed in slot
        // 1.
        includedLayouts.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{1},
                new int[]{R.layout.layout_title_bar});
        // Slot numbers here must agree with the indexes cast in the private constructor; for
        // example, edt_search maps to 4 and is cast to EditText there.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.progres, 2);
        viewIdMap.put(R.id.card, 3);
        viewIdMap.put(R.id.edt_search, 4);
        viewIdMap.put(R.id.search, 5);
        viewIdMap.put(R.id.imageView3, 6);
        viewIdMap.put(R.id.lovin_native, 7);
        viewIdMap.put(R.id.part, 8);
        viewIdMap.put(R.id.word, 9);
        viewIdMap.put(R.id.meaning, 10);
        viewIdMap.put(R.id.meaning_t, 11);
        viewIdMap.put(R.id.def, 12);
        viewIdMap.put(R.id.def_t, 13);
        viewIdMap.put(R.id.progress, 14);
    }
    /**
     * Every bit set at start; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public SearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 15 so the array returned by mapBindings has one slot per index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SearchBindingBase's alphabetical parameter order, not slot order; for
        // example, card comes first as slot 3 and word last as slot 9.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (TitleBarBindingBase) bindings[1]
                , (android.widget.TextView) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the title bar to this binding so the title bar's rebinds run from here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Leaves both this binding and the title bar dirty, with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits; any nonzero value makes hasPendingBindings true.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after executeBindings has set dirtyFlags to 0, this check falls through
            // and the title bar alone decides the result.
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
        // Keeps the title bar's observers on the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered by the count of 1 in the constructor.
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
                // ORs in 0x1, so an earlier 0x2 stays set until executeBindings runs.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first so that changes made while the title bar runs are recorded again.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
