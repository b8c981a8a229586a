/*
 * Sets up a two-tab search screen. Both tabs host FragmentSearch with no arguments, inside the
 * android.R.id.tabcontent container. Tab heights are fixed to 32 dp, and the second tab is
 * preselected when an "eventid" extra above zero is passed.
 */
package sk.calbelix.tamto.activities.search;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;

import butterknife.Bind;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.activities.base.BaseActivity;
import sk.calbelix.tamto.fragments.search.FragmentSearch;
import sk.calbelix.tamto.pub.R;

public class SearchActivity extends BaseActivity {
	@Bind(android.R.id.tabhost)
	FragmentTabHost mTabHost;


	@Override
	protected int getLayoutResId() {
		return R.layout.activity_search;
	}

	@Override
	protected void initController(AppController appComponent) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

		//tab 1
		mTabHost.addTab(mTabHost.newTabSpec("tab1").setIndicator(getString(R.string.tab_1), null), FragmentSearch.class, null);

		//tab 2
		mTabHost.addTab(mTabHost.newTabSpec("tab2").setIndicator(getString(R.string.tab_2), null), FragmentSearch.class, null);

		mTabHost.setHorizontalScrollBarEnabled(true);

		// set tabs height
		mTabHost.getTabWidget().getChildAt(0).getLayoutParams().height = (int) (32 * getResources().getDisplayMetrics().density);
		mTabHost.getTabWidget().getChildAt(1).getLayoutParams().height = (int) (32 * getResources().getDisplayMetrics().density);

		//select second tab when an event id is passed
		if (getIntent().getExtras() != null &&
				getIntent().getExtras().getInt("eventid") > 0 )
				 {
					mTabHost.setCurrentTab(1);
				}
	}

}
