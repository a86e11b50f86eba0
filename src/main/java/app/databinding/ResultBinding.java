/*
 * Binds an inflated view tree with an included title bar to the typed fields of ResultBindingBase,
 * and keeps that title bar in step with this binding. The public constructor hands the root to
 * mapBindings, which uses the static include table and id map to fill a 27-slot array. The private
 * constructor casts those slots into the base class, links the title bar as a contained binding
 * and marks everything dirty. After that, a title bar change sets a bit in dirtyFlags, and
 * hasPendingBindings reports pending work on either side. executeBindings clears the flags and
 * runs the title bar's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.voice.translator.alllanguages.translator.voice.free.R;

public class ResultBinding extends ResultBindingBase {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        // Sized to the 27 binding slots: slot 0 is the root, slot 1 the included title bar, and
        // slots 2 to 26 the views listed in viewIdMap below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include is declared under the view in slot 0 and tagged layout_title_bar; its
        // binding lands in slot 1 and is inflated from R.layout.layout_title_bar.
        includedLayouts.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{1},
                new int[]{R.layout.layout_title_bar});
        // Maps each view id to its slot in the bindings array; an id left out here leaves its slot
        // null, and the matching cast in the constructor then passes null on.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.quick_start_cropped_image, 2);
        viewIdMap.put(R.id.bottom_view, 3);
        viewIdMap.put(R.id.pro, 4);
        viewIdMap.put(R.id.linearLayout, 5);
        viewIdMap.put(R.id.select_languagess, 6);
        viewIdMap.put(R.id.flag_froms, 7);
        viewIdMap.put(R.id.lang_froms, 8);
        viewIdMap.put(R.id.downs, 9);
        viewIdMap.put(R.id.translates, 10);
        viewIdMap.put(R.id.constraintLayout, 11);
        viewIdMap.put(R.id.text_view, 12);
        viewIdMap.put(R.id.langs, 13);
        viewIdMap.put(R.id.translated, 14);
        viewIdMap.put(R.id.aass, 15);
        viewIdMap.put(R.id.speak, 16);
        viewIdMap.put(R.id.copy, 17);
        viewIdMap.put(R.id.share, 18);
        viewIdMap.put(R.id.camera, 19);
        viewIdMap.put(R.id.frameContainer, 20);
        viewIdMap.put(R.id.langs_frame, 21);
        viewIdMap.put(R.id.constraintLayout2, 22);
        viewIdMap.put(R.id.endd, 23);
        viewIdMap.put(R.id.sss, 24);
        viewIdMap.put(R.id.edt_search, 25);
        viewIdMap.put(R.id.recyclers, 26);
    }
    /**
     * Bit 0x1 marks a title bar change and 0x2 a full invalidation. Starting at -1L sets every
     * bit, so the binding counts as pending even before the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public ResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run inside the this(...) call, so the chained constructor receives
        // its views already looked up by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }

    private ResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 of those is the title bar
        // handled in onFieldChange. Each cast must match the view type the layout declares for
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.EditText) bindings[25]
                , (android.widget.ImageView) bindings[23]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (android.widget.EditText) bindings[12]
                , (TitleBarBindingBase) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the title bar, so the title bar's rebinds run
        // through this binding's executeBindings.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings does the same
            // work for any nonzero value, so nothing is lost.
            dirtyFlags = 0x2L;
        }
        // The title bar is invalidated as well, so hasPendingBindings stays true until both sides
        // have run.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flags are read under its lock. The title bar is asked afterwards,
            // outside the lock.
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
        // Passes the owner on so the included title bar observes with the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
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
                dirtyFlags |= 0x1L;
            }
            // Returning true tells the data binding framework the change matters, and the
            // framework then requests a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the title bar runs, so a change that arrives during that
            // run sets its bit again rather than being lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
