/*
 * Holds the form's header, which shows a record's cluster, region and due date next to translated
 * labels. The constructor finds the views. render fills them from a Pm.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

public class FormHeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView regionTextView;
    public TextView clusterTextView;
    public TextView dueDateTextView;
    public TextView clusterLabel, regionLabel,dueDatLabel;
    public Button beforePicBtn;

    public FormHeaderViewHolder(View itemView) {
        super(itemView);

        regionTextView = itemView.findViewById(R.id.region_value);
        clusterTextView = itemView.findViewById(R.id.cluster_value);
        dueDateTextView = itemView.findViewById(R.id.due_date_value);
        clusterLabel = itemView.findViewById(R.id.cluster_label);
        regionLabel = itemView.findViewById(R.id.region_label);
        dueDatLabel = itemView.findViewById(R.id.due_date_label);
         beforePicBtn = itemView.findViewById(R.id.before_btn);
    }

    public void render(Pm dataProvider, Context context) {
        // The translations arrive through callbacks, so the label text may be set after render
        // returns.
        TranslatorUtil.INSTANCE.translate(context,context.getString(R.string.cluster),clusterLabel::setText);
        TranslatorUtil.INSTANCE.translate(context,context.getString(R.string.region),regionLabel::setText);
        TranslatorUtil.INSTANCE.translate(context,context.getString(R.string.due_date),dueDatLabel::setText);

        clusterTextView.setText(dataProvider.getClusterName());
        regionTextView.setText(dataProvider.getRegionName());
        // months are zero-based
        Integer month =  dataProvider.getDueDate().getMonth()+1;
        // Builds "day - month - year" with single spaces around each dash and no zero padding. For
        // example, day 5 with stored month 2 gives "5 - 3 - " followed by the year.
        dueDateTextView.setText(dataProvider.getDueDate().getDay().toString()+" - "+month.toString()+ " - "+ dataProvider.getDueDate().getYear().toString());
    }


}
