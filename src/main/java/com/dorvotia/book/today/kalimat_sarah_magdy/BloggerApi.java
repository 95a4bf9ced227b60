package com.dorvotia.book.today.kalimat_sarah_magdy;

import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Loads posts from the Blogger API v3 at the base address in the system property "blogger.url"
 * (Constants.BLOGGER_URL by default) on a background thread.
 */
public class BloggerApi {

    /**
     * Adds the posts found at path (a post list, or one post) to postArrayList on the UI thread
     * and notifies adapter; a failed request shows load_failed instead.
     */
    public static void load(Activity activity, String path, ArrayList<ModolPost> postArrayList,
                            RecyclerView.Adapter<?> adapter) {
        new Thread(() -> {
            ArrayList<ModolPost> posts = new ArrayList<>();
            try (InputStream in = new URL(System.getProperty("blogger.url", Constants.BLOGGER_URL) + path).openStream()) {
                JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                // A list without posts has no "items"; a single post has an "id".
                JSONArray items = json.has("id") ? new JSONArray().put(json) : json.optJSONArray("items");
                for (int i = 0; items != null && i < items.length(); i++) {
                    posts.add(new ModolPost(items.getJSONObject(i)));
                }
            } catch (Exception e) {
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.load_failed, Toast.LENGTH_SHORT).show());
                return;
            }
            activity.runOnUiThread(() -> {
                int start = postArrayList.size();
                postArrayList.addAll(posts);
                adapter.notifyItemRangeInserted(start, posts.size());
            });
        }).start();
    }
}
