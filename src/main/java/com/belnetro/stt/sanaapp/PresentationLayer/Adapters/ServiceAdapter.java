/*
 * Adapts a list of ServiceModel for views such as a Spinner, showing each item's name instead of
 * its toString. getView inflates resource and writes into its child textViewResourceId.
 * getDropDownView inflates the drop-down layout and uses its root as the text view.
 */
package com.belnetro.stt.sanaapp.PresentationLayer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belnetro.stt.sanaapp.ApplicationLayer.DomainModels.ServiceModel;

import java.util.List;

/**
 * Shows each ServiceModel's name: in textViewResourceId of the row layout, and in the drop-down
 * layout, whose root is its text view (as in android.R.layout.simple_spinner_dropdown_item).
 */
public class ServiceAdapter extends ArrayAdapter<ServiceModel> {
    private final LayoutInflater inflater;
    private final int resource;
    private final int textViewResourceId;
    /**
     * Starts as the row layout and changes only through setDropDownViewResource.
     */
    private int dropDownResource;

    public ServiceAdapter(Context context, int resource, int textViewResourceId, List<ServiceModel> objects) {
        super(context, resource, textViewResourceId, objects);
        this.inflater = LayoutInflater.from(context);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.dropDownResource = resource;
    }

    @Override
    public void setDropDownViewResource(int resource) {
        // Updates both the base class's value and this copy, which getDropDownView reads.
        super.setDropDownViewResource(resource);
        this.dropDownResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; only its text is rewritten.
        View view = convertView != null ? convertView : inflater.inflate(resource, parent, false);
        ((TextView) view.findViewById(textViewResourceId)).setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Throws ClassCastException if the drop-down layout's root is not a TextView.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(dropDownResource, parent, false));
        view.setText(getItem(position).getName());
        return view;
    }
}
