/*
 * Binds a 20-slot view tree with an included title bar to TranslateBindingBase, and passes
 * invalidation, lifecycle and rebinds through to that title bar. The public constructor lets
 * mapBindings fill the slots from the include table and id map. The private constructor casts each
 * slot, hands them up, makes the title bar a contained binding and invalidates. A title bar change
 * ORs a bit into dirtyFlags, and executeBindings zeroes the flags and runs the title bar's own
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.voice.translator.alllanguages.translator.voice.free.R;

public class TranslateBinding extends TranslateBindingBase {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Twenty slots: 0 is the root, 1 the title bar include, and 2 to 19 come from viewIdMap.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The title bar include is found under the root in slot 0 and its binding is stored in
        // slot 1.
        includedLayouts.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{1},
                new int[]{R.layout.layout_title_bar});
        viewIdMap = new android.util.SparseIntArray();
        // Two of these ids come from library R classes rather than the app's own; either way the
        // slot is chosen by the id value found on the view.
        viewIdMap.put(com.applovin.sdk.R.id.image, 2);
        viewIdMap.put(R.id.list_con, 3);
        viewIdMap.put(R.id.bottom_container, 4);
        viewIdMap.put(R.id.speek_from, 5);
        viewIdMap.put(R.id.translate_from, 6);
        viewIdMap.put(R.id.ex_langs, 7);
        viewIdMap.put(R.id.speek_to, 8);
        viewIdMap.put(R.id.translate_to, 9);
        // Slot 10 is the view passed to the base class as frameContainer.
        viewIdMap.put(R.id.frameContainer, 10);
        viewIdMap.put(R.id.loading_container, 11);
        viewIdMap.put(com.applovin.mediation.adapters.facebook.R.id.progressBar, 12);
        viewIdMap.put(R.id.loading_txt, 13);
        viewIdMap.put(R.id.langs_frame_conv, 14);
        viewIdMap.put(R.id.constraintLayout2, 15);
        viewIdMap.put(R.id.endd_conv, 16);
        viewIdMap.put(R.id.sss, 17);
        viewIdMap.put(R.id.edt_search, 18);
        viewIdMap.put(R.id.recycler_conv, 19);
    }
    /**
     * Starts with every bit set, so the binding is pending before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public TranslateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 must cover the highest slot index used below, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    private TranslateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TranslateBindingBase's alphabetical parameter order; for example, slot
        // 4 comes first as bottomContainer, and slot 9 last as translateTo.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.EditText) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (TitleBarBindingBase) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties the title bar to this binding so the title bar's rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets dirtyFlags to 0x2, invalidates the title bar and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the title bar too keeps hasPendingBindings true until both have run.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that onChangeTitleBar and executeBindings use to write the
            // flags.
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
        // The title bar follows the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; unknown ids report no change.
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
                // ORs rather than assigns, so a pending 0x2 survives; for example, 0x2 becomes
                // 0x3.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the title bar runs, so a change during that run marks the binding
            // pending again.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
