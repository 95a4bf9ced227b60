/*
 * Holds one Blogger post as final strings, read once from its JSON object by the constructor and
 * returned unchanged by the getters.
 */
package com.dorvotia.book.today.kalimat_sarah_magdy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One post of the Blogger API v3, read from its JSON object.
 */
public class ModolPost {
    private final String id, title, content, published, profileImage;

    public ModolPost(JSONObject post) throws JSONException {
        // Only id is required. Without it getString throws JSONException, and BloggerApi.load
        // turns that into its load_failed toast. The fields read with optString default to empty
        // strings instead.
        id = post.getString("id");
        title = post.optString("title");
        content = post.optString("content");
        published = post.optString("published");
        JSONObject author = post.optJSONObject("author");
        // A missing author or image gives an empty profileImage rather than null.
        JSONObject image = author == null ? null : author.optJSONObject("image");
        profileImage = image == null ? "" : image.optString("url");
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublished() {
        return published;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
