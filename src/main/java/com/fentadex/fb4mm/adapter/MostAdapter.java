/*
 * Shows a list of Site entries in a RecyclerView, using the same row layout and binding as the
 * other site adapters. onCreateViewHolder inflates a row, the holder sets the label typeface and
 * hooks the click, and onBindViewHolder fills the label from getMmName and the image from a letter
 * tile of getName. Click handling is pushed out to an OnItemClickListener registered after
 * construction. The holder is an inner class, so it uses the adapter's context for the typeface
 * and reads the listener field only when a click happens.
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

public class MostAdapter extends RecyclerView.Adapter<MostAdapter.MostViewHolder> {
    /**
     * Kept by reference, so the adapter sees whatever list the caller later changes.
     */
    private ArrayList<Site> websitesArrayList;
    private MostAdapter.OnItemClickListener mItemClickListener;
    private Context context;
    private int lastPosition = -1;

    public MostAdapter(ArrayList<Site> websitesArrayList, Context context) {
        this.websitesArrayList = websitesArrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so the constructor must receive a non-null list.
        return websitesArrayList.size();
    }

    @NonNull
    @Override
    public MostAdapter.MostViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves attaching to the RecyclerView, while the parent still supplies the
        // layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_newssites_items, viewGroup, false);
        return new MostAdapter.MostViewHolder(view);
    }

    // Define the method that allows the parent activity or fragment to define the listener
    public void SetOnItemClickListener(final MostAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MostAdapter.MostViewHolder mostViewHolder, int i) {
        Site site = websitesArrayList.get(i);
        mostViewHolder.tvName.setText(site.getMmName());

        // Letter tile from the first character of the site name
        int color = ColorGenerator.MATERIAL.getRandomColor();
        // The tile is fixed at 60 by 60 and takes one character of getName, while the label above
        // uses getMmName, so the two come from different fields.
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .width(60)
                .height(60)
                .endConfig()
                .buildRect(site.getName().charAt(0) + "", color);

        mostViewHolder.imv.setImageDrawable(drawable);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // For example, with lastPosition 4, position 5 animates and sets it to 5, while position 2
        // is skipped.
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    public class MostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imv;
        private TextView tvName;
        private TextView tvPhone;

        public MostViewHolder(@NonNull View itemView) {
            super(itemView);
            imv = itemView.findViewById(R.id.imvImg);
            tvName = itemView.findViewById(R.id.tvName);
            // The typeface comes from Utilities.getZawgyi using the adapter's context, so it is
            // set once per holder and not on each rebind.
            tvName.setTypeface(Utilities.getZawgyi(context));
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // The listener is read at click time, so one registered after rows exist still
                // receives clicks.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
