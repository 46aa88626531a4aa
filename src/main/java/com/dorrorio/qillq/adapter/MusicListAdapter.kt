/*
 * Binds each MusicBean into an item_music_list row with title, singer and a rounded cover loaded
 * through Glide. On every bind it asks MenuStateHelper whether playback is on and which track is
 * current. The row, play icon and title are marked selected only when this bean is that track and
 * playback is on. A fresh MusicClickListener then gets the current-track flag, a BooleanRef
 * holding the playing state, the holder, the adapter and the bean.
 */
package com.dorrorio.qillq.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.listener.MusicClickListener
import com.dorrorio.qillq.helper.MenuStateHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hhjz.adlib.R
import com.dorrorio.qillq.base.recyclerviewbase.BaseQuickAdapter
import com.dorrorio.qillq.base.recyclerviewbase.BaseViewHolder
import com.dorrorio.qillq.bean.MusicBean
import image.transform.RoundTransformation
import kotlin.jvm.internal.Ref

class MusicListAdapter constructor(
    val context: Context,
    val musicList: List<MusicBean>
) : BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.item_music_list, musicList) {

    /**
     * Callback taking a bean and a list; it is set from outside and is never called within this
     * class.
     */
    var onSelect: ((MusicBean, List<MusicBean>) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, bean: MusicBean) {
        holder.getView<TextView>(R.id.tv_music_title).text = bean.muTitle
        holder.getView<TextView>(R.id.tv_singer).text = bean.signer
        val isPlay = MenuStateHelper.isPlaying(context)
        val playMusic = MenuStateHelper.getCurrentMusic(context)
        // A null or empty current id never matches, so an empty current-music record cannot
        // highlight a bean whose id is also empty.
        val isCurrMusic = playMusic.id != null && playMusic.id.isNotEmpty() && playMusic.id == bean.id
        // Shared with the click listener, which may update it
        val isCurrPlayRef = Ref.BooleanRef()
        // True only for the current track while playing; for example, the current track while
        // paused gives false, so the row draws unselected.
        isCurrPlayRef.element = isCurrMusic && isPlay
        holder.getView<View>(R.id.cl_root).isSelected = isCurrPlayRef.element
        holder.getView<ImageView>(R.id.iv_play_icon).isSelected = isCurrPlayRef.element
        holder.getView<TextView>(R.id.tv_music_title).isSelected = isCurrPlayRef.element

        // Uses the base adapter's mContext, not the constructor's context.
        val requestBuilder = Glide.with(mContext)
            .load(bean.muImg)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_glide_default_loading)
                    .error(R.drawable.ic_local_image)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .transform(RoundTransformation(11))
            )
        requestBuilder.into(
            holder.getView<ImageView>(R.id.iv_music_cover)
        )

        // The listener is replaced on every bind, so a recycled holder never keeps the previous
        // bean's flags.
        holder.getView<View>(R.id.cl_root).setOnClickListener(
            MusicClickListener(
                isCurrMusic,
                isCurrPlayRef,
                holder,
                this,
                bean
            )
        )
    }

}
