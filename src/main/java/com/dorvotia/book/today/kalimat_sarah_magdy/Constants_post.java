/*
 * Holds a second pool of API key strings as compile-time constants, which Java inlines into every
 * class that reads them. API_KEY through API_KEY_24 make 25 constants. API_KEY_9 has the same
 * value as API_KEY_7, so there are 24 distinct values.
 */
package com.dorvotia.book.today.kalimat_sarah_magdy;

public class Constants_post {

    // api key
    public static final  String API_KEY = "YOUR_POST_API_KEY_A";
    /**
     * Constants also declares API_KEY and API_KEY_1 to API_KEY_20 with other values. Code that
     * uses both classes must qualify each key with its class name, or it may read the wrong pool.
     */
    public static final  String API_KEY_1 = "YOUR_POST_API_KEY_B";
    public static final  String API_KEY_2 = "YOUR_POST_API_KEY_C";
    public static final  String API_KEY_3 = "YOUR_POST_API_KEY_D";
    public static final  String API_KEY_4 = "YOUR_POST_API_KEY_E";
    public static final  String API_KEY_5 = "YOUR_POST_API_KEY_F";
    public static final  String API_KEY_6 = "YOUR_POST_API_KEY_G";
    public static final  String API_KEY_7 = "YOUR_POST_API_KEY_H";
    public static final  String API_KEY_8 = "YOUR_POST_API_KEY_I";
    public static final  String API_KEY_9 = "YOUR_POST_API_KEY_H";
    public static final  String API_KEY_10 = "YOUR_POST_API_KEY_J";
    public static final  String API_KEY_11 = "YOUR_POST_API_KEY_K";
    public static final  String API_KEY_12 = "YOUR_POST_API_KEY_L";
    public static final  String API_KEY_13 = "YOUR_POST_API_KEY_M";
    public static final  String API_KEY_14 = "YOUR_POST_API_KEY_N";
    public static final  String API_KEY_15 = "YOUR_POST_API_KEY_O";
    public static final  String API_KEY_16 = "YOUR_POST_API_KEY_P";
    public static final  String API_KEY_17 = "YOUR_POST_API_KEY_Q";
    public static final  String API_KEY_18 = "YOUR_POST_API_KEY_R";
    public static final  String API_KEY_19 = "YOUR_POST_API_KEY_S";
    public static final  String API_KEY_20 = "YOUR_POST_API_KEY_T";
    public static final  String API_KEY_21 = "YOUR_POST_API_KEY_U";
    public static final  String API_KEY_22 = "YOUR_POST_API_KEY_V";
    public static final  String API_KEY_23 = "YOUR_POST_API_KEY_W";
    public static final  String API_KEY_24 = "YOUR_POST_API_KEY_X";

}
