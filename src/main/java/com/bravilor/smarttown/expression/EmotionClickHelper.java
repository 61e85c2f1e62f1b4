/*
 * Keeps one process-wide instance that holds the application context and a weak reference to the
 * EditText set by attachToEditText. Each listener returned by getItemClickListener serves one
 * emoji map type. A tap on the grid's last cell sends a delete key press and release to the
 * EditText. A tap on any other cell inserts that cell's name, with an ImageSpan of its drawable
 * sized to the text. If no EditText is attached, or it has been collected, taps do nothing.
 */
package com.bravilor.smarttown.expression;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.lang.ref.WeakReference;

/**
 * Turns taps on emoji cells into edits of the EditText the panel is attached to: an emoji is
 * inserted at the cursor as its name shown by its picture, the delete key removes one character.
 */
public class EmotionClickHelper {
    private static EmotionClickHelper instance;
    private Context context;
    private WeakReference<EditText> editTextRef;

    private EmotionClickHelper(Context context) {
        // Keeps the application context, not the caller's, so that the static instance does not
        // hold an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Not synchronized. The first caller's context is used and later contexts are ignored.
     */
    public static EmotionClickHelper getInstance(Context context) {
        if (instance == null) {
            instance = new EmotionClickHelper(context);
        }
        return instance;
    }

    /**
     * Sets the EditText that later taps edit.
     */
    public void attachToEditText(EditText editText) {
        // A weak reference, so the static helper does not keep a closed screen's EditText alive.
        // Attaching again changes the target for all existing listeners.
        this.editTextRef = new WeakReference<EditText>(editText);
    }

    public AdapterView.OnItemClickListener getItemClickListener(final int emotionMapType) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EditText editText = editTextRef == null ? null : editTextRef.get();
                if (editText == null) {
                    return;
                }
                EmotionGridAdapter adapter = (EmotionGridAdapter) parent.getAdapter();
                // The last cell is treated as the delete button, so the adapter must place it at
                // position getCount() - 1.
                if (position == adapter.getCount() - 1) {
                    // Sending both a down and an up event makes the EditText handle it like one
                    // press of the keyboard's delete key.
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                } else {
                    insertEmotion(emotionMapType, adapter.getItem(position));
                }
            }
        };
    }

    private void insertEmotion(int emotionMapType, String name) {
        EditText editText = editTextRef == null ? null : editTextRef.get();
        if (editText == null) {
            return;
        }
        // Names missing from the map are inserted as plain text without a picture.
        Integer drawableId = EmotionData.getEmotionMap(emotionMapType).get(name);
        SpannableString text = new SpannableString(name);
        if (drawableId != null) {
            Drawable drawable = context.getResources().getDrawable(drawableId);
            int size = (int) editText.getTextSize();
            // A square the size of the text in pixels, so the picture lines up with the letters;
            // 42px text gives a 42x42 image.
            drawable.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(drawable), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Editable editable = editText.getText();
        // The selection ends are -1 when there is no cursor, and clamping to 0 inserts at the
        // start. min and max handle a selection made right to left.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // Replacing the range inserts at a bare cursor and overwrites any selected text.
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }
}
