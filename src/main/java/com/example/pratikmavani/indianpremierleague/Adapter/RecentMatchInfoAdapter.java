/*
 * Displays match information rows built from LiveMatchInfoModel entries in the
 * live_info_frag_recycler layout. Each row shows the match number, series, date, time, toss,
 * venue, umpires, third umpire, referee, stadium and city. onCreateViewHolder inflates the row and
 * RecentMatchInfoViewHolder looks up its TextViews once. onBindViewHolder then copies one model's
 * strings into those views.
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

public class RecentMatchInfoAdapter extends RecyclerView.Adapter<RecentMatchInfoAdapter.RecentMatchInfoViewHolder> {

    private Context mCtx;
    private List<LiveMatchInfoModel> recentMatchInfoModelsList;

    public RecentMatchInfoAdapter(Context mCtx, List<LiveMatchInfoModel> recentMatchInfoModelsList) {
        this.mCtx = mCtx;
        this.recentMatchInfoModelsList = recentMatchInfoModelsList;
    }


    /**
     * Each field caches one TextView of the row, found by its id in the constructor.
     */
    public class RecentMatchInfoViewHolder extends RecyclerView.ViewHolder {
        TextView liveInfoMatch, liveInfoSeries, liveInfoDate, liveInfoTime, liveInfoToss, liveInfoVenue, liveInfoUmpires, liveInfo3rdUmpire, liveInfoReferee, liveInfoStadium, livInfoSCity, liveInfoSCapacity, liveInfoSEnds;

        public RecentMatchInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            liveInfoMatch = itemView.findViewById(R.id.liveInfoMatch);
            liveInfoSeries = itemView.findViewById(R.id.liveInfoSeries);
            liveInfoDate = itemView.findViewById(R.id.liveInfoDate);
            liveInfoTime = itemView.findViewById(R.id.liveInfoTime);
            liveInfoToss = itemView.findViewById(R.id.liveInfoToss);
            liveInfoVenue = itemView.findViewById(R.id.liveInfoVenue);
            liveInfoUmpires = itemView.findViewById(R.id.liveInfoUmpires);
            liveInfo3rdUmpire = itemView.findViewById(R.id.liveInfo3rdUmpire);
            liveInfoReferee = itemView.findViewById(R.id.liveInfoReferee);
            liveInfoStadium = itemView.findViewById(R.id.liveInfoStadium);
            livInfoSCity = itemView.findViewById(R.id.livInfoSCity);
            liveInfoSCapacity = itemView.findViewById(R.id.liveInfoSCapacity);
            liveInfoSEnds = itemView.findViewById(R.id.liveInfoSEnds);

        }
    }

    @Override
    public RecentMatchInfoAdapter.RecentMatchInfoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without a parent; RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mCtx).inflate(R.layout.live_info_frag_recycler, null);
        return new RecentMatchInfoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecentMatchInfoViewHolder RecentMatchInfoViewHolder, int i) {
        // i is always below getItemCount(), so the list is non-null here and the index is in
        // range.
        final LiveMatchInfoModel RecentMatchInfoModel = recentMatchInfoModelsList.get(i);

        // View names and getter names do not line up: the match view takes getmNum, the series
        // view getMatchName, the date view getTitle and the toss view getTw. When editing, follow
        // this mapping, not the names.
        RecentMatchInfoViewHolder.liveInfoMatch.setText(RecentMatchInfoModel.getmNum());
        RecentMatchInfoViewHolder.liveInfoSeries.setText(RecentMatchInfoModel.getMatchName());
        RecentMatchInfoViewHolder.liveInfoDate.setText(RecentMatchInfoModel.getTitle());
        RecentMatchInfoViewHolder.liveInfoTime.setText(RecentMatchInfoModel.getTime());
        RecentMatchInfoViewHolder.liveInfoToss.setText(RecentMatchInfoModel.getTw());
        RecentMatchInfoViewHolder.liveInfoVenue.setText(RecentMatchInfoModel.getVenue());
        RecentMatchInfoViewHolder.liveInfoUmpires.setText(RecentMatchInfoModel.getUmpires());
        // The third-umpire view is filled from getUmpires3, separately from the main umpires line
        // above.
        RecentMatchInfoViewHolder.liveInfo3rdUmpire.setText(RecentMatchInfoModel.getUmpires3());
        RecentMatchInfoViewHolder.liveInfoReferee.setText(RecentMatchInfoModel.getReferee());
        // Stadium and city come from their own getters and are shown as given.
        RecentMatchInfoViewHolder.liveInfoStadium.setText(RecentMatchInfoModel.getStadium());
        RecentMatchInfoViewHolder.livInfoSCity.setText(RecentMatchInfoModel.getsCity());



    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so nothing is bound.
        if (recentMatchInfoModelsList != null) {
            return recentMatchInfoModelsList.size();
        } else {
            return 0;
        }
    }

}
