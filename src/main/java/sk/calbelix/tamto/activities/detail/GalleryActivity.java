/*
 * Lists images by id in a vertical RecyclerView through GalleryAdapter, taking the ids from the
 * launching intent's "argid" string-list extra.
 */
package sk.calbelix.tamto.activities.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import java.util.List;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.activities.base.BaseActivity;
import sk.calbelix.tamto.adapters.GalleryAdapter;
import sk.calbelix.tamto.pub.R;

public class GalleryActivity extends BaseActivity {

    @Bind(R.id.gallery_recycler) RecyclerView mRecycler;
    List<String> imageIds;
    LinearLayoutManager layoutManager;
    GalleryAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void initController(AppController controller) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates activity_gallery and binds mRecycler, so it must run before the
        // recycler is used below.
        super.onCreate(savedInstanceState);
        // getExtras() is used directly, so the intent must carry extras; a missing "argid" gives
        // the adapter a null list.
        imageIds = getIntent().getExtras().getStringArrayList("argid");
        layoutManager = new LinearLayoutManager(this);
        adapter = new GalleryAdapter(imageIds, null, this);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(adapter);
    }
}
