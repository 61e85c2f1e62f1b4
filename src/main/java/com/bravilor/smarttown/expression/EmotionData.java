package com.bravilor.smarttown.expression;

import com.bravilor.smarttown.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emoji sets of the emotion panel: each maps the text an emoji stands for in a message to its
 * picture, in display order.
 */
public class EmotionData {

    /**
     * The classic emoji set.
     */
    public static final int EMOTION_CLASSIC_TYPE = 1;

    private static final Map<String, Integer> CLASSIC_MAP = new LinkedHashMap<>();

    static {
        CLASSIC_MAP.put("[微笑]", R.drawable.emotion_smile);
        CLASSIC_MAP.put("[大笑]", R.drawable.emotion_laugh);
        CLASSIC_MAP.put("[害羞]", R.drawable.emotion_shy);
        CLASSIC_MAP.put("[眨眼]", R.drawable.emotion_wink);
        CLASSIC_MAP.put("[流泪]", R.drawable.emotion_cry);
        CLASSIC_MAP.put("[生气]", R.drawable.emotion_angry);
        CLASSIC_MAP.put("[惊讶]", R.drawable.emotion_surprise);
        CLASSIC_MAP.put("[难过]", R.drawable.emotion_sad);
        CLASSIC_MAP.put("[酷]", R.drawable.emotion_cool);
        CLASSIC_MAP.put("[睡觉]", R.drawable.emotion_sleep);
        CLASSIC_MAP.put("[爱心]", R.drawable.emotion_heart);
        CLASSIC_MAP.put("[点赞]", R.drawable.emotion_like);
    }

    /**
     * @return the set of the given type (name to drawable id, in display order); empty for an
     * unknown type
     */
    public static Map<String, Integer> getEmotionMap(int type) {
        if (type == EMOTION_CLASSIC_TYPE) {
            return CLASSIC_MAP;
        }
        return new LinkedHashMap<>();
    }
}
