/*
 * Shows a text view filled from the "Interge" argument.
 */
package com.bravilor.smarttown.expression;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravilor.smarttown.R;

public class EmotionPlaceholderFragment extends BaseExpressionFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root ignores the layout's root layout parameters.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment1,null);
        TextView textView = (TextView) view.findViewById(R.id.tv);
        // arguments must be non-null; if the key is absent, getString returns null.
        textView.setText(arguments.getString("Interge"));
        return view;
    }

}
