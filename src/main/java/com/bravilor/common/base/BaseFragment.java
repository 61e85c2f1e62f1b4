/*
 * Base for fragments: onAttach stores the host activity, takes the Context and DataManager from
 * the app component and scales the host's density to a 360-unit-wide design. onDestroyView unbinds
 * views if an unbinder is set, and dismisses and drops the dialog field.
 */
package com.bravilor.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import butterknife.Unbinder;

import com.bravilor.common.AppComponent;
import com.bravilor.common.AppComponentHolder;
import com.bravilor.common.model.DataManager;
import com.bravilor.common.util.ScreenAdapter;

public class BaseFragment extends Fragment {
    protected Context context;
    protected Activity activity;
    protected DataManager dataManager;
    protected Unbinder unbinder;

    private Dialog dialog;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.activity = context;
        // context is the component's Context, not the host activity; the host is held in activity.
        this.context = getComponent().getContext();
        this.dataManager = getComponent().getDataManager();

        // 按360的设计图宽度适配屏幕密度
        ScreenAdapter.setWidthDensity(getActivity(), 360);
    }

    protected void showShortToast(String message) {
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected AppComponent getComponent() {
        return AppComponentHolder.getInstance();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /**
     * 导向Activity
     *
     * @param clazz class
     * @param way   0:finish,其他:不finish
     */
    public void navigateTo(Class clazz, int way) {
        // The intent is built from the component's Context and started through the fragment, so
        // the fragment must be attached; way 0 finishes the host activity.
        Intent mIntent = new Intent(context, clazz);
        mIntent.putExtra("way", way);
        startActivity(mIntent);
        if (way == 0) {
            getActivity().finish();
        }
    }
}
