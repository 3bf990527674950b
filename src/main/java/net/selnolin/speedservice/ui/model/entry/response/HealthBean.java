/*
 * Holds a single health string, set through the one-argument constructor or through setHealth
 * after the empty one; when unset it is null.
 */
package net.selnolin.speedservice.ui.model.entry.response;

public class HealthBean {

    private String health;

    public HealthBean(String health) {
        this.health = health;
    }

    public HealthBean() {
    }

    public String getHealth() {
        return health;
    }

    public void setHealth(String health) {
        this.health = health;
    }
}
