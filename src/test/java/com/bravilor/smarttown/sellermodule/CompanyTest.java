/*
 * Tests the company registration form reached from the Me screen: a new user fills and submits it,
 * with or without pictures, and reopening shows the saved data read-only, with a pending-review
 * dialog or the review outcome. Validation is checked field by field, since each submit reports
 * the first missing or malformed entry. Form filling, picking, typing and user registration come
 * from SellerTest; verifyNoticeShown looks through the dialogs shown for the pending-review text.
 */
package com.bravilor.smarttown.sellermodule;

import android.app.Dialog;
import android.view.View;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.sellermodule.activity.SellerCooperationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A user registers his company from "Me"; once registered the form is read-only. */
public class CompanyTest extends SellerTest {

    private static SellerCooperationActivity openForm() {
        // The default entry is the seller-cooperation row on Me. The approved-company case uses
        // the business-info entry instead.
        return openForm(R.id.ll_mine_seller_cooperation);
    }

    private static SellerCooperationActivity openForm(int entry) {
        return start(SellerCooperationActivity.class, fromMe(entry));
    }

    private static boolean verifyNoticeShown() {
        // Every dialog shown so far is checked, but only those still showing count.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("正在审核中")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void newUserRegistersHisCompanyWithPicturesAndWaitsForReview() {
        // A freshly registered user starts with no company, so the form opens empty and editable.
        String phone = registerNewUser();
        logIn(phone, "123456");
        SellerCooperationActivity form = openForm();
        waitFor(() -> true);
        fillCompanyForm(form);
        form.findViewById(R.id.iv_yingye).performClick();
        choosePicture(form);
        form.findViewById(R.id.iv_canpany).performClick();
        choosePicture(form);
        form.findViewById(R.id.tv_sure_comit).performClick();
        waitForToast("提交成功");
        assertTrue(form.isFinishing());

        SellerCooperationActivity again = openForm();
        // The reopened form shows the submitted name and industry, disabled, without a submit
        // button and with a processing message.
        waitFor(() -> "西湖面馆".equals(text(again, R.id.et_canpany_name)));
        assertEquals("住宿餐饮业", text(again, R.id.tv_campany_industry));
        assertFalse(again.findViewById(R.id.et_canpany_name).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.tv_sure_comit).getVisibility());
        assertTrue(text(again, R.id.tv_msg).contains("正在处理"));
        assertTrue(verifyNoticeShown());
        Dialog notice = dialog();
        notice.findViewById(R.id.tv_right_dialogHelper).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void formRefusesMissingAndMalformedEntries() {
        logIn(registerNewUser(), "123456");
        SellerCooperationActivity form = openForm();
        waitFor(() -> true);
        // Each submit reports the first field still missing, and that field is then filled. The
        // order is nature, industry, category, then name. There are four messages but only three
        // pickers, so the last pass only checks the name message, and fillCompanyForm supplies the
        // rest afterwards.
        String[] missing = {"请选择企业性质", "请选择所属行业", "请选择所属类目", "请输入企业名称"};
        int[] rows = {R.id.rl_company_nature, R.id.rl_campany_industry, R.id.rl_campany_categary};
        String[] names = {"私营/民营企业", "服务业", "购物"};
        for (int i = 0; i < missing.length; i++) {
            form.findViewById(R.id.tv_sure_comit).performClick();
            assertEquals(missing[i], toast());
            if (i < rows.length) {
                form.findViewById(rows[i]).performClick();
                pick(names[i]);
            }
        }
        fillCompanyForm(form);
        // The form rejects this contact text with the missing-contact message, as if no contact
        // had been entered.
        type(form, R.id.et_canpany_contacts, "待完善");
        form.findViewById(R.id.tv_sure_comit).performClick();
        assertEquals("请输入联系人", toast());
        type(form, R.id.et_canpany_contacts, "王五");
        // A short landline is rejected as a phone number, an address without @ as an email, and a
        // 17-digit number as an ID.
        type(form, R.id.et_canpany_tell, "0571-8701");
        form.findViewById(R.id.tv_sure_comit).performClick();
        assertEquals("请输入正确的手机号", toast());
        type(form, R.id.et_canpany_tell, "13912345678");
        type(form, R.id.et_canpany_mail, "noodle.example.com");
        form.findViewById(R.id.tv_sure_comit).performClick();
        assertEquals("请输入正确的邮箱", toast());
        type(form, R.id.et_canpany_mail, "noodle@example.com");
        type(form, R.id.et_personId, "33010619880505234");
        form.findViewById(R.id.tv_sure_comit).performClick();
        assertEquals("请输入正确的身份证号", toast());
        // Every submit was refused, so the form is still open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void reviewedCompanyShowsReadOnlyWithTheOutcome() {
        String phone = registerNewUser();
        logIn(phone, "123456");
        SellerCooperationActivity form = openForm();
        waitFor(() -> true);
        fillCompanyForm(form);
        form.findViewById(R.id.tv_sure_comit).performClick();
        waitForToast("提交成功");
        // The server rejects the company with a reason, which the reopened form shows without the
        // pending notice.
        assertTrue(server().reviewCompany(phone, false, "请补充营业执照"));

        SellerCooperationActivity rejected = openForm();
        waitFor(() -> "请补充营业执照".equals(text(rejected, R.id.tv_msg)));
        assertEquals(View.VISIBLE, rejected.findViewById(R.id.rl_msg).getVisibility());
        assertEquals(View.GONE, rejected.findViewById(R.id.tv_sure_comit).getVisibility());
        assertFalse(verifyNoticeShown());

        // The demo user already has an approved company. Its form has the message row hidden and
        // every field disabled.
        logIn();
        SellerCooperationActivity approved = openForm(R.id.tv_businessInfo_business);
        waitFor(() -> "湖滨小厨".equals(text(approved, R.id.et_canpany_name)));
        assertEquals(View.GONE, approved.findViewById(R.id.rl_msg).getVisibility());
        assertFalse(approved.findViewById(R.id.rl_company_nature).isEnabled());
        assertFalse(verifyNoticeShown());
    }
}
