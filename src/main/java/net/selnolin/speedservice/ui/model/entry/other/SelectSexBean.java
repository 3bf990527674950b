/*
 * Holds what the two-choice popup shows: three label texts plus one visibility int per choice
 * mark. The caller fills it before showing the popup, and the popup binding reads it back through
 * the getters.
 */
package net.selnolin.speedservice.ui.model.entry.other;

/**
 * Labels and radio-mark visibilities (View.VISIBLE / View.INVISIBLE) of the two-choice popup
 * (popup_register_select_sex), used for sex and for rider type.
 */
public class SelectSexBean {
    private String maleName;
    private String femaleName;
    private String cancleName;
    /**
     * Meant to take View.VISIBLE or View.INVISIBLE; an unset int is 0, which equals View.VISIBLE,
     * so a mark shows until the caller sets it.
     */
    private int maleIsVisi;
    private int femaleIsVisi;

    public String getMaleName() {
        return maleName;
    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public String getCancleName() {
        return cancleName;
    }

    public void setCancleName(String cancleName) {
        this.cancleName = cancleName;
    }

    public int getMaleIsVisi() {
        return maleIsVisi;
    }

    public void setMaleIsVisi(int maleIsVisi) {
        this.maleIsVisi = maleIsVisi;
    }

    public int getFemaleIsVisi() {
        return femaleIsVisi;
    }

    public void setFemaleIsVisi(int femaleIsVisi) {
        this.femaleIsVisi = femaleIsVisi;
    }
}
