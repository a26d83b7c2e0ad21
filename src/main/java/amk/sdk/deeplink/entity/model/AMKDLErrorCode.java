/*
 * Defines the numeric error codes the SDK uses and maps each one to a readable message. Callers
 * take a constant such as AMOUNT_INVALID and look its text up in errorCodeMap. Codes run from 1 to
 * 27 with no gaps, and every code has exactly one map entry. Codes 15 to 18 cover connectivity,
 * unexpected failures, missing files and JWT setup rather than checks on a single field.
 */
package amk.sdk.deeplink.entity.model;

import java.util.HashMap;

public class AMKDLErrorCode {

    /**
     * The codes are plain ints rather than an enum, so each number must stay unique and must never
     * be reused. A duplicate value would make two constants share one map key, and the later put
     * would replace the earlier message.
     */
    public final static int ACCOUNT_ID_REQUIRED = 1;
    public static  final int ACCOUNT_ID_INVALID = 2;
    public static  final int ACCOUNT_ID_LENGTH_INVALID = 3;
    public static  final int MERCHANT_NAME_REQUIRED = 4;
    public static  final int MERCHANT_NAME_LENGTH_INVALID = 5;
    public static  final int CURRENCY_TYPE_REQUIRED = 6;
    public static  final int AMOUNT_INVALID = 7;
    public static  final int MOBILE_NUMBER_LENGTH_INVALID = 8;
    public static  final int BILL_NUMBER_LENGTH_INVALID = 9;
    public static  final int STORE_LABEL_LENGTH_INVALID = 10;
    public static  final int TERMINAL_LABEL_LENGTH_INVALID = 11;
    public static  final int MERCHANT_ID_REQUIRED = 12;
    public static  final int MERCHANT_ID_LENGTH_INVALID = 13;
    public static  final int SOURCE_INFO_INVALID = 14;
    public static  final int NO_INTERNET_CONNECTION = 15;
    public static  final int SOMETHING_WENT_WRONG = 16;
    public static  final int FILE_NOT_EXIST = 17;
    public static  final int JWT_CONFIG_IS_INVALID = 18;
    /**
     * Codes 19 to 27 extend the list after the connectivity and config codes, so numbers are not
     * grouped by field. For example, ACCOUNT_ID_REQUIRED is 1 while
     * ACCOUNT_INFORMATION_LENGTH_INVALID is 19.
     */
    public static  final int ACCOUNT_INFORMATION_LENGTH_INVALID = 19;
    public static  final int ACQUIRING_BANK_LENGTH_INVALID = 20;
    public static  final int CITY_LENGTH_INVALID = 21;
    public static  final int ACQUIRING_BANK_REQUIRED = 22;
    public static  final int USERNAME_REQUIRED = 23;
    public static  final int USERNAME_LENGTH_INVALID = 24;
    public static  final int CLIENT_ID_REQUIRED = 25;
    public static  final int FILE_PATH_REQUIRED = 26;
    public static  final int JWT_AUDIENCE_REQUIRED = 27;

    /**
     * The double-brace form creates an anonymous HashMap subclass and fills it in its instance
     * initializer when the class loads. Because it is a HashMap, the put order has no effect on
     * lookup. For example, code 22 is put before code 20 and both still resolve. A code with no
     * entry makes get return null. The field is final, but the map is public and mutable.
     */
    public static final HashMap<Integer, String> errorCodeMap = new HashMap<Integer, String>() {{
        put(ACCOUNT_ID_REQUIRED, "Account ID cannot be null or empty");
        put(ACCOUNT_ID_INVALID,"Account ID is invalid");
        put(ACCOUNT_ID_LENGTH_INVALID,"Account ID Length is invalid");
        put(MERCHANT_NAME_REQUIRED,"Merchant Name cannot be null or empty");
        put(MERCHANT_NAME_LENGTH_INVALID,"Merchant Name Length is invalid");
        put(CURRENCY_TYPE_REQUIRED,"Currency type cannot be null or empty");
        put(AMOUNT_INVALID,"Amount is invalid");
        put(MOBILE_NUMBER_LENGTH_INVALID,"Mobile Number Length is invalid");
        put(BILL_NUMBER_LENGTH_INVALID,"Bill Number Length is invalid");
        put(STORE_LABEL_LENGTH_INVALID,"Store Label Length is invalid");
        put(TERMINAL_LABEL_LENGTH_INVALID,"Terminal Label Length is invalid");
        put(MERCHANT_ID_REQUIRED,"Merchant ID cannot be null or empty");
        put(MERCHANT_ID_LENGTH_INVALID,"Merchant ID Length is invalid");
        put(SOURCE_INFO_INVALID,"Source Info is invalid");
        put(NO_INTERNET_CONNECTION,"Please check internet connection");
        put(SOMETHING_WENT_WRONG,"Something went wrong");
        put(FILE_NOT_EXIST,"File doesn't exist");
        put(JWT_CONFIG_IS_INVALID,"Invalid JWT token, or error ");
        put(ACCOUNT_INFORMATION_LENGTH_INVALID,"Account Information Length is invalid");
        put(ACQUIRING_BANK_REQUIRED,"Acquiring Bank cannot be null or empty");
        put(ACQUIRING_BANK_LENGTH_INVALID,"Acquiring Bank Length is invalid");
        put(CITY_LENGTH_INVALID,"City Length is invalid");
        put(USERNAME_REQUIRED,"Username cannot be null or empty");
        put(USERNAME_LENGTH_INVALID,"Username Length is invalid");
        put(CLIENT_ID_REQUIRED,"Client ID cannot be null or empty");
        put(FILE_PATH_REQUIRED,"File path cannot be null or empty");
        put(JWT_AUDIENCE_REQUIRED,"JWT audience cannot be null or empty");
    }};
}
