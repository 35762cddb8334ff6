/*
 * Holds the form's footer with two buttons. Each button opens BeforeImageActivity for the current
 * title, with isBefore set to true or false. render stores the context and title that both click
 * handlers read, so render must run before either button is tapped.
 */
package com.teldabex.itsmapp.viewHoldes;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.BeforeImageActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Pm;

public class FormFooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until render sets it.
     */
    private Context context;

    private Button beforeBtn;
    private Button afterBtn;
    private Pm pm;

    private String title;

    public FormFooterViewHolder(View itemView) {
        super(itemView);
        this.beforeBtn = itemView.findViewById(R.id.before_btn);
        this.afterBtn = itemView.findViewById(R.id.after_btn);

        beforeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, BeforeImageActivity.class);
                i.putExtra("title",title);
                i.putExtra("isBefore",true);
                // The context is an application context, and starting an activity from a
                // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });

        afterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, BeforeImageActivity.class);
                i.putExtra("title", title);
                i.putExtra("isBefore", false);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });

    }

    public void render(Pm dataProvider, String title, int position, Context context) {

        // Stores the application context rather than the passed one, so the holder does not keep a
        // reference to the calling activity.
        this.context = context.getApplicationContext();

        this.title = title;

        this.pm = dataProvider;
    }


}
