/*
 * Fills a points table, one row per PointTable in the list given to the constructor. Each row
 * shows the team name, points, and the pld, won, lost, tied, n_r and ntr values, in views found
 * once when the row is created.
 */
package com.example.pratikmavani.indianpremierleague.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pratikmavani.indianpremierleague.Model.PointTable;
import com.example.pratikmavani.indianpremierleague.R;

import java.util.List;

public class PointTableAdapter extends RecyclerView.Adapter<PointTableAdapter.PointTableViewHolder> {

    private Context mCtx;
    /**
     * Rows follow list order, and the list is read directly on each bind and on each count.
     */
    private List<PointTable> pointTableList;

    public PointTableAdapter(Context mCtx, List<PointTable> pointTableList) {
        this.mCtx = mCtx;
        this.pointTableList = pointTableList;
    }

    @Override
    public PointTableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.point_table_layout,null);
        return new PointTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PointTableViewHolder pointTableViewHolder, int i) {
        // Position i maps to element i of the list.
        PointTable pointTable = pointTableList.get(i);

        pointTableViewHolder.teamName.setText(pointTable.getTeamName());
        // String.valueOf turns each value into text before setText; if a getter returns an int,
        // passing it raw would pick setText(int), which treats the number as a string resource ID.
        pointTableViewHolder.teamPoint.setText(String.valueOf(pointTable.getTeamPoint()));
        pointTableViewHolder.pld.setText(String.valueOf(pointTable.getPld()));
        pointTableViewHolder.won.setText(String.valueOf(pointTable.getWon()));
        pointTableViewHolder.lost.setText(String.valueOf(pointTable.getLost()));
        pointTableViewHolder.tied.setText(String.valueOf(pointTable.getTied()));
        pointTableViewHolder.n_r.setText(String.valueOf(pointTable.getN_r()));
        // getTeamNtr goes to setText without wrapping, so its value is used as given.
        pointTableViewHolder.ntr.setText(pointTable.getTeamNtr());
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so every element gets exactly one row.
        return pointTableList.size();
    }

    public class PointTableViewHolder extends RecyclerView.ViewHolder {
        TextView teamName,teamPoint,pld,won,lost,tied,n_r,ntr;

        public PointTableViewHolder(View itemView) {
            super(itemView);

            // View IDs differ from field names, e.g. teamName reads textViewTeamColumn, so keep
            // both in step when editing the layout.
            teamName = (TextView) itemView.findViewById(R.id.textViewTeamColumn);
            teamPoint = (TextView) itemView.findViewById(R.id.textViewteamPoint);
            pld = (TextView) itemView.findViewById(R.id.textViewPld);
            won = (TextView) itemView.findViewById(R.id.textViewWon);
            lost = (TextView) itemView.findViewById(R.id.textViewLost);
            tied = (TextView) itemView.findViewById(R.id.textViewTied);
            n_r = (TextView) itemView.findViewById(R.id.textViewN_r);
            ntr = (TextView) itemView.findViewById(R.id.textViewteamNtr);
        }
    }
}
