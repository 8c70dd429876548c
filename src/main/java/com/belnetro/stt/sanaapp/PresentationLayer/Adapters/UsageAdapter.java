/*
 * Binds each UsageServiceModel to a usage_row view. onCreateViewHolder inflates the row and caches
 * its three text views in ViewHolder, and onBindViewHolder copies fullDate, usage and activeTime
 * into them. The list is held by reference, so the count and contents follow the owner's changes
 * once it notifies.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.UsageServiceModel;
import com.belnetro.stt.sanaapp.R;

import java.util.List;

/**
 * One row a usage period: its date, usage and active time. It shows the list it is given, which
 * the owner refills in place and then notifies.
 */
public class UsageAdapter extends RecyclerView.Adapter<UsageAdapter.ViewHolder> {
    /**
     * The same object the owner passed in. If the owner assigned a new list instead of refilling
     * this one, the adapter would keep showing the old one.
     */
    private final List<UsageServiceModel> usageServiceModels;

    public UsageAdapter(List<UsageServiceModel> usageServiceModels) {
        this.usageServiceModels = usageServiceModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.usage_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UsageServiceModel usageServiceModel = usageServiceModels.get(position);
        holder.date.setText(usageServiceModel.fullDate);
        holder.usage.setText(usageServiceModel.usage);
        holder.activeTime.setText(usageServiceModel.activeTime);
    }

    @Override
    public int getItemCount() {
        return usageServiceModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row and reused on every rebind.
         */
        final TextView date, usage, activeTime;

        ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            usage = itemView.findViewById(R.id.usage);
            activeTime = itemView.findViewById(R.id.active_time);
        }
    }
}
