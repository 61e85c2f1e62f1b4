package common;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Format checks of the business registration form: mainland mobile number, email address and
 * resident ID card number (15 or 18 characters).
 */
public class ValidateUtils {

    public static boolean isMobile(String mobile) {
        return RegexUtils.isMobileExact(mobile);
    }

    public static boolean isEmail(String email) {
        return RegexUtils.isEmail(email);
    }

    public static boolean isIdCard(String idCard) {
        return RegexUtils.isIDCard18(idCard) || RegexUtils.isIDCard15(idCard);
    }
}
