/*
 * Full-screen image viewer reached through an ARouter route. onCreate injects the "path" Intent
 * extra, inflates the layout, and loads that string as an image URI into a PhotoView. It then
 * attaches matrix, tap and fling listeners, and a click finishes the activity.
 */
package com.bravilor.customview.photoView;

import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnSingleFlingListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.bravilor.customview.R;

/**
 * Callers navigate to this route string and supply a "path" extra, which the injector reads into
 * path.
 */
@Route(path = "/CustomView/ARouter2PhotoView")
public class ShowBigImgActivity extends AppCompatActivity implements View.OnClickListener {

    private PhotoView photoView;
    @Autowired
    public String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before path is used below, since injection is what fills it from the Intent.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_simple_sample);

        photoView = (PhotoView) findViewById(R.id.iv_photo);
        // Draws this view with a software layer instead of hardware acceleration.
        photoView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        photoView.setImageURI(Uri.parse(path));

        // Lets attach some listeners, not required though!
        photoView.setOnMatrixChangeListener(new MatrixChangeListener());
        photoView.setOnPhotoTapListener(new PhotoTapListener());
        photoView.setOnSingleFlingListener(new FlingListener());
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    private class PhotoTapListener implements OnPhotoTapListener {

        @Override
        public void onPhotoTap(ImageView view, float x, float y) {
            // PhotoView reports the tap position as a fraction of the drawable's size, so an x of
            // 0.25 becomes 25 percent.
            float _x = x * 100;
            float _y = y * 100;
        }
    }

    private class MatrixChangeListener implements OnMatrixChangedListener {

        @Override
        public void onMatrixChanged(RectF rect) {
        }
    }

    private class FlingListener implements OnSingleFlingListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Returning true reports every single fling as handled.
            return true;
        }
    }
}
