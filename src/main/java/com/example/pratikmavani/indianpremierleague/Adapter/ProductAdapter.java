/*
 * Turns a list of Product records into RecyclerView cards, one card per entry. Each card shows the
 * title, both team names and images, scores, wickets, match time, dividers and a result line.
 * onCreateViewHolder inflates list_lyaout and ProductViewHolder caches its views once.
 * onBindViewHolder then fills those views from the Product at that position and attaches a click
 * handler. The Product's flag decides which screen a tap opens and which Intent extras go with it.
 * The constructor keeps the caller's list reference, so every bind and count reads that list.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.LiveMatchDetailsLayout;
import com.example.pratikmavani.indianpremierleague.Model.Product;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.tabsSquadsInScheduleDetails;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    /**
     * Used to inflate rows and to show the toast; the next screens are started from the card's own
     * context instead.
     */
    private Context mCtx;
    /**
     * May be null, in which case getItemCount reports zero and no row is ever bound.
     */
    private List<Product> productList;

    public ProductAdapter(Context mCtx, List<Product> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with no parent; RecyclerView attaches the returned view to the list
        // itself.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.list_lyaout, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {

        // RecyclerView only passes positions from 0 to getItemCount() - 1, so here the list is
        // non-null and the index is in range.
        Product product = productList.get(position);
        holder.textViewTitle.setText(product.getTitle());
        holder.textTeamOneName.setText(product.getTeam_one_name());
        holder.textRating.setText(product.getRating());
        holder.textTeamTwoName.setText(String.valueOf(product.getTeam_two_name()));
        // Picasso loads each team image asynchronously, so a picture can appear after the rest of
        // the row is already on screen.
        Picasso.get().load(product.getImage()).into(holder.imageView);
        Picasso.get().load(product.getImage1()).into(holder.imageView1);
        holder.textViewTeamOneScore.setText(product.getTeam_one_score());
        holder.textViewTeamTwoScore.setText(product.getTeam_two_score());
        holder.textViewTeamOneWicket.setText(product.getTeam_one_wicket());
        holder.textViewTeamTwoWicket.setText(product.getTeam_two_wicket());
        holder.textViewMatchTime.setText(product.getMatch_time());

        // flag "0" opens the live match details, anything else opens the squads screen
        if (String.valueOf(product.getFlag()).equals("0")) {
            // Both branches set a listener, so a recycled card always gets the handler for its
            // current Product and never keeps one from an earlier row.
            holder.cardViewSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(holder.cardViewSchedule.getContext(), LiveMatchDetailsLayout.class);

                    // The live details screen receives every id as a String under camel-case keys,
                    // so the receiving side must read these exact keys with String getters.
                    i.putExtra("matchId", String.valueOf(product.getId()));
                    i.putExtra("team1Id", String.valueOf(product.getTeamOneId()));
                    i.putExtra("team2Id", String.valueOf(product.getTeamTwoId()));
                    i.putExtra("team1Name", product.getTeam_one_name());
                    i.putExtra("team2Name", product.getTeam_two_name());
                    holder.cardViewSchedule.getContext().startActivity(i);
                }
            });
        }
        else  {
            holder.cardViewSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The toast appears, and the squads screen below is still opened in the same
                    // tap.
                    Toast.makeText(mCtx, "Data Not available.", Toast.LENGTH_SHORT).show();

                    Intent i = new Intent(holder.cardViewSchedule.getContext(), tabsSquadsInScheduleDetails.class);

                    // Unlike the live branch, ids go in with whatever type their getters return,
                    // under snake-case keys, and both team images are added. The squads screen
                    // must read matching keys and types.
                    i.putExtra("schedule_id", product.getId());
                    i.putExtra("team_one_id", product.getTeamOneId());
                    i.putExtra("team_two_id", product.getTeamTwoId());
                    i.putExtra("team_one_image", product.getImage());
                    i.putExtra("teamOne_name", product.getTeam_one_name());
                    i.putExtra("teamTwo_name", product.getTeam_two_name());
                    i.putExtra("team_two_image", product.getImage1());

                    holder.cardViewSchedule.getContext().startActivity(i);
                }

            });
                }
        // The same divider text fills both divider views.
        holder.textViewOneDivider.setText(product.getsDivider());
        holder.textViewTwoDivider.setText(product.getsDivider());
        holder.textViewMWin.setText(product.getmWin());

        }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the list shows no rows instead of failing.
        if (productList != null) {
            return productList.size();
        }
        else{
            return 0;
        }
    }

    /**
     * Holds one row's views, each looked up once when the row is inflated, so a rebind only sets
     * values.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView textViewTitle, textRating, textTeamTwoName, textTeamOneName,textViewTeamOneScore,textViewTeamOneWicket,textViewTeamTwoScore,textViewTeamTwoWicket, textViewMatchTime,textViewOneDivider,textViewTwoDivider,textViewMWin;
        ImageView imageView, imageView1;
        CardView cardViewSchedule;
        public ProductViewHolder(View itemView) {
            super(itemView);
            // The whole card is the tap target; onBindViewHolder attaches its click listeners
            // here.
            cardViewSchedule = itemView.findViewById(R.id.cardViews);
            imageView = itemView.findViewById(R.id.imageView);
            imageView1 = itemView.findViewById(R.id.imageView1);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textTeamOneName = itemView.findViewById(R.id.textViewTeamOneName);
            textTeamTwoName = itemView.findViewById(R.id.textViewTeamTwoName);
            textRating = itemView.findViewById(R.id.textViewRating);
            textViewTeamOneScore = itemView.findViewById(R.id.textViewTeamOneScore);
            textViewTeamTwoScore = itemView.findViewById(R.id.textViewTeamTwoScore);
            textViewTeamOneWicket = itemView.findViewById(R.id.textViewTeamOneWicket);
            textViewTeamTwoWicket = itemView.findViewById(R.id.textViewTeamTwoWicket);

            textViewMatchTime = itemView.findViewById(R.id.textViewMatchTime);
            textViewOneDivider = itemView.findViewById(R.id.textViewOneDivider);
            textViewTwoDivider = itemView.findViewById(R.id.textViewTwoDivider);
            textViewMWin = itemView.findViewById(R.id.textViewMWin);
        }
    }

}
