package com.garvadex.games.trucxanh.callbacks;

/**
 * A control that flips state, can be enabled or disabled, and exposes label text.
 */
public interface Toggleable {
    public void toggle();
    public void setEnabled(boolean enable);
    public String getLabel();
}
