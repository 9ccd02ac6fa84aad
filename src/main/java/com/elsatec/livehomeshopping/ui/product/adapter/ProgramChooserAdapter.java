/*
 * Shows a list of Program entries between a fixed header cell and a trailing cell, so adapter
 * positions run one ahead of list indexes. Selecting is shared state: mCurrentProgram names the
 * chosen program (null means the header's "all" choice), and each Program's choosed flag marks it
 * for binding. Click handlers update both, clearing the old flag first, then pass the choice to
 * the OnProgramClick callback. Binding reads that state to pick the header background or show a
 * mask over the chosen item, but the handlers themselves redraw no cell.
 */
package com.elsatec.livehomeshopping.ui.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elsatec.livehomeshopping.models.Program;
import com.beldalor.livehomeshopping.R;

import java.util.List;

public class ProgramChooserAdapter extends RecyclerView.Adapter {

    /**
     * View types by position: 0 is the header, 1 through size are programs, and the final position
     * is the tail.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TAIL = 2;

    public interface OnProgramClick {
        void onClick(Program program);
    }

    private Context mContext;
    /**
     * Kept by reference; binding and clicks read it directly, so the caller's later changes to the
     * list show up on the next bind.
     */
    private List<Program> mItemList;
    private OnProgramClick mCallback;
    /**
     * Null means the header is selected; otherwise it is the program whose choosed flag the click
     * handlers last set.
     */
    private Program mCurrentProgram;

    public ProgramChooserAdapter(Context context, List<Program> itemList, OnProgramClick callback) {
        mContext = context;
        mItemList = itemList;
        mCallback = callback;
    }

    /**
     * Only stores the reference; it neither sets the program's choosed flag nor redraws any cell.
     */
    public void setCurrentProgram(Program program) {
        mCurrentProgram = program;
    }

    /**
     * Subtracts one for the header, so position 1 returns list element 0; passing the header or
     * tail position would index outside the list.
     */
    public Program getItem(int position) {
        return mItemList.get(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 programs, position 0 is the header, 1 to 3 are items and 4 is the tail, matching
        // getItemCount's 5.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position > 0 && position <= mItemList.size()) {
            return TYPE_ITEM;
        } else {
            return TYPE_TAIL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_program_chooser_header, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_program_chooser_item, parent, false);
            return new ItemHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cell_program_chooser_tail, parent, false);
            return new TailHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class that onCreateViewHolder chose for the view type, so each
        // branch can cast safely.
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.mTextTitle.setText("전체");
            // The header shows its selected background exactly when no program is current.
            if (mCurrentProgram == null) {
                headerHolder.mLayoutContainer.setBackgroundResource(R.drawable.circle_program_all_selected);
            } else {
                headerHolder.mLayoutContainer.setBackgroundResource(R.drawable.circle_program_all);
            }

        } else if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            Program item = getItem(position);
            // Glide loads the program's image2 and crops it to a circle.
            Glide.with(mContext)
                    .load(item.image2)
                    .apply(RequestOptions.circleCropTransform())
                    .into(itemHolder.mThumbNail);
            itemHolder.mTextTitle.setText(item.title);
            // The mask follows the program's own choosed flag, not a comparison with
            // mCurrentProgram.
            if (item.choosed) {
                itemHolder.mLayoutMask.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mLayoutMask.setVisibility(View.GONE);
            }

        } else if (holder instanceof TailHolder) {

        }

    }

    @Override
    public int getItemCount() {
        // Two extra cells for header and tail; with a null list only those two are shown.
        if (mItemList != null) {
            return mItemList.size() + 2;
        }
        return 2;
    }

    public class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView mTextTitle;
        private RelativeLayout mLayoutContainer;

        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mLayoutContainer = itemView.findViewById(R.id.layout_program_chooser);
            mTextTitle = itemView.findViewById(R.id.txt_program_chooser_title);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Clears the previous choice's flag so no item keeps its mask once "all" is chosen,
            // then reports null to the callback.
            if (mCurrentProgram != null) {
                mCurrentProgram.choosed = false;
            }
            mCurrentProgram = null;
            mCallback.onClick(mCurrentProgram);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView mThumbNail;
        private TextView mTextTitle;
        private RelativeLayout mLayoutMask;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mThumbNail = itemView.findViewById(R.id.img_program_chooser);
            mTextTitle = itemView.findViewById(R.id.txt_program_chooser_title);
            mLayoutMask = itemView.findViewById(R.id.layout_program_chooser_mask);
        }

        @Override
        public void onClick(View v) {
            // Subtracts one for the header, so the cell at adapter position 1 maps to list index
            // 0.
            int position = getAdapterPosition() - 1;

            Program program = mItemList.get(position);
            // The old flag is cleared before the new one is set, so clicking another item moves
            // the mask rather than adding a second one.
            if (mCurrentProgram != null) {
                mCurrentProgram.choosed = false;
            }
            mCurrentProgram = program;
            mCurrentProgram.choosed = true;
            mCallback.onClick(program);
        }

    }

    /**
     * Holds the trailing cell, which onBindViewHolder leaves as inflated.
     */
    public class TailHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TailHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition() - 1;

        }
    }

}
