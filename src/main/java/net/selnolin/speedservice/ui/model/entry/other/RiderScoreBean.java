package net.selnolin.speedservice.ui.model.entry.other;

import android.text.SpannableString;

/**
 * One score card of the personal centre (today / this month): the texts are already styled
 * by PersonalCenterVM, common_score_personal shows them.
 */
public class RiderScoreBean {
    private SpannableString order_num;
    private SpannableString rider_amount;
    private SpannableString distance;

    public SpannableString getOrder_num() {
        return order_num;
    }

    public void setOrder_num(SpannableString order_num) {
        this.order_num = order_num;
    }

    public SpannableString getRider_amount() {
        return rider_amount;
    }

    public void setRider_amount(SpannableString rider_amount) {
        this.rider_amount = rider_amount;
    }

    public SpannableString getDistance() {
        return distance;
    }

    public void setDistance(SpannableString distance) {
        this.distance = distance;
    }
}
