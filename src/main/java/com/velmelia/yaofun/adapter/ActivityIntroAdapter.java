/*
 * Editable list of ChannelBean entries, each either a text field or a rounded image. Text rows
 * write their trimmed content back to the bean as the user types; each row's delete button removes
 * its entry from the list, and a long press sets isEdit and redraws every row. itemMove reorders
 * entries in place. The adapter holds the caller's list, not a copy, so deletions and moves change
 * that list directly.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.base.ChannelBean;
import com.velmelia.yaofun.core.KeyBoardUtils;
import com.velmelia.yaofun.core.image.ImageLoader;

import java.util.Collections;
import java.util.List;

public class ActivityIntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ChannelBean> mSortedList;
    /**
     * Public flag set to true by a long press on any row, just before all rows are redrawn.
     */
    public boolean isEdit;

    public ActivityIntroAdapter(Context mContext, List<ChannelBean> list) {
        this.mContext = mContext;
        this.mSortedList = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets the editable text layout; any other type gets the image layout.
        if (viewType == 1){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_activity_intro_1, parent, false);
            return new ItemTextHolder(view);
        }else {
            View view_2 = LayoutInflater.from(mContext).inflate(R.layout.item_activity_intro_2, parent, false);
            return new ItemImageHolder(view_2);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mSortedList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        setChannel(holder, mSortedList.get(position));
    }

    private void setChannel(RecyclerView.ViewHolder holder, final ChannelBean channel) {
        if (channel.getType() == 1){
            final ItemTextHolder itemTextHolder =(ItemTextHolder) holder;
            // Holders are reused, so the watcher left from an earlier binding is removed before
            // setText; otherwise setText would write this item's text into the previous item's
            // bean.
            if (itemTextHolder.watcher != null) {
                itemTextHolder.name.removeTextChangedListener(itemTextHolder.watcher);
            }
            // No watcher is attached at this point, so this setText does not change the bean.
            itemTextHolder.name.setText(channel.getName());
            // The handler reads the holder's position at click time, not the position bound here,
            // so it still finds the right row after earlier rows were removed.
            itemTextHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeFromSelected(holder);
                }
            });

            itemTextHolder.name.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    isEdit = true;
                    // Hides the keyboard for this field before every row is redrawn.
                    KeyBoardUtils.closeKeyBoard(itemTextHolder.name,mContext);
                    notifyDataSetChanged();
                    return true;
                }
            });

                // The new watcher is stored in the holder so the next binding can detach it; it
                // captures this row's channel.
                itemTextHolder.name.addTextChangedListener(itemTextHolder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Writes the trimmed text on every edit, e.g. typing " Tea " stores "Tea"
                        // while the field still shows the spaces.
                        channel.setName(itemTextHolder.name.getText().toString().trim());
                    }
                });


        }else {


            final ItemImageHolder itemImageHolder = (ItemImageHolder) holder;
            // Image rows load from getImgPath, with corner radius 15.
            ImageLoader.loadRoundImage(itemImageHolder.imageview,channel.getImgPath(),15);
            itemImageHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeFromSelected(holder);
                }
            });

            // The long press is on the whole image container, not just the image.
            itemImageHolder.viewhold.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    isEdit = true;
                    notifyDataSetChanged();
                    return true;
                }
            });

        }


    }


    /**
     * 移除该条目
     */
    private void removeFromSelected(RecyclerView.ViewHolder holder) {
        // The row's current layout position is used both to notify and to index the list.
        int pos = holder.getLayoutPosition();
        notifyItemRemoved(pos);
        mSortedList.remove(pos);
        // The full refresh rebinds every remaining row, so their delete handlers and views match
        // the shortened list.
        notifyDataSetChanged();
    }


    /**
     * 交换
     */
    public void itemMove(int fromPosition, int toPosition) {
        //数据集交换
        if (fromPosition < toPosition) {
            // Swapping adjacent pairs shifts one item along; moving from 1 to 3 does swap(1,2)
            // then swap(2,3), so the item ends at 3 and the old items 2 and 3 move to 1 and 2.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mSortedList, i, i + 1);
            }
        } else {
            // The reverse walk: moving from 3 to 1 does swap(3,2) then swap(2,1).
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mSortedList, i, i - 1);
            }
        }
        //界面交换
        notifyItemMoved(fromPosition, toPosition);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return mSortedList == null ? 0 : mSortedList.size();
    }

    /**
     *
     * 文字的类型
     */
    class ItemTextHolder extends RecyclerView.ViewHolder {

        public EditText name;
        /**
         * The TextWatcher currently attached to name, kept so a later binding can remove it.
         */
        public TextWatcher watcher;
        public LinearLayout viewhold;
        public ImageView delete;

        public ItemTextHolder(View view) {
            super(view);
            viewhold = (LinearLayout) view.findViewById(R.id.viewhold);
            name = (EditText) view.findViewById(R.id.channel_name);
            delete = (ImageView) view.findViewById(R.id.delete);

        }
    }
    /**
     * Holder for every entry whose type is not 1, with its own delete button.
     */
    class ItemImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageview,delete;
        public RelativeLayout viewhold;

        public ItemImageHolder(View view) {
            super(view);
            viewhold = (RelativeLayout) view.findViewById(R.id.viewhold);
            imageview = (ImageView) view.findViewById(R.id.imageview);
            delete = (ImageView) view.findViewById(R.id.delete);
        }
    }

}
