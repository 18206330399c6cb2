/*
 * Shows a ranking list in which each RankingModel becomes a batsmen_details row with its rank,
 * player picture, name and points. onCreateViewHolder inflates the row, RankingViewHolder keeps
 * its four views, and onBindViewHolder copies the model at a position into them.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.RankingModel;
import com.example.pratikmavani.indianpremierleague.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RankingDetailsAdapter extends RecyclerView.Adapter<RankingDetailsAdapter.RankingViewHolder> {

    private Context mCtx;
    private List<RankingModel> rankingModelList;

    public RankingDetailsAdapter(Context mCtx, List<RankingModel> rankingModelList) {
        this.mCtx = mCtx;
        this.rankingModelList = rankingModelList;
    }



    /**
     * Caches the rank, name, points and image views of one row, so a rebind only sets their
     * values.
     */
    public class RankingViewHolder extends RecyclerView.ViewHolder{
        TextView textViewRank, textViewPlayerName, textViewPlayerPoints;
        ImageView rankingPlayerImage;

        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewRank = itemView.findViewById(R.id.textViewRankNo);
            rankingPlayerImage = itemView.findViewById(R.id.rankingPlayerImage);
            textViewPlayerName = itemView.findViewById(R.id.textViewRankPlayerName);
            textViewPlayerPoints = itemView.findViewById(R.id.textViewPlayerPoints);
        }
    }

    @NonNull
    @Override
    public RankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.batsmen_details, null);
        return new RankingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingViewHolder holder, int position) {

        RankingModel rankingModel = rankingModelList.get(position);
        // String.valueOf turns rank and points into text; a bare int passed to setText would be
        // taken as a string resource id instead.
        holder.textViewRank.setText(String.valueOf(rankingModel.getRank()));
        // Picasso fetches the player picture asynchronously and places it into the row's ImageView
        // when it arrives.
        Picasso.get().load(rankingModel.getpImage()).into(holder.rankingPlayerImage);
        holder.textViewPlayerName.setText(rankingModel.getPlayerName());
        holder.textViewPlayerPoints.setText(String.valueOf(rankingModel.getPoints()));

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (rankingModelList != null) {
            return rankingModelList.size();
        } else {
            return 0;
        }
    }

}
