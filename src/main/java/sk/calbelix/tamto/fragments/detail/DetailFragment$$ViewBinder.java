/*
 * Wires the views of a DetailFragment to its fields and click handlers, and clears those fields
 * again. bind finds each view by id in the given source through the finder, casts it to the type
 * of the field it fills and stores it on the target. For the navigate text and share views it also
 * installs click listeners that call back into the target. unbind nulls the same eighteen fields,
 * so fields read between the two calls are set and fields read after unbind are null.
 */
package sk.calbelix.tamto.fragments.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import sk.calbelix.tamto.pub.R;

/**
 * Writes the target's package-private fields directly, which only works from inside this package;
 * the type bound lets the binder serve DetailFragment and any subclass of it.
 */
public class DetailFragment$$ViewBinder<T extends DetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view here is required: findRequiredView fails when the id is absent from source, and
    // the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.fragment_detail_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.fragment_detail_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.fragment_detail_address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.fragment_detail_address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.fragment_detail_mail, "field 'mMail'");
    target.mMail = finder.castView(view, R.id.fragment_detail_mail, "field 'mMail'");
    view = finder.findRequiredView(source, R.id.fragment_detail_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.fragment_detail_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.fragment_detail_url, "field 'mUrl'");
    target.mUrl = finder.castView(view, R.id.fragment_detail_url, "field 'mUrl'");
    view = finder.findRequiredView(source, R.id.fragment_detail_description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.fragment_detail_description, "field 'mDescription'");
    // The description names both a field and a method because this one view fills mNavigateMe and
    // also triggers onNavigateClick.
    view = finder.findRequiredView(source, R.id.fragment_detail_navigate_me_text, "field 'mNavigateMe' and method 'onNavigateClick'");
    target.mNavigateMe = finder.castView(view, R.id.fragment_detail_navigate_me_text, "field 'mNavigateMe'");
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap starts navigation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNavigateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_detail_opening_hours_text, "field 'mOpeningHours'");
    target.mOpeningHours = finder.castView(view, R.id.fragment_detail_opening_hours_text, "field 'mOpeningHours'");
    view = finder.findRequiredView(source, R.id.checkBox_favorited, "field 'mFav'");
    target.mFav = finder.castView(view, R.id.checkBox_favorited, "field 'mFav'");
    view = finder.findRequiredView(source, R.id.checkBox_visited, "field 'mVisited'");
    target.mVisited = finder.castView(view, R.id.checkBox_visited, "field 'mVisited'");
    view = finder.findRequiredView(source, R.id.fragment_detail_admissions_text, "field 'mAdmission'");
    target.mAdmission = finder.castView(view, R.id.fragment_detail_admissions_text, "field 'mAdmission'");
    view = finder.findRequiredView(source, R.id.fragment_detail_icons_wrapper, "field 'mIconWrap'");
    target.mIconWrap = finder.castView(view, R.id.fragment_detail_icons_wrapper, "field 'mIconWrap'");
    view = finder.findRequiredView(source, R.id.detail_moznosti, "field 'mDetMozn'");
    target.mDetMozn = finder.castView(view, R.id.detail_moznosti, "field 'mDetMozn'");
    view = finder.findRequiredView(source, R.id.detail_vstupne, "field 'mDetVstupne'");
    target.mDetVstupne = finder.castView(view, R.id.detail_vstupne, "field 'mDetVstupne'");
    view = finder.findRequiredView(source, R.id.detail_kontakt, "field 'mDetKontakt'");
    target.mDetKontakt = finder.castView(view, R.id.detail_kontakt, "field 'mDetKontakt'");
    view = finder.findRequiredView(source, R.id.detail_hodiny, "field 'mDetHodiny'");
    target.mDetHodiny = finder.castView(view, R.id.detail_hodiny, "field 'mDetHodiny'");
    view = finder.findRequiredView(source, R.id.share, "field 'mShare' and method 'onShare'");
    target.mShare = finder.castView(view, R.id.share, "field 'mShare'");
    // Same debounced wiring as the navigate view, this time calling onShare.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onShare();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_detail_tx_moznosti, "field 'mMoznostiMore'");
    target.mMoznostiMore = finder.castView(view, R.id.fragment_detail_tx_moznosti, "field 'mMoznostiMore'");
  }

  /**
   * Clears only the field references; the click listeners installed in bind stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mAddress = null;
    target.mMail = null;
    target.mPhone = null;
    target.mUrl = null;
    target.mDescription = null;
    target.mNavigateMe = null;
    target.mOpeningHours = null;
    target.mFav = null;
    target.mVisited = null;
    target.mAdmission = null;
    target.mIconWrap = null;
    target.mDetMozn = null;
    target.mDetVstupne = null;
    target.mDetKontakt = null;
    target.mDetHodiny = null;
    target.mShare = null;
    target.mMoznostiMore = null;
  }
}
