/*
 * RecyclerView adapter over a list supplied at construction. Subclasses give a layout id per view
 * type and bind each item, and every row uses a plain BaseViewHolder. One optional listener gets
 * row clicks. Binds with payloads go to bindLimitView, and binds without payloads go to the full
 * bind.
 */
package com.ralrora.stmbuy.base

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The list reference is kept and returned by getData. Its size is read on every getItemCount call.
 */
abstract class BaseListAdapter<T>(private val dataList: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getItemViewResId(viewType), parent, false)
        return BaseViewHolder(view)
    }


    abstract fun getItemViewResId(viewType: Int): Int

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A new click handler is set on every full bind. It reports the position captured at that
        // bind.
        holder.itemView.setOnClickListener {
            // The listener is read at click time, so a listener set after binding still gets
            // clicks from rows already shown.
            onItemClickListener?.onItemClick(position, holder.itemView)
        }
        bindView(holder, dataList[position], position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full rebind. Otherwise only bindLimitView runs, which does nothing
        // by default, and the click handler is left as it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            bindLimitView(holder, position, payloads, dataList[position])
        }

    }


    /**
     * 局部刷新
     */
    open fun bindLimitView(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any> , item: T) {

    }

    abstract fun bindView(holder: RecyclerView.ViewHolder, item: T, position: Int)


    class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnItemClickListener {
        fun onItemClick(position : Int, itemView : View)
    }

    fun getData(): List<T> {
        return dataList
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

}
