package com.bravilor.smarttown.composition;

import android.content.Context;
import android.content.Intent;

import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentDeatailActivity;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailActivity;
import com.bravilor.smarttown.composition.messagecenter.view.MessageCenterActivity;

/**
 * Opens the screen a tapped push notification points at. The message type uses the relation
 * types of the home banner: 1 community notice, 2 government news, 3 yellow-page activity; any
 * other type opens the message center.
 */
public class PushRouter {
    private static PushRouter instance;
    private Context context;

    private PushRouter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushRouter getInstance(Context context) {
        if (instance == null) {
            instance = new PushRouter(context);
        }
        return instance;
    }

    /**
     * @param id   id of the pushed item, handed to the screen as extra "id"
     * @param type message type, picks the screen
     * @param way  handed to the screen as extra "way"
     * @param flag extra Intent flags besides FLAG_ACTIVITY_NEW_TASK
     */
    public void jump(String id, int type, int way, int flag) {
        Class<?> target;
        switch (type) {
            case 1:
                target = CommAnnounceDetailActivity.class;
                break;
            case 2:
                target = GovernmentDeatailActivity.class;
                break;
            case 3:
                target = PageDetailActivity.class;
                break;
            default:
                target = MessageCenterActivity.class;
                break;
        }
        Intent intent = new Intent(context, target);
        intent.putExtra("id", id);
        intent.putExtra("way", way);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | flag);
        context.startActivity(intent);
    }
}
