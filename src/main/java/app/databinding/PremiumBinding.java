/*
 * Binds the premium screen's views. Twenty-five ids map to slots 1 to 25, and mapBindings fills a
 * 26-slot array with a CardView root in slot 0. The private constructor hands the views to
 * PremiumBindingBase in that class's parameter order. The layout declares no variables and no
 * observed fields, so nothing is evaluated on rebind. Its only state is mDirtyFlags, which
 * invalidateAll sets to 0x1, hasPendingBindings reports as nonzero, and executeBindings resets to
 * 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PremiumBinding extends PremiumBindingBase  {

    /**
     * Maps each resource id to a slot; the values must stay below 26, the array length given to
     * mapBindings. For example, buy_premium maps to 15, so bindings[15] is that view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.logo_container, 1);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.c_1, 2);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.view, 3);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.textView, 4);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.textView4, 5);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.c_2, 6);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.views, 7);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.textViews, 8);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.textView4s, 9);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.c_3, 10);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.viewe, 11);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.textViewe, 12);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.textView4se, 13);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.view1, 14);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.buy_premium, 15);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.view2, 16);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.cintainer, 17);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.continue_ads, 18);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.count, 19);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.checkbox_container, 20);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.privacy_policy, 21);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.loading_container, 22);
        // The progress bar id is read from a library's R class, so the slot is filled by whichever
        // view in the tree has that id value.
        sViewsWithIds.put(com.applovin.mediation.adapters.facebook.R.id.progressBar, 23);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.loading_txt, 24);
        // Slot 25 is the highest, which is why the array has 26 entries.
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.close, 25);
    }

    public PremiumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus 25 ids; a view absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private PremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in superclass parameter order, not slot order: slot 15 (buy_premium) first,
        // then slots 2, 6 and 10. The plain View slots 3, 14, 16, 11 and 7 come last. The 0 is the
        // count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // The CardView root's tag is cleared just before this line; setRootTag then records the
        // binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Runs after the field initializer, turning the all-ones flags into 0x1 and requesting the
        // first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under this object's lock, then asks the library for a rebind that
     * runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a rebind is still due: true from construction or invalidateAll until
     * executeBindings runs.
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
     * No variables are declared; any id is accepted without effect and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so this never marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, rebinding only resets mDirtyFlags to 0.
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
