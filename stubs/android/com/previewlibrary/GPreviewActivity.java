// Stand-in for ZoomPreviewPicture's preview screen (com.previewlibrary, not served by Maven Central).
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

/**
 * Pages through the pictures it is handed, full screen through ZoomMediaLoader's loader, starting
 * at the given index; a swipe goes to the next. Above them the indicator that the type asks for:
 * "n/total" (Number) or a row of dots with the current one filled (Dot). A tap closes the screen.
 */
public class GPreviewActivity extends Activity {

    private ArrayList<IThumbViewInfo> data;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        if (data == null) {
            data = new ArrayList<>();
        }
        final boolean dots = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE) == GPreviewBuilder.IndicatorType.Dot;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GPreviewActivity.this);
                // This is a plain fitted ImageView with no pinch zoom and no animated transition
                // from the thumbnail's bounds, both of which the library's preview screen has.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                ZoomMediaLoader.getInstance().getLoader().displayImage(GPreviewActivity.this, data.get(position).getUrl(), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(padding, padding, padding, padding);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position, dots);
            }
        });
        int index = getIntent().getIntExtra(GPreviewBuilder.KEY_INDEX, 0);
        if (index >= 0 && index < data.size()) {
            pager.setCurrentItem(index, false);
            showIndicator(index, dots);
        }
    }

    private void showIndicator(int position, boolean dots) {
        if (!dots) {
            indicator.setText((position + 1) + "/" + data.size());
            return;
        }
        StringBuilder row = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            row.append(i == 0 ? "" : " ").append(i == position ? "●" : "○");
        }
        indicator.setText(row);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }
}
