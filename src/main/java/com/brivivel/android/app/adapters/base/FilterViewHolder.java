package com.brivivel.android.app.adapters.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A filter row: its label and a check box that shows whether the filter is on.
 */
public class FilterViewHolder extends RecyclerView.ViewHolder {

    public TextView textView;
    public CheckBox checkBox;

    public FilterViewHolder(View itemView) {
        super(itemView);
        // Fills textView and checkBox; the layout must contain both views.
        ButterKnife.bind(this, itemView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }
}
