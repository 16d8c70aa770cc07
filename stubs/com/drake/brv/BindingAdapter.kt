// Stand-in for drake BRV (com.github.liangjingkanji:BRV 1.3.x): the RecyclerView adapter and its DSL.
package com.drake.brv

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.item.ItemPosition

/**
 * Each model class maps to an item layout ([addType]); the layout id is the view type. Binding
 * layouts get the model as the BR [BRV.modelId] variable.
 */
@Suppress("UNCHECKED_CAST")
open class BindingAdapter : ModelsAdapter<BindingAdapter.BindingViewHolder>() {

    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var animationType: AnimationType? = null
    private var lastPosition = -1

    /** Items of class [M] use [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** Items of class [M] use the layout [block] returns (it gets the position). */
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    /** Items that are instances of [type] (e.g. implement the interface) use the layout [block] returns. */
    fun addInterfaceType(type: Class<*>, block: Any.(Int) -> Int) {
        interfacePool[type] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Clicks on the views with these ids in any item call [block] with the view id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(Int) -> Unit) {
        clickListeners[this] = block
    }

    fun setAnimation(animationType: AnimationType) {
        this.animationType = animationType
    }

    override fun getItemViewType(position: Int): Int {
        val model = models[position]!!
        val type = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("please add item model type : addType<${model.javaClass.simpleName}>(R.layout.item)")
        return type.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder(binding?.root ?: inflater.inflate(viewType, parent, false), binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models[position])
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (animationType == AnimationType.SCALE && holder.layoutPosition > lastPosition) {
            val view = holder.itemView
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
                )
                duration = 300
            }.start()
            lastPosition = holder.layoutPosition
        }
    }

    inner class BindingViewHolder(itemView: View, private val viewDataBinding: ViewDataBinding?) :
        RecyclerView.ViewHolder(itemView) {

        private var model: Any? = null
        val adapter: BindingAdapter = this@BindingAdapter
        /**
         * This equals layoutPosition because this stub has no headers; in BRV it subtracts the
         * header count.
         */
        val modelPosition: Int get() = layoutPosition

        init {
            for ((id, block) in clickListeners) {
                // Every click reaches the block in this stub, while BRV's onClick drops repeats
                // within its click throttle interval.
                itemView.findViewById<View>(id)?.setOnClickListener { block.invoke(this, it.id) }
            }
        }

        internal fun bind(model: Any?) {
            this.model = model
            if (model is ItemPosition) model.itemPosition = modelPosition
            onBind?.invoke(this)
            viewDataBinding?.setVariable(BRV.modelId, model)
            viewDataBinding?.executePendingBindings()
        }

        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id) as V
    }
}
