/*
 * RecyclerView adapter that shows each Goods entry as an image loaded with Picasso and an "x N"
 * quantity label. setList replaces the whole list and triggers a full refresh; until it is called
 * the adapter reports zero rows. Taps on a row's image go to an optional listener along with the
 * position bound at that time.
 */
package com.shop.qihuo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shop.qihuo.bean.Goods;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.OrderGoodsHolder> {

    private Context mContext = null;
    private LayoutInflater mInflater;
    public OnItemClickListener mOnItemClickListener;
    private List<Goods> goods;

    public OrderGoodsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * The caller's list is kept by reference, so later edits to it show only after another notify
     * call.
     */
    public void setList(List<Goods> list) {
        goods = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public OrderGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_goods_child, parent, false);
        return new OrderGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderGoodsHolder holder, final int position) {
        Goods good = goods.get(position);
        // A null entry leaves the holder's views as they were, so a recycled row keeps its
        // previous image and count.
        if (good != null) {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            String img = good.getBig_image();
            Picasso.with(mContext).load(img)
                    .placeholder(R.drawable.icon_default_image)
                    .error(R.drawable.icon_default_image)
                    .into(holder.imageView);
            // For example, a goods_num of 3 is shown as "x 3".
            holder.num.setText("x " + good.getGoods_num());
        }
        // A new click listener is set on every bind, replacing the old one, and it reports the
        // position captured at bind time.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(holder.imageView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    class OrderGoodsHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        TextView num;

        public OrderGoodsHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            num = itemView.findViewById(R.id.num);
            itemView.setTag(this);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
