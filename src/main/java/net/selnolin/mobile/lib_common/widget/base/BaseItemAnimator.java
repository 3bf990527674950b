/*
 * Runs RecyclerView item animations in four stages, each with its own lists. The animate* calls
 * record items in the four pending lists. runPendingAnimations starts removals at once and moves
 * each other non-empty pending list into a batch list, whose runnable starts the animations and
 * removes the batch. Holders that have started sit in the m*Animations lists until their end
 * listener runs. isRunning checks every list, and each end path calls dispatchFinishedWhenDone, so
 * dispatchAnimationsFinished follows once nothing is pending, scheduled or running. endAnimation
 * and endAnimations jump items to their final state through the same end hooks and dispatch calls.
 */
package net.selnolin.mobile.lib_common.widget.base;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView item animator whose look is given by subclasses through hooks: the *Init hooks set
 * an item's starting state, the set*Animation hooks add properties to the item's
 * ViewPropertyAnimatorCompat, and the *End / *Cancel hooks restore the item. Scheduling follows
 * the usual order: removals, then moves and changes, then additions. Moves slide items from their
 * old place; a change slides the old view by the layout offset and the new one into place.
 * Removed and changed views get their alpha, translation, scale and rotation reset when done.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Items recorded by the animate* calls since the last runPendingAnimations, which empties
     * these four lists.
     */
    private final List<ViewHolder> mPendingRemovals = new ArrayList<>();
    private final List<ViewHolder> mPendingAdditions = new ArrayList<>();
    private final List<MoveInfo> mPendingMoves = new ArrayList<>();
    private final List<ChangeInfo> mPendingChanges = new ArrayList<>();

    /**
     * Batches handed to a possibly delayed runnable but not yet started. The runnable removes its
     * batch when it runs, and endAnimation or endAnimations may empty or remove a batch earlier.
     */
    private final List<List<ViewHolder>> mAdditionsList = new ArrayList<>();
    private final List<List<MoveInfo>> mMovesList = new ArrayList<>();
    private final List<List<ChangeInfo>> mChangesList = new ArrayList<>();

    /**
     * Holders whose animation has started and whose end listener has not yet run.
     */
    private final List<ViewHolder> mAddAnimations = new ArrayList<>();
    private final List<ViewHolder> mMoveAnimations = new ArrayList<>();
    private final List<ViewHolder> mRemoveAnimations = new ArrayList<>();
    private final List<ViewHolder> mChangeAnimations = new ArrayList<>();

    /**
     * Layout positions; fromX and fromY already include any translation the view had when the move
     * was recorded.
     */
    private static class MoveInfo {
        ViewHolder holder;
        int fromX, fromY, toX, toY;

        MoveInfo(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * endAnimation can set either holder to null when it ends that side early; the info is dropped
     * from its list only once both are null.
     */
    private static class ChangeInfo {
        ViewHolder oldHolder, newHolder;
        int fromX, fromY, toX, toY;

        ChangeInfo(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    // ---- hooks ----

    public abstract void setRemoveAnimation(ViewHolder viewHolder, ViewPropertyAnimatorCompat mRemoveAnimatorCompat);

    /**
     * Called when a removal ends, whether its animation finished or it was ended early; clearView
     * has already reset the view.
     */
    public abstract void removeAnimationEnd(ViewHolder viewHolder);

    /**
     * Called as an addition is recorded, before it is queued, so the view is in its starting state
     * while the add waits.
     */
    public abstract void addAnimationInit(ViewHolder viewHolder);

    public abstract void setAddAnimation(ViewHolder viewHolder, ViewPropertyAnimatorCompat mAddAnimatorCompat);

    /**
     * Called for an addition that is cancelled or ended early, whether it is still pending,
     * batched or running; the add end listener itself does not call it.
     */
    public abstract void addAnimationCancel(ViewHolder viewHolder);

    /**
     * Called after the base class has set the old view's translation target to the layout offset
     * and its duration to the change duration.
     */
    public abstract void setOldChangeAnimation(ViewHolder viewHolder, ViewPropertyAnimatorCompat mOldChangeAnimatorCompat);

    /**
     * Called when the old view's change ends, normally or early, after clearView has reset the
     * view.
     */
    public abstract void oldChangeAnimationEnd(ViewHolder viewHolder);

    /**
     * Called as a change is recorded, after the new view has been offset to where the old view
     * appears.
     */
    public abstract void newChangeAnimationInit(ViewHolder viewHolder);

    /**
     * Called after the translation target of 0 and the change duration have been set.
     */
    public abstract void setNewChangeAnimation(ViewHolder viewHolder, ViewPropertyAnimatorCompat mNewChangeAnimatorCompat);

    /**
     * Called when the new view's change ends, normally or early, after clearView.
     */
    public abstract void newChangeAnimationEnd(ViewHolder viewHolder);

    // ---- recording ----

    @Override
    public boolean animateRemove(ViewHolder holder) {
        // Any running or pending animation of this holder is finished first, so it starts from
        // that animation's end state.
        endAnimation(holder);
        mPendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(ViewHolder holder) {
        endAnimation(holder);
        // The start state is applied now, so the view does not show in its final state while the
        // add waits for earlier stages.
        addAnimationInit(holder);
        mPendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adds the current translation, so a move that interrupts another starts from where the
        // view is on screen, not from its last layout position.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        // endAnimation resets the translation to 0, which is why the translation was read first.
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // When there is no distance, the move is reported finished at once, and false tells
        // RecyclerView that no pending animation was queued.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // Shifts the view back by the delta so it still appears at its old place, and
        // animateMoveImpl later animates the translation to 0. For example, a move from y 100 to y
        // 300 gives deltaY 200 and a translationY of -200.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        mPendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        // The same holder on both sides means the item only moved.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // The translation is saved and then restored around endAnimation, which would otherwise
        // reset it, so the old view keeps its on-screen offset.
        float prevTranslationX = oldHolder.itemView.getTranslationX();
        float prevTranslationY = oldHolder.itemView.getTranslationY();
        endAnimation(oldHolder);
        oldHolder.itemView.setTranslationX(prevTranslationX);
        oldHolder.itemView.setTranslationY(prevTranslationY);
        if (newHolder != null) {
            endAnimation(newHolder);
            // Places the new view where the old one appears now. For example, fromY 100, toY 300
            // and an old translationY of 20 give the new view translationY -(300-100-20) = -180,
            // which puts it on screen at 120, the same place as the old view.
            newHolder.itemView.setTranslationX(-(int) (toX - fromX - prevTranslationX));
            newHolder.itemView.setTranslationY(-(int) (toY - fromY - prevTranslationY));
            newChangeAnimationInit(newHolder);
        }
        // newHolder may be null, in which case the change only animates the old view.
        mPendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    // ---- running ----

    @Override
    public void runPendingAnimations() {
        // These flags are read before any list is cleared, and they decide the delays below.
        boolean removals = !mPendingRemovals.isEmpty();
        boolean moves = !mPendingMoves.isEmpty();
        boolean changes = !mPendingChanges.isEmpty();
        boolean additions = !mPendingAdditions.isEmpty();
        if (!removals && !moves && !changes && !additions) {
            return;
        }
        // Removals start at once.
        for (ViewHolder holder : mPendingRemovals) {
            animateRemoveImpl(holder);
        }
        mPendingRemovals.clear();

        if (moves) {
            // The batch is copied into its own list and registered in mMovesList, so later
            // animate* calls can refill the pending list while this batch waits.
            final List<MoveInfo> list = new ArrayList<>(mPendingMoves);
            mMovesList.add(list);
            mPendingMoves.clear();
            Runnable mover = new Runnable() {
                @Override
                public void run() {
                    for (MoveInfo info : list) {
                        animateMoveImpl(info);
                    }
                    list.clear();
                    mMovesList.remove(list);
                }
            };
            if (removals) {
                // With removals, the moves start after the remove duration, posted on the first
                // item's view.
                ViewCompat.postOnAnimationDelayed(list.get(0).holder.itemView, mover, getRemoveDuration());
            } else {
                mover.run();
            }
        }

        if (changes) {
            final List<ChangeInfo> list = new ArrayList<>(mPendingChanges);
            mChangesList.add(list);
            mPendingChanges.clear();
            Runnable changer = new Runnable() {
                @Override
                public void run() {
                    for (ChangeInfo info : list) {
                        animateChangeImpl(info);
                    }
                    list.clear();
                    mChangesList.remove(list);
                }
            };
            // Changes wait for removals the same way moves do, so both run alongside each other.
            if (removals) {
                ViewCompat.postOnAnimationDelayed(list.get(0).oldHolder.itemView, changer, getRemoveDuration());
            } else {
                changer.run();
            }
        }

        if (additions) {
            final List<ViewHolder> list = new ArrayList<>(mPendingAdditions);
            mAdditionsList.add(list);
            mPendingAdditions.clear();
            Runnable adder = new Runnable() {
                @Override
                public void run() {
                    for (ViewHolder holder : list) {
                        animateAddImpl(holder);
                    }
                    list.clear();
                    mAdditionsList.remove(list);
                }
            };
            // Additions wait for removals plus the longer of moves and changes. For example,
            // removals of 120 ms and moves of 250 ms give a 370 ms delay, while changes of 250 ms
            // alone give 250 ms.
            if (removals || moves || changes) {
                long removeDuration = removals ? getRemoveDuration() : 0;
                long moveDuration = moves ? getMoveDuration() : 0;
                long changeDuration = changes ? getChangeDuration() : 0;
                long totalDelay = removeDuration + Math.max(moveDuration, changeDuration);
                ViewCompat.postOnAnimationDelayed(list.get(0).itemView, adder, totalDelay);
            } else {
                adder.run();
            }
        }
    }

    private void animateRemoveImpl(final ViewHolder holder) {
        final View view = holder.itemView;
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        // Marked as running before the subclass adds its properties and before start, so isRunning
        // already counts it.
        mRemoveAnimations.add(holder);
        setRemoveAnimation(holder, animation);
        animation.setDuration(getRemoveDuration()).setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View v) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(View v) {
                // The view's animator object can be reused for later animations of this view, so
                // the listener is detached so it cannot fire for this holder again.
                animation.setListener(null);
                // Properties are reset before the subclass hook runs, so the hook sees the view in
                // its default state.
                clearView(view);
                removeAnimationEnd(holder);
                dispatchRemoveFinished(holder);
                // The holder leaves the running list before the check, so the last animation to
                // finish is the one that dispatches the overall finish.
                mRemoveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void animateAddImpl(final ViewHolder holder) {
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        mAddAnimations.add(holder);
        setAddAnimation(holder, animation);
        animation.setDuration(getAddDuration()).setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View v) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationCancel(View v) {
                // onAnimationEnd still follows a cancel, so here only the subclass hook runs and
                // the add is reported finished there.
                addAnimationCancel(holder);
            }

            @Override
            public void onAnimationEnd(View v) {
                animation.setListener(null);
                // Unlike removals and changes, no properties are reset here.
                dispatchAddFinished(holder);
                mAddAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void animateMoveImpl(MoveInfo info) {
        final ViewHolder holder = info.holder;
        final View view = holder.itemView;
        final int deltaX = info.toX - info.fromX;
        final int deltaY = info.toY - info.fromY;
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        // Only the axes that changed are animated, so the other translation is left untouched.
        if (deltaX != 0) {
            animation.translationX(0);
        }
        if (deltaY != 0) {
            animation.translationY(0);
        }
        mMoveAnimations.add(holder);
        animation.setDuration(getMoveDuration()).setListener(new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(View v) {
                dispatchMoveStarting(holder);
            }

            @Override
            public void onAnimationCancel(View v) {
                // On cancel, the moved axes jump to their final translation of 0.
                if (deltaX != 0) {
                    view.setTranslationX(0);
                }
                if (deltaY != 0) {
                    view.setTranslationY(0);
                }
            }

            @Override
            public void onAnimationEnd(View v) {
                animation.setListener(null);
                dispatchMoveFinished(holder);
                mMoveAnimations.remove(holder);
                dispatchFinishedWhenDone();
            }
        }).start();
    }

    private void animateChangeImpl(final ChangeInfo info) {
        final ViewHolder oldHolder = info.oldHolder;
        final ViewHolder newHolder = info.newHolder;
        if (oldHolder != null) {
            final View view = oldHolder.itemView;
            // The old view slides from its current translation to the layout offset. For example,
            // fromY 100 and toY 300 animate translationY to 200.
            final ViewPropertyAnimatorCompat oldAnimation = ViewCompat.animate(view).setDuration(getChangeDuration());
            mChangeAnimations.add(oldHolder);
            oldAnimation.translationX(info.toX - info.fromX);
            oldAnimation.translationY(info.toY - info.fromY);
            setOldChangeAnimation(oldHolder, oldAnimation);
            oldAnimation.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(View v) {
                    dispatchChangeStarting(oldHolder, true);
                }

                @Override
                public void onAnimationEnd(View v) {
                    oldAnimation.setListener(null);
                    clearView(view);
                    oldChangeAnimationEnd(oldHolder);
                    dispatchChangeFinished(oldHolder, true);
                    mChangeAnimations.remove(oldHolder);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }
        if (newHolder != null) {
            final View newView = newHolder.itemView;
            final ViewPropertyAnimatorCompat newAnimation = ViewCompat.animate(newView);
            mChangeAnimations.add(newHolder);
            // The new view slides from the offset set in animateChange back to 0, which is its own
            // layout position.
            newAnimation.translationX(0).translationY(0).setDuration(getChangeDuration());
            setNewChangeAnimation(newHolder, newAnimation);
            newAnimation.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(View v) {
                    dispatchChangeStarting(newHolder, false);
                }

                @Override
                public void onAnimationEnd(View v) {
                    newAnimation.setListener(null);
                    clearView(newView);
                    newChangeAnimationEnd(newHolder);
                    dispatchChangeFinished(newHolder, false);
                    mChangeAnimations.remove(newHolder);
                    dispatchFinishedWhenDone();
                }
            }).start();
        }
    }

    // ---- ending ----

    private static void clearView(View view) {
        // Returns these six properties to their default values, so a recycled view carries no
        // leftover animation state.
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setRotation(0);
    }

    /**
     * Walks backwards so that removing an entry does not skip the next one; an info is removed
     * only once both of its holders have been ended.
     */
    private void endChangeAnimation(List<ChangeInfo> infoList, ViewHolder item) {
        for (int i = infoList.size() - 1; i >= 0; i--) {
            ChangeInfo info = infoList.get(i);
            if (endChangeAnimationIfNecessary(info, item)) {
                if (info.oldHolder == null && info.newHolder == null) {
                    infoList.remove(info);
                }
            }
        }
    }

    /**
     * Ends whichever sides of the change are still set.
     */
    private void endChangeAnimationIfNecessary(ChangeInfo info) {
        if (info.oldHolder != null) {
            endChangeAnimationIfNecessary(info, info.oldHolder);
        }
        if (info.newHolder != null) {
            endChangeAnimationIfNecessary(info, info.newHolder);
        }
    }

    /**
     * Clears the matching side of the info, resets the view, runs the matching end hook and
     * reports the change finished. It returns false when the item is on neither side, and
     * newHolder is checked first.
     */
    private boolean endChangeAnimationIfNecessary(ChangeInfo info, ViewHolder item) {
        boolean oldItem = false;
        if (info.newHolder == item) {
            info.newHolder = null;
        } else if (info.oldHolder == item) {
            info.oldHolder = null;
            oldItem = true;
        } else {
            return false;
        }
        clearView(item.itemView);
        if (oldItem) {
            oldChangeAnimationEnd(item);
        } else {
            newChangeAnimationEnd(item);
        }
        dispatchChangeFinished(item, oldItem);
        return true;
    }

    @Override
    public void endAnimation(ViewHolder item) {
        final View view = item.itemView;
        // A running animation ends through its own listener.
        ViewCompat.animate(view).cancel();
        // A pending move has only its starting offset applied, so clearing the translation puts
        // the view at its layout position.
        for (int i = mPendingMoves.size() - 1; i >= 0; i--) {
            if (mPendingMoves.get(i).holder == item) {
                view.setTranslationY(0);
                view.setTranslationX(0);
                dispatchMoveFinished(item);
                mPendingMoves.remove(i);
            }
        }
        // Only changes that have not started are ended here; running ones were cancelled above.
        endChangeAnimation(mPendingChanges, item);
        if (mPendingRemovals.remove(item)) {
            clearView(view);
            removeAnimationEnd(item);
            dispatchRemoveFinished(item);
        }
        // A pending addition has already had addAnimationInit applied, so it gets
        // addAnimationCancel before being reported finished.
        if (mPendingAdditions.remove(item)) {
            addAnimationCancel(item);
            dispatchAddFinished(item);
        }
        // Batches waiting in a runnable are searched too, and empty batches are dropped so that
        // isRunning can become false.
        for (int i = mChangesList.size() - 1; i >= 0; i--) {
            List<ChangeInfo> changes = mChangesList.get(i);
            endChangeAnimation(changes, item);
            if (changes.isEmpty()) {
                mChangesList.remove(i);
            }
        }
        for (int i = mMovesList.size() - 1; i >= 0; i--) {
            List<MoveInfo> moves = mMovesList.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                if (moves.get(j).holder == item) {
                    view.setTranslationY(0);
                    view.setTranslationX(0);
                    dispatchMoveFinished(item);
                    moves.remove(j);
                    if (moves.isEmpty()) {
                        mMovesList.remove(i);
                    }
                    // Only the first match in a batch is ended; the loop then moves on to the next
                    // batch.
                    break;
                }
            }
        }
        for (int i = mAdditionsList.size() - 1; i >= 0; i--) {
            List<ViewHolder> additions = mAdditionsList.get(i);
            if (additions.remove(item)) {
                addAnimationCancel(item);
                dispatchAddFinished(item);
                if (additions.isEmpty()) {
                    mAdditionsList.remove(i);
                }
            }
        }
        // Reports overall completion if this item was the last outstanding work.
        dispatchFinishedWhenDone();
    }

    @Override
    public boolean isRunning() {
        // True while anything is pending, waiting in a batch or running.
        return !mPendingAdditions.isEmpty() || !mPendingChanges.isEmpty() || !mPendingMoves.isEmpty()
                || !mPendingRemovals.isEmpty() || !mMoveAnimations.isEmpty() || !mRemoveAnimations.isEmpty()
                || !mAddAnimations.isEmpty() || !mChangeAnimations.isEmpty() || !mMovesList.isEmpty()
                || !mAdditionsList.isEmpty() || !mChangesList.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimations() {
        // Pending work is finished first, without being started, in the same way endAnimation does
        // it.
        for (int i = mPendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo item = mPendingMoves.get(i);
            item.holder.itemView.setTranslationY(0);
            item.holder.itemView.setTranslationX(0);
            dispatchMoveFinished(item.holder);
            mPendingMoves.remove(i);
        }
        for (int i = mPendingRemovals.size() - 1; i >= 0; i--) {
            ViewHolder item = mPendingRemovals.get(i);
            clearView(item.itemView);
            removeAnimationEnd(item);
            dispatchRemoveFinished(item);
            mPendingRemovals.remove(i);
        }
        for (int i = mPendingAdditions.size() - 1; i >= 0; i--) {
            ViewHolder item = mPendingAdditions.get(i);
            addAnimationCancel(item);
            dispatchAddFinished(item);
            mPendingAdditions.remove(i);
        }
        for (int i = mPendingChanges.size() - 1; i >= 0; i--) {
            endChangeAnimationIfNecessary(mPendingChanges.get(i));
        }
        mPendingChanges.clear();
        if (!isRunning()) {
            return;
        }
        // Batches still waiting in runnables are emptied and removed, so when a runnable runs
        // later it finds nothing to start.
        for (int i = mMovesList.size() - 1; i >= 0; i--) {
            List<MoveInfo> moves = mMovesList.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                MoveInfo info = moves.get(j);
                info.holder.itemView.setTranslationY(0);
                info.holder.itemView.setTranslationX(0);
                dispatchMoveFinished(info.holder);
                moves.remove(j);
            }
            mMovesList.remove(i);
        }
        for (int i = mAdditionsList.size() - 1; i >= 0; i--) {
            List<ViewHolder> additions = mAdditionsList.get(i);
            for (int j = additions.size() - 1; j >= 0; j--) {
                ViewHolder item = additions.get(j);
                addAnimationCancel(item);
                dispatchAddFinished(item);
                additions.remove(j);
            }
            mAdditionsList.remove(i);
        }
        for (int i = mChangesList.size() - 1; i >= 0; i--) {
            List<ChangeInfo> changes = mChangesList.get(i);
            for (int j = changes.size() - 1; j >= 0; j--) {
                endChangeAnimationIfNecessary(changes.get(j));
            }
            changes.clear();
            mChangesList.remove(i);
        }
        // Running animations are cancelled last; their end listeners take them off the running
        // lists and report each holder finished.
        cancelAll(mRemoveAnimations);
        cancelAll(mMoveAnimations);
        cancelAll(mAddAnimations);
        cancelAll(mChangeAnimations);
        dispatchAnimationsFinished();
    }

    private static void cancelAll(List<ViewHolder> viewHolders) {
        // Goes backwards because each cancel runs an end listener that removes the holder from
        // this same list.
        for (int i = viewHolders.size() - 1; i >= 0; i--) {
            ViewCompat.animate(viewHolders.get(i).itemView).cancel();
        }
    }
}
