/*
 * Returns "connected" when the system reports an active network and "disconnected" otherwise. It
 * only checks that a default network exists, not that the network actually reaches the internet.
 */
package com.dorvotia.book.today.kalimat_sarah_magdy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternet {

    public static String getNetworkInfo(Context context) {
        String status;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        if (activeNetworkInfo != null) {
            status ="connected";
        } else {
            status = "disconnected";
        }
        return status;
    }

}
