/*
 * Binds the title bar layout, which HomeBinding includes in its slot 1. Six ids map to slots 1 to
 * 6, mapBindings fills a 7-slot array with the LinearLayout root in slot 0, and the views go to
 * TitleBarBindingBase. It has no variables or observed fields. Its dirty bit is set by
 * invalidateAll, including calls HomeBinding forwards, and cleared when executeBindings runs,
 * including when HomeBinding triggers it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarBinding extends TitleBarBindingBase  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.banner_container, 1);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.id_bannerad_main, 2);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.topbar, 3);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.back, 4);
        // The title id comes from the androidx.loader R class; the slot is filled by the view that
        // carries that id value.
        sViewsWithIds.put(androidx.loader.R.id.title, 5);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.premium, 6);
    }

    public TitleBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // id_bannerad_main in slot 2 is passed third, as frameContainer, the one view the
        // superclass keeps in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
