/*
 * An item animator that slides removed items out to the left. Every hook except setRemoveAnimation
 * is empty, so adds and changes get no property changes from this class.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup.recyclerview;

import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.widget.base.BaseItemAnimator;

/**
 * 仅仅实现 删除动画
 */

public class DelOutAnimator extends BaseItemAnimator {

    @Override
    public void setRemoveAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mRemoveAnimatorCompat) {
        LOG.d(TAG, "setRemoveAnimation: ");
        // Moving by minus the item's current width puts its right edge where its left edge was. A
        // width of 720 ends at translationX -720, and a view with width 0 does not move.
        mRemoveAnimatorCompat.translationX(-viewHolder.itemView.getWidth());
    }

    /**
     * Nothing is restored when the removal ends, so the view keeps the translationX set above.
     */
    @Override
    public void removeAnimationEnd(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void addAnimationInit(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void addAnimationCancel(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void setAddAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mAddAnimatorCompat) {

    }

    @Override
    public void newChangeAnimationEnd(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void newChangeAnimationInit(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void oldChangeAnimationEnd(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void setOldChangeAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mOldChangeAnimatorCompat) {

    }

    @Override
    public void setNewChangeAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mNewChangeAnimatorCompat) {

    }
}
