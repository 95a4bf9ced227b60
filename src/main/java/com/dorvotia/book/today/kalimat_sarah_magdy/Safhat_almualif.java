/*
 * Fetches the single post named by the "postId" extra into a list shown by Adapter_writer_more.
 * BloggerApi.load recognises the one-post reply by its "id" field and adds it as a single row.
 */
package com.dorvotia.book.today.kalimat_sarah_magdy;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The writer's page: the post named by the extra "postId", with its body.
 */
public class Safhat_almualif extends Activity {
    private final ArrayList<ModolPost> postArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        Adapter_writer_more adapter = new Adapter_writer_more(this, postArrayList);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);

        // A missing extra yields null, which the path then contains as the text "null".
        String postId = getIntent().getStringExtra("postId");
        BloggerApi.load(this, "blogs/" + Constants.BLOG_writer + "/posts/" + postId
                + "?key=" + Constants_post.API_KEY, postArrayList, adapter);
    }
}
