/*
 * Checks the utility bill screen: it loads the current month's bills from the test server, sums
 * them into a total, and switches months through a picker dialog. It also opens a bill's detail.
 * The private `rows` lays the RecyclerView out on a tall screen before reading its texts, so every
 * row is present to compare.
 */
package com.bravilor.smarttown.composition.livingcost;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.JobsBoardTest;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostActivity;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostDetailsActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Utility bills. */
public class LivingCostTest extends AppTest {

    @Test
    public void billsOfAMonthAreTotalledAndOpenTheirDetail() {
        logIn();
        // The screen is started with the intent `JobsBoardTest.fromHome` builds for 8, so it opens
        // as the home would open it.
        LivingCostActivity bills = start(LivingCostActivity.class, JobsBoardTest.fromHome(8));
        RecyclerView list = bills.findViewById(R.id.recyclerView_lovingCost);
        TextView total = bills.findViewById(R.id.tv_cost_lovingCost);
        // The total is the sum of the four rows: 186.5 + 42.3 + 128.6 + 55.0 = 412.4.
        waitFor(() -> total.getText().toString().equals("支出 ¥ 412.4"));
        // Each row contributes its name line and then its amount line.
        assertEquals("物业费\n186.5\n水费\n42.3\n电费\n128.6\n燃气费\n55.0\n", rows(list));

        // Last month, the second month in the picker.
        bills.findViewById(R.id.tv_date_lovingCost).performClick();
        // The month picker is a list dialog; it is laid out by hand so its rows exist as children
        // to click.
        ListView months = dialog().findViewById(R.id.lv_repairPerson);
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1080, 6000);
        // Row 0 is the current month, so row 1 is the month before.
        months.getChildAt(1).findViewById(R.id.ll_parent).performClick();
        Calendar last = Calendar.getInstance();
        // `Calendar.add` rolls the year back when the current month is the first one.
        last.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(last.getTime()),
                ((TextView) bills.findViewById(R.id.tv_date_lovingCost)).getText().toString());
        // Last month has two bills: 186.5 + 142.8 = 329.3.
        waitFor(() -> total.getText().toString().equals("支出 ¥ 329.3"));
        assertEquals("物业费\n186.5\n电费\n142.8\n", rows(list));

        // Position 1 is last month's electricity bill of 142.8.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(LivingCostDetailsActivity.class.getName(), intent.getComponent().getClassName());
        LivingCostDetailsActivity detail = start(LivingCostDetailsActivity.class, intent);
        RecyclerView items = detail.findViewById(R.id.recyclerView_lovingCostDetails);
        // The detail loads asynchronously, so the test waits for a text that only the loaded rows
        // show.
        waitFor(() -> rows(items).contains("DF-3301-6601"));
        String shown = rows(items);
        // The detail shows the amount with two decimals, 142.80, where the list shows 142.8.
        assertTrue(shown, shown.contains("湖滨花园") && shown.contains("101室") && shown.contains("8380")
                && shown.contains("8620") && shown.contains("142.80"));

        // A month without bills (the third in the picker) empties the list and its total.
        bills.findViewById(R.id.tv_date_lovingCost).performClick();
        // The months list was laid out above, so its children are still there when the dialog
        // opens again.
        months.getChildAt(2).findViewById(R.id.ll_parent).performClick();
        // With no bills, the total prints as 0.0 and the list shows a single placeholder row.
        waitFor(() -> total.getText().toString().equals("支出 ¥ 0.0"));
        assertEquals("暂无数据\n", rows(list));
    }

    /** The texts of all rows, the list laid out on a tall screen. */
    private static String rows(RecyclerView list) {
        // A 6000 px tall layout gives room for every row, so `texts` reads them all and not just a
        // first screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return texts(list);
    }
}
