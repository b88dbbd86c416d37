/*
 * Shows LocalDateTime items as header rows, turning each one into text with the timeConverter
 * supplied at construction. The base class matches items of type LocalDateTime. onCreateViewHolder
 * inflates the given layout, whose root must be a TextView. Binding passes through
 * bindSessionHeaderText to bindSessionHeaderViewHolder, which sets the converted text.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.LocalDateTime;

import rx.functions.Func1;

public class SessionsHeaderDelegate extends BaseGuideDelegate<LocalDateTime, SessionsHeaderDelegate.SectionHeaderViewHolder> {

    public final int layoutRes;
    public final Context context;
    /**
     * Called on every bind, so a header shows the converter's output at bind time. It may return
     * any CharSequence, which is set as is.
     */
    public final Func1<LocalDateTime, CharSequence> timeConverter;

    public SessionsHeaderDelegate(Context context, int layoutRes, Func1<LocalDateTime, CharSequence> timeConverter) {
        super(LocalDateTime.class);
        this.context = context;
        this.layoutRes = layoutRes;
        this.timeConverter = timeConverter;
    }

    public static SessionsHeaderDelegate create(Context context, int layoutRes, Func1<LocalDateTime, CharSequence> timeConverter) {
        return new SessionsHeaderDelegate(context, layoutRes, timeConverter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return createSessionHeaderViewHolder(parent);
    }

    @Override
    public void bindItem(SectionHeaderViewHolder viewHolder, LocalDateTime title, int position) {
        bindSessionHeaderText(viewHolder, title);
    }

    public void bindSessionHeaderText(SectionHeaderViewHolder holder, LocalDateTime title) {
        bindSessionHeaderViewHolder(holder, title);
    }

    public void bindSessionHeaderViewHolder(SectionHeaderViewHolder holder, LocalDateTime title) {
        // The converted text replaces whatever a recycled holder showed before.
        holder.textView.setText(timeConverter.call(title));
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public SectionHeaderViewHolder(View view) {
            super(view);
            // Throws ClassCastException if the root of layoutRes is not a TextView.
            textView = (TextView) view;
        }
    }

    public SectionHeaderViewHolder createSessionHeaderViewHolder(@NonNull ViewGroup parent) {
        // Inflates with the delegate's own context, so its theme applies rather than the parent's.
        return new SessionsHeaderDelegate.SectionHeaderViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }
}
