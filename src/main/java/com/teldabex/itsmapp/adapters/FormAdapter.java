/*
 * Renders a form in a RecyclerView as a header and footer built from Pm objects plus one row per
 * CustomRowItemBean, with the input widget chosen from each item's type string. getItemViewType
 * turns the type string into one of the numeric codes below. onCreateItemViewHolder uses that code
 * to inflate a layout and wrap it in a view holder that carries the matching listener.
 * onBindItemViewHolder then matches the type string again to cast the holder and bind the item.
 * The owner receives edits, date-text clicks, switch changes and dropdown selections through the
 * four listener interfaces.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.fragments.FormFragment;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.DropDownFieldBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.viewHoldes.EditTextFormItemViewHolder;
import com.teldabex.itsmapp.viewHoldes.FormFooterViewHolder;
import com.teldabex.itsmapp.viewHoldes.FormHeaderViewHolder;
import com.teldabex.itsmapp.viewHoldes.SpinnerFormItemViewHolder;
import com.teldabex.itsmapp.viewHoldes.SwitchFormItemViewHolder;
import com.teldabex.itsmapp.viewHoldes.TextFormItemViewHolder;
import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import java.util.List;

public class FormAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, Pm, CustomRowItemBean, Pm>{


    /**
     * View-type codes for item rows. They are boxed Integers, but each comparison in this class is
     * against an int, so Java unboxes them and compares by value.
     */
    public static Integer STRING = 1;
    public static Integer DATE = 2;
    public static Integer INTEGER = 3;
    public static Integer BOOLEAN = 4;
    public static Integer QUESTION = 5;
    public static Integer DOCUMENT = 6;
    public static Integer FORMULA = 7;
    public static Integer DROPDOWN = 8;
    public static Integer TIME = 9;
    public static Integer DOUBLE = 10;
    /**
     * getItemViewType returns this code for position items.size()+1, and onCreateItemViewHolder
     * answers it with a footer layout and holder.
     */
    private static Integer FOOTER = 11;

    /**
     * Form rows. onBindFooterViewHolder reads the first entry's title, so the list must hold at
     * least one item whenever the footer is bound.
     */
    private List<CustomRowItemBean> items;
    private EditTextListener editTextListener;
    private TextListener textListener;
    private SpinnerListener spinnerListener;
    private SwitchListener switchListener;
    /**
     * Passed to the header, footer and dropdown holders when they render.
     */
    private Context context;


    public FormAdapter(List<CustomRowItemBean> items,
                       Pm pm,
                       EditTextListener editTextListener,
                       TextListener textListener,
                       SpinnerListener spinnerListener,
                       SwitchListener switchListener,
                       Context context){
        this.items=items;
        // The same list is also handed to the base class through setItems; the field keeps it for
        // the type lookups and binding below.
        setItems(items);
        this.editTextListener = editTextListener;
        this.textListener = textListener;
        this.spinnerListener = spinnerListener;
        this.switchListener = switchListener;
        this.context = context;

    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.form_header_layout,parent,false);
        return new FormHeaderViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.form_footer_layout,parent,false);
        return new FormFooterViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = getLayoutInflater(parent);

        // INTEGER, DOUBLE and STRING share the edit-text row. getItemViewType gives an "Integer"
        // item the STRING code, so such rows still reach this branch.
        if (viewType == INTEGER || viewType == DOUBLE || viewType == STRING){
            view = inflater.inflate(R.layout.form_item_edit_text, parent, false);
            return new EditTextFormItemViewHolder(view,editTextListener);
        }else if(viewType == BOOLEAN){
            view = inflater.inflate(R.layout.form_item_switch, parent, false);
            return new SwitchFormItemViewHolder(view,switchListener);
        }else if(viewType == DATE){
            view = inflater.inflate(R.layout.form_item_text, parent, false);
            return new TextFormItemViewHolder(view,textListener);
        }else if(viewType == DROPDOWN){
            view = inflater.inflate(R.layout.form_item_dropdown, parent, false);
            return new SpinnerFormItemViewHolder(view,spinnerListener);
        }else if (viewType == FOOTER){
            view = inflater.inflate(R.layout.form_footer_layout, parent, false);
            return new FormFooterViewHolder(view);
        }else{
            view = inflater.inflate(R.layout.form_header_layout, parent, false);
            return new FormHeaderViewHolder(view);
        }
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer renders from the Pm footer, the first item's title and FormFragment.current,
        // a static value read each time the footer binds.
        Pm pm = getFooter();
        String current = items.get(0).getTitle();
        FormFooterViewHolder formFooterViewHolder = (FormFooterViewHolder)holder;
        formFooterViewHolder.render(pm,current,FormFragment.current,context);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
      Pm header = getHeader();
        FormHeaderViewHolder formHeaderViewHolder = (FormHeaderViewHolder) holder;
       formHeaderViewHolder.render(header,context);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomRowItemBean item = items.get(position);
        // lastItem is true only for position 0.
        Boolean lastItem = position == 0 ?  true : false;
        String type = items.get(position).getType();

        // The type string is matched again here, so each cast relies on getItemViewType having
        // produced the matching holder for the same item. equals is case-sensitive, so a type such
        // as "date", or any unknown type, binds nothing.
        if (type.equals("Date")){
            TextFormItemViewHolder textFormItemViewHolder = (TextFormItemViewHolder) holder;
            textFormItemViewHolder.bindData(item,lastItem);
        }else if (type.equals("Integer") || type.equals("Double") || type.equals("String")){
            EditTextFormItemViewHolder editTextFormItemViewHolder = (EditTextFormItemViewHolder) holder;
            editTextFormItemViewHolder.bindData(item,lastItem);
        }else if(type.equals("Boolean")){
            SwitchFormItemViewHolder switchFormItemViewHolder = (SwitchFormItemViewHolder) holder;
            switchFormItemViewHolder.bindData(item,lastItem);
        }else if (type.equals("Dropdown")){
                SpinnerFormItemViewHolder spinnerFormItemViewHolder = (SpinnerFormItemViewHolder)holder;
                spinnerFormItemViewHolder.bindData(item,lastItem,context);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This check runs before the list is indexed. Every other position indexes items directly.
        if (position == this.items.size()+1){
            return FOOTER;
        }

        if (items.get(position).getType().equals("String")){
            return STRING;
        }else if (items.get(position).getType().equals("Date")){
            return DATE;
        }else if (items.get(position).getType().equals("Integer")) {
            return STRING;
        }else if (items.get(position).getType().equals("Boolean")){
            return BOOLEAN;
        }else if (items.get(position).getType().equals("Dropdown")) {
            return DROPDOWN;
        }else if (items.get(position).getType().equals("Double")) {
            return DOUBLE;
        }else {
            return 0;
        }
    }

    /**
     * Owner-supplied callbacks, handed to the matching view holders when they are created. The
     * adapter only wires them and never calls them itself.
     */
    public interface EditTextListener{
        void afterTextChanged(Integer position, String txt);
    }

    public interface TextListener{
        void onTextClicked(Integer pos, TextView txt);
    }

    public interface SwitchListener{
        void onCheckChanged(Integer pos, boolean checked);
    }

    public interface SpinnerListener{
        void onItemSelected(Integer pos, Integer position, DropDownFieldBean selectedFromCustomRowItem);
    }
}
