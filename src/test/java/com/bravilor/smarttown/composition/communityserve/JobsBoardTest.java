/*
 * Walks the jobs board through its three ViewPager pages: company jobs, personal hiring and
 * talent. Each page's row is tapped, and the intent it fires is run as the next screen. Rows are
 * read after forcing layout on a tall screen. click() turns the row on screen into an adapter
 * position. fromHome is also used by other tests to reach a screen through a home-grid tile once
 * the dictionaries have loaded.
 */
package com.bravilor.smarttown.composition.communityserve;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravilor.smarttown.AppTest;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.view.CanpanyRecruitFragment;
import com.bravilor.smarttown.composition.communityserve.view.JobDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.LookTalentFragment;
import com.bravilor.smarttown.composition.communityserve.view.PersonRecruitFragment;
import com.bravilor.smarttown.composition.communityserve.view.WantJobActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.sellermodule.activity.PerRreviewResumAcrivity;
import com.bravilor.smarttown.sellermodule.util.DictionaryManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JobsBoardTest extends AppTest {

    @Test
    public void boardListsJobsAndTalentsAndTheDetailCollectsAndDelivers() throws InterruptedException {
        // A particular account is needed, because delivering to a job needs a résumé.
        logIn("13800000004", "123456"); // 王芳, who has a public résumé
        WantJobActivity board = start(WantJobActivity.class, fromHome(3));
        ViewPager pager = board.findViewById(R.id.vp_viewpager);

        // Company jobs, with the dictionary names of salary, work years and education.
        ListView companies = list(board, CanpanyRecruitFragment.class);
        waitFor(() -> rows(companies).contains("美容师"));
        // A salary range appears only once the dictionary names have been resolved into the row.
        assertTrue(rows(companies), rows(companies).contains("5000-8000"));
        Intent detail = click(companies, "美容师");
        assertEquals(JobDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened by the job's id passed as a string extra.
        assertEquals("703", detail.getStringExtra("id"));

        JobDetailActivity job = start(JobDetailActivity.class, detail);
        CheckBox collect = job.findViewById(R.id.cb_collection);
        // The collect box shows the server's answer only after it arrives, so the icon is read
        // after settling.
        settle(); // the collect state the server answers
        assertEquals(R.mipmap.img_collection, icon(collect));
        collect.performClick();
        waitForToast("收藏成功");
        assertEquals(R.mipmap.img_collection_click, icon(collect));
        job.findViewById(R.id.tv_delivery).performClick();
        waitForToast("投递成功");
        // A successful delivery finishes the detail screen.
        assertTrue(job.isFinishing());

        // Personal hiring: the detail offers a call, no delivery.
        pager.setCurrentItem(1);
        ListView personal = list(board, PersonRecruitFragment.class);
        waitFor(() -> rows(personal).contains("家政保洁"));
        detail = click(personal, "家政保洁");
        // type 1 marks personal hiring, which brings the poster's phone along for the call button.
        assertEquals(1, detail.getIntExtra("type", 0));
        assertEquals("13800000003", detail.getStringExtra("phone"));
        JobDetailActivity hiring = start(JobDetailActivity.class, detail);
        assertEquals(View.VISIBLE, hiring.findViewById(R.id.img_call_phone).getVisibility());
        assertEquals(View.GONE, hiring.findViewById(R.id.tv_delivery).getVisibility());

        // Talent → the résumé screen.
        pager.setCurrentItem(2);
        ListView talents = list(board, LookTalentFragment.class);
        waitFor(() -> rows(talents).contains("李华"));
        detail = click(talents, "李华");
        assertEquals(PerRreviewResumAcrivity.class.getName(), detail.getComponent().getClassName());
        PerRreviewResumAcrivity resume = start(PerRreviewResumAcrivity.class, detail);
        TextView skill = resume.findViewById(R.id.tv_work_shill);
        // The résumé loads its content after the screen opens, so the skill text is waited for.
        waitFor(() -> skill.getText().toString().contains("杭帮菜"));
    }

    /**
     * Opens the home screen, waits until it has its dictionaries, taps the grid tile and returns
     * the screen it starts.
     */
    public static Intent fromHome(int tile) {
        MainHomeActivity home = start(MainHomeActivity.class);
        // Tiles can depend on dictionary data, so the tap waits until dictionary list 11 has
        // entries.
        waitFor(() -> !DictionaryManager.getInstance().getDicList(11).isEmpty());
        // Intents already started by the home screen are cleared, so nextStarted returns the one
        // the tile fires.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        GridView grid = home.findViewById(R.id.gridview);
        // A null view is passed; the position and id are both the tile index.
        grid.performItemClick(null, tile, tile);
        return nextStarted();
    }

    private static ListView list(WantJobActivity board, Class<? extends Fragment> type) {
        // A one-element array lets the lambda hand back the list it finds.
        ListView[] list = new ListView[1];
        waitFor(() -> {
            for (Fragment f : board.getSupportFragmentManager().getFragments()) {
                // The ViewPager creates fragments and their views lazily, so the search is
                // repeated until the fragment of that class has a view; if several match, the last
                // one wins.
                if (type.isInstance(f) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.lv_listview);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    /** The texts of all rows, the list laid out on a tall screen. */
    private static String rows(ListView list) {
        // A 6000 px tall layout gives views to rows that a phone screen would leave unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return texts(list);
    }

    /** Taps the row that shows the text and returns the screen it opens. */
    private static Intent click(ListView list, String text) {
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                // Child i is the i-th visible row, so its adapter position is offset by the first
                // visible position.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, position);
                return nextStarted();
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    private static int icon(CheckBox box) {
        // The resource id the box's drawable was created from tells which collect icon it shows.
        return shadowOf(box.getButtonDrawable()).getCreatedFromResId();
    }
}
