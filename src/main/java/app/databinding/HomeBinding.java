/*
 * Binds the home screen layout, which nests the title bar layout through an include. The static
 * tables give the include slot 1 and thirty-six id'd views slots 2 to 37. mapBindings fills a
 * 38-slot array, and the private constructor passes the views and the included TitleBarBindingBase
 * to HomeBindingBase. The included binding is tracked as local field 0: its changes arrive through
 * onFieldChange and set dirty bit 0x1, while invalidateAll sets bit 0x2. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on titleBar, so the
 * parent and the included binding stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class HomeBinding extends HomeBindingBase  {

    /**
     * Describes the single include: on the view in slot 0, the layout named layout_title_bar is
     * bound into slot 1 using the title bar layout resource. The 38 is the total slot count.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 2 through 37. Slot 0 is the root and slot 1 is the include, so
     * neither appears here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0
            , new String[] {"layout_title_bar"}
            , new int[] {1}
            , new int[] {com.voice.translator.alllanguages.translator.voice.free.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.khdaxx, 2);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.flag_from, 3);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.lang_from, 4);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.switcher, 5);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.lang_to, 6);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.flag_to, 7);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.text_to_translate, 8);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.clear_text, 9);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.copy_from, 10);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.speaker_from, 11);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.speek_from, 12);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.translate, 13);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.asasas, 14);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.linearLayout2, 15);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.from_to_txt, 16);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.copy_to, 17);
        // This id, like a few others here, is looked up through a library's R class rather than
        // the app's own. The slot is filled only by a view in the tree that carries that exact id
        // value.
        sViewsWithIds.put(com.applovin.sdk.R.id.zoom, 18);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.favorit_to, 19);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.vew, 20);
        sViewsWithIds.put(com.applovin.sdk.R.id.edit_query, 21);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.alja, 22);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.text_translate_from, 23);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.iv_speaker, 24);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.asa, 25);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.text_translate_to, 26);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.cardss, 27);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.lovin_native, 28);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.loading_container, 29);
        sViewsWithIds.put(com.applovin.mediation.adapters.facebook.R.id.progressBar, 30);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.loading_txt, 31);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.langs_frame_trans, 32);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.constraintLayout2, 33);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.endd_trans, 34);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.sss, 35);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.edt_search, 36);
        sViewsWithIds.put(com.voice.translator.alllanguages.translator.voice.free.R.id.recycler_trans, 37);
    }

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings bind the included title bar layout and store its
        // binding, not a plain view, in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, namely the included titleBar binding as
        // field 0. Views go in superclass parameter order: slot 22 comes first, and slot 1, the
        // title bar binding, is fourth from last.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (TitleBarBindingBase) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[18]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of titleBar, so rebind requests raised by the title bar
        // are passed up through this binding. It must run after super, once titleBar is set.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets bit 0x2 over the all-ones start value, invalidates titleBar too, and requests the
        // first rebind.
        invalidateAll();
    }

    /**
     * Bit 0x2 stands for a full invalidation, kept apart from bit 0x1, which title bar changes
     * set. The title bar is invalidated as well, so both rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so this binding's lock is not held while the child takes its
        // own.
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either binding counts. This binding's flags are checked first, and titleBar
     * is asked only when they are 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives titleBar the same owner after the base call, so the included layout observes with
        // the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No variables are declared, so every call is ignored and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field 0 is the included titleBar; any other id is not observed and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change dirties this binding: fieldId 0 sets bit 0x1 and reports true,
     * and any other field id is ignored. For example, flags of 0 become 0x1, so hasPendingBindings
     * turns true.
     */
    private boolean onChangeTitleBar(TitleBarBindingBase TitleBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            // ORs in bit 0x1 so that a pending 0x2 from invalidateAll is kept; for example, 0x2
            // becomes 0x3.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field ids other than 0 leave the flags unchanged and report no change.
        return false;
    }

    /**
     * Clears both bits, then has titleBar execute its own bindings through executeBindingsOn, so
     * one rebind here also refreshes the included layout.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
