/*
 * Builds the emotion panel and swaps it with the soft keyboard. onCreateView reads the two
 * arguments: one decides whether the bar's field and done key are hidden, the other which EditText
 * the shared EmotionClickHelper is attached to. It then fills the ViewPager with two pages.
 * bindToContentView must come before the view is created, since both the attach choice and the
 * height lock read contentView. The emotion key toggles: opening freezes the content view's
 * height, hides the keyboard, shows the panel and restores the weight 200 ms later; closing hides
 * the panel and shows the keyboard.
 */
package com.bravilor.smarttown.expression;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bravilor.smarttown.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Emotion panel: an input bar (EditText, emotion key, done key) above the emoji pages. Arguments:
 * "bind_to_edittext" (true: emojis go into the bar's EditText, else into the bound content view
 * when it is an EditText) and "hide bar's editText and btn".
 */
public class EmotionMainFragment extends BaseExpressionFragment {
    public static final String BIND_TO_EDITTEXT = "bind_to_edittext";
    public static final String HIDE_BAR_EDITTEXT_AND_BTN = "hide bar's editText and btn";

    private View contentView;
    private EditText barEditText;
    private LinearLayout emotionLayout;

    /**
     * The view above the panel; its height is held while the panel replaces the soft keyboard.
     */
    public void bindToContentView(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main_emotion, container, false);
        barEditText = (EditText) rootView.findViewById(R.id.bar_edit_text);
        ImageView emotionButton = (ImageView) rootView.findViewById(R.id.emotion_button);
        Button doneButton = (Button) rootView.findViewById(R.id.bar_btn_send);
        emotionLayout = (LinearLayout) rootView.findViewById(R.id.ll_emotion_layout);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.vp_emotionview_layout);

        // With no arguments both flags are false: the bar stays visible, and an EditText is
        // attached only when contentView is one.
        boolean bindToBarEditText = arguments != null && arguments.getBoolean(BIND_TO_EDITTEXT);
        boolean hideBar = arguments != null && arguments.getBoolean(HIDE_BAR_EDITTEXT_AND_BTN);
        if (hideBar) {
            barEditText.setVisibility(View.GONE);
            doneButton.setVisibility(View.GONE);
        }
        // The bar's field wins even when contentView is also an EditText; if neither applies, no
        // EditText is attached here.
        if (bindToBarEditText) {
            EmotionClickHelper.getInstance(getActivity()).attachToEditText(barEditText);
        } else if (contentView instanceof EditText) {
            EmotionClickHelper.getInstance(getActivity()).attachToEditText((EditText) contentView);
        }

        emotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emotionLayout.getVisibility() == View.VISIBLE) {
                    emotionLayout.setVisibility(View.GONE);
                    showSoftInput();
                } else {
                    // The lock comes first so the content view keeps its measured pixel height
                    // while the keyboard goes away and the panel takes its place, instead of being
                    // resized by weight in between.
                    lockContentHeight();
                    hideSoftInput();
                    emotionLayout.setVisibility(View.VISIBLE);
                    unlockContentHeight();
                }
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The done key closes the panel and the keyboard together, leaving neither open.
                emotionLayout.setVisibility(View.GONE);
                hideSoftInput();
            }
        });

        // The pages are built anew on each onCreateView. Page 0 gets the classic set through
        // "EMOTION_MAP_TYPE"; page 1 gets its text under "Interge", the key the placeholder page
        // reads.
        final List<Fragment> pages = new ArrayList<>();
        Bundle classic = new Bundle();
        classic.putInt("EMOTION_MAP_TYPE", EmotionData.EMOTION_CLASSIC_TYPE);
        pages.add(BaseExpressionFragment.<EmotiomComplateFragment>newInstance(EmotiomComplateFragment.class, classic));
        Bundle more = new Bundle();
        more.putString("Interge", "更多表情，敬请期待");
        pages.add(BaseExpressionFragment.<EmotionPlaceholderFragment>newInstance(EmotionPlaceholderFragment.class, more));
        // The child fragment manager is used because the pages live inside this fragment. getItem
        // hands back the prebuilt instances from the list.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        return rootView;
    }

    /**
     * Acts only when contentView sits in a LinearLayout. Its current pixel height becomes a fixed
     * height and its weight drops to 0, so the view no longer grows or shrinks with free space.
     */
    private void lockContentHeight() {
        if (contentView != null && contentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            params.height = contentView.getHeight();
            params.weight = 0.0F;
            contentView.setLayoutParams(params);
        }
    }

    /**
     * After 200 ms, posted on the content view, the weight goes back to 1. The height keeps the
     * pixel value that lockContentHeight wrote.
     */
    private void unlockContentHeight() {
        if (contentView != null && contentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    params.weight = 1.0F;
                    contentView.setLayoutParams(params);
                }
            }, 200L);
        }
    }

    private void hideSoftInput() {
        // The window token is taken from the bar's field whichever field has focus, so this needs
        // the view to be created.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(barEditText.getWindowToken(), 0);
    }

    private void showSoftInput() {
        // Target choice: the bar's field when it is visible. When the bar is hidden, contentView
        // if it is an EditText. If the bar is hidden and contentView is no EditText, the bar's
        // field is still used.
        View target = barEditText.getVisibility() == View.VISIBLE || !(contentView instanceof EditText) ? barEditText : contentView;
        target.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(target, 0);
    }
}
