/*
 * Binds the four views of a news row to CollectionDataAdapter.ViewHolder and nulls them again in
 * unbind(), which throws if called a second time. The binding is reached through ButterKnife.bind
 * in that holder's constructor.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class CollectionDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionDataAdapter.ViewHolder target;

  @UiThread
  public CollectionDataAdapter$ViewHolder_ViewBinding(CollectionDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each of the four lookups throws on a missing id or a wrong view class.
    // item_list_news_collection supplies these ids when the adapter inflates a type 0 row.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target here ends this binding's hold on the holder.
    this.target = null;

    target.checkbox = null;
    target.tvNewsTitle = null;
    target.tvNewsDate = null;
    target.ivImage = null;
  }
}
