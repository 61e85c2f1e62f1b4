/*
 * Returns the signed-in user's phone number with its middle digits masked, read from the user
 * record held by the data manager.
 */
package com.bravilor.smarttown.composition.me.presenter;

import android.text.TextUtils;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.me.contract.RefreshView;
import com.bravilor.smarttown.entities.UserBean;

import javax.inject.Inject;

public class UserPhonePresenter extends BasePresenter<RefreshView> {

    @Inject
    public UserPhonePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    BaseDataManager dataManager;

    /**
     * Returns "" when there is no user record, no user info or an empty phone. For example,
     * "12345678901" becomes "123****8901", and a phone with no run of 11 digits comes back
     * unchanged.
     */
    public String getMaskedPhone() {
        if (dataManager.getUserBean()==null){
            return "";
        }
        // The stored user record must be a UserBean, or this cast throws ClassCastException.
        UserBean userBean = (UserBean)dataManager.getUserBean();
        String phone = "";
        if (userBean!=null&&userBean.getUserInfo()!=null&&!TextUtils.isEmpty(userBean.getUserInfo().phone)){
            // 隐藏手机号中间四位
            String phoneTmp = userBean.getUserInfo().phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            phone = phoneTmp;
        }
        return phone;
    }
}
