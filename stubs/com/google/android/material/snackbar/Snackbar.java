/* Stand-in for the Material snackbar: a bar with the text and an action button added to the content view. */
package com.google.android.material.snackbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public final LinearLayout bar;
    public final Button action;
    final ViewGroup parent;

    Snackbar(View view, CharSequence text) {
        parent = view.getRootView().findViewById(android.R.id.content);
        bar = new LinearLayout(view.getContext());
        TextView message = new TextView(view.getContext());
        message.setText(text);
        action = new Button(view.getContext());
        bar.addView(message);
        bar.addView(action);
    }

    /**
     * The duration is ignored here, unlike Material's Snackbar, which dismisses the bar after the
     * given duration unless it is LENGTH_INDEFINITE.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text);
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        action.setText(text);
        action.setOnClickListener(listener);
        return this;
    }

    public void show() {
        parent.addView(bar);
    }

    public boolean isShown() {
        return bar.getParent() != null;
    }

    public void b(int event) {
        parent.removeView(bar);
    }
}
