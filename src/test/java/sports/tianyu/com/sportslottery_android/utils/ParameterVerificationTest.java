/*
 * Checks the static input validators in ParameterVerification as plain JUnit tests, with no
 * Android runner. Each test passes one or two good values, then a list of bad values that each
 * break one rule, so a failing value is named in the assertion message.
 */
package sports.tianyu.com.sportslottery_android.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input checks of the login, register and withdraw forms. */
public class ParameterVerificationTest {

    @Test
    public void userNameAndPasswordAreLettersAndDigitsOnly() {
        assertTrue(ParameterVerification.isUserName("Player2024"));
        assertTrue(ParameterVerification.isPwd("abc12345"));
        // The same bad inputs must fail both checks: an underscore, a space, Chinese characters
        // and a symbol.
        for (String bad : new String[]{"player_01", "play er", "玩家01", "abc@123"}) {
            assertFalse(bad, ParameterVerification.isUserName(bad));
            assertFalse(bad, ParameterVerification.isPwd(bad));
        }
    }

    @Test
    public void phoneIsElevenDigitsStartingWithOne() {
        assertTrue(ParameterVerification.isPhoneNumber("13812345678"));
        // The bad numbers are 10 digits, 12 digits, a leading 2, a +86 prefix, hyphens and a
        // trailing letter.
        for (String bad : new String[]{"1381234567", "138123456789", "23812345678",
                "+8613812345678", "138-1234-5678", "1381234567a"}) {
            assertFalse(bad, ParameterVerification.isPhoneNumber(bad));
        }
    }

    @Test
    public void emailNeedsNameAtDomainDotSuffix() {
        assertTrue(ParameterVerification.isEmail("player.one@mail.example.com"));
        // The bad addresses have no @, no dot after the domain, a space in the name, or a
        // one-letter suffix.
        for (String bad : new String[]{"player.mail.example.com", "player@mail", "play er@mail.com",
                "player@mail.c"}) {
            assertFalse(bad, ParameterVerification.isEmail(bad));
        }
    }

    @Test
    public void withdrawPasswordIsExactlySixDigits() {
        assertTrue(ParameterVerification.isWithlocalsPwd("902113"));
        // The bad passwords are five digits, seven digits, a letter in place of a digit, and an
        // empty string.
        for (String bad : new String[]{"90211", "9021134", "90211a", ""}) {
            assertFalse(bad, ParameterVerification.isWithlocalsPwd(bad));
        }
    }

    @Test
    public void legalNameIsChineseWithOptionalMiddleDots() {
        assertTrue(ParameterVerification.isLegalName("张三"));
        assertTrue(ParameterVerification.isLegalName("阿卜杜·热合曼"));
        // A middle dot is allowed only between Chinese parts, never at either end. Spaces, Latin
        // letters and an empty name are refused.
        for (String bad : new String[]{"张 三", "Zhang三", "张三·", "·张三", ""}) {
            assertFalse(bad, ParameterVerification.isLegalName(bad));
        }
    }
}
