/*
 * A minimal screen: it builds one TextView in code showing "TestActivity" and uses it as the whole
 * content, with no layout resource.
 */
package com.bravilor.testmodule;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Screen of the test module, reached by the route "/test1/activity".
 */
@Route(path = "/test1/activity")
public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("TestActivity");
        setContentView(textView);
    }
}
