/*
 * Turns a list of Site records into RecyclerView rows, each with a name label and a colored letter
 * tile. Rows are created from the news-sites item layout, and the holder sets the label typeface
 * and makes the whole row clickable. Binding reads the Site at the row's index, then draws a
 * 60-by-60 rectangle holding the first letter of its getName value. Clicks go through the holder
 * to an optional listener, which gets the clicked view and the row's current adapter position.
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

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.SitesViewHolder> {
    /**
     * Not copied, so a list changed elsewhere is what getItemCount and onBindViewHolder read.
     */
    private ArrayList<Site> websitesArrayList;
    private OnItemClickListener mItemClickListener;
    private Context context;
    /**
     * Starts at -1 so that the first row, index 0, counts as new.
     */
    private int lastPosition = -1;

    public NewsAdapter(ArrayList<Site> websitesArrayList, Context context) {
        this.websitesArrayList = websitesArrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return websitesArrayList.size();
    }

    @NonNull
    @Override
    public SitesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_newssites_items, viewGroup, false);
        return new SitesViewHolder(view);
    }

    // Define the method that allows the parent activity or fragment to define the listener
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SitesViewHolder sitesViewHolder, int i) {
        // The index comes from RecyclerView and is below getItemCount, so get cannot go past the
        // list's end.
        Site site = websitesArrayList.get(i);
        sitesViewHolder.tvName.setText(site.getMmName());

        // Letter tile from the first character of the site name
        int color = ColorGenerator.MATERIAL.getRandomColor();
        // The color is random for each bind, so the tile of one site is not stable across rebinds,
        // and an empty getName makes charAt(0) throw.
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .width(60)
                .height(60)
                .endConfig()
                .buildRect(site.getName().charAt(0) + "", color);

        sitesViewHolder.imv.setImageDrawable(drawable);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Each position animates at most once going forward, since lastPosition only grows: rows
        // 0, 1, 2 animate, and rebinding row 1 does not.
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    public class SitesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imv;
        private TextView tvName;
        private TextView tvPhone;

        public SitesViewHolder(@NonNull View itemView) {
            super(itemView);
            imv = itemView.findViewById(R.id.imvImg);
            tvName = itemView.findViewById(R.id.tvName);
            tvName.setTypeface(Utilities.getZawgyi(context));
            // The holder is its own click handler, so a tap anywhere on the row counts.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
