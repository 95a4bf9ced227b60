/*
 * Binds ModolPost items to rows inflated from row_profiletest. Each row shows the title, a
 * reformatted publish time, the post HTML rendered as styled text, and the first picture found in
 * that HTML. One parsed Jsoup document supplies both the image lookup and the description. Tapping
 * a row opens Safhat_almualif with the post id in the "postId" extra.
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
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Adapter_writer_more extends RecyclerView.Adapter<Adapter_writer_more.HolderPost>{
    private final ArrayList<ModolPost> postArrayList;
    private final Context context;


    public Adapter_writer_more(Context context, ArrayList<ModolPost> postArrayList) {
        this.context = context;
        this.postArrayList = postArrayList;

    }

    @NonNull
    @Override
    public HolderPost onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_profiletest,parent,false);
        return new HolderPost(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderPost holder, int position) {
        ModolPost modelPost = postArrayList.get(position);
        String content = modelPost.getContent();
        String id = modelPost.getId();
        String published = modelPost.getPublished();
        String title = modelPost.getTitle();

        Document doc = Jsoup.parse(content);

        try {
            Elements img = doc.select("img");
            // If there is no img element, get(0) throws and the row falls back to the
            // avata_profile drawable.
            String imageURL = img.get(0).attr("src");
            Picasso.get().load(imageURL).placeholder(R.drawable.avata_profile).into(holder.imageIv);
        }catch (Exception e){
            holder.imageIv.setImageResource(R.drawable.avata_profile);
        }

        //convert publish time to "d MMM yyyy  K:mm a"
        SimpleDateFormat input = new SimpleDateFormat("yy-MM-dd'T'HH:mm");
        SimpleDateFormat output = new SimpleDateFormat("d MMM yyyy  K:mm a");
        // Example: "2021-03-05T14:30:00-08:00" parses as 5 March 2021 14:30. The yy pattern reads
        // the four-digit year as written, and the text after the minutes is ignored. The output is
        // "5 Mar 2021  2:30 PM". K counts hours from 0 to 11, so 12:15 prints as 0:15 PM. Both
        // formats use the device's default locale and time zone.
        try {
            Date d = input.parse(published);
            String dateString = output.format(d);
            holder.publishInfoTv.setText(dateString);
        }catch (Exception e){
            // On a parse failure the stack trace is only logged, publishInfoTv is not set, and the
            // rest of the row still binds.
            e.printStackTrace();}


        holder.titleTv.setText(title);
        // doc.html() serializes the whole parsed document again, including the img tags already
        // used for the picture. Legacy mode turns that HTML into styled text.
        holder.descriptionTv.setText(HtmlCompat.fromHtml(doc.html(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        //handle ItemClick open post details by postId
        holder.itemView.setOnClickListener(v -> {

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
     * Looks up the row views once for each inflated row. An id missing from row_profiletest leaves
     * its field null, which fails wherever onBindViewHolder uses that field.
     */
    static class HolderPost extends RecyclerView.ViewHolder{

        TextView titleTv,publishInfoTv,descriptionTv,publish;
        ImageView imageIv;


        public HolderPost(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.titleTv);
            publishInfoTv = itemView.findViewById(R.id.publishInfoTv);
            imageIv = itemView.findViewById(R.id.imageIv);
            descriptionTv = itemView.findViewById(R.id.descriptionTv);
            publish = itemView.findViewById(R.id.publish);

        }
    }

}
