/*
 * Binds the rating dialog's views. Four ids map to slots 1 to 4, mapBindings fills a 5-slot array
 * with a CardView root in slot 0, and the views go to RatingDialogBindingBase. No variables or
 * observed fields exist, so the binding only tracks one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RatingDialogBinding extends RatingDialogBindingBase  {

    /**
     * close_drawer_btn is also used by the drawer layout. Each binding class has its own static
     * table, so the two slot numberings do not interact.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.close_drawer_btn, 1);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.rating_bar, 2);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.exit, 3);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.rate_us, 4);
    }

    public RatingDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RatingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows RatingDialogBindingBase: closeDrawerBtn (slot 1), exit (3), rateUs (4),
        // then ratingBar (2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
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
     * Only clears the flags; there is nothing to bind.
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
