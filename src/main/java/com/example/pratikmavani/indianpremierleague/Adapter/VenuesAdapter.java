/*
 * Backs a RecyclerView of venues. Each row shows the venue's image, name and location, plus an
 * underlined image-credit link; tapping the card opens VenuesDetails. Binding reads a VenuesModel
 * by position together with its first detail entry, then wires two click targets. The credit text
 * opens the image URI in a viewing app. The card sends the venue's top-level fields and the detail
 * entry's fields as extras. The credit HTML is built per API level, because the two-argument
 * Html.fromHtml exists only from API 24.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.VenuesModel;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.VenuesDetails;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VenuesAdapter extends  RecyclerView.Adapter<VenuesAdapter.VenuesViewHolder> {

    private Context mCtx;
    private List<VenuesModel> venuesModelList;
    private List<VenuesModel.vDetails> venuesDetailsList;

    public VenuesAdapter(Context mCtx, List<VenuesModel> venuesModelList) {
        this.mCtx = mCtx;
        this.venuesModelList = venuesModelList;
    }


    @Override
    public VenuesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.venues_layout,null);
        VenuesViewHolder venuesViewHolder = new VenuesViewHolder(view);
        return venuesViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VenuesViewHolder venuesViewHolder, int position) {

        // Both the model and its detail entry are captured by the listeners below. getvDetails()
        // must hold at least one entry, because an empty list throws IndexOutOfBoundsException
        // during binding, before any tap.
        final VenuesModel venuesModel = venuesModelList.get(position);
        // A venue's details are its own first detail entry.
        VenuesModel.vDetails vDetails = venuesModel.getvDetails().get(0);

        Picasso.get().load(venuesModel.getVimage()).into(venuesViewHolder.venuesImage);

        venuesViewHolder.venuesName.setText(venuesModel.getvName());
        venuesViewHolder.venuesLocation.setText(venuesModel.getvLocation());

        // make the image credit link clickable
        venuesViewHolder.venuesImageLink.setClickable(true);
        // LinkMovementMethod lets taps on the anchor span inside the text follow its href.
        venuesViewHolder.venuesImageLink.setMovementMethod(LinkMovementMethod.getInstance());

        // to add underline to text
        venuesViewHolder.venuesImageLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // On API 24 and up, the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used; older
        // devices use the one-argument form. The visible text is oName, a space, then ccLabel, so
        // oName "A" and ccLabel "B" show as "A B".
        if(Build.VERSION.SDK_INT>=24){
            // In this branch the anchor's href is ccLink, while the click listener below opens
            // getVimage().
            venuesViewHolder.venuesImageLink.setText(Html.fromHtml("<a " +"href='"+venuesModel.getCcLink()+"'>"+venuesModel.getoName()+" "+venuesModel.getCcLabel()+"</a>",Html.FROM_HTML_MODE_LEGACY ));
            venuesViewHolder.venuesImageLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The parsed image value becomes the ACTION_VIEW target, so the system picks
                    // an app able to show that URI.
                    intent.setData(Uri.parse(venuesModel.getVimage()));

                    venuesViewHolder.venuesImageLink.getContext().startActivity(intent);
                }
            });
        }else {
            // In this branch the anchor's href is the image value, the same URI that the listener
            // opens.
            venuesViewHolder.venuesImageLink.setText(Html.fromHtml("<a " +"href='"+venuesModel.getVimage()+"'>"+venuesModel.getoName()+" "+venuesModel.getCcLabel()+"</a>" ));
            venuesViewHolder.venuesImageLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(venuesModel.getVimage()));

                    venuesViewHolder.venuesImageLink.getContext().startActivity(intent);
                }
            });
        }

        venuesViewHolder.cardViewVenuesDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The intent is built with the adapter's context but started from the card's
                // context. No new-task flag is set, so that context must be an Activity.
                Intent intent = new Intent(mCtx, VenuesDetails.class);
                // Logs the toString of the whole detail list, not just the entry that is sent.
                Log.d("intentData : sent",venuesModel.getvDetails().toString());

                intent.putExtra("venuesName",venuesModel.getvName());
                intent.putExtra("vImage",venuesModel.getVimage());
                // vImage and vimageLink both carry getVimage(); the credit link's own URL reaches
                // VenuesDetails as ccLink.
                intent.putExtra("vimageLink",venuesModel.getVimage());
                intent.putExtra("oName",venuesModel.getoName());
                intent.putExtra("ccLink",venuesModel.getCcLink());
                intent.putExtra("ccLabel",venuesModel.getCcLabel());
                intent.putExtra("vLocation",venuesModel.getvLocation());
                // The vD-prefixed extras come from the first detail entry read at bind time, not
                // re-read when the card is tapped.
                intent.putExtra("vDOpened",vDetails.getOpened());
                intent.putExtra("vDLocation",vDetails.getLocation());
                intent.putExtra("vDCapacity",vDetails.getCapacity());
                intent.putExtra("vDEnds",vDetails.getEnds());
                intent.putExtra("vDTimeZone",vDetails.getTimeZone());
                intent.putExtra("vDHomeTo",vDetails.getHomeTo());

                venuesViewHolder.cardViewVenuesDetails.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        if(venuesModelList!=null){

            // A null list yields zero rows, so an adapter built with a null list shows nothing
            // instead of failing.
            return venuesModelList.size();
        }
        return 0;
    }

    public class VenuesViewHolder extends RecyclerView.ViewHolder{

        ImageView venuesImage;
        TextView venuesName;
        TextView venuesLocation;
        TextView venuesImageLink;
        CardView cardViewVenuesDetails;


        public VenuesViewHolder(View itemView) {
            super(itemView);

            venuesImage = (ImageView) itemView.findViewById(R.id.venuesImage);
            venuesName = (TextView) itemView.findViewById(R.id.textViewVenuesName);
            venuesLocation = (TextView) itemView.findViewById(R.id.textViewVenuesCityName);
            venuesImageLink = (TextView) itemView.findViewById(R.id.textViewVenuesImageLink);
            cardViewVenuesDetails = (CardView) itemView.findViewById(R.id.cardViewsVenuesDetails);
        }
    }
}
