/*
 * Shows a Snackbar with an optional action and callback, after first checking that the view has a
 * usable container above it. The walk up the hierarchy stops at the first CoordinatorLayout or the
 * content frame; otherwise it keeps the last FrameLayout it passed. The container found is used
 * only for this check, because Snackbar.make receives the original view.
 */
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

import java.util.ArrayList;

public class SnackbarUtils {
    /**
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout lies on the path to
     * the root.
     */
    public static void show(View view, String text, int duration, String actionText, View.OnClickListener onClickListener, BaseTransientBottomBar.BaseCallback<Snackbar> callback) {
        ViewGroup viewGroup = null;
        View current = view;
        // Walk up the hierarchy looking for a CoordinatorLayout or the content frame
        while (true) {
            if (current instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) current;
                break;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) current;
                    break;
                }
                // A plain FrameLayout is only a fallback, and the walk continues. For example, a
                // button inside FrameLayout A inside the content frame records A and then stops at
                // the content frame.
                viewGroup = (ViewGroup) current;
            }
            if (current != null) {
                ViewParent parent = current.getParent();
                // The root's parent is not a View, so current becomes null and the next pass ends
                // the loop.
                current = parent instanceof View ? (View) parent : null;
            } else {
                break;
            }
        }
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Snackbar snackbar = Snackbar.make(view, text, duration);
        // The action is added only when both the text and the listener are present.
        if (actionText != null && onClickListener != null) {
            snackbar.setAction(actionText, onClickListener);
        }
        if (callback != null) {
            snackbar.addCallback(callback);
        }
        snackbar.show();
    }
}
