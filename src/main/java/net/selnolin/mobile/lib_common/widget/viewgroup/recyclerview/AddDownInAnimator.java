/*
 * An item animator that fades added items in by filling only the add hooks that BaseItemAnimator
 * declares. The remove and change hooks are empty, so this class sets no properties for those
 * animations.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup.recyclerview;

import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;

import net.selnolin.mobile.lib_common.widget.base.BaseItemAnimator;

public class AddDownInAnimator extends BaseItemAnimator {
    @Override
    public void removeAnimationEnd(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void setRemoveAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mAddAnimatorCompat) {

    }

    @Override
    public void addAnimationInit(RecyclerView.ViewHolder viewHolder) {
        // Starting at alpha 0 gives the add animation a value to fade up from.
        viewHolder.itemView.setAlpha(0);
    }

    @Override
    public void addAnimationCancel(RecyclerView.ViewHolder viewHolder) {
        // A cancelled add restores full alpha so the item is not left invisible or half faded.
        viewHolder.itemView.setAlpha(1);
    }

    @Override
    public void setAddAnimation(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorCompat mAddAnimatorCompat) {
        // Only the target value is set here; the animator object comes from the caller.
        mAddAnimatorCompat.alpha(1);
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
