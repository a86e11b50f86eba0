/*
 * Binds the drawer layout's views for the data binding library. A static table maps fifteen view
 * ids to slots 1 to 15, and the public constructor has mapBindings fill a 16-slot array from the
 * view tree, with the root in slot 0. The private constructor then hands the slotted views to
 * DrawerBindingBase. The layout declares no variables or observed fields, so the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawerBinding extends DrawerBindingBase  {

    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is left for the root,
     * so the values run 1 to 15 and must stay below 16, the array length passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.close_drawer_btn, 1);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.logo_container, 2);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.translator_drawer, 3);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.conversation_drawer, 4);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.cam_scan, 5);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.dictionary_drawer, 6);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.archive_drawer, 7);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.favorite_drawer, 8);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.history_t, 9);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.settings_drawer, 10);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.share_app_drawer, 11);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.rate_us_drawer, 12);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.privacy_policy_drawer, 13);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.feed_back_drawer, 14);
        // Slot 15 is the highest, so adding an entry needs a new slot and a larger count at the
        // mapBindings call.
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.exits, 15);
    }

    public DrawerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array length: the root plus fifteen id slots. A view whose id is absent
        // from the inflated tree leaves its slot null, and that null is passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: slot 7 (archive_drawer)
        // goes first and slot 1 (close_drawer_btn) third. The 0 is the count of locally observed
        // fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared on the line before; setRootTag then records this binding on
        // the root so it can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value of mDirtyFlags
        // with 0x1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under this object's lock and asks the library for a rebind, which
     * leads to executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings resets the flags; the
     * lock keeps the read consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so any id and value are ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets mDirtyFlags to 0, which makes
     * hasPendingBindings false again.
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
