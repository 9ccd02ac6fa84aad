package com.elsatec.livehomeshopping.ui.menu;

import static com.elsatec.livehomeshopping.AppHost.layOut;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

/** Lays a screen out at phone size and reads the texts a user would see, scrolling the lists. */
final class Screens {
    private Screens() {
    }

    /** The visible texts under the view, with every row of the list scrolled into view in turn. */
    static Set<String> texts(View root, RecyclerView list) {
        // Keeps first-seen order and reads a text only once, even when it shows at several scroll
        // positions.
        Set<String> out = new LinkedHashSet<>();
        layOut(root);
        // The list's adapter must already be set.
        int count = list.getAdapter().getItemCount();
        // A RecyclerView binds only the rows near the viewport. Scrolling to each position and
        // laying out again reaches rows that start off screen.
        for (int i = 0; i < count; i++) {
            list.scrollToPosition(i);
            layOut(root);
            collect(root, out);
        }
        return out;
    }

    static Set<String> texts(View root) {
        Set<String> out = new LinkedHashSet<>();
        layOut(root);
        collect(root, out);
        return out;
    }

    private static void collect(View view, Set<String> out) {
        // A view that is not visible is skipped together with all its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
