/*
 * An item animator for change events only: the old holder slides out to the right while the new
 * holder slides in from the left to its resting place. Both end hooks reset translationX to 0 so a
 * reused view is not left shifted. The add and remove hooks are empty.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup.recyclerview;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;

import net.selnolin.mobile.lib_common.widget.base.BaseItemAnimator;

public class TransRightItemAnimator extends BaseItemAnimator {
    @Override
    public void setOldChangeAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mOldChangeAnimatorCompat) {
        // With width 600 the old item moves from 0 to 600, one full width to the right.
        mOldChangeAnimatorCompat.translationX(viewHolder.itemView.getWidth());
    }

    @Override
    public void oldChangeAnimationEnd(RecyclerView.ViewHolder viewHolder) {
        ViewCompat.setTranslationX(viewHolder.itemView, 0);
    }

    @Override
    public void newChangeAnimationInit(RecyclerView.ViewHolder viewHolder) {
        // Places the new item one width to the left, -600 for width 600, which is the start point
        // the translationX(0) target below brings back to rest.
        ViewCompat.setTranslationX(viewHolder.itemView, -viewHolder.itemView.getWidth());
    }

    @Override
    public void setNewChangeAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mNewChangeAnimatorCompat) {
        mNewChangeAnimatorCompat.translationX(0);
    }


    @Override
    public void newChangeAnimationEnd(RecyclerView.ViewHolder viewHolder) {
        ViewCompat.setTranslationX(viewHolder.itemView, 0);
    }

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
    public void setRemoveAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mRemoveAnimatorCompat) {

    }

    @Override
    public void setAddAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mAddAnimatorCompat) {

    }
}
