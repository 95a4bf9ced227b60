/*
 * Shows the posts of the blog in Constants.BLOG_writer. onCreate attaches an Adapter_writer over
 * postArrayList to the RecyclerView before anything loads. Unless CheckInternet reports
 * "disconnected", it then asks BloggerApi.load for up to Constants.MAX_POST posts, which are
 * appended to that same list.
 */
package com.dorvotia.book.today.kalimat_sarah_magdy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The launcher: lists the writers' posts when a network is active.
 */
public class MainActivity extends Activity {
    /**
     * The adapter reads this list and BloggerApi.load appends to it on the UI thread.
     */
    private final ArrayList<ModolPost> postArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        Adapter_writer adapter = new Adapter_writer(this, postArrayList);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);

        // When offline, only a toast is shown, and the list stays empty.
        if (CheckInternet.getNetworkInfo(this).equals("disconnected")) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        BloggerApi.load(this, "blogs/" + Constants.BLOG_writer + "/posts?maxResults=" + Constants.MAX_POST
                + "&key=" + Constants.API_KEY, postArrayList, adapter);
    }
}
