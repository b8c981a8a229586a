/*
 * Wires the search fragment's views into its fields and the sort label's click into `sort()`, then
 * clears them again. `bind` looks up each required view in `source` by resource id, casts it to
 * the field's type and assigns it. `unbind` nulls the same five fields so the target stops holding
 * views.
 */
package sk.calbelix.tamto.fragments.search;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import sk.calbelix.tamto.pub.R;

public class FragmentSearch$$ViewBinder<T extends FragmentSearch> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.fragment_search_recyclerview, "field 'mRecyclerView'"), R.id.fragment_search_recyclerview, "field 'mRecyclerView'");
        target.mProgress = finder.castView((View) finder.findRequiredView(source, R.id.progres, "field 'mProgress'"), R.id.progres, "field 'mProgress'");
        target.mEditText = finder.castView((View) finder.findRequiredView(source, R.id.fragment_search_edittext, "field 'mEditText'"), R.id.fragment_search_edittext, "field 'mEditText'");
        target.mSortTime = (View) finder.findRequiredView(source, R.id.sort_time, "field 'mSortTime'");
        // One lookup serves both the `mSortText` field and the click handler, so the description
        // names both.
        View view2 = (View) finder.findRequiredView(source, R.id.sort_textview, "field 'mSortText' and method 'sort'");
        target.mSortText = (TextView) finder.castView(view2, R.id.sort_textview, "field 'mSortText'");
        ((View) view2).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sort();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener stays on the view.
        target.mRecyclerView = null;
        target.mProgress = null;
        target.mEditText = null;
        target.mSortTime = null;
        target.mSortText = null;
    }
}
