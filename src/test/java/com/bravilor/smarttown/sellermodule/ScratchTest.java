package com.bravilor.smarttown.sellermodule;

import android.widget.Toast;
import com.bravilor.common.util.ToastUtils2;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ScratchTest extends SellerTest {
    @Test
    public void a() {
        System.out.println("APP " + RuntimeEnvironment.getApplication() + " blankj " + com.blankj.utilcode.util.Utils.getApp()
            + " target " + RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion);
        Toast t = Toast.makeText(RuntimeEnvironment.getApplication(), "x", 0);
        System.out.println("VIEW " + t.getView());
        ToastUtils2.show("hello");
        waitForToast("hello");
    }
    @Test
    public void b() { a(); }
}
