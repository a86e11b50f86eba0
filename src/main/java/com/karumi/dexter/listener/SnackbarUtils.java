package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.h_2;
import com.google.android.material.snackbar.i_2;
import com.karumi.dexter.R;

import java.util.ArrayList;

public class SnackbarUtils {
    /**
     * Builds a Snackbar under the nearest suitable ancestor of view, sets text, duration, optional
     * action and callback, then hands it to the shared manager.
     */
    public static void show(View view, String text, int duration, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.f_2<Snackbar> callback) {
        int[] styleAttrs = Snackbar.t;
        ViewGroup viewGroup = null;
        View current = view;
        // Walk up the hierarchy looking for a CoordinatorLayout or the content frame
        while (true) {
            if (current instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) current;
                break;
            }
            // A FrameLayout that is not the content frame is kept only as a fallback; the walk
            // goes on, so a higher CoordinatorLayout or content frame replaces it.
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) current;
                    break;
                }
                viewGroup = (ViewGroup) current;
            }
            // The walk ends at the first ancestor whose parent is not a View.
            if (current != null) {
                ViewParent parent = current.getParent();
                View next = null;
                if (parent instanceof View) {
                    next = (View)parent;
                }
                current = next;
            } else {
                break;
            }
        }
        if (viewGroup == null) {
            // Reached only when neither view nor any ancestor is a CoordinatorLayout or
            // FrameLayout.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Snackbar.t);
        // -1 marks an attribute the theme lacks; the mtrl layout is used only when both resolve.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((resourceId != -1 && resourceId2 != -1) ?
                R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.c_4.getChildAt(0)).getMessageView().setText(text);
        snackbar.e = duration;
        // The action is touched only when both text and listener are given; empty text hides the
        // action (8 is GONE, 0 is VISIBLE).
        if (actionText != null && onClickListener != null) {
            SnackbarContentLayout snackbarContentLayout2 = (SnackbarContentLayout) snackbar.c_4.getChildAt(0);
            TextView actionView = snackbarContentLayout2.getActionView();
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener((View.OnClickListener) null);
                snackbar.s = false;
            } else {
                snackbar.s = true;
                actionView.setVisibility(0);
                actionView.setText(actionText);
                actionView.setOnClickListener(new h_2(snackbar, onClickListener));
            }
        }
        if (callback != null) {
            // The callback list is created on first use.
            if (snackbar.l == null) {
                snackbar.l = new ArrayList<>();
            }
            snackbar.l.add(callback);
        }
        // Hand the snackbar over to the shared manager for display
        i_2 manager = i_2.b();
        int displayDuration = snackbar.i();
        i_2.b_2 managerCallback = snackbar.n;
        // All queue changes happen under the manager's lock.
        synchronized(manager.a) {
            if (manager.c(managerCallback)) {
                i_2.c record = manager.c;
                record.b = displayDuration;
                // Messages tokened with this record are dropped before g is called, so none queued
                // under the old duration remain.
                manager.b.removeCallbacksAndMessages(record);
                manager.g(manager.c);
            } else {
                // A pending entry for the same callback keeps its slot with the new duration;
                // otherwise the pending entry is replaced.
                if (manager.d(managerCallback)) {
                    manager.d.b = displayDuration;
                } else {
                    manager.d = new i_2.c(displayDuration, managerCallback);
                }
                i_2.c record = manager.c;
                // h runs only when there is no current record or a(record, 4) returns false.
                if (record == null || !manager.a(record, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }
}
