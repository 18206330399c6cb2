/*
 * Shows a swipe-refreshable list of news stories fetched from one of three endpoints, chosen by
 * the fragment's arguments. onCreateView reads the team and series ids, and onViewCreated binds
 * the views, wires the adapter to the shared stories list, picks the URL and starts the first
 * fetch. The GET listener turns the response back into JSON, checks for a non-empty news_list and
 * parses it into ResponseNews, which also gives the image base URL the adapter uses for stories
 * without an ximg. Tapping a row sends that story, as JSON, to the details activity.
 */
package com.example.pratikmavani.indianpremierleague.app.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.example.pratikmavani.indianpremierleague.R;
import com.example.pratikmavani.indianpremierleague.app.activities.NewsDetailsActivity;
import com.example.pratikmavani.indianpremierleague.app.model.Story;
import com.example.pratikmavani.indianpremierleague.utils.Connect;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends Fragment {

    RecyclerView rvNews;
    SwipeRefreshLayout swNews;
    TextView tvMessage;
    View view;

    NewsAdapter newsAdapter;
    /**
     * The adapter holds this same list instance, so clearing or adding here and then calling
     * notifyDataSetChanged updates the screen; assigning a new list to this field would leave the
     * adapter showing the old one.
     */
    List<Story> stories = new ArrayList<>();
    String url;
    /**
     * imageBaseUrl is assigned only in onResponse when news_list is non-empty, and the adapter
     * reads it while binding rows.
     */
    String teamId, seriesId, imageBaseUrl;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are optional; without them both ids stay null and the general news link is
        // used.
        if (getArguments() != null) {
            seriesId = getArguments().getString("seriesId");
            teamId = getArguments().getString("teamId");
        }
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsAdapter = new NewsAdapter(stories, getActivity());
        rvNews.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rvNews.setAdapter(newsAdapter);
        // teamId wins when both ids are present, so seriesId is only consulted for a fragment
        // without a team.
        if (teamId != null) {
            url = Connect.getTeamNews(getContext(), teamId);
        } else if (seriesId != null) {
            url = Connect.getSeriesNews(getContext(), seriesId);
        } else {
            url = Connect.getNewsLink(getContext());
        }
        // The first load runs before the refresh listener is attached; every later refresh reuses
        // the same url.
        fetchStories();
        swNews.setOnRefreshListener(new RefreshListener());
    }

    class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {
            fetchStories();

        }
    }

    private void fetchStories() {
        // The spinner is shown for the whole request, and both listener callbacks turn it off.
        swNews.setRefreshing(true);
        // Parsing into a plain Object lets the listener inspect the response's shape before
        // binding it to ResponseNews.
        AndroidNetworking.get(url).build().getAsObject(Object.class, new StoriesRequestListener());
    }

    class StoriesRequestListener implements ParsedRequestListener {


        @Override
        public void onResponse(Object response) {
            // Clearing on every response, even an empty one, removes stale stories; onError does
            // not clear, so earlier stories remain visible after a failed refresh.
            stories.clear();
            swNews.setRefreshing(false);
            try {
                // Gson serialises the parsed object back to text so org.json can test for the
                // news_list key and its length; a JSONException from this check is only printed.
                JSONObject object = new JSONObject(new Gson().toJson(response));
                if (object.has("news_list") && object.getJSONArray("news_list").length() > 0) {
                    ResponseNews news = new Gson().fromJson(String.valueOf(object), ResponseNews.class);
                    // A slash is appended so a story's image name can be concatenated directly,
                    // for example a base of "img" and an image "a.jpg" give "img/a.jpg".
                    imageBaseUrl = news.getUrl().getImage() + "/";
                    stories.addAll(news.getAllnews());
                    newsAdapter.notifyDataSetChanged();
                    tvMessage.setVisibility(View.GONE);
                } else {
                    newsAdapter.notifyDataSetChanged();
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText("No news found!");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(ANError e) {
            tvMessage.setVisibility(View.VISIBLE);
            if (stories.size() == 0) {
                tvMessage.setText("No news found");
            }
            // errors from an HTTP response carry no cause; a failure that is no network error is the
            // server's
            Throwable cause = e.getCause() != null ? e.getCause().getCause() : null;
            // ConnectException, SocketTimeoutException and UnknownHostException all extend
            // IOException, so any IOException found two causes deep counts as a network failure
            // and shows the connection message.
            if (!(cause instanceof IOException) && !(cause instanceof ConnectException) && !(cause instanceof SocketTimeoutException) && !(cause instanceof UnknownHostException)) {
                tvMessage.setText("Something went wrong!. \nPlease try after some time");
                swNews.setRefreshing(false);
                return;
            }
            tvMessage.setText("No internet connection");
            swNews.setRefreshing(false);

        }

        class StoryListType extends TypeToken<List<Story>> {
        }
    }

    /**
     * Gson fills objects by field name, so news_list and url must match the JSON keys; the
     * differently named accessors play no part in parsing.
     */
    class ResponseNews {
        List<Story> news_list;
        ClassURL url;

        public List<Story> getAllnews() {
            return news_list;
        }

        public void setAllnews(List<Story> news_list) {
            this.news_list = news_list;
        }

        public ClassURL getUrl() {
            return url;
        }

        public void setUrl(ClassURL url) {
            this.url = url;
        }

        /**
         * Holds the base paths sent with the news list; only image is read, in onResponse.
         */
        class ClassURL {
            String news;
            String image;

            public String getNews() {
                return news;
            }

            public void setNews(String news) {
                this.news = news;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    private void initViews(View view) {
        rvNews = (RecyclerView) view.findViewById(R.id.rvNews);
        swNews = (SwipeRefreshLayout) view.findViewById(R.id.swNews);
        tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        // Stays hidden until a response or error decides which message, if any, to show.
        tvMessage.setVisibility(View.GONE);
    }

    class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

        Activity activity;
        /**
         * The constructor replaces this initial list, so the adapter always shows the fragment's
         * own stories list.
         */
        List<Story> stories = new ArrayList<>();

        public NewsAdapter(List<Story> stories, Activity activity) {
            this.stories = stories;
            this.activity = activity;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            Story story = stories.get(position);
            holder.tvIntro.setText(story.getIntro());
            holder.tvHeadLine.setText(story.getHline());
            if (story.getXimg() != null) {
                String ipath = story.getXimg().getIpath();
                // Height and width arrive as strings; a non-numeric value makes parseInt throw
                // while the row is bound.
                int h = Integer.parseInt(story.getXimg().getIht());
                int w = Integer.parseInt(story.getXimg().getIwth());
                // load the image at twice the size given in its path
                String ori = w + "x" + h;
                // For a 300 wide, 200 high image, "300x200" in the path becomes "600x400"; a path
                // without the "300x200" text is loaded unchanged.
                String need = w * 2 + "x" + h * 2;
                // The grey colour fills the cover while loading and stays if loading fails.
                Picasso.get().load(ipath.replace(ori, need)).placeholder(R.color.grey_500).error(R.color.grey_500).into(holder.ivCover);
            } else {
                // Stories without ximg build their URL from the base recorded by the latest
                // response that had stories.
                Picasso.get().load(imageBaseUrl + story.getImage()).placeholder(R.color.grey_500).error(R.color.grey_500).into(holder.ivCover);
            }

        }

        @Override
        public int getItemCount() {
            return stories.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvDate;
            TextView tvIntro;
            ImageView ivCover;
            TextView tvHeadLine;

            public MyViewHolder(View view) {
                super(view);
                tvDate = (TextView) view.findViewById(R.id.tvDate);
                tvIntro = (TextView) view.findViewById(R.id.tvIntro);
                tvHeadLine = (TextView) view.findViewById(R.id.tvHeadLine);
                ivCover = (ImageView) view.findViewById(R.id.ivCover);
                // One listener per holder reads the position at click time, so a recycled holder
                // opens the story it currently shows.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The story travels as a JSON string under the "story" key, since the
                        // extra is built with Gson rather than passing the object itself.
                        startActivity(new Intent(getActivity(), NewsDetailsActivity.class)
                                .putExtra("story", new Gson().toJson(stories.get(getAdapterPosition()))));
                    }
                });
            }
        }
    }
}
