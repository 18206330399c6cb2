/*
 * Shows match details in a RecyclerView, one row per entry of the supplied list.
 * onCreateViewHolder inflates the row layout and wraps it in a holder that looks up its text views
 * once. onBindViewHolder then copies the string fields of the model at the given position into
 * those views. The constructor keeps the list reference it is given rather than a copy, and
 * getItemCount reads its size on each call, treating a null list as empty.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.LiveMatchInfoModel;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class LiveMatchInfoAdapter extends RecyclerView.Adapter<LiveMatchInfoAdapter.LiveMatchInfoViewHolder> {

    /**
     * Context used only to obtain the LayoutInflater for new rows.
     */
    private Context mCtx;
    /**
     * Backing rows, kept by reference; may be null, in which case getItemCount reports zero and no
     * row is bound.
     */
    private List<LiveMatchInfoModel> liveMatchInfoModelsList;


    public LiveMatchInfoAdapter(Context mCtx, List<LiveMatchInfoModel> liveMatchInfoModelsList) {
        this.mCtx = mCtx;
        this.liveMatchInfoModelsList = liveMatchInfoModelsList;
    }

    @NonNull
    @Override
    public LiveMatchInfoAdapter.LiveMatchInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // The row is inflated with a null root, so it is not attached here; the RecyclerView adds
        // it to the list itself.
        View view = inflater.inflate(R.layout.live_info_frag_recycler, null);
        LiveMatchInfoAdapter.LiveMatchInfoViewHolder liveMatchInfoViewHolder = new LiveMatchInfoAdapter.LiveMatchInfoViewHolder(view);
        return liveMatchInfoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMatchInfoAdapter.LiveMatchInfoViewHolder holder, int position) {

        // RecyclerView only binds positions below getItemCount(), so the list is non-null here and
        // the index is in range.
        LiveMatchInfoModel liveMatchInfoModel = liveMatchInfoModelsList.get(position);

        // Each of these eleven setters overwrites the view's previous text, so a recycled holder
        // shows nothing from its earlier row in these views.
        holder.liveInfoMatch.setText(liveMatchInfoModel.getmNum());
        holder.liveInfoSeries.setText(liveMatchInfoModel.getMatchName());
        holder.liveInfoDate.setText(liveMatchInfoModel.getTitle());
        holder.liveInfoTime.setText(liveMatchInfoModel.getTime());
        holder.liveInfoToss.setText(liveMatchInfoModel.getTw());
        holder.liveInfoVenue.setText(liveMatchInfoModel.getVenue());
        holder.liveInfoUmpires.setText(liveMatchInfoModel.getUmpires());
        holder.liveInfo3rdUmpire.setText(liveMatchInfoModel.getUmpires3());
        holder.liveInfoReferee.setText(liveMatchInfoModel.getReferee());
        holder.liveInfoStadium.setText(liveMatchInfoModel.getStadium());
        holder.livInfoSCity.setText(liveMatchInfoModel.getsCity());
    }

    @Override
    public int getItemCount() {
        if (liveMatchInfoModelsList != null) {
            return liveMatchInfoModelsList.size();
        }
        return 0;
    }


    public class LiveMatchInfoViewHolder extends RecyclerView.ViewHolder{

        TextView liveInfoMatch,
                liveInfoSeries,
                liveInfoDate,
                liveInfoTime,
                liveInfoToss,
                liveInfoVenue,
                liveInfoUmpires,
                liveInfo3rdUmpire,
                liveInfoReferee,
                liveInfoStadium,
                livInfoSCity,
                liveInfoSCapacity,
                liveInfoSEnds;

        /**
         * Looks up every row view once at creation, so each later bind only sets text and does not
         * search the view tree.
         */
        public LiveMatchInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            liveInfoMatch=itemView.findViewById(R.id.liveInfoMatch);
            liveInfoSeries =itemView.findViewById(R.id.liveInfoSeries);
            liveInfoDate =itemView.findViewById(R.id.liveInfoDate);
            liveInfoTime =itemView.findViewById(R.id.liveInfoTime);
            liveInfoToss =itemView.findViewById(R.id.liveInfoToss);
            liveInfoVenue =itemView.findViewById(R.id.liveInfoVenue);
            liveInfoUmpires =itemView.findViewById(R.id.liveInfoUmpires);
            liveInfo3rdUmpire =itemView.findViewById(R.id.liveInfo3rdUmpire);
            liveInfoReferee =itemView.findViewById(R.id.liveInfoReferee);
            liveInfoStadium =itemView.findViewById(R.id.liveInfoStadium);
            livInfoSCity =itemView.findViewById(R.id.livInfoSCity);
            liveInfoSCapacity =itemView.findViewById(R.id.liveInfoSCapacity);
            liveInfoSEnds =itemView.findViewById(R.id.liveInfoSEnds);

        }
    }
}
