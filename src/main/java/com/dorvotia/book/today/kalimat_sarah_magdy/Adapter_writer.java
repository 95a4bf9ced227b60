/*
 * Binds a list of ModolPost items to rows inflated from row_writer in a RecyclerView. For each row
 * it takes the first img element in the post's HTML content as the main picture, loads the profile
 * image into a second view, and sets the title. Tapping a row opens Safhat_almualif with the post
 * id in the "postId" extra. The adapter keeps the caller's list by reference, so changes to that
 * list appear only after the caller notifies the adapter.
 */
package com.dorvotia.book.today.kalimat_sarah_magdy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Adapter_writer extends RecyclerView.Adapter<Adapter_writer.HolderPost>{
    private final ArrayList<ModolPost> postArrayList;
    private final Context context;

    /**
     * The list is stored as given, not copied. The context is used both to inflate rows and to
     * start the detail activity.
     */
    public Adapter_writer(Context context, ArrayList<ModolPost> postArrayList) {
        this.context = context;
        this.postArrayList = postArrayList;

    }

    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_writer,parent,false);
        return new HolderPost(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {
        ModolPost modelPost = postArrayList.get(position);
        String content = modelPost.getContent();
        String id = modelPost.getId();
        String published = modelPost.getPublished();
        String title = modelPost.getTitle();
        String profileImage = modelPost.getProfileImage();

        Document doc = Jsoup.parse(content);

        try {
            // If the content has no img element, get(0) throws and the catch shows the
            // avata_profile drawable, so posts without pictures still get an image.
            Elements img = doc.select("img");
            String imageURL = img.get(0).attr("src");
            Picasso.get().load(imageURL).placeholder(R.drawable.avata_profile).into(holder.imageIv);
        }catch (Exception e){
            holder.imageIv.setImageResource(R.drawable.avata_profile);
        }

        //convert publish time to "d MMM yyyy  K:mm a"
        SimpleDateFormat input = new SimpleDateFormat("yy-MM-dd'T'HH:mm");
        SimpleDateFormat output = new SimpleDateFormat("d MMM yyyy  K:mm a");
        // A published value that does not match the pattern only logs the stack trace, and binding
        // carries on.
        try {
            Date d = input.parse(published);
            String dateString = output.format(d);
        }catch (Exception e){
            e.printStackTrace();}

        holder.titleTv.setText(title);
        try {
            // Any exception from starting the profile image load is ignored, so the title and the
            // click handler are still set.
            Picasso.get().load(profileImage).into(holder.imageIv3);
        } catch (Exception e) {}

        //handle ItemClick open post details by postId
        holder.itemView.setOnClickListener(v -> {

            // id is captured at bind time, so each row opens the post it was last bound to.
            Intent intent = new Intent(context, Safhat_almualif.class);
            intent.putExtra("postId",id);
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        return postArrayList.size();
    }

    /**
     * Looks up titleTv, imageIv and imageIv3. Selecting the title lets a marquee-ellipsized TextView
     * scroll.
     */
    static class HolderPost extends RecyclerView.ViewHolder{

        TextView titleTv;
        ImageView imageIv,imageIv3;

        public HolderPost(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            imageIv = itemView.findViewById(R.id.imageIv);
            imageIv3 = itemView.findViewById(R.id.imageIv3);
            titleTv.setSelected(true);

        }
    }

}
