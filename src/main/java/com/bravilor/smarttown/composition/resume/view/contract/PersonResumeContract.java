/*
 * Declares the view callbacks for a person's resume: the full HTTP response on load, a load
 * failure, a save failure, and the state value that was saved.
 */
package com.bravilor.smarttown.composition.resume.view.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.entities.PersonResumBean;

public interface PersonResumeContract {

    interface PersonResumeView extends BaseView {

        void showPersonResume(HttpResponse<PersonResumBean> response);

        void showLoadFailed();

        void onSaveFailed();

        void onResumeStateSaved(int state);
    }
}
