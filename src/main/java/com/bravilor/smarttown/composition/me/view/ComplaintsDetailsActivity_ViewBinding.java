/*
 * Connects ComplaintsDetailsActivity's view fields and click handlers to its layout for
 * ButterKnife. The constructor looks up each id under source, checks its class and writes the
 * result straight into the activity's fields. The commit button and the header back area both
 * route clicks to the activity's onClick. unbind reverses all of this once: it nulls the fields,
 * detaches both listeners and throws on a second call.
 */
package com.bravilor.smarttown.composition.me.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.customerview.CustomGridView;

public class ComplaintsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; it becomes null once the bindings are
   * cleared.
   */
  private ComplaintsDetailsActivity target;

  /**
   * These two views are kept only so that unbind can remove their click listeners.
   */
  private View commitView;

  private View backView;

  @UiThread
  public ComplaintsDetailsActivity_ViewBinding(final ComplaintsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another class; the quoted text names the field
    // in that message.
    target.iv_header_exit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'iv_header_exit'", ImageView.class);
    target.rl_header_exit = Utils.findRequiredViewAsType(source, R.id.rl_header_exit, "field 'rl_header_exit'", RelativeLayout.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_back'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_complaintsDetails, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time_complaintsDetails, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content_complaintsDetails, "field 'tv_content'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress_complaintsDetails, "field 'tv_progress'", TextView.class);
    target.tv_progressDetails = Utils.findRequiredViewAsType(source, R.id.tv_progressDetails_complaintsDetails, "field 'tv_progressDetails'", TextView.class);
    target.tv_progressState = Utils.findRequiredViewAsType(source, R.id.tv_progressState_complaintsDetails, "field 'tv_progressState'", TextView.class);
    target.ll_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation_complaintsDetails, "field 'll_evaluation'", LinearLayout.class);
    // One lookup serves both the tv_commit field and the click handler, so the view is cast,
    // assigned and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_commit_complaintsDetails, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit_complaintsDetails, "field 'tv_commit'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on commit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index_complaintsDetails, "field 'tv_index'", TextView.class);
    target.tv_timeliness = Utils.findRequiredViewAsType(source, R.id.tv_timeliness_complaintsDetails, "field 'tv_timeliness'", TextView.class);
    target.tv_quality = Utils.findRequiredViewAsType(source, R.id.tv_quality_complaintsDetails, "field 'tv_quality'", TextView.class);
    target.tv_degree = Utils.findRequiredViewAsType(source, R.id.tv_degree_complaintsDetails, "field 'tv_degree'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content_complaintsDetails, "field 'et_content'", EditText.class);
    target.ratingBar_degree = Utils.findRequiredViewAsType(source, R.id.ratingBar_degree_complaintsDetails, "field 'ratingBar_degree'", RatingBar.class);
    target.ratingBar_quality = Utils.findRequiredViewAsType(source, R.id.ratingBar_quality_complaintsDetails, "field 'ratingBar_quality'", RatingBar.class);
    target.ratingBar_timeliness = Utils.findRequiredViewAsType(source, R.id.ratingBar_timeliness_complaintsDetails, "field 'ratingBar_timeliness'", RatingBar.class);
    target.gridView_pic = Utils.findRequiredViewAsType(source, R.id.grid_photo_complaintsDetails, "field 'gridView_pic'", CustomGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_complaintsDetails, "field 'scrollView'", ScrollView.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress_complaintsDetails, "field 'll_progress'", LinearLayout.class);
    // The back area has no field, only a click handler, so the lookup result is kept just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsDetailsActivity target = this.target;
    // A second unbind throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated call be detected.
    this.target = null;

    target.iv_header_exit = null;
    target.rl_header_exit = null;
    target.tv_header_title = null;
    target.iv_back = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_progress = null;
    target.tv_progressDetails = null;
    target.tv_progressState = null;
    target.ll_evaluation = null;
    target.tv_commit = null;
    target.tv_index = null;
    target.tv_timeliness = null;
    target.tv_quality = null;
    target.tv_degree = null;
    target.et_content = null;
    target.ratingBar_degree = null;
    target.ratingBar_quality = null;
    target.ratingBar_timeliness = null;
    target.gridView_pic = null;
    target.scrollView = null;
    target.ll_progress = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // handlers.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
