/*
 * Declares view callbacks for one resume's detail, an int status code, and a failed load.
 */
package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;

public interface ResumeDetailContract {
    interface ResumeDetailView extends BaseView {
        void showResume(PersonResumBean personResumBean);

        void showStatus(int status);

        void showLoadFailed();
    }
}
