/*
 * An item animator whose every hook is empty, so it sets no start values, targets or end resets
 * for add, remove or change animations. Whatever runs for these events is left entirely to
 * BaseItemAnimator.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup.recyclerview;

import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;

import net.selnolin.mobile.lib_common.widget.base.BaseItemAnimator;

/**
 * The empty overrides satisfy each hook that BaseItemAnimator declares without touching any item
 * view.
 */
public class TransUpAnimator extends BaseItemAnimator {

    /**
     * The remove animator gets no target property here, and removeAnimationEnd below restores
     * nothing.
     */
    @Override
    public void setRemoveAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mRemoveAnimatorCompat) {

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
