/*
 * Supplies RecyclerView rows for a list of Site objects, in the same way as the other site
 * adapters. Each row comes from the news-sites item layout, gets its label typeface when the
 * holder is built, and on each bind gets the text from getMmName plus a letter tile drawn from the
 * first character of getName. A tap on a row calls the OnItemClickListener set through
 * SetOnItemClickListener, passing the tapped view and its adapter position. The holder, an inner
 * class, shares the adapter's context and listener fields.
 */
package com.fentadex.fb4mm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.fentadex.fb4mm.R;
import com.fentadex.fb4mm.data.Site;
import com.fentadex.fb4mm.utils.Utilities;

import java.util.ArrayList;

public class TopAdapter extends RecyclerView.Adapter<TopAdapter.TopViewHolder> {
    /**
     * Stored without copying; the row count always follows the caller's list.
     */
    private ArrayList<Site> websitesArrayList;
    private TopAdapter.OnItemClickListener mItemClickListener;
    private Context context;
    /**
     * Position of the furthest row given the slide-in so far, beginning at -1.
     */
    private int lastPosition = -1;

    public TopAdapter(ArrayList<Site> websitesArrayList, Context context) {
        this.websitesArrayList = websitesArrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return websitesArrayList.size();
    }

    @NonNull
    @Override
    public TopAdapter.TopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_newssites_items, viewGroup, false);
        // Each new holder is built once per recycled view, so per-holder setup such as the
        // typeface runs only here.
        return new TopAdapter.TopViewHolder(view);
    }

    // Define the method that allows the parent activity or fragment to define the listener
    public void SetOnItemClickListener(final TopAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TopAdapter.TopViewHolder topViewHolder, int i) {
        Site site = websitesArrayList.get(i);
        // Label text and tile letter come from two different Site getters, getMmName here and
        // getName below.
        topViewHolder.tvName.setText(site.getMmName());

        // Letter tile from the first character of the site name
        int color = ColorGenerator.MATERIAL.getRandomColor();
        // A color is picked at random on every bind, so rebinding the same site may change its
        // tile color; a site with an empty getName throws at charAt(0).
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .width(60)
                .height(60)
                .endConfig()
                .buildRect(site.getName().charAt(0) + "", color);

        topViewHolder.imv.setImageDrawable(drawable);
    }

    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(anim);
            // Recording the position stops the same row from animating again when scrolling back
            // up, e.g. row 7 slides in once, and later rows up to 7 stay still.
            lastPosition = position;
        }
    }

    public class TopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imv;
        private TextView tvName;
        private TextView tvPhone;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            imv = itemView.findViewById(R.id.imvImg);
            tvName = itemView.findViewById(R.id.tvName);
            tvName.setTypeface(Utilities.getZawgyi(context));
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // The position is looked up at click time; it may be RecyclerView.NO_POSITION if
                // the row is being removed, and the listener gets that value as is.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
