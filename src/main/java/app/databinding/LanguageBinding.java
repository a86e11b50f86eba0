/*
 * Binds the language screen's views. Six ids map to slots 1 to 6, mapBindings fills a 7-slot array
 * with the LinearLayout root in slot 0, and the private constructor passes the views on to
 * LanguageBindingBase. With no variables or observed fields, the binding only tracks one dirty
 * bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LanguageBinding extends LanguageBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.topbar, 1);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.back, 2);
        // The title id comes from the androidx.loader R class rather than the app's own; the slot
        // is filled by whichever view carries that id value.
        sViewsWithIds.put(androidx.loader.R.id.title, 3);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.premium, 4);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.edt_search, 5);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.list_lang, 6);
    }

    public LanguageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 2 (back) first and slot 1 (topbar) last.
        // The 0 is the observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a rebind only clears the flags and makes hasPendingBindings false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
