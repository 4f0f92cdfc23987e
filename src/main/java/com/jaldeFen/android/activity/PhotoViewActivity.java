/*
 * Titles the screen with imageName and loads imagePath into the zoomable PhotoView with Picasso,
 * each only when its extra is non-empty.
 */
package com.jaldeFen.android.activity;

import android.text.TextUtils;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryActivity;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import uk.co.senab.photoview.PhotoView;

/**
 * A product photo full-screen, to pinch and zoom; its title is the photo's name.
 */
@EActivity(R.layout.activity_photo_view)
public class PhotoViewActivity extends AbsStrawberryActivity {

    @Extra
    protected String imagePath;

    @Extra
    protected String imageName;

    @ViewById(R.id.photo_view)
    protected PhotoView photoView;

    @AfterViews
    protected void afterViews() {
        if (!TextUtils.isEmpty(imageName)) {
            // An empty name leaves the activity's default title.
            setTitle(imageName);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            // Picasso loads asynchronously and fills photoView later; an empty path leaves the
            // view blank.
            Picasso.get().load(imagePath).into(photoView);
        }
    }
}
