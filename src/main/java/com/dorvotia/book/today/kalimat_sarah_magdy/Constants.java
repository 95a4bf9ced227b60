/*
 * Holds String constants shared across the app: blog and profile identifiers, a pool of API keys,
 * and page sizes. Each is a static final String set from a literal, so Java copies its value into
 * every class that reads it. Changing one therefore requires those classes to be recompiled.
 */
package com.dorvotia.book.today.kalimat_sarah_magdy;

public class Constants {

    // Blogger API v3 base address, used when the system property "blogger.url" is not set
    public static final String BLOGGER_URL = "https://www.googleapis.com/blogger/v3/";

    /**
     * These identifiers are opaque strings and are kept as text exactly as written.
     */
    public static final String BLOG_7kayatuna = "3595136069305366732";
    public static final String BLOG_writer = "8034945685492045685";
    public static final String profile = "1392803481595806666";
    public static final String BLOG_labels = "6384357745380951066";
    public static final String BLOG_riwayati = "4265589687885143580";
    // api keys
    public static final String API_KEY = "YOUR_API_KEY_A";
    /**
     * Counting API_KEY, there are 21 key constants but only 15 distinct values. API_KEY_13 to
     * API_KEY_16, API_KEY_19 and API_KEY_20 repeat values of earlier keys.
     */
    public static final String API_KEY_1 = "YOUR_API_KEY_B";
    public static final String API_KEY_2 = "YOUR_API_KEY_C";
    public static final String API_KEY_3 = "YOUR_API_KEY_D";
    public static final String API_KEY_4 = "YOUR_API_KEY_E";
    public static final String API_KEY_5 = "YOUR_API_KEY_F";
    public static final String API_KEY_6 = "YOUR_API_KEY_G";
    public static final String API_KEY_7 = "YOUR_API_KEY_H";
    public static final String API_KEY_8 = "YOUR_API_KEY_I";
    public static final String API_KEY_9 = "YOUR_API_KEY_J";
    public static final String API_KEY_10 = "YOUR_API_KEY_K";
    public static final String API_KEY_11 = "YOUR_API_KEY_L";
    public static final String API_KEY_12 = "YOUR_API_KEY_M";
    public static final String API_KEY_13 = "YOUR_API_KEY_A";
    public static final String API_KEY_14 = "YOUR_API_KEY_B";
    public static final String API_KEY_15 = "YOUR_API_KEY_D";
    public static final String API_KEY_16 = "YOUR_API_KEY_F";
    public static final String API_KEY_17 = "YOUR_API_KEY_N";
    public static final String API_KEY_18 = "YOUR_API_KEY_O";
    public static final String API_KEY_19 = "YOUR_API_KEY_H";
    public static final String API_KEY_20 = "YOUR_API_KEY_J";


    // posts per page
    public static final String MAX_POST = "15";
    /**
     * Page sizes are held as Strings, not ints, so any arithmetic on them needs parsing first.
     * Parsed, MAX_POST through MAX_POST_18 give 15, 12, 4, 1, 9 and 18; MAX_POST_15 holds 9.
     */
    public static final String MAX_POST_search = "12";
    public static final String MAX_POST_profile = "4";
    public static final String MAX_POST_profile2 = "1";
    public static final String MAX_POST_15 = "9";
    public static final String MAX_POST_18 = "18";


}
