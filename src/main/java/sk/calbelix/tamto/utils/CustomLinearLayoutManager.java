/*
 * Passes the context to LinearLayoutManager's one-argument constructor, which gives a vertical,
 * non-reversed list; it adds no behaviour.
 */
package sk.calbelix.tamto.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for the search list.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
