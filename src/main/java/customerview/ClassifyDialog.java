/*
 * Built with the entries and a style. onCreate inflates the layout, stretches the window to full
 * width at the bottom, blocks back and outside-tap cancelling, shows one of the two bottom labels,
 * and connects the list and the bottom row to the listener. Callbacks read the listener field at
 * tap time, so setChoiceListener works before or after show; with no listener, taps do nothing.
 */
package customerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.customerview.CallChoiceListener;
import com.bravilor.smarttown.customerview.DicBeanAdapter;
import com.bravilor.smarttown.customerview.ListChoiceDialog;
import com.bravilor.smarttown.sellermodule.entities.DicBean;

import java.util.List;

/**
 * Bottom-anchored dialog listing dictionary names. Style 0 labels the bottom row "cancel", any
 * other style "confirm" (for picking several entries while it stays open). Rows report their
 * position through onChoice, the bottom row through onCancel; the dialog never dismisses itself.
 */
public class ClassifyDialog extends Dialog {
    private Context context;
    private View rootView;
    private int style;
    private List<DicBean> items;
    private CallChoiceListener listener;

    public ClassifyDialog(Context context, List<DicBean> items, int style) {
        // The common_dialog style is passed to Dialog before any field is set.
        super(context, R.style.common_dialog);
        this.context = context;
        this.items = items;
        this.style = style;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast needs the root of layout_repairperson to be a LinearLayout; any other root
        // throws ClassCastException.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_repairperson, null);
        setContentView(rootView);

        Window window = getWindow();
        // Clearing the decor padding together with MATCH_PARENT width lets the dialog reach both
        // screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        // The back key and outside taps are ignored, so the dialog stays open until code holding
        // it calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        RelativeLayout cancelLayout = (RelativeLayout) rootView.findViewById(R.id.rl_cancel);
        ListView listView = (ListView) rootView.findViewById(R.id.lv_repairPerson);
        TextView cancelText = (TextView) rootView.findViewById(R.id.tv_btn);
        TextView confirmText = (TextView) rootView.findViewById(R.id.tv_btn_sure);
        // Both labels sit in the one cancelLayout, whose click always calls onCancel. With a
        // non-zero style, the "confirm" tap also reaches the listener as onCancel.
        if (style == 0) {
            cancelText.setVisibility(View.VISIBLE);
            confirmText.setVisibility(View.GONE);
        } else {
            cancelText.setVisibility(View.GONE);
            confirmText.setVisibility(View.VISIBLE);
        }
        // Row taps come in as list positions, which match the indexes in items.
        listView.setAdapter(new DicBeanAdapter(context, items, new ListChoiceDialog.OnItemChosenListener() {
            @Override
            public void onItemSelected(int which) {
                if (listener != null) {
                    listener.onChoice(which);
                }
            }
        }));
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * It may be set or replaced at any time; the click handlers read the field on each tap.
     */
    public void setChoiceListener(CallChoiceListener listener) {
        this.listener = listener;
    }
}
