/*
 * Generated-style binding that looks up each annotated view of the certification activity by id in
 * the given source view and assigns it to the activity's field. It also wires the rl_header_back
 * view to backActivity. unbind reverses both steps, and a second call throws.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class ResidentCertificationActivity_ViewBinding implements Unbinder {
    private ResidentCertificationActivity target;
    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View headerBackView;

    @UiThread
    public ResidentCertificationActivity_ViewBinding(final ResidentCertificationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
        target.et_id_card_no = Utils.findRequiredViewAsType(source, R.id.et_id_card_no, "field 'et_id_card_no'", EditText.class);
        target.rl_doAlter = Utils.findRequiredViewAsType(source, R.id.rl_doAlter, "field 'rl_doAlter'", RelativeLayout.class);
        target.rl_resident_address = Utils.findRequiredViewAsType(source, R.id.rl_resident_address, "field 'rl_resident_address'", ConstraintLayout.class);
        // The layout id tvAddress is bound to the field named tv_resident_address.
        target.tv_resident_address = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tv_resident_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'backActivity'");
        headerBackView = view;
        // The debouncing listener drops extra clicks arriving in quick succession, so backActivity
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResidentCertificationActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_header_title = null;
        target.iv_header_back = null;
        target.et_id_card_no = null;
        target.rl_doAlter = null;
        target.rl_resident_address = null;
        target.tv_resident_address = null;

        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}
