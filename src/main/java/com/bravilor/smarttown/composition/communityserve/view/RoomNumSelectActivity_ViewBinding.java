/*
 * Assigns the room-selection title view from the source view to the activity's field, and clears
 * it again on unbind. A second unbind throws.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class RoomNumSelectActivity_ViewBinding implements Unbinder {
    private RoomNumSelectActivity target;

    @UiThread
    public RoomNumSelectActivity_ViewBinding(RoomNumSelectActivity target, View source) {
        this.target = target;

        target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_room_title, "field 'tvAddressTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomNumSelectActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddressTitle = null;
    }
}
