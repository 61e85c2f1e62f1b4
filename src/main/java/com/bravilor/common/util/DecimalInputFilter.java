package com.bravilor.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc  : 限制二位小数的过滤器
 * </pre>
 */
public class DecimalInputFilter implements InputFilter {
    Pattern pattern;

    public DecimalInputFilter() {
        pattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      /*
       * source: 输入的字符 start：0 end：1 dest：已经存在的字符
       * dstart:0 dend:已经存在的字符的长度
       */
        String sourceText = source.toString();
        String destText = dest.toString();
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // Deletions arrive with an empty source; returning "" lets them go through as
            // deletions.
            return "";
        }
        //验证非数字或者小数点的情况
        Matcher matcher = pattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (".".equals(source.toString())) {
                    return "";
                }
                //验证小数位精度
                int index = result.indexOf(".");
                // Counts the digits after the dot in the text as it will read. In "12.34", a
                // further decimal anywhere gives 3, so a third decimal is refused; without a dot
                // the count is zero.
                int length = index < 0 ? 0 : result.length() - index - 1;
                if (length > 2) {
                    // Returning the replaced text leaves the field unchanged; for a plain
                    // insertion it is empty.
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            //没有小数点的情况下，只能输入小数点和数字，但是首位不能输入小数点和 0
            if (!matcher.matches()) {
                return "";
            } else {
                //首位不能输入小数点，0 之后只能输入小数点
                if (".".equals(source.toString()) && TextUtils.isEmpty(destText) || !".".equals(source.toString()) && "0".equals(destText)) {
                    return "";
                }
            }
        }
        // Checks the text as it will read after the change: "214748364" plus "8" exceeds
        // Integer.MAX_VALUE and is refused.
        try {
            if (Double.parseDouble(result) > 2147483647) {
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
