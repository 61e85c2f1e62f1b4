/*
 * Records Xiaomi push callbacks in instance fields. Pass-through, arrived and clicked messages
 * store their content and one of topic, alias or user account. Command results store the
 * registration id, alias, topic or accept-time window, but only when the result code is 0. A
 * notification click is the only callback that does more than record: it routes the message extras
 * id, type and way to PushRouter.jump.
 */
package com.bravilor.smarttown.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.bravilor.smarttown.composition.PushRouter;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * description 注册监听器，都会在回调里返回regId和topic等信息，这里只是简单的记录
 */

public class XiaoMiReceiver extends PushMessageReceiver {
    private String regId;
    private String alias;
    private String topic;
    private String userAccount;
    private String acceptTimeStart;
    private String acceptTimeEnd;
    private String content;

    private long lastReceivedTime = -1;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        content = message.getContent();
        // Only the first non-empty of topic, alias and user account is stored, and the other two
        // fields keep their earlier values; a message carrying both a topic and an alias updates
        // only topic.
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
    }

    //通知点击
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
        try {
            // type and way arrive as extra strings and are parsed to int, while id is passed as is
            // and the last argument is always 0. For example, extras id=42, type=3, way=1 lead to
            // jump("42", 3, 1, 0).
            PushRouter.getInstance(context).jump(message.getExtra().get("id"),
                    Integer.parseInt(message.getExtra().get("type")),
                    Integer.parseInt(message.getExtra().get("way")), 0);
        } catch (NumberFormatException e) {
            // Missing or non-numeric type or way: skip the jump.
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        content = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            topic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            alias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            userAccount = message.getUserAccount();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or short argument list leaves the missing arguments null; a one-element list, for
        // example, gives cmdArg1 its value and cmdArg2 null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Each branch writes its field only when the result code is 0L, so a failed command leaves
        // the earlier value in place.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                alias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                topic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // accept-time is the only command here that uses two arguments, taken as the start and
            // the end of the window.
            if (message.getResultCode() == 0L) {
                acceptTimeStart = cmdArg1;
                acceptTimeEnd = cmdArg2;
            }
        }
    }

    /**
     * Registration results arrive here as well as in onCommandResult; both store regId from the
     * first argument when the result code is 0L.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
            }
        }
    }
}
