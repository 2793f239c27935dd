/*
 * Binds a list of Site objects to a RecyclerView, one row per site. Each row is inflated from the
 * shared news-sites item layout and shows the text from getMmName next to a square letter tile
 * built from getName. A row click goes from the holder to the OnItemClickListener the host
 * registered, along with the row's adapter position. The holders are inner classes, so they read
 * the adapter's context and current listener directly.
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

public class GovAdapter extends RecyclerView.Adapter<GovAdapter.GovViewHolder> {
    /**
     * The caller's list is stored as given, not copied, so its size and contents are read again on
     * every count and bind.
     */
    private ArrayList<Site> websitesArrayList;
    private OnItemClickListener mItemClickListener;
    private Context context;
    /**
     * Highest position animated so far; starting at -1 lets position 0 qualify on the first pass.
     */
    private int lastPosition = -1;

    public GovAdapter(ArrayList<Site> websitesArrayList, Context context) {
        this.websitesArrayList = websitesArrayList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return websitesArrayList.size();
    }

    @NonNull
    @Override
    public GovViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_newssites_items, viewGroup, false);
        return new GovViewHolder(view);
    }

    // Define the method that allows the parent activity or fragment to define the listener
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull GovViewHolder govViewHolder, int i) {
        Site site = websitesArrayList.get(i);
        govViewHolder.tvName.setText(site.getMmName());

        // Letter tile from the first character of the site name
        int color = ColorGenerator.MATERIAL.getRandomColor();
        // A new random palette color is picked on every bind, so a row scrolled off and rebound
        // can return in a different color; charAt(0) throws on an empty name.
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig()
                .width(60)
                .height(60)
                .endConfig()
                .buildRect(site.getName().charAt(0) + "", color);

        govViewHolder.imv.setImageDrawable(drawable);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Animates only past the furthest row seen: rows 0 to 5 slide in once, and scrolling back
        // to row 3 leaves it still.
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    public class GovViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imv;
        private TextView tvName;
        private TextView tvPhone;

        public GovViewHolder(@NonNull View itemView) {
            super(itemView);
            imv = itemView.findViewById(R.id.imvImg);
            tvName = itemView.findViewById(R.id.tvName);
            tvName.setTypeface(Utilities.getZawgyi(context));
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks before SetOnItemClickListener is called are dropped, and getAdapterPosition
            // can be RecyclerView.NO_POSITION while a row is being removed.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
